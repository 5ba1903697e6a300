/*
 * Holds a résumé summary whose annotated fields use the same JSON keys as the matching fields of
 * MainResume, plus a local read flag. Unlike MainResume, every getter here returns the stored
 * value unchanged. Birthday stays a string, and null text fields stay null rather than becoming
 * empty strings. The read flag has no @SerializedName, starts false and is changed only through
 * setRead.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class Professional extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Realname")
    private String Realname;
    @SerializedName("Gender")
    private String Gender;
    @SerializedName("GenderCode")
    private String GenderCode;
    /**
     * Kept as the raw string; MainResume.getBirthday turns the same key into a timestamp, so code
     * moving data between the two types must convert it itself.
     */
    @SerializedName("Birthday")
    private String Birthday;
    /**
     * Returned as stored, so, unlike MainResume, a missing value reads as null rather than an
     * empty string.
     */
    @SerializedName("IntentionAreaIds")
    private String IntentionAreaIds;
    @SerializedName("IntentionAreaNames")
    private String IntentionAreaNames;
    @SerializedName("IntentionJobTypeId")
    private String IntentionJobTypeId;
    @SerializedName("IntentionJobType")
    private String IntentionJobType;
    @SerializedName("IntentionJobTypeIds")
    private String IntentionJobTypeIds;
    @SerializedName("IntentionJobTypeNames")
    private String IntentionJobTypeNames;
    @SerializedName("WorkingAgeCode")
    private String WorkingAgeCode;
    /**
     * No null-to-empty substitution here either; callers must handle null.
     */
    @SerializedName("IntentionPayCode")
    private String IntentionPayCode;
    @SerializedName("EducationCode")
    private String EducationCode;
    /**
     * Primitive boolean, so a record without this key reads as false.
     */
    @SerializedName("IsDefault")
    private boolean IsDefault;
    @SerializedName("UserId")
    private String UserId;
    @SerializedName("GraduateSchool")
    private String GraduateSchool;
    @SerializedName("MajorIn")
    private String MajorIn;
    /**
     * Returned as stored, with no AppConfig URL resolution of the kind PartTime applies to its
     * picture.
     */
    @SerializedName("HeadImage")
    private String HeadImage;
    @SerializedName("Labels")
    private String Labels;
    //已读标识
    private boolean isRead = false;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getRealname() {
        return Realname;
    }

    public void setRealname(String Realname) {
        this.Realname = Realname;
    }

    public String getGenderCode() {
        return GenderCode;
    }

    public void setGenderCode(String GenderCode) {
        this.GenderCode = GenderCode;
    }

    public String getGraduateSchool() {
        return GraduateSchool;
    }

    public void setGraduateSchool(String GraduateSchool) {
        this.GraduateSchool = GraduateSchool;
    }

    public String getMajorIn() {
        return MajorIn;
    }

    public void setMajorIn(String MajorIn) {
        this.MajorIn = MajorIn;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String HeadImage) {
        this.HeadImage = HeadImage;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    /**
     * Returns the unparsed string, possibly null.
     */
    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getIntentionAreaIds() {
        return IntentionAreaIds;
    }

    public void setIntentionAreaIds(String IntentionAreaIds) {
        this.IntentionAreaIds = IntentionAreaIds;
    }

    public String getIntentionAreaNames() {
        return IntentionAreaNames;
    }

    public void setIntentionAreaNames(String IntentionAreaNames) {
        this.IntentionAreaNames = IntentionAreaNames;
    }

    public String getIntentionJobTypeId() {
        return IntentionJobTypeId;
    }

    public void setIntentionJobTypeId(String IntentionJobTypeId) {
        this.IntentionJobTypeId = IntentionJobTypeId;
    }

    public String getIntentionJobType() {
        return IntentionJobType;
    }

    public void setIntentionJobType(String IntentionJobType) {
        this.IntentionJobType = IntentionJobType;
    }

    public String getIntentionJobTypeIds() {
        return IntentionJobTypeIds;
    }

    public void setIntentionJobTypeIds(String IntentionJobTypeIds) {
        this.IntentionJobTypeIds = IntentionJobTypeIds;
    }

    public String getIntentionJobTypeNames() {
        return IntentionJobTypeNames;
    }

    public void setIntentionJobTypeNames(String IntentionJobTypeNames) {
        this.IntentionJobTypeNames = IntentionJobTypeNames;
    }

    public String getWorkingAgeCode() {
        return WorkingAgeCode;
    }

    public void setWorkingAgeCode(String WorkingAgeCode) {
        this.WorkingAgeCode = WorkingAgeCode;
    }

    public String getIntentionPayCode() {
        return IntentionPayCode;
    }

    public void setIntentionPayCode(String IntentionPayCode) {
        this.IntentionPayCode = IntentionPayCode;
    }

    public String getEducationCode() {
        return EducationCode;
    }

    public void setEducationCode(String EducationCode) {
        this.EducationCode = EducationCode;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getLabels() {
        return Labels;
    }

    public void setLabels(String Labels) {
        this.Labels = Labels;
    }

    /**
     * Accessors are named isRead/setRead rather than after the field. The initial false comes from
     * the field initializer, which also runs when Gson builds the object through the implicit
     * no-argument constructor.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
