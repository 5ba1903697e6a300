/*
 * Models one job-application record parsed by Gson, combining the record's own status fields with
 * three nested objects read from the keys User, Job and Resume. Gson fills each field from the
 * JSON key named in its @SerializedName, builds UserBean, JobBean and ResumeBean from the nested
 * objects, and builds an ArrayList for each list of ids. Every accessor only reads or replaces one
 * field, so there is no validation, no shared state beyond the object itself and no required call
 * order. Whatever the JSON leaves out stays at Java's default of null, false or 0.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only this outer class extends BaseBean; UserBean, JobBean and ResumeBean below are plain static
 * classes.
 */
public class ApplyJobInfo extends BaseBean {

    /**
     * Opaque string identifier; Gson also accepts a JSON number under this key and stores its
     * text, so an id sent as 42 arrives as "42".
     */
    @SerializedName("Id")
    private String Id;
    /**
     * Kept as the raw string the server sent; nothing here parses it as a date, so sorting or
     * formatting is up to whoever reads it, and null means the key was missing or null.
     */
    @SerializedName("ApplyTime")
    private String ApplyTime;
    /**
     * A missing key or a JSON null leaves this false, which cannot be told apart from an explicit
     * false; the same holds for every boolean field in this class and its nested classes.
     */
    @SerializedName("IsDispose")
    private boolean IsDispose;
    /**
     * Not tied to IsDispose by any code here: setting the flag neither fills nor clears this
     * string, so readers should check both before showing a handling time.
     */
    @SerializedName("DisposeTime")
    private String DisposeTime;
    /**
     * Independent of IsDispose in this class; if the JSON sends IsPass true with IsDispose false,
     * both values are kept as given, so any rule linking them must be enforced by the code that
     * reads them.
     */
    @SerializedName("IsPass")
    private boolean IsPass;
    /**
     * Null whenever the JSON omits this key or sends null, whatever IsDispose says, so guard it
     * before calling string methods on it.
     */
    @SerializedName("DisposeContent")
    private String DisposeContent;
    /**
     * Built by Gson from the nested User object, or left null if that object is absent or null;
     * chained calls such as getUser().getNickName() therefore need a null check first.
     */
    @SerializedName("User")
    private UserBean User;
    /**
     * Same rule as User: null when the Job object is missing, otherwise a fresh JobBean holding
     * only the keys that object carried.
     */
    @SerializedName("Job")
    private JobBean Job;
    /**
     * Same rule again for Resume; its nested Integral is a separate value from this record's
     * top-level ResumeIntegral.
     */
    @SerializedName("Resume")
    private ResumeBean Resume;
    /**
     * Held alongside the nested objects rather than derived from them; nothing here compares it
     * with ResumeBean's Realname or UserBean's RealName.
     */
    @SerializedName("JobseekerName")
    private String JobseekerName;
    /**
     * Parsed as a Java int, so an integral JSON number such as 120 fits, while a fractional value
     * such as 12.5 makes Gson reject the whole payload instead of rounding it.
     */
    @SerializedName("ResumeIntegral")
    private int ResumeIntegral;
    @SerializedName("IsResumeSelectAuth")
    private boolean IsResumeSelectAuth;
    /**
     * An int status code kept as received; this class defines no constants or allowed range for
     * it, so its meaning is decided by whoever reads it, and a missing key reads as 0.
     */
    @SerializedName("JobApplyDisposeStatus")
    private int JobApplyDisposeStatus;
    @SerializedName("IsHasCollect")
    private boolean IsHasCollect;
    @SerializedName("IsRead")
    private boolean IsRead;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    /**
     * Gson reads and writes the fields directly, so the doubled Is in names like isIsDispose has
     * no effect on parsing; the same pattern repeats for every boolean getter here.
     */
    public boolean isIsDispose() {
        return IsDispose;
    }

    public void setIsDispose(boolean IsDispose) {
        this.IsDispose = IsDispose;
    }

    public String getDisposeTime() {
        return DisposeTime;
    }

    public void setDisposeTime(String DisposeTime) {
        this.DisposeTime = DisposeTime;
    }

    public boolean isIsPass() {
        return IsPass;
    }

    public void setIsPass(boolean IsPass) {
        this.IsPass = IsPass;
    }

    public String getDisposeContent() {
        return DisposeContent;
    }

