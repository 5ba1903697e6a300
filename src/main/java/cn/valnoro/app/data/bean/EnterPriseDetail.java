/*
 * Models one company's detail page as Gson decodes it: profile strings, an ownership flag, a list
 * of image paths, and a list of open positions that each decode into the nested JobsBean. Data
 * comes in from the JSON keys named in @SerializedName, is stored in private fields and goes out
 * through getters, while setters let other code overwrite single values afterwards. Two getters,
 * for LogoLit and for a job's EnterpriseLogoSmall, pass the stored path through
 * AppConfig.getAbsoluteImgUrl, and every other getter returns the stored value unchanged.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 企业详情
 */
public class EnterPriseDetail extends BaseBean {

    @SerializedName("Id")
    private String Id;
    /**
     * Unlike its neighbours this field has an "m" prefix, but the annotation still binds it to the
     * key "UserId" and the accessors are getUserId/setUserId, so outside code sees no difference.
     */
    @SerializedName("UserId")
    private String mUserId;
    @SerializedName("Name")
    private String Name;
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
    /**
     * MapLocation is one string as the server sends it and is not split into coordinates here,
     * whereas JobsBean carries separate MapLng and MapLat strings.
     */
    @SerializedName("MapLocation")
    private String MapLocation;
    @SerializedName("Logo")
    private String Logo;
    @SerializedName("LogoLit")
    private String LogoLit;
    @SerializedName("Address")
    private String Address;
    /**
     * PeopleNum and RegisteredCapital are strings, so any text the server sends passes through
     * unchanged and no numeric parsing can fail in this bean.
     */
    @SerializedName("PeopleNum")
    private String PeopleNum;
    @SerializedName("RegisteredCapital")
    private String RegisteredCapital;
    @SerializedName("ContactManName")
    private String ContactManName;
    @SerializedName("ContactManPhone")
    private String ContactManPhone;

    /**
     * 是否自己的企业
     */
    @SerializedName("IsSelf")
    private boolean IsSelf;
    /**
     * 公司图片
     */
    @SerializedName("Images")
    private List<String> Images;
    /**
     * 正在招聘的职位
     */
    @SerializedName("Jobs")
    private List<JobsBean> Jobs;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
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

    /**
     * Returns Logo exactly as stored, with no URL conversion, unlike getLogoLit.
     */
    public String getLogo() {
        return Logo;
    }

    public void setLogo(String value) {
        this.Logo = value;
    }

    public String getLogoLit() {
        // The small logo goes through AppConfig.getAbsoluteImgUrl on every read, while the field
        // keeps the raw value set by the JSON or by setLogoLit.
        return AppConfig.getAbsoluteImgUrl(LogoLit);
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

    /**
     * Returns false both when the server sends false and when "IsSelf" is missing, because the
     * primitive boolean keeps its default.
     */
    public boolean isIsSelf() {
        return IsSelf;
    }

    public void setIsSelf(boolean value) {
        this.IsSelf = value;
    }

    /**
     * Both list getters return the stored reference, which is null when the key was absent or sent
     * as null, so callers that iterate Images or Jobs need a null check.
     */
    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> value) {
        this.Images = value;
    }

    public List<JobsBean> getJobs() {
        return Jobs;
    }

    public void setJobs(List<JobsBean> value) {
        this.Jobs = value;
    }


    /**
     * One open position from the company's "Jobs" array, decoded field by field from the
     * annotation keys. Being a static nested class, an instance holds no reference to an enclosing
     * EnterPriseDetail. Int fields read 0 and booleans read false when their keys are missing.
     */
    public static class JobsBean {
        @SerializedName("Id")
        private String Id;
        @SerializedName("Name")
        private String Name;
        /**
         * Pay is a string, not a number, so this bean does no arithmetic or range check on it, and
         * its unit arrives separately under "JobPayUnit".
         */
        @SerializedName("Pay")
        private String Pay;
        @SerializedName("JobPayUnit")
        private String JobPayUnit;
        @SerializedName("EnterpriseId")
        private String EnterpriseId;
        @SerializedName("EnterpriseName")
        private String EnterpriseName;
        @SerializedName("EnterpriseLogoSmall")
        private String EnterpriseLogoSmall;
        /**
         * ShareLogo is returned raw, unlike EnterpriseLogoSmall, whose getter rewrites the path.
         */
        @SerializedName("ShareLogo")
        private String ShareLogo;
        @SerializedName("Welfare")
        private String Welfare;
        @SerializedName("WelfareValue")
        private String WelfareValue;
        @SerializedName("ReleaseTime")
        private String ReleaseTime;
        /**
         * The coordinates arrive as strings, so converting them to numbers is left to callers, and
         * a call such as Double.parseDouble fails there on non-numeric text.
         */
        @SerializedName("MapLng")
        private String MapLng;
        @SerializedName("MapLat")
        private String MapLat;
        /**
         * Distance is an int, so Gson reads the JSON number as an integer, and a fractional value
         * such as 12.5 makes the parse fail instead of being truncated to 12.
         */
        @SerializedName("Distance")
        private int Distance;
        @SerializedName("RecruitingCount")
        private int RecruitingCount;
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
         * ApplyCount, RecruitingCount and ResumeCount are independent counters from the JSON, and
         * this bean enforces no relation between them.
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
        @SerializedName("WorkAddress")
        private String WorkAddress;
        /**
         * IsHot, IsSelf and IsPutaway default to false when their keys are absent, so an absent
         * key cannot be told apart from an explicit false.
         */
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

