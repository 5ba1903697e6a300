/*
 * Holds one record of a resume being viewed, filled by Gson from a JSON object: the resume owner's
 * name, image and job-seeking codes, the job the resume is tied to, and when it was viewed. Each
 * field is bound to a PascalCase JSON key through @SerializedName, so a Java field can be renamed
 * freely but changing an annotation value stops that key from being read. Every value, including
 * the codes and dates, stays as the raw string the server sent, and no conversion happens here.
 * Unlike most beans in this package it does not extend BaseBean.
 */
package cn.valnoro.app.data.bean;

import com.google.gson.annotations.SerializedName;

public class ResumeWhoReadInfo {

	@SerializedName("Id")
    private String Id;//简历id
    @SerializedName("UserName")
    private String UserName;
    @SerializedName("UserImage")
    private String UserImage;
    /**
     * Education, working age and pay are kept as code strings rather than display text, so any
     * label has to be derived by the caller.
     */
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
     * ReadJobId and ReadJobName come from the same record and are stored independently, so setting
     * one does not update the other.
     */
    @SerializedName("ReadJobId")
    private String ReadJobId;//投递的职位id
    @SerializedName("ReadJobName")
    private String ReadJobName;

    /**
     * Stored as a plain string, so this class does no date parsing, formatting or time-zone
     * handling.
     */
    @SerializedName("Time")
    private String Time;//查看简历时间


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

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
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

    public String getReadJobId() {
        return ReadJobId;
    }

    public void setReadJobId(String readJobId) {
        ReadJobId = readJobId;
    }

    public String getReadJobName() {
        return ReadJobName;
    }

    public void setReadJobName(String readJobName) {
        ReadJobName = readJobName;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
