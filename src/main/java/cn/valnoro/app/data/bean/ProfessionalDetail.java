/*
 * Holds one resume record as Gson maps it from JSON, each private field bound to the key in its
 * @SerializedName. Gson fills the fields directly, so any conversion happens only when a getter
 * runs. The stature, birthday, work and education experience and labels getters turn stored raw
 * values into display or parsed forms. Work and education experience are kept as JSON array text
 * and parsed again on every get, while their setters take that text unchanged. Every other
 * accessor passes its field through as is.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.utils.DateHelper;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/*专业版求职者的简历详细信息 */

public class ProfessionalDetail extends BaseBean {

    /**
     * The JSON key comes from the annotation value, not the field name, so the annotation string
     * is what must match the incoming key, case included.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Realname")
    private String Realname;
    @SerializedName("GenderCode")
    private String GenderCode;
    @SerializedName("NationCode")
    private String NationCode;
    @SerializedName("MaritalStatusCode")
    private String MaritalStatusCode;
    /**
     * Stored as an int, so a missing JSON key leaves 0, which getStature reports as an empty
     * string rather than "0".
     */
    @SerializedName("Stature")
    private int Stature;
    @SerializedName("Address")
    private String Address;
    @SerializedName("ComputerLevelCode")
    private String ComputerLevelCode;
    @SerializedName("EnglishLevelCode")
    private String EnglishLevelCode;
    @SerializedName("NativePlaceAreaId")
    private String NativePlaceAreaId;
    @SerializedName("NativePlaceAreaName")
    private String NativePlaceAreaName;
    @SerializedName("NativePlaceAreaCascadeName")
    private String NativePlaceAreaCascadeName;
    @SerializedName("GraduateSchool")
    private String GraduateSchool;
    @SerializedName("MajorIn")
    private String MajorIn;
    @SerializedName("HeadImage")
    private String HeadImage;
    @SerializedName("Idcard")
    private String Idcard;
    @SerializedName("Gender")
    private String Gender;
    @SerializedName("Nation")
    private String Nation;
    @SerializedName("QQ")
    private String QQ;
    /**
     * Kept as raw text: getBirthday parses it into milliseconds with DateHelper, and
     * getUnformattedBirthday returns it untouched.
     */
    @SerializedName("Birthday")
    private String Birthday;
    @SerializedName("LiveAreaId")
    private String LiveAreaId;
    @SerializedName("LiveAreaName")
    private String LiveAreaName;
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
    /**
     * Holds JSON array text, not objects; getWorkExperience parses it into WorkExperience items on
     * each call.
     */
    @SerializedName("WorkExperience")
    private String WorkExperience;
    /**
     * Same scheme as WorkExperience, parsed into EduExperience items by getEduExperience.
     */
    @SerializedName("EduExperience")
    private String EduExperience;
    @SerializedName("PersonalProfile")
    private String PersonalProfile;
    /**
     * The primitive fields here (Stature, Proportion, IsDefault, Integral) stay at 0, 0.0 or false
     * when the JSON omits their key, because Gson assigns only keys that are present.
     */
    @SerializedName("Proportion")
    private float Proportion;
    @SerializedName("Certificate")
    private String Certificate;
    @SerializedName("Skill")
    private String Skill;
    @SerializedName("IsDefault")
    private boolean IsDefault;
    @SerializedName("Integral")
    private int Integral;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("Email")
    private String Email;
    @SerializedName("UserId")
    private String UserId;
    @SerializedName("ReleaseTime")
    private String ReleaseTime;
    /**
     * Read through getLabels, which never returns null.
     */
    @SerializedName("Labels")
    private String Labels;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getRealname() {
        return Realname;
    }

    public void setRealname(String realname) {
        Realname = realname;
    }

    public String getGenderCode() {
        return GenderCode;
    }

    public void setGenderCode(String genderCode) {
        GenderCode = genderCode;
    }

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

    // 身高为 0 时视为未填写
    public String getStature() {
        // The getter returns a String while the setter takes an int, so setStature(175) reads back
        // as "175" and setStature(0) as "".
        if (Stature == 0) {
            return "";
        }
        return String.valueOf(Stature);
    }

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

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getIdcard() {
        return Idcard;
    }

