/*
 * Holds one job posting as Gson reads it from JSON, each field bound to the key in its
 * @SerializedName, with plain getters and setters around it. Only getMapLocation adds logic,
 * replacing a null location with an empty string. Every other accessor passes its field through
 * unchanged. Pay, PayMin and PayMax are each stored on their own, and nothing here derives one
 * from another or keeps them consistent.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/* 招聘信息以及招聘详情 */
public class Recruit extends BaseBean {

    /**
     * Id and JobId are separate keys, each filled only from its own JSON entry, so a record can
     * carry one without the other.
     */
    @SerializedName("Id")
    private String Id;

    @SerializedName("JobId")
    private String JobId;
    @SerializedName("EnterpriseId")
    private String EnterpriseId;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;
    @SerializedName("EnterpriseLogoSmall")
    private String EnterpriseLogoSmall;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Nature")
    private String Nature;
    @SerializedName("JobTypeId")
    private String JobTypeId;
    @SerializedName("JobTypeName")
    private String JobTypeName;
    @SerializedName("Department")
    private String Department;
    /**
     * RecruitingCount, ApplyCount, PayMin and PayMax are primitive ints, so an absent key leaves
     * 0, and a zero sent in the JSON looks the same as no value.
     */
    @SerializedName("RecruitingCount")
    private int RecruitingCount;
    @SerializedName("PayWay")
    private String PayWay;
    @SerializedName("WorkAreaId")
    private String WorkAreaId;
    @SerializedName("WorkAreaName")
    private String WorkAreaName;
    @SerializedName("WorkAreaCascadeName")
    private String WorkAreaCascadeName;
    @SerializedName("Pay")
    private String Pay;
    @SerializedName("JobPayUnit")
    private String JobPayUnit;
    @SerializedName("Welfare")
    private String Welfare;
    /**
     * Welfare and WelfareValue come from different keys and are kept apart; neither setter touches
     * the other field.
     */
    @SerializedName("WelfareValue")
    private String WelfareValue;
    /**
     * Read through getMapLocation, which never returns null.
     */
    @SerializedName("MapLocation")
    private String MapLocation;
    @SerializedName("ReleaseTime")
    private String ReleaseTime;
    /**
     * Primitive boolean: a missing IsPutaway key reads as false.
     */
    @SerializedName("IsPutaway")
    private boolean IsPutaway;
    @SerializedName("ApplyCount")
    private int ApplyCount;
    @SerializedName("PayMin")
    private int PayMin;
    @SerializedName("PayMax")
    private int PayMax;
    @SerializedName("JobDescribe")
    private String JobDescribe;
    @SerializedName("ContactManName")
    private String ContactManName;
    @SerializedName("ContactManPhone")
    private String ContactManPhone;
    /**
     * A separate key from MapLocation and WorkAreaName; each of these is filled only from its own
     * JSON entry.
     */
    @SerializedName("WorkAddress")
    private String WorkAddress;

    public String getJobId() {
        return JobId;
    }

    public void setJobId(String jobId) {
        // The parameter name differs from the field here, so the bare assignment reaches the field
        // without this.
        JobId = jobId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        // The parameter shadows the field of the same name, and this. is what makes the assignment
        // reach the field. Without it the parameter would be assigned to itself and Id would stay
        // unchanged. The same holds for every setter below that repeats its field name.
        this.Id = Id;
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

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNature() {
        return Nature;
    }

    public void setNature(String Nature) {
        this.Nature = Nature;
    }

    public String getJobTypeId() {
        return JobTypeId;
    }

    public void setJobTypeId(String JobTypeId) {
        this.JobTypeId = JobTypeId;
    }

    public String getJobTypeName() {
        return JobTypeName;
    }

    public void setJobTypeName(String JobTypeName) {
        this.JobTypeName = JobTypeName;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public int getRecruitingCount() {
        return RecruitingCount;
    }

    public void setRecruitingCount(int RecruitingCount) {
        this.RecruitingCount = RecruitingCount;
    }

    public String getPayWay() {
        return PayWay;
    }

    public void setPayWay(String PayWay) {
        this.PayWay = PayWay;
    }

    public String getWorkAreaId() {
        return WorkAreaId;
    }

    public void setWorkAreaId(String WorkAreaId) {
        this.WorkAreaId = WorkAreaId;
    }

    public String getWorkAreaName() {
        return WorkAreaName;
    }

    public void setWorkAreaName(String WorkAreaName) {
        this.WorkAreaName = WorkAreaName;
    }

    public String getWorkAreaCascadeName() {
        return WorkAreaCascadeName;
    }

    public void setWorkAreaCascadeName(String WorkAreaCascadeName) {
        this.WorkAreaCascadeName = WorkAreaCascadeName;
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

    public String getMapLocation() {
        // A null location is replaced by an empty string, so callers can use the result without a
        // null check; a non-null value is returned as stored.
        if (MapLocation != null && MapLocation != "") {
            return MapLocation;
        }
        return "";
    }

    /**
     * Stored as given, null included; the replacement of null with an empty string happens only on
     * read.
     */
    public void setMapLocation(String MapLocation) {
        this.MapLocation = MapLocation;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public boolean isIsPutaway() {
        return IsPutaway;
    }

    public void setIsPutaway(boolean IsPutaway) {
        this.IsPutaway = IsPutaway;
    }

    public int getApplyCount() {
        return ApplyCount;
    }

    public void setApplyCount(int ApplyCount) {
        this.ApplyCount = ApplyCount;
    }

    public int getPayMin() {
        return PayMin;
    }

    /**
     * Nothing here keeps PayMin at or below PayMax; both values are stored as given.
     */
    public void setPayMin(int PayMin) {
        this.PayMin = PayMin;
    }

    public int getPayMax() {
        return PayMax;
    }

    public void setPayMax(int PayMax) {
        this.PayMax = PayMax;
    }

    public String getJobDescribe() {
        return JobDescribe;
    }

    public void setJobDescribe(String JobDescribe) {
        this.JobDescribe = JobDescribe;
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

    public String getWorkAddress() {
        return WorkAddress;
    }

    public void setWorkAddress(String WorkAddress) {
        this.WorkAddress = WorkAddress;
    }
}
