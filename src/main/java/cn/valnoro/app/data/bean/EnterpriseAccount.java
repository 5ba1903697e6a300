/*
 * Holds the employer-side account as Gson decodes it: the user's own profile, the linked company's
 * profile, counters about jobs, applications, mail and resumes, a pair of tokens and two string
 * lists. Each annotated field binds to the JSON key in its annotation, while Token and
 * RongYunToken bind by field name. Getters return stored values unchanged, including HeadPic and
 * LogoLit, which this class does not pass through AppConfig. The list getters return the stored
 * reference.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 企业端账户信息
 */
public class EnterpriseAccount extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Rold")
    private String Rold;
    @SerializedName("NickName")
    private String NickName;
    @SerializedName("HeadPic")
    private String HeadPic;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("RealName")
    private String RealName;
    @SerializedName("RegisterTime")
    private String RegisterTime;
    @SerializedName("Email")
    private String Email;

    /**
     * The company fields from here repeat those of EnterPriseDetail but arrive flattened into the
     * account, with the company's ID under "EnterpriseId" because "Id" is already bound to the
     * account-level field.
     */
    @SerializedName("EnterpriseId")
    private String EnterpriseId;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;
    @SerializedName("Intro")
    private String Intro;
    @SerializedName("Industry")
    private String Industry;
    @SerializedName("Nature")
    private String Nature;
    @SerializedName("WebsiteUrl")
    private String WebsiteUrl;
    @SerializedName("BusRoutes")
    private String BusRoutes;
    @SerializedName("MapLocation")
    private String MapLocation;
    @SerializedName("Logo")
    private String Logo;
    @SerializedName("LogoLit")
    private String LogoLit;
    @SerializedName("Address")
    private String Address;
    @SerializedName("PeopleNum")
    private String PeopleNum;
    @SerializedName("RegisteredCapital")
    private String RegisteredCapital;
    @SerializedName("ContactManName")
    private String ContactManName;
    @SerializedName("ContactManPhone")
    private String ContactManPhone;

    /**
     * These counters are primitive ints, so any key the server omits reads as 0 and cannot be told
     * apart from a real zero.
     */
    @SerializedName("JobApplyCount")
    private int JobApplyCount;
    @SerializedName("JobCount")
    private int JobCount;
    @SerializedName("MailCount")
    private int MailCount;

    @SerializedName("IsSelf")
    private boolean IsSelf;
    @SerializedName("JobDeleteCount")
    private int JobDeleteCount;
    @SerializedName("IsApplyReadCount")
    private int IsApplyReadCount;
    @SerializedName("JobSelectCount")
    private int JobSelectCount;

    /**
     * The lower-case field name does not affect parsing, because the annotation binds it to
     * "AllowReadResumeCount".
     */
    @SerializedName("AllowReadResumeCount")
    private int allowReadResumeCount;

    /**
     * These accessors sit among the field declarations, and their position has no effect on Gson,
     * which maps fields by annotation, not by order.
     */
    public int getAllowReadResumeCount() {
        return allowReadResumeCount;
    }

    public void setAllowReadResumeCount(int allowReadResumeCount) {
        this.allowReadResumeCount = allowReadResumeCount;
    }

    /**
     * IsApplyReadCount and IsApplyNotReadCount come from separate keys, and their sum is not
     * checked against JobApplyCount here.
     */
    @SerializedName("IsApplyNotReadCount")
    private int IsApplyNotReadCount;
    @SerializedName("ResumeCount")
    private int ResumeCount;
    private String Token;
    /** The IM (RongCloud) login token, from the key "RongYunToken". */
    private String RongYunToken;
    @SerializedName("EnterpriseCollectResumeIds")
    private List<String> EnterpriseCollectResumeIds;
    @SerializedName("Departments")
    private List<String> Departments;

    /**
     * Integer gender codes exposed as public constants: 1 for male, 2 for female.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public int getJobSelectCount() {
        return JobSelectCount;
    }

    public void setJobSelectCount(int jobSelectCount) {
        this.JobSelectCount = jobSelectCount;
    }

    public String getToken() {
        return Token;
    }

    public String getRongYunToken() {
        return RongYunToken;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getRold() {
        return Rold;
    }

    public void setRold(String value) {
        this.Rold = value;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String value) {
        this.NickName = value;
    }

    public String getHeadPic() {
        // Returns HeadPic as stored, without the AppConfig.getAbsoluteImgUrl step that
        // EmployeeAccount applies to the same key, so callers get the path exactly as the server
        // sent it.
        return HeadPic;
    }

    public void setHeadPic(String value) {
        this.HeadPic = value;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String value) {
        this.Phone = value;
    }

    public String getRegisterTime() {
        return RegisterTime;
    }

    public void setRegisterTime(String value) {
        this.RegisterTime = value;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(String value) {
        this.EnterpriseId = value;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String value) {
        this.EnterpriseName = value;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String value) {
        this.Intro = value;
    }

    public String getIndustry() {
        return Industry;
    }

    public void setIndustry(String value) {
        this.Industry = value;
    }

    public String getNature() {
        return Nature;
    }

    public void setNature(String value) {
        this.Nature = value;
    }

    public String getWebsiteUrl() {
        return WebsiteUrl;
    }

    public void setWebsiteUrl(String value) {
        this.WebsiteUrl = value;
    }

    public String getBusRoutes() {
        return BusRoutes;
    }

    public void setBusRoutes(String value) {
        this.BusRoutes = value;
    }

    public String getMapLocation() {
        return MapLocation;
    }

    public void setMapLocation(String value) {
        this.MapLocation = value;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String value) {
        this.Logo = value;
    }

    public String getLogoLit() {
        // Also returned raw, while EnterPriseDetail.getLogoLit converts the same key through
        // AppConfig.
        return LogoLit;
    }

    public void setLogoLit(String value) {
        this.LogoLit = value;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public String getPeopleNum() {
        return PeopleNum;
    }

    public void setPeopleNum(String value) {
        this.PeopleNum = value;
    }

    public String getRegisteredCapital() {
        return RegisteredCapital;
    }

    public void setRegisteredCapital(String value) {
        this.RegisteredCapital = value;
    }

    public String getContactManName() {
        return ContactManName;
    }

    public void setContactManName(String value) {
        this.ContactManName = value;
    }

    public String getContactManPhone() {
        return ContactManPhone;
    }

    public void setContactManPhone(String value) {
        this.ContactManPhone = value;
    }

    public int getJobApplyCount() {
        return JobApplyCount;
    }

    public void setJobApplyCount(int value) {
        this.JobApplyCount = value;
    }

    public int getJobCount() {
        return JobCount;
    }

    public void setJobCount(int value) {
        this.JobCount = value;
    }

    public int getJobDeleteCount() {
        return JobDeleteCount;
    }

    public void setJobDeleteCount(int value) {
        this.JobDeleteCount = value;
    }


    public int getMailCount() {
        return MailCount;
    }

    public void setMailCount(int MailCount) {
        this.MailCount = MailCount;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public boolean isIsSelf() {
        return IsSelf;
    }

    public void setIsSelf(boolean value) {
        this.IsSelf = value;
    }

    public int getIsApplyReadCount() {
        return IsApplyReadCount;
    }

    public void setIsApplyReadCount(int value) {
        this.IsApplyReadCount = value;
    }

    public int getIsApplyNotReadCount() {
        return IsApplyNotReadCount;
    }

    public void setIsApplyNotReadCount(int value) {
        this.IsApplyNotReadCount = value;
    }

    public int getResumeCount() {
        return ResumeCount;
    }

    public void setResumeCount(int value) {
        this.ResumeCount = value;
    }

    /**
     * Returns the stored list, not a copy, and null when "Departments" is missing, so edits made
     * by callers change this account.
     */
    public List<String> getDepartments() {
        return Departments;
    }

    public void setDepartments(List<String> departments) {
        Departments = departments;
    }

    /**
     * Returns the collected-resume IDs the same way as getDepartments: the stored reference, and
     * null when the key is missing.
     */
    public List<String> getEnterpriseCollectResumeIds() {
        return EnterpriseCollectResumeIds;
    }

    public void setEnterpriseCollectResumeIds(List<String> enterpriseCollectResumeIds) {
        EnterpriseCollectResumeIds = enterpriseCollectResumeIds;
    }

}
