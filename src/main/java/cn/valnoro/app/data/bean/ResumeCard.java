/*
 * Pairs an Id with a nested MainResume under the JSON keys Id and Resume. Java serialization of a
 * card whose Resume is set needs MainResume to be Serializable too.
 */
package cn.valnoro.app.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeCard implements Serializable {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Resume")
    private MainResume Resume;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public MainResume getResume() {
        return Resume;
    }

    public void setResume(MainResume Resume) {
        this.Resume = Resume;
    }


}