    public void setDisposeContent(String DisposeContent) {
        this.DisposeContent = DisposeContent;
    }

    public UserBean getUser() {
        return User;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    public JobBean getJob() {
        return Job;
    }

    public void setJob(JobBean Job) {
        this.Job = Job;
    }

    public ResumeBean getResume() {
        return Resume;
    }

    public void setResume(ResumeBean Resume) {
        this.Resume = Resume;
    }

    public String getJobseekerName() {
        return JobseekerName;
    }

    public void setJobseekerName(String JobseekerName) {
        this.JobseekerName = JobseekerName;
    }

    public int getResumeIntegral() {
        return ResumeIntegral;
    }

    public void setResumeIntegral(int ResumeIntegral) {
        this.ResumeIntegral = ResumeIntegral;
    }

    public boolean isIsResumeSelectAuth() {
        return IsResumeSelectAuth;
    }

    public void setIsResumeSelectAuth(boolean IsResumeSelectAuth) {
        this.IsResumeSelectAuth = IsResumeSelectAuth;
    }

    public int getJobApplyDisposeStatus() {
        return JobApplyDisposeStatus;
    }

    public void setJobApplyDisposeStatus(int JobApplyDisposeStatus) {
        this.JobApplyDisposeStatus = JobApplyDisposeStatus;
    }

    public boolean isIsHasCollect() {
        return IsHasCollect;
    }

    public void setIsHasCollect(boolean IsHasCollect) {
        this.IsHasCollect = IsHasCollect;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    /**
     * Static nested class, so an instance needs no enclosing ApplyJobInfo and Gson can create it
     * on its own when it reaches the User object.
     */
    public static class UserBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("NickName")
        private String NickName;
        @SerializedName("HeadPic")
        private String HeadPic;
        @SerializedName("Phone")
        private String Phone;
        @SerializedName("RegisterTime")
        private String RegisterTime;
        /**
         * The JSON key is spelled Rold; Gson matches keys exactly, so changing this annotation
         * value would leave the field null for existing payloads.
         */
        @SerializedName("Rold")
        private String Rold;
        /**
         * An int here, while ResumeBean declares its own Proportion as a double; a fractional
         * value under this key, such as 62.5, makes the parse fail rather than truncate.
         */
        @SerializedName("Proportion")
        private int Proportion;
        @SerializedName("IsHasResumeBaseInfo")
        private boolean IsHasResumeBaseInfo;
        @SerializedName("IsHasResume")
        private boolean IsHasResume;
        /**
         * These counters are stored as sent; nothing in this class keeps JobCollectsCount in step
         * with the size of CollectJobIds, or JobApplysCount with the size of JobApplyIds.
         */
        @SerializedName("JobCollectsCount")
        private int JobCollectsCount;
        @SerializedName("EnterpriseCollectsCount")
        private int EnterpriseCollectsCount;
        @SerializedName("JobApplysCount")
        private int JobApplysCount;
        @SerializedName("ReceptionMailsCount")
        private int ReceptionMailsCount;
        @SerializedName("InformCount")
        private int InformCount;
        @SerializedName("RealName")
        private String RealName;
        /**
         * Gson fills this with an ArrayList when the key holds an array and leaves it null when
         * the key is absent, so check for null before iterating; an empty array gives an empty
         * list.
         */
        @SerializedName("CollectJobIds")
        private List<String> CollectJobIds;
        /**
         * Same null and empty rules as CollectJobIds; duplicate ids in the JSON are kept, since a
         * List does no de-duplication.
         */
        @SerializedName("JobApplyIds")
        private List<String> JobApplyIds;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRold() {
            return Rold;
        }

        public void setRold(String Rold) {
            this.Rold = Rold;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(String HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int Proportion) {
            this.Proportion = Proportion;
        }

        public boolean isIsHasResumeBaseInfo() {
            return IsHasResumeBaseInfo;
        }

        public void setIsHasResumeBaseInfo(boolean IsHasResumeBaseInfo) {
            this.IsHasResumeBaseInfo = IsHasResumeBaseInfo;
        }

        public boolean isIsHasResume() {
            return IsHasResume;
        }

        public void setIsHasResume(boolean IsHasResume) {
            this.IsHasResume = IsHasResume;
        }

        public int getJobCollectsCount() {
            return JobCollectsCount;
        }

        public void setJobCollectsCount(int JobCollectsCount) {
            this.JobCollectsCount = JobCollectsCount;
        }

        public int getEnterpriseCollectsCount() {
            return EnterpriseCollectsCount;
        }

        public void setEnterpriseCollectsCount(int EnterpriseCollectsCount) {
            this.EnterpriseCollectsCount = EnterpriseCollectsCount;
        }

        public int getJobApplysCount() {
            return JobApplysCount;
        }

        public void setJobApplysCount(int JobApplysCount) {
            this.JobApplysCount = JobApplysCount;
        }

        public int getReceptionMailsCount() {
            return ReceptionMailsCount;
        }

        public void setReceptionMailsCount(int ReceptionMailsCount) {
            this.ReceptionMailsCount = ReceptionMailsCount;
        }

        public int getInformCount() {
            return InformCount;
        }

        public void setInformCount(int InformCount) {
            this.InformCount = InformCount;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing ids through the result
         * changes this bean.
         */
        public List<String> getCollectJobIds() {
            return CollectJobIds;
        }

        /**
         * Keeps the caller's reference, so later edits to that list show up here too; passing null
         * clears the field.
         */
        public void setCollectJobIds(List<String> CollectJobIds) {
            this.CollectJobIds = CollectJobIds;
        }

        public List<String> getJobApplyIds() {
            return JobApplyIds;
        }

        public void setJobApplyIds(List<String> JobApplyIds) {
            this.JobApplyIds = JobApplyIds;
        }
    }

    /**
     * Static nested holder for the Job object; like UserBean it adds no logic, and its accessors
     * are not declared in field order, which does not matter to Gson because it maps by field.
     */
    public static class JobBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("Name")
        private String Name;
        /**
         * Pay and JobPayUnit are two separate strings; nothing here joins them, so any display
         * combining amount and unit must be built by the caller.
         */
        @SerializedName("Pay")
        private String Pay;
        @SerializedName("EnterpriseId")
        private String EnterpriseId;
        @SerializedName("EnterpriseName")
        private String EnterpriseName;
        /**
         * Both logo values are stored only as strings; nothing here checks that they hold usable
         * image addresses.
         */
        @SerializedName("EnterpriseLogoSmall")
        private String EnterpriseLogoSmall;
        @SerializedName("ShareLogo")
        private String ShareLogo;
        @SerializedName("Welfare")
        private String Welfare;
        /**
         * Welfare and WelfareValue are kept as single strings; if they carry several items,
         * splitting them is left to the reader.
         */
        @SerializedName("WelfareValue")
        private String WelfareValue;
        @SerializedName("ReleaseTime")
        private String ReleaseTime;
        /**
         * Coordinates arrive and stay as strings; a caller that plots them must parse each one,
         * and Double.parseDouble throws on a null or non-numeric value.
         */
        @SerializedName("MapLng")
        private String MapLng;
        @SerializedName("MapLat")
        private String MapLat;
        /**
         * An int, so a JSON distance with a fraction, such as 1.5, fails the parse; the class
         * fixes no unit and does not compute this from MapLng and MapLat.
         */
        @SerializedName("Distance")
        private int Distance;
        @SerializedName("JobType")
        private String JobType;
        @SerializedName("Nature")
        private String Nature;
        @SerializedName("Department")
        private String Department;
        @SerializedName("PayWay")
        private String PayWay;
        @SerializedName("Describe")
        private String Describe;
        /**
         * ApplyCount, ResumeCount and RecruitingCount are stored independently and never checked
         * against each other or against any list here.
         */
        @SerializedName("ApplyCount")
        private int ApplyCount;
        @SerializedName("DemandEducation")
        private String DemandEducation;
        @SerializedName("DemandWorkAge")
        private String DemandWorkAge;
        @SerializedName("DemandGender")
        private String DemandGender;
        @SerializedName("DemandOther")
        private String DemandOther;
        @SerializedName("Accommodation")
        private String Accommodation;
        @SerializedName("ContactManName")
        private String ContactManName;
        @SerializedName("ContactManPhone")
        private String ContactManPhone;
        @SerializedName("JobPayUnit")
        private String JobPayUnit;
        @SerializedName("WorkAddress")
        private String WorkAddress;
        @SerializedName("IsHot")
        private boolean IsHot;
        @SerializedName("IsSelf")
        private boolean IsSelf;
        @SerializedName("IsPutaway")
        private boolean IsPutaway;
        @SerializedName("ResumeCount")
        private int ResumeCount;
        @SerializedName("RecruitingCount")
        private int RecruitingCount;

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

        public String getPay() {
            return Pay;
        }

        public void setPay(String Pay) {
            this.Pay = Pay;
        }

        public String getJobPayUnit() {
            return JobPayUnit;
        }

        public void setJobPayUnit(String JobPayUnit) {
            this.JobPayUnit = JobPayUnit;
        }

        public String getEnterpriseId() {
            return EnterpriseId;
        }

        public void setEnterpriseId(String EnterpriseId) {
            this.EnterpriseId = EnterpriseId;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public String getEnterpriseLogoSmall() {
            return EnterpriseLogoSmall;
        }

        public void setEnterpriseLogoSmall(String EnterpriseLogoSmall) {
            this.EnterpriseLogoSmall = EnterpriseLogoSmall;
        }

        public String getShareLogo() {
            return ShareLogo;
        }

        public void setShareLogo(String ShareLogo) {
            this.ShareLogo = ShareLogo;
        }

        public String getWelfare() {
            return Welfare;
        }

        public void setWelfare(String Welfare) {
            this.Welfare = Welfare;
        }

        public String getWelfareValue() {
            return WelfareValue;
        }

        public void setWelfareValue(String WelfareValue) {
            this.WelfareValue = WelfareValue;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public String getMapLng() {
            return MapLng;
        }

        public void setMapLng(String MapLng) {
            this.MapLng = MapLng;
        }

        public String getMapLat() {
            return MapLat;
        }

        public void setMapLat(String MapLat) {
            this.MapLat = MapLat;
        }

        public int getDistance() {
            return Distance;
        }

        public void setDistance(int Distance) {
            this.Distance = Distance;
        }

        public int getRecruitingCount() {
            return RecruitingCount;
        }

        public void setRecruitingCount(int RecruitingCount) {
            this.RecruitingCount = RecruitingCount;
        }

        public String getJobType() {
            return JobType;
        }

        public void setJobType(String JobType) {
            this.JobType = JobType;
        }

        public String getNature() {
            return Nature;
        }

        public void setNature(String Nature) {
            this.Nature = Nature;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getPayWay() {
            return PayWay;
        }

        public void setPayWay(String PayWay) {
            this.PayWay = PayWay;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public int getApplyCount() {
            return ApplyCount;
        }

        public void setApplyCount(int ApplyCount) {
            this.ApplyCount = ApplyCount;
        }

        public String getDemandEducation() {
            return DemandEducation;
        }

        public void setDemandEducation(String DemandEducation) {
            this.DemandEducation = DemandEducation;
        }

        public String getDemandWorkAge() {
            return DemandWorkAge;
        }

        public void setDemandWorkAge(String DemandWorkAge) {
            this.DemandWorkAge = DemandWorkAge;
        }

        public String getDemandGender() {
            return DemandGender;
        }

        public void setDemandGender(String DemandGender) {
            this.DemandGender = DemandGender;
        }

        public String getDemandOther() {
            return DemandOther;
        }

        public void setDemandOther(String DemandOther) {
            this.DemandOther = DemandOther;
        }

        public String getAccommodation() {
            return Accommodation;
        }

        public void setAccommodation(String Accommodation) {
            this.Accommodation = Accommodation;
        }

        public String getWorkAddress() {
            return WorkAddress;
        }

        public void setWorkAddress(String WorkAddress) {
            this.WorkAddress = WorkAddress;
        }

        public boolean isIsHot() {
            return IsHot;
        }

        public void setIsHot(boolean IsHot) {
            this.IsHot = IsHot;
        }

        public boolean isIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(boolean IsSelf) {
            this.IsSelf = IsSelf;
        }

        public String getContactManName() {
            return ContactManName;
        }

        public void setContactManName(String ContactManName) {
            this.ContactManName = ContactManName;
        }

        public String getContactManPhone() {
            return ContactManPhone;
        }

        public void setContactManPhone(String ContactManPhone) {
            this.ContactManPhone = ContactManPhone;
        }

        public boolean isIsPutaway() {
            return IsPutaway;
        }

        public void setIsPutaway(boolean IsPutaway) {
            this.IsPutaway = IsPutaway;
        }

        public int getResumeCount() {
            return ResumeCount;
        }

        public void setResumeCount(int ResumeCount) {
            this.ResumeCount = ResumeCount;
        }
    }

    /**
     * Static nested holder for the Resume object; it repeats some keys also found in UserBean,
     * such as Id, Phone and Proportion, but the two are filled separately and nothing here keeps
     * them in sync.
     */
    public static class ResumeBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("Title")
        private String Title;
        @SerializedName("Realname")
        private String Realname;
        /**
         * Idcard, Phone, QQ and Email are plain strings with no format checks here; empty or
         * malformed values pass through unchanged.
         */
        @SerializedName("Idcard")
        private String Idcard;
        @SerializedName("Gender")
        private String Gender;
        @SerializedName("Nation")
        private String Nation;
        @SerializedName("QQ")
        private String QQ;
        /**
         * Kept as raw text; no date parsing or age calculation happens in this class.
         */
        @SerializedName("Birthday")
        private String Birthday;
        /**
         * LiveAreaId and LiveArea are a pair of strings, but setting one does not update the
         * other, so a caller changing the area should set both.
         */
        @SerializedName("LiveAreaId")
        private String LiveAreaId;
        @SerializedName("LiveArea")
        private String LiveArea;
        @SerializedName("IntentionAreaId")
        private String IntentionAreaId;
        @SerializedName("IntentionArea")
        private String IntentionArea;
        /**
         * Despite the plural names, these are single strings, not lists; any separator is whatever
         * the server used, and nothing here splits them or checks that the ids line up with
         * IntentionAreaNames.
         */
        @SerializedName("IntentionAreaIds")
        private String IntentionAreaIds;
        @SerializedName("IntentionAreaNames")
        private String IntentionAreaNames;
        @SerializedName("IntentionJobTypeId")
        private String IntentionJobTypeId;
        @SerializedName("IntentionJobType")
        private String IntentionJobType;
        /**
         * Same shape as IntentionAreaIds and IntentionAreaNames: single strings, with no splitting
         * and no check that ids and names align.
         */
        @SerializedName("IntentionJobTypeIds")
        private String IntentionJobTypeIds;
        @SerializedName("IntentionJobTypeNames")
        private String IntentionJobTypeNames;
        /**
         * These four code fields hold raw code strings; this class has no table that turns them
         * into readable labels.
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
         * WorkExperience and EduExperience are single strings, not structured lists; the bean
         * leaves any inner format untouched.
         */
        @SerializedName("WorkExperience")
        private String WorkExperience;
        @SerializedName("EduExperience")
        private String EduExperience;
        @SerializedName("PersonalProfile")
        private String PersonalProfile;
        /**
         * A double, unlike UserBean's int Proportion, so a JSON value like 62.5 is kept exactly
         * here and an integral 62 becomes 62.0.
         */
        @SerializedName("Proportion")
        private double Proportion;
        @SerializedName("Certificate")
        private String Certificate;
        @SerializedName("Skill")
        private String Skill;
        @SerializedName("IsDefault")
        private boolean IsDefault;
        /**
         * Stored separately from ApplyJobInfo's top-level ResumeIntegral; the two values are not
         * reconciled anywhere in this class.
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
         * Declared as Object, so Gson chooses the runtime type from the JSON: a string stays a
         * String, a number becomes a Double (7 arrives as 7.0), an object becomes a LinkedTreeMap
         * and null stays null; check the type before casting.
         */
        @SerializedName("EnterpriseCollectId")
        private Object EnterpriseCollectId;
        @SerializedName("IsEnterpriseCollectDelete")
        private boolean IsEnterpriseCollectDelete;
        /**
         * Not linked to UserBean's Id by any code here; both are plain strings copied from their
         * own JSON objects.
         */
        @SerializedName("UserId")
        private String UserId;
        @SerializedName("ReleaseTime")
        private String ReleaseTime;
        /**
         * A single string; splitting it into separate labels is up to the caller.
         */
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
         * Returns the value uncast; see the field comment for which Java types it can hold after
         * Gson parsing.
         */
        public Object getEnterpriseCollectId() {
            return EnterpriseCollectId;
        }

        /**
         * Accepts any object, so a later Gson serialization writes whatever type was stored; for
         * example, a Double holding 7.0 is written as 7.0, not as the integer 7.
         */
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
    }
}