        public void setId(String value) {
            this.Id = value;
        }

        public String getName() {
            return Name;
        }

        public void setName(String value) {
            this.Name = value;
        }

        public String getPay() {
            return Pay;
        }

        public void setPay(String value) {
            this.Pay = value;
        }

        public String getJobPayUnit() {
            return JobPayUnit;
        }

        public void setJobPayUnit(String value) {
            this.JobPayUnit = value;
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

        public String getEnterpriseLogoSmall() {
            // Converted on every read through AppConfig.getAbsoluteImgUrl while the field keeps
            // the raw value, so setEnterpriseLogoSmall(getEnterpriseLogoSmall()) stores the
            // converted form, and the next read converts it again.
            return AppConfig.getAbsoluteImgUrl(EnterpriseLogoSmall);
        }

        public void setEnterpriseLogoSmall(String value) {
            this.EnterpriseLogoSmall = value;
        }

        public String getShareLogo() {
            return ShareLogo;
        }

        public void setShareLogo(String value) {
            this.ShareLogo = value;
        }

        public String getWelfare() {
            return Welfare;
        }

        public void setWelfare(String value) {
            this.Welfare = value;
        }

        public String getWelfareValue() {
            return WelfareValue;
        }

        public void setWelfareValue(String value) {
            this.WelfareValue = value;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String value) {
            this.ReleaseTime = value;
        }

        public String getMapLng() {
            return MapLng;
        }

        public void setMapLng(String value) {
            this.MapLng = value;
        }

        public String getMapLat() {
            return MapLat;
        }

        public void setMapLat(String value) {
            this.MapLat = value;
        }

        /**
         * Returns the whole-number distance as parsed; this bean states no unit for it.
         */
        public int getDistance() {
            return Distance;
        }

        public void setDistance(int value) {
            this.Distance = value;
        }

        public int getRecruitingCount() {
            return RecruitingCount;
        }

        public void setRecruitingCount(int value) {
            this.RecruitingCount = value;
        }

        public String getJobType() {
            return JobType;
        }

        public void setJobType(String value) {
            this.JobType = value;
        }

        public String getNature() {
            return Nature;
        }

        public void setNature(String value) {
            this.Nature = value;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String value) {
            this.Department = value;
        }

        public String getPayWay() {
            return PayWay;
        }

        public void setPayWay(String value) {
            this.PayWay = value;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String value) {
            this.Describe = value;
        }

        public int getApplyCount() {
            return ApplyCount;
        }

        public void setApplyCount(int value) {
            this.ApplyCount = value;
        }

        public String getDemandEducation() {
            return DemandEducation;
        }

        public void setDemandEducation(String value) {
            this.DemandEducation = value;
        }

        public String getDemandWorkAge() {
            return DemandWorkAge;
        }

        public void setDemandWorkAge(String value) {
            this.DemandWorkAge = value;
        }

        public String getDemandGender() {
            return DemandGender;
        }

        public void setDemandGender(String value) {
            this.DemandGender = value;
        }

        public String getDemandOther() {
            return DemandOther;
        }

        public void setDemandOther(String value) {
            this.DemandOther = value;
        }

        public String getAccommodation() {
            return Accommodation;
        }

        public void setAccommodation(String value) {
            this.Accommodation = value;
        }

        public String getWorkAddress() {
            return WorkAddress;
        }

        public void setWorkAddress(String value) {
            this.WorkAddress = value;
        }

        public boolean isIsHot() {
            return IsHot;
        }

        public void setIsHot(boolean value) {
            this.IsHot = value;
        }

        public boolean isIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(boolean value) {
            this.IsSelf = value;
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

        /**
         * Reads the "IsPutaway" key, and like the other boolean getters it repeats the field's
         * "Is" after the "is" prefix.
         */
        public boolean isIsPutaway() {
            return IsPutaway;
        }

        public void setIsPutaway(boolean value) {
            this.IsPutaway = value;
        }

        public int getResumeCount() {
            return ResumeCount;
        }

        public void setResumeCount(int value) {
            this.ResumeCount = value;
        }
    }
}
