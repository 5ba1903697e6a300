/*
 * Holds a full resume as returned by the server: personal fields, intention fields, experience
 * text, a ratio, points and flags about an enterprise's relation to it. Gson fills every field
 * from the key named in its @SerializedName, and the accessors read and write the fields
 * unchanged, so nothing here supplies defaults or converts values. A key missing from the JSON
 * leaves object fields null, numbers at zero and booleans false, and callers must tell those apart
 * from real values. Dates such as Birthday and ReleaseTime stay as strings, unlike BasicResume,
 * which converts its birthday on read.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class DefaultResume extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Realname")
    private String Realname;
    @SerializedName("Idcard")
    private String Idcard;
    @SerializedName("Gender")
    private String Gender;
    @SerializedName("Nation")
    private String Nation;
    @SerializedName("QQ")
    private String QQ;
    @SerializedName("Birthday")
    private String Birthday;
    @SerializedName("LiveAreaId")
    private String LiveAreaId;
    @SerializedName("LiveArea")
    private String LiveArea;
    /**
     * The singular and plural area fields are all plain strings and are set independently. Nothing
     * here keeps IntentionAreaId in step with IntentionAreaIds or splits the plural values, so
     * callers that need a list must parse it themselves.
     */
    @SerializedName("IntentionAreaId")
    private String IntentionAreaId;
    @SerializedName("IntentionArea")
    private String IntentionArea;
    @SerializedName("IntentionAreaIds")
    private String IntentionAreaIds;
    @SerializedName("IntentionAreaNames")
    private String IntentionAreaNames;
    /**
     * The job-type fields follow the same layout as the area fields above, with the same lack of
     * syncing between singular and plural values.
     */
    @SerializedName("IntentionJobTypeId")
    private String IntentionJobTypeId;
    @SerializedName("IntentionJobType")
    private String IntentionJobType;
    @SerializedName("IntentionJobTypeIds")
    private String IntentionJobTypeIds;
    @SerializedName("IntentionJobTypeNames")
    private String IntentionJobTypeNames;
    /**
     * WorkStatusCode, WorkingAgeCode, IntentionPayCode and EducationCode hold codes as strings
     * with no default. BasicResume, by contrast, substitutes "A01" or "A00" for a null working-age
     * or education code.
     */
    @SerializedName("WorkStatusCode")
    private String WorkStatusCode;
    @SerializedName("WorkingAgeCode")
    private String WorkingAgeCode;
    @SerializedName("IntentionPayCode")
    private String IntentionPayCode;
    @SerializedName("EducationCode")
    private String EducationCode;
    /**
     * WorkExperience, EduExperience, Certificate and Skill are declared as single strings rather
     * than nested objects. If the server sends an array or object under one of these keys, Gson
     * fails to parse the response.
     */
    @SerializedName("WorkExperience")
    private String WorkExperience;
    @SerializedName("EduExperience")
    private String EduExperience;
    @SerializedName("PersonalProfile")
    private String PersonalProfile;
    /**
     * A double, so an absent key gives 0.0, which cannot be told apart here from a real zero.
     */
    @SerializedName("Proportion")
    private double Proportion;
    @SerializedName("Certificate")
    private String Certificate;
    @SerializedName("Skill")
    private String Skill;
    /**
     * These are primitive booleans: when the JSON omits IsDefault, IsAccept, IsEnterpriseCollect
     * or IsEnterpriseCollectDelete, the field stays false, so absence reads the same as an
     * explicit false.
     */
    @SerializedName("IsDefault")
    private boolean IsDefault;
    /**
     * Integral defaults to 0 under the same rule.
     */
    @SerializedName("Integral")
    private int Integral;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("Email")
    private String Email;
    @SerializedName("IsAccept")
    private boolean IsAccept;
    @SerializedName("IsEnterpriseCollect")
    private boolean IsEnterpriseCollect;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string becomes
     * String, a number becomes Double, an object becomes a map, and null stays null. Callers must
     * check the type before casting.
     */
    @SerializedName("EnterpriseCollectId")
    private Object EnterpriseCollectId;
    @SerializedName("IsEnterpriseCollectDelete")
    private boolean IsEnterpriseCollectDelete;
    @SerializedName("UserId")
    private String UserId;
    @SerializedName("ReleaseTime")
    private String ReleaseTime;
    @SerializedName("Labels")
    private String Labels;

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

    public String getIdcard() {
        return Idcard;
    }

    public void setIdcard(String Idcard) {
        this.Idcard = Idcard;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String Nation) {
        this.Nation = Nation;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getLiveAreaId() {
        return LiveAreaId;
    }

    public void setLiveAreaId(String LiveAreaId) {
        this.LiveAreaId = LiveAreaId;
    }

    public String getLiveArea() {
        return LiveArea;
    }

    public void setLiveArea(String LiveArea) {
        this.LiveArea = LiveArea;
    }

    public String getIntentionAreaId() {
        return IntentionAreaId;
    }

    public void setIntentionAreaId(String IntentionAreaId) {
        this.IntentionAreaId = IntentionAreaId;
    }

    public String getIntentionArea() {
        return IntentionArea;
    }

    public void setIntentionArea(String IntentionArea) {
        this.IntentionArea = IntentionArea;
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

    public String getWorkStatusCode() {
        return WorkStatusCode;
    }

    public void setWorkStatusCode(String WorkStatusCode) {
        this.WorkStatusCode = WorkStatusCode;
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

    public String getWorkExperience() {
        return WorkExperience;
    }

    public void setWorkExperience(String WorkExperience) {
        this.WorkExperience = WorkExperience;
    }

    public String getEduExperience() {
        return EduExperience;
    }

    public void setEduExperience(String EduExperience) {
        this.EduExperience = EduExperience;
    }

    public String getPersonalProfile() {
        return PersonalProfile;
    }

    public void setPersonalProfile(String PersonalProfile) {
        this.PersonalProfile = PersonalProfile;
    }

    public double getProportion() {
        return Proportion;
    }

    public void setProportion(double Proportion) {
        this.Proportion = Proportion;
    }

    public String getCertificate() {
        return Certificate;
    }

    public void setCertificate(String Certificate) {
        this.Certificate = Certificate;
    }

    public String getSkill() {
        return Skill;
    }

    public void setSkill(String Skill) {
        this.Skill = Skill;
    }

    /**
     * Accessor names keep the field's Is prefix, giving isIsDefault. Gson ignores these methods
     * because it binds through the fields, but renaming them still breaks any callers.
     */
    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int Integral) {
        this.Integral = Integral;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public boolean isIsAccept() {
        return IsAccept;
    }

    public void setIsAccept(boolean IsAccept) {
        this.IsAccept = IsAccept;
    }

    public boolean isIsEnterpriseCollect() {
        return IsEnterpriseCollect;
    }

    public void setIsEnterpriseCollect(boolean IsEnterpriseCollect) {
        this.IsEnterpriseCollect = IsEnterpriseCollect;
    }

    /**
     * Returns whatever type Gson produced for the field, or whatever was last passed to the
     * setter; no conversion happens here.
     */
    public Object getEnterpriseCollectId() {
        return EnterpriseCollectId;
    }

    public void setEnterpriseCollectId(Object EnterpriseCollectId) {
        this.EnterpriseCollectId = EnterpriseCollectId;
    }

    public boolean isIsEnterpriseCollectDelete() {
        return IsEnterpriseCollectDelete;
    }

    public void setIsEnterpriseCollectDelete(boolean IsEnterpriseCollectDelete) {
        this.IsEnterpriseCollectDelete = IsEnterpriseCollectDelete;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public String getLabels() {
        return Labels;
    }

    /**
     * Unlike the other setters here, this one assigns without "this."; that works only because the
     * parameter name differs in case from the field Labels.
     */
    public void setLabels(String labels) {
        Labels = labels;
    }
}
