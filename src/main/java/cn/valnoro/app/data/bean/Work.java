/*
 * Holds one job posting as Gson reads it from JSON, with @SerializedName mapping the capitalised
 * JSON keys onto the fields, plus getters and setters for code that shows or edits it. As a
 * BaseBean it is Serializable, so a whole posting can be passed between components. Most accessors
 * copy values straight through. The exception is the small enterprise logo setter, which turns its
 * argument into an absolute image URL. Getters substitute no defaults, so absent strings read as
 * null and absent numbers or flags as 0 or false.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class Work extends BaseBean {

    //id和名字
    @SerializedName("Id")
    private String Id;   //id
    @SerializedName("Name")
    private String Name;    //任务名

    /**
     * Pay and JobPayUnit stay as raw strings; nothing here parses or combines them, so formatting
     * is left to whoever displays them.
     */
    @SerializedName("Pay")
    private String Pay;     //待遇
    @SerializedName("JobPayUnit")
    private String JobPayUnit;

    //公司信息 公司id 公司名称 LOGO
    @SerializedName("EnterpriseId")
    private String EnterpriseId;  //公司id
    @SerializedName("EnterpriseName")
    private String EnterpriseName;   //公司名称
    @SerializedName("EnterpriseLogoSmall")
    private String EnterpriseLogoSmall;   //LOGO
    /**
     * Unlike EnterpriseLogoSmall, ShareLogo gets no URL conversion in its setter and is stored
     * exactly as given.
     */
    @SerializedName("ShareLogo")
    private String ShareLogo;   //LOGO

    //公司福利
    @SerializedName("Welfare")
    private String Welfare;

    /**
     * The release time stays a string as received; no date parsing happens in this class.
     */
    @SerializedName("ReleaseTime")
    private String ReleaseTime; //发布时间

    //坐标 经纬度  距离
    @SerializedName("MapLng")
    private String MapLng;
    @SerializedName("MapLat")
    private String MapLat;
    /**
     * Distance is an int, so it is 0 when the JSON omits it.
     */
    @SerializedName("Distance")
    private int Distance;


    /**
     * Counts are ints and default to 0 when absent, so a real 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("RecruitingCount")
    private int RecruitingCount; //需求人数
    //职位种类 性质
    @SerializedName("JobType")
    private String JobType;  //职位种类
    @SerializedName("Nature")
    private String Nature;   //性质

    //部门 待遇
    @SerializedName("Department")
    private String Department; //部门
    @SerializedName("PayWay")
    private String PayWay;   //待遇

    //详情
    @SerializedName("Describe")
    private String Describe;

    @SerializedName("ApplyCount")
    private int ApplyCount;

    /**
     * The demand fields hold requirement text exactly as received; none of them is mapped to a
     * fixed set of values or checked here.
     */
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

    @SerializedName("WorkAddress")
    private String WorkAddress;


    /**
     * Both flags default to false when the JSON lacks them.
     */
    @SerializedName("IsHot")
    private boolean IsHot;
    @SerializedName("IsSelf")
    private boolean IsSelf;

    /**
     * Contact name and phone are plain strings; the setters apply no formatting or validation.
     */
    @SerializedName("ContactManName")
    private String ContactManName; //外联人名
    @SerializedName("ContactManPhone")
    private String ContactManPhone;  //外联人电话


    private Double Lat;
    private Double Lng;


    public Double getLat() {
        return Lat;
    }

    public void setLat(Double lat) {
        Lat = lat;
    }

    public Double getLng() {
        return Lng;
    }

    public void setLng(Double lng) {
        Lng = lng;
    }

    /**
     * Id is a String key kept as sent, so lookups or comparisons between postings must use equals.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPay() {
        return Pay;
    }

    public void setPay(String pay) {
        Pay = pay;
    }

    public String getJobPayUnit() {
        return JobPayUnit;
    }

    public void setJobPayUnit(String jobPayUnit) {
        JobPayUnit = jobPayUnit;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getEnterpriseLogoSmall() {
        return EnterpriseLogoSmall;
    }

    /**
     * Runs the incoming logo through AppConfig.getAbsoluteImgUrl before storing it. Gson fills
     * fields by reflection rather than through setters, so a value parsed from JSON keeps its raw
     * form; only explicit calls to this setter convert it.
     */
    public void setEnterpriseLogoSmall(String logo) {
        EnterpriseLogoSmall = AppConfig.getAbsoluteImgUrl(logo);
    }

    public String getShareLogo() {
        return ShareLogo;
    }

    public void setShareLogo(String shareLogo) {
        ShareLogo = shareLogo;
    }

    public String getWelfare() {
        return Welfare;
    }

    public void setWelfare(String welfare) {
        Welfare = welfare;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public String getMapLng() {
        return MapLng;
    }

    public void setMapLng(String mapLng) {
        MapLng = mapLng;
    }

    public String getMapLat() {
        return MapLat;
    }

    public void setMapLat(String mapLat) {
        MapLat = mapLat;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

    public int getRecruitingCount() {
        return RecruitingCount;
    }

    public void setRecruitingCount(int recruitingCount) {
        RecruitingCount = recruitingCount;
    }

    public String getJobType() {
        return JobType;
    }

    public void setJobType(String jobType) {
        JobType = jobType;
    }

    public String getNature() {
        return Nature;
    }

    public void setNature(String nature) {
        Nature = nature;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getPayWay() {
        return PayWay;
    }

    public void setPayWay(String payWay) {
        PayWay = payWay;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public int getApplyCount() {
        return ApplyCount;
    }

    public void setApplyCount(int applyCount) {
        ApplyCount = applyCount;
    }

    public String getDemandEducation() {
        return DemandEducation;
    }

    public void setDemandEducation(String demandEducation) {
        DemandEducation = demandEducation;
    }

    public String getDemandWorkAge() {
        return DemandWorkAge;
    }

    public void setDemandWorkAge(String demandWorkAge) {
        DemandWorkAge = demandWorkAge;
    }

    public String getDemandGender() {
        return DemandGender;
    }

    public void setDemandGender(String demandGender) {
        DemandGender = demandGender;
    }

    public String getDemandOther() {
        return DemandOther;
    }

    public void setDemandOther(String demandOther) {
        DemandOther = demandOther;
    }

    public String getAccommodation() {
        return Accommodation;
    }

    public void setAccommodation(String accommodation) {
        Accommodation = accommodation;
    }

    public String getWorkAddress() {
        return WorkAddress;
    }

    public void setWorkAddress(String workAddress) {
        WorkAddress = workAddress;
    }

    public boolean isIsHot() {
        return IsHot;
    }

    public void setIsHot(boolean isHot) {
        IsHot = isHot;
    }

    public boolean isIsSelf() {
        return IsSelf;
    }

    public void setIsSelf(boolean isSelf) {
        IsSelf = isSelf;
    }

    public String getContactManName() {
        return ContactManName;
    }

    public void setContactManName(String contactManName) {
        ContactManName = contactManName;
    }

    public String getContactManPhone() {
        return ContactManPhone;
    }

    public void setContactManPhone(String contactManPhone) {
        ContactManPhone = contactManPhone;
    }
}
