/*
 * Holds one education entry from JSON in five string fields, which Gson fills directly from the
 * keys in @SerializedName. The getters for school, level and both times turn null into an empty
 * string, while getEduProfessional returns the stored value unchanged.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class EduExperience extends BaseBean {

    /**
     * EduLevelValue : string
     * EduinTime : string
     * EduoutTime : string
     * EduProfessional : string
     * EduSchool : string
     */

    @SerializedName("EduLevelValue")
    private String EduLevelValue;
    @SerializedName("EduinTime")
    private String EduinTime;
    @SerializedName("EduoutTime")
    private String EduoutTime;
    @SerializedName("EduProfessional")
    private String EduProfessional;
    @SerializedName("EduSchool")
    private String EduSchool;

    public String getEduSchool() {
        if (EduSchool != null) {
            return EduSchool;
        }
        return "";
    }

    public void setEduSchool(String EduSchool) {
        this.EduSchool = EduSchool;
    }

    /**
     * No null guard here, so an entry without EduProfessional gives null and callers must check
     * before using it.
     */
    public String getEduProfessional() {
        return EduProfessional;
    }

    public void setEduProfessional(String EduProfessional) {
        this.EduProfessional = EduProfessional;
    }

    public String getEduLevelValue() {
        if (EduLevelValue != null) {
            return EduLevelValue;
        }
        return "";
    }

    public void setEduLevelValue(String EduLevelValue) {
        this.EduLevelValue = EduLevelValue;
    }

    /**
     * EduinTime and EduoutTime are neither parsed nor ordered, so an end time earlier than the
     * start passes through unchecked.
     */
    public String getEduinTime() {
        if (EduinTime == null) {
            return "";
        }
        return EduinTime;
    }

    public void setEduinTime(String EduinTime) {
        this.EduinTime = EduinTime;
    }

    public String getEduoutTime() {
        if (EduoutTime == null) {
            return "";
        }
        return EduoutTime;
    }

    public void setEduoutTime(String EduoutTime) {
        this.EduoutTime = EduoutTime;
    }
}
