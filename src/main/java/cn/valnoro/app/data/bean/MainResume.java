/*
 * Holds one résumé record that Gson fills from JSON keys named by @SerializedName, with a getter
 * and setter for each field. Several getters reshape the stored value instead of returning it as
 * is. Title, PersonalProfile, Skill, IntentionPayCode and the two Ids strings turn null into an
 * empty string. Birthday becomes a timestamp, Stature becomes text, and the two experience fields
 * are kept as JSON text and parsed into new lists on every read. Setters store their argument
 * unchanged, so conversions happen only on the way out, and the scattered field declarations do
 * not affect how Gson maps keys.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.utils.DateHelper;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Extends BaseBean, so whatever fields and methods BaseBean declares also belong to every résumé
 * instance.
 */
public class MainResume extends BaseBean {

    @SerializedName("Gender")
    private String Gender;
    @SerializedName("GenderCode")
    private String GenderCode;
    /**
     * A primitive double, so an instance built without this key holds 0.0 rather than null.
     */
    @SerializedName("Proportion")
    private double Proportion;
    @SerializedName("Nation")
    private String Nation;
    private String ResumeId;

    public double getProportion() {
        return Proportion;
    }

    public void setProportion(double proportion) {
        Proportion = proportion;
    }

    @SerializedName("Id")
    private String Id;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Realname")
    private String Realname;
    @SerializedName("Idcard")
    private String Idcard;
    @SerializedName("QQ")
    private String QQ;
    @SerializedName("Birthday")
    private String Birthday;
    @SerializedName("LiveAreaId")
    private String LiveAreaId;
    @SerializedName("LiveArea")
    private String LiveArea;
    @SerializedName("IntentionAreaId")
    private String IntentionAreaId;
    @SerializedName("IntentionArea")
    private String IntentionArea;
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
    @SerializedName("WorkStatusCode")
    private String WorkStatusCode;
    @SerializedName("WorkingAgeCode")
    private String WorkingAgeCode;
    @SerializedName("IntentionPayCode")
    private String IntentionPayCode;
    @SerializedName("EducationCode")
    private String EducationCode;
    @SerializedName("WorkExperience")
    private String WorkExperience;
    @SerializedName("EduExperience")
    private String EduExperience;
    @SerializedName("PersonalProfile")
    private String PersonalProfile;
    @SerializedName("Certificate")
    private String Certificate;
    @SerializedName("Skill")
    private String Skill;
    /**
     * Primitive boolean: a record without this key reads as false.
     */
    @SerializedName("IsDefault")
    private boolean IsDefault;
    /**
     * Primitive int: a record without this key reads as 0.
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
     * Declared as Object, so Gson fills it with whatever the JSON holds, such as a String, a
     * Double for numbers, a Boolean, a List or a Map. Callers must check the runtime type before
     * casting.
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
    /**
     * Stored as an int but exposed as text; getStature treats 0 as "not set".
     */
    @SerializedName("Stature")
    private int Stature;
    @SerializedName("Address")
    private String Address;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Returns an empty string for null, so callers can show or compare the title without a null
     * check, though a missing title and an empty one then look the same.
     */
    public String getTitle() {
        return Title == null ? "" : Title;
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

    /**
     * Turns the stored date string into a timestamp through DateHelper.getTimeStamp. When no
     * birthday is set it returns the current time instead, so a missing birthday reads as "now"
     * rather than null; use getUnformattedBirthday to tell the two cases apart.
     */
    public Long getBirthday() {
        return Birthday == null ? System.currentTimeMillis() : DateHelper.getTimeStamp(Birthday);
    }

    /**
     * Returns the string exactly as stored, possibly null, letting callers test for presence
     * before getBirthday converts it.
     */
    public String getUnformattedBirthday() {
        return Birthday;
    }

    /**
     * Takes the string form; parsing happens only later, each time getBirthday is called.
     */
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

    /**
     * Null becomes an empty string here, while getIntentionAreaNames still returns null as stored,
     * so the ids and names can disagree about emptiness.
     */
    public String getIntentionAreaIds() {
        return IntentionAreaIds == null ? "" : IntentionAreaIds;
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

    /**
     * Same null-to-empty rule as the area ids; getIntentionJobTypeNames returns null unchanged.
     */
    public String getIntentionJobTypeIds() {
        return IntentionJobTypeIds == null ? "" : IntentionJobTypeIds;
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

    /**
     * Null becomes an empty string, so a missing pay code and an empty one cannot be told apart
     * through this getter.
     */
    public String getIntentionPayCode() {
        return IntentionPayCode == null ? "" : IntentionPayCode;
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

    /**
     * Parses the stored JSON text into a new list on every call, so changes to the returned list
     * are not kept in this bean. To keep an edit, serialize the list and pass the text to
     * setWorkExperience. A null field gives an empty list. In this method the name WorkExperience
     * means the String field in expressions and the WorkExperience class inside the type
     * arguments.
     */
    public ArrayList<WorkExperience> getWorkExperience() {
        if (WorkExperience == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the element type ArrayList<WorkExperience>, so
        // Gson builds typed elements rather than generic maps.
        return GsonConvert.fromJson(WorkExperience, new TypeToken<ArrayList<WorkExperience>>() {
        }.getType());
    }

    /**
     * Accepts raw JSON text, not a list, so this setter and its getter have different types.
     */
    public void setWorkExperience(String WorkExperience) {
        this.WorkExperience = WorkExperience;
    }

    /**
     * Same scheme as getWorkExperience: a fresh list parsed from the stored JSON text on each
     * call, or an empty list when the field is null.
     */
    public ArrayList<EduExperience> getEduExperience() {
        if (EduExperience == null) {
            return new ArrayList<>();
        }
        return GsonConvert.fromJson(EduExperience, new TypeToken<ArrayList<EduExperience>>() {
        }.getType());
    }

    /**
     * Takes JSON text; getEduExperience does the parsing.
     */
    public void setEduExperience(String EduExperience) {
        this.EduExperience = EduExperience;
    }

    /**
     * Null becomes an empty string so the profile can be shown directly.
     */
    public String getPersonalProfile() {
        return PersonalProfile == null ? "" : PersonalProfile;
    }

    public void setPersonalProfile(String PersonalProfile) {
        this.PersonalProfile = PersonalProfile;
    }

    public String getCertificate() {
        return Certificate;
    }

    public void setCertificate(String Certificate) {
        this.Certificate = Certificate;
    }

    /**
     * Null becomes an empty string, like the profile.
     */
    public String getSkill() {
        return Skill == null ? "" : Skill;
    }

    public void setSkill(String Skill) {
        this.Skill = Skill;
    }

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

    public void setLabels(String Labels) {
        this.Labels = Labels;
    }

    /**
     * Plain accessor for the unannotated ResumeId field; it is separate from getId.
     */
    public String getResumeId() {
        return ResumeId;
    }

    public void setResumeId(String resumeId) {
        ResumeId = resumeId;
    }

    public String getGenderCode() {
        return GenderCode;
    }

    public void setGenderCode(String genderCode) {
        GenderCode = genderCode;
    }

    /**
     * Reads NationCode, which is declared further down; Java lets members appear in any order
     * within the class.
     */
    public String getNationCode() {
        return NationCode;
    }

    public void setNationCode(String nationCode) {
        NationCode = nationCode;
    }

    public String getMaritalStatusCode() {
        return MaritalStatusCode;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        MaritalStatusCode = maritalStatusCode;
    }

    @SerializedName("NationCode")
    private String NationCode;
    @SerializedName("MaritalStatusCode")
    private String MaritalStatusCode;

    @SerializedName("ComputerLevelCode")
    private String ComputerLevelCode;
    @SerializedName("EnglishLevelCode")
    private String EnglishLevelCode;
    @SerializedName("NativePlaceAreaId")
    private String NativePlaceAreaId;
    @SerializedName("NativePlaceAreaName")
    private String NativePlaceAreaName;
    @SerializedName("GraduateSchool")
    private String GraduateSchool;
    @SerializedName("MajorIn")
    private String MajorIn;

    /**
     * Treats 0 as unset. An unset or zero Stature gives an empty string, and any other value gives
     * its decimal text: 175 gives "175", and -1 gives "-1".
     */
    public String getStature() {
        return Stature == 0 ? "" : String.valueOf(Stature);
    }

    /**
     * Takes an int while the getter returns a String, so reading and writing use different types.
     */
    public void setStature(int stature) {
        Stature = stature;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getComputerLevelCode() {
        return ComputerLevelCode;
    }

    public void setComputerLevelCode(String computerLevelCode) {
        ComputerLevelCode = computerLevelCode;
    }

    public String getEnglishLevelCode() {
        return EnglishLevelCode;
    }

    public void setEnglishLevelCode(String englishLevelCode) {
        EnglishLevelCode = englishLevelCode;
    }

    public String getNativePlaceAreaId() {
        return NativePlaceAreaId;
    }

    public void setNativePlaceAreaId(String nativePlaceAreaId) {
        NativePlaceAreaId = nativePlaceAreaId;
    }

    public String getNativePlaceAreaName() {
        return NativePlaceAreaName;
    }

    public void setNativePlaceAreaName(String nativePlaceAreaName) {
        NativePlaceAreaName = nativePlaceAreaName;
    }

    public String getNativePlaceAreaCascadeName() {
        return NativePlaceAreaCascadeName;
    }

    public void setNativePlaceAreaCascadeName(String nativePlaceAreaCascadeName) {
        NativePlaceAreaCascadeName = nativePlaceAreaCascadeName;
    }

    /**
     * Declared after its accessors, like the other late fields, with its own key apart from
     * NativePlaceAreaName and NativePlaceAreaId.
     */
    @SerializedName("NativePlaceAreaCascadeName")
    private String NativePlaceAreaCascadeName;

    public String getGraduateSchool() {
        return GraduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        GraduateSchool = graduateSchool;
    }

    public String getMajorIn() {
        return MajorIn;
    }

    public void setMajorIn(String majorIn) {
        MajorIn = majorIn;
    }

    @SerializedName("HeadImage")
    private String HeadImage;
    /**
     * Separate from LiveArea and LiveAreaId; each of the three is filled from its own JSON key and
     * none is derived from another here.
     */
    @SerializedName("LiveAreaName")
    private String LiveAreaName;

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getLiveAreaName() {
        return LiveAreaName;
    }

    public void setLiveAreaName(String liveAreaName) {
        LiveAreaName = liveAreaName;
    }
}