    public void setIdcard(String idcard) {
        Idcard = idcard;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    // 未设置生日时返回当前时间
    public Long getBirthday() {
        // A null birthday yields the clock time at the moment of the call, so two calls on the
        // same empty record return different values, and the result looks like a real date equal
        // to now. Test getUnformattedBirthday for null to detect the missing case.
        if (Birthday == null) {
            return System.currentTimeMillis();
        }
        // Any non-null text goes to DateHelper.getTimeStamp unchanged; the expected format and the
        // result for text it cannot parse are set by that helper.
        return DateHelper.getTimeStamp(Birthday);
    }

    /**
     * Returns the stored text, null included, which is the only way to see whether a birthday was
     * set at all.
     */
    public String getUnformattedBirthday() {
        return Birthday;
    }

    /**
     * Stored as given; no parsing happens until getBirthday is called.
     */
    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getLiveAreaId() {
        return LiveAreaId;
    }

    public void setLiveAreaId(String liveAreaId) {
        LiveAreaId = liveAreaId;
    }

    public String getLiveAreaName() {
        return LiveAreaName;
    }

    public void setLiveAreaName(String liveAreaName) {
        LiveAreaName = liveAreaName;
    }

    public String getIntentionAreaIds() {
        return IntentionAreaIds;
    }

    public void setIntentionAreaIds(String intentionAreaIds) {
        IntentionAreaIds = intentionAreaIds;
    }

    public String getIntentionAreaNames() {
        return IntentionAreaNames;
    }

    public void setIntentionAreaNames(String intentionAreaNames) {
        IntentionAreaNames = intentionAreaNames;
    }

    public String getIntentionJobTypeId() {
        return IntentionJobTypeId;
    }

    public void setIntentionJobTypeId(String intentionJobTypeId) {
        IntentionJobTypeId = intentionJobTypeId;
    }

    public String getIntentionJobType() {
        return IntentionJobType;
    }

    public void setIntentionJobType(String intentionJobType) {
        IntentionJobType = intentionJobType;
    }

    public String getIntentionJobTypeIds() {
        return IntentionJobTypeIds;
    }

    public void setIntentionJobTypeIds(String intentionJobTypeIds) {
        IntentionJobTypeIds = intentionJobTypeIds;
    }

    public String getIntentionJobTypeNames() {
        return IntentionJobTypeNames;
    }

    public void setIntentionJobTypeNames(String intentionJobTypeNames) {
        IntentionJobTypeNames = intentionJobTypeNames;
    }

    public String getWorkStatusCode() {
        return WorkStatusCode;
    }

    public void setWorkStatusCode(String workStatusCode) {
        WorkStatusCode = workStatusCode;
    }

    public String getWorkingAgeCode() {
        return WorkingAgeCode;
    }

    public void setWorkingAgeCode(String workingAgeCode) {
        WorkingAgeCode = workingAgeCode;
    }


    public String getIntentionPayCode() {
        return IntentionPayCode;
    }

    public void setIntentionPayCode(String intentionPayCode) {
        IntentionPayCode = intentionPayCode;
    }

    public String getEducationCode() {
        return EducationCode;
    }

    public void setEducationCode(String educationCode) {
        EducationCode = educationCode;
    }

    // 工作经历以 JSON 数组字符串保存，不是数组时返回空列表
    public ArrayList<WorkExperience> getWorkExperience() {
        // Three cases return a fresh empty list before any parsing: null, "" and text with no '['
        // anywhere. For example "none" gives an empty list, while "[{...}]" goes on to the parser.
        // Any '[' in the string, even one that is not at the start, is enough to reach
        // GsonConvert.
        if (WorkExperience == null || WorkExperience.isEmpty() || WorkExperience.indexOf("[") == -1) {

            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type, which ArrayList.class
        // alone would lose, so Gson builds WorkExperience objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<WorkExperience>>() {
        }.getType();
        // The list is built from the stored text on every call, and changes made to it are not
        // written back. To update the record, pass new JSON text to setWorkExperience.
        ArrayList<WorkExperience> list = GsonConvert.fromJson(WorkExperience, type);
        return list;
    }

    /**
     * Takes JSON text, not a list; the text needs a JSON array for getWorkExperience to return any
     * entries.
     */
    public void setWorkExperience(String workExperience) {
        WorkExperience = workExperience;
    }

    // 教育经历以 JSON 数组字符串保存，不是数组时返回空列表
    public ArrayList<EduExperience> getEduExperience() {
        // Uses the same guard as getWorkExperience: null, empty or bracket-free text returns a new
        // empty list without calling the parser.
        if (EduExperience == null || EduExperience.isEmpty() || EduExperience.indexOf("[") == -1) {

            return new ArrayList<>();
        }

        // The TypeToken fixes EduExperience as the element type, so each array entry becomes an
        // EduExperience object.
        Type type = new TypeToken<ArrayList<EduExperience>>() {
        }.getType();
        // Parsed again on each call; to change the stored entries, pass fresh JSON array text to
        // setEduExperience.
        ArrayList<EduExperience> list = GsonConvert.fromJson(EduExperience, type);
        return list;
    }

    /**
     * Expects JSON array text, the same form that getEduExperience parses.
     */
    public void setEduExperience(String eduExperience) {
        EduExperience = eduExperience;
    }

    public String getPersonalProfile() {
        return PersonalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        PersonalProfile = personalProfile;
    }

    public float getProportion() {
        return Proportion;
    }

    public void setProportion(float proportion) {
        Proportion = proportion;
    }

    public String getCertificate() {
        return Certificate;
    }

    public void setCertificate(String certificate) {
        Certificate = certificate;
    }

    public String getSkill() {
        return Skill;
    }

    public void setSkill(String skill) {
        Skill = skill;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public String getLabels() {
        // Mapping null to "" lets callers use the result without a null check; a stored empty
        // string comes back unchanged.
        if (Labels == null)
            return "";
        return Labels;
    }

    public void setLabels(String labels) {
        Labels = labels;
    }
}
