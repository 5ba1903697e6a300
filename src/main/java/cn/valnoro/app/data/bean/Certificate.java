/*
 * Holds one certificate record from JSON: an id, a name, a file URL and the time it was added, all
 * kept as the strings received.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class Certificate extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    /**
     * FileUrl and AddTime are neither validated nor parsed here, and their getters return null
     * when the response omits them.
     */
    @SerializedName("FileUrl")
    private String FileUrl;
    @SerializedName("AddTime")
    private String AddTime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }
}
