/*
 * Holds a summary of one resume as Gson reads it: id, name, image, education and working-age
 * codes, birthday, desired job names and pay code, and a time. Each field is tied to its JSON key
 * through @SerializedName, so that annotation value, not the Java name, is what has to match the
 * server. Codes and dates stay as raw strings with no conversion here. Apart from a few fields, it
 * has the same shape as ResumeWhoReadInfo, but it extends BaseBean and carries no job fields.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * vita实体类
 */
public class Vita extends BaseBean {

    @SerializedName("Id")
    private String Id;//简历id
    @SerializedName("UserName")
    private String UserName;
    /**
     * The JSON key here is Image, while ResumeWhoReadInfo reads UserImage, so the same payload
     * does not fill both image fields.
     */
    @SerializedName("Image")
    private String Image;
    @SerializedName("EducationCode")
    private String EducationCode;//学历
    @SerializedName("WorkingAgeCode")

    private String WorkingAgeCode;//工作年限


    @SerializedName("Birthday")
    private String Birthday;
    @SerializedName("IntentionJobTypeNames")
    private String IntentionJobTypeNames;   //求职意向职业名
    @SerializedName("IntentionPayCode")
    private String IntentionPayCode;      //期望薪资

    /**
     * Kept as an unparsed string, so this class does no ordering or formatting of times.
     */
    @SerializedName("Time")
    private String Time;//生成vita时间


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getEducationCode() {
        return EducationCode;
    }

    public void setEducationCode(String educationCode) {
        EducationCode = educationCode;
    }

    public String getWorkingAgeCode() {
        return WorkingAgeCode;
    }

    public void setWorkingAgeCode(String workingAgeCode) {
        WorkingAgeCode = workingAgeCode;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getIntentionJobTypeNames() {
        return IntentionJobTypeNames;
    }

    public void setIntentionJobTypeNames(String intentionJobTypeNames) {
        IntentionJobTypeNames = intentionJobTypeNames;
    }

    public String getIntentionPayCode() {
        return IntentionPayCode;
    }

    public void setIntentionPayCode(String intentionPayCode) {
        IntentionPayCode = intentionPayCode;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
