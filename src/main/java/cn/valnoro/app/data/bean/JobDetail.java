/*
 * Holds one job posting as Gson reads it from JSON, and each field is bound to its JSON key by
 * @SerializedName. Most getters return the stored value, but several turn it into display text.
 * The code fields are matched against lists from ConstantProvider and replaced by the matching
 * entry's name. The logo path goes through AppConfig.getAbsoluteImgUrl and the release time
 * through DateHelper. Those getters therefore do not return what their setters store, so reading
 * such a value and writing it back replaces a code with its name.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.utils.DateHelper;

import com.google.gson.annotations.SerializedName;

public class JobDetail {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Pay")
    private String Pay;
    @SerializedName("JobPayUnit")
    private String JobPayUnit;
    @SerializedName("UserId")
    private String UserId;
    @SerializedName("EnterpriseId")
    private String EnterpriseId;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;
    /**
     * Stores a code rather than text. getEnterpriseNatureCode looks it up and returns a name, and
     * the two fields below, Nature and PayWay work the same way.
     */
    @SerializedName("EnterpriseNatureCode")
    private String EnterpriseNatureCode;
    @SerializedName("EnterpriseRegisteredCapitalCode")
    private String EnterpriseRegisteredCapitalCode;
    @SerializedName("EnterprisePeopleNumCode")
    private String EnterprisePeopleNumCode;
    @SerializedName("EnterpriseLogoSmall")
    private String EnterpriseLogoSmall;
    @SerializedName("ShareLogo")
    private String ShareLogo;
    @SerializedName("Welfare")
    private String Welfare;
    @SerializedName("WelfareValue")
    private String WelfareValue;
    @SerializedName("ReleaseTime")
    private String ReleaseTime;
    @SerializedName("MapLng")
    private String MapLng;
    @SerializedName("MapLat")
    private String MapLat;
    /**
     * The int counts and boolean flags in this class read 0 or false when their key is missing
     * from the JSON, so an absent value looks the same as a real zero or false.
     */
    @SerializedName("Distance")
    private int Distance;
    @SerializedName("RecruitingCount")
    private int RecruitingCount;
    @SerializedName("JobTypeId")
    private String JobTypeId;
    @SerializedName("JobTypeName")
    private String JobTypeName;
    @SerializedName("Nature")
    private String Nature;
    @SerializedName("Department")
    private String Department;
    @SerializedName("PayWay")
    private String PayWay;
    @SerializedName("Describe")
    private String Describe;
    @SerializedName("ApplyCount")
    private int ApplyCount;
    @SerializedName("Accommodation")
    private String Accommodation;
    @SerializedName("WorkAddress")
    private String WorkAddress;
    @SerializedName("IsHot")
    private boolean IsHot;
    @SerializedName("IsSelf")
    private boolean IsSelf;
    @SerializedName("ContactManName")
    private String ContactManName;
    @SerializedName("ContactManPhone")
    private String ContactManPhone;
    @SerializedName("IsPutaway")
    private boolean IsPutaway;
    @SerializedName("ResumeCount")
    private int ResumeCount;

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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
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

    /**
     * Returns the display name for the stored code rather than the code itself. It scans
     * ConstantProvider.getEnterpriseNature() in order and returns the name of the first entry
     * whose id equals the code. For example, a stored code "3" yields the name of the entry whose
     * id is "3". A null code, or a code that no entry has, falls through to the placeholder below.
     */
    public String getEnterpriseNatureCode() {
        if (null != EnterpriseNatureCode) {
            for (DataInfo dataInfo : ConstantProvider.getEnterpriseNature()) {
                if (dataInfo.getId().equals(EnterpriseNatureCode)) {
                    return dataInfo.getName();
                }
            }
        }
        // This fallback covers both a null code and a code with no matching entry, and the caller
        // cannot tell these two cases apart.
        return "暂无";
    }

    public void setEnterpriseNatureCode(String EnterpriseNatureCode) {
        this.EnterpriseNatureCode = EnterpriseNatureCode;
    }

    /**
     * Same lookup as getEnterpriseNatureCode, run against
     * ConstantProvider.getEnterpriseRegisteredCapital(). The match uses exact String.equals, so a
     * code that differs only in case or whitespace ends at the placeholder.
     */
    public String getEnterpriseRegisteredCapitalCode() {
        if (null != EnterpriseRegisteredCapitalCode) {
            for (DataInfo dataInfo : ConstantProvider.getEnterpriseRegisteredCapital()) {
                if (dataInfo.getId().equals(EnterpriseRegisteredCapitalCode)) {
                    return dataInfo.getName();
                }
            }
        }
        return "暂无";
    }

    public void setEnterpriseRegisteredCapitalCode(String EnterpriseRegisteredCapitalCode) {
        this.EnterpriseRegisteredCapitalCode = EnterpriseRegisteredCapitalCode;
    }

    /**
     * Same lookup, run against ConstantProvider.getEnterprisePeopleNum(). If that list holds
     * duplicate ids, the first entry in iteration order wins.
     */
    public String getEnterprisePeopleNumCode() {
        if (null != EnterprisePeopleNumCode) {
            for (DataInfo dataInfo : ConstantProvider.getEnterprisePeopleNum()) {
                if (dataInfo.getId().equals(EnterprisePeopleNumCode)) {
                    return dataInfo.getName();
                }
            }
        }
        return "暂无";
    }

    public void setEnterprisePeopleNumCode(String EnterprisePeopleNumCode) {
        this.EnterprisePeopleNumCode = EnterprisePeopleNumCode;
    }

    /**
     * Returns the stored path passed through AppConfig.getAbsoluteImgUrl, not the raw value the
     * setter received. ShareLogo below is returned exactly as stored.
     */
    public String getEnterpriseLogoSmall() {
        return AppConfig.getAbsoluteImgUrl(EnterpriseLogoSmall);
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

    /**
     * Returns ReleaseTime reformatted by DateHelper.formatYearMonthDayNew. No getter exposes the
     * raw string the setter or Gson stored.
     */
    public String getReleaseTime() {
        return DateHelper.formatYearMonthDayNew(ReleaseTime);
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

    /**
     * Only null is replaced with the placeholder, and an empty string is returned unchanged.
     * Unlike the code fields, this id is returned as is, with no lookup.
     */
    public String getJobTypeId() {
        if (JobTypeId == null) return "暂无";
        return JobTypeId;
    }

    public void setJobTypeId(String JobTypeId) {
        this.JobTypeId = JobTypeId;
    }

    /**
     * Null maps to the same placeholder the lookups use. Any other value, including an empty one,
     * passes through unchanged.
     */
    public String getJobTypeName() {
        if (JobTypeName == null) return "暂无";
        return JobTypeName;
    }

    public void setJobTypeName(String JobTypeName) {
        this.JobTypeName = JobTypeName;
    }

    /**
     * Translates the stored value through ConstantProvider.getJobNature() the same way as the
     * enterprise codes. A value that no entry has returns the placeholder, not the value itself.
     */
    public String getNature() {
        if (null != Nature) {
            for (DataInfo dataInfo : ConstantProvider.getJobNature()) {
                if (dataInfo.getId().equals(Nature)) {
                    return dataInfo.getName();
                }
            }
        }
        return "暂无";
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

    /**
     * Translates the stored value through ConstantProvider.getJobPayWay(), where the first
     * matching id wins and the placeholder is the fallback. JobInfo.getPayWay and
     * JobHistoryInfo.getPayWay return their field raw, so their results are not the same kind of
     * text as this one.
     */
    public String getPayWay() {
        if (null != PayWay) {
            for (DataInfo dataInfo : ConstantProvider.getJobPayWay()) {
                if (dataInfo.getId().equals(PayWay)) {
                    return dataInfo.getName();
                }
            }
        }
        return "暂无";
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

    /**
     * Boolean getters are named isIsX because each field name already begins with Is.
     */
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
