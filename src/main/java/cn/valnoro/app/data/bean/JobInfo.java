/*
 * Holds one job as Gson parses it from JSON, alongside six fields with no @SerializedName: MapLng,
 * MapLat, SelectCount, Lat, Lng and flag. getEnterpriseLogoSmall passes the stored path through
 * AppConfig.getAbsoluteImgUrl. Every other getter returns its field as stored, so Nature, PayWay
 * and ReleaseTime come back raw, not translated or formatted as in JobDetail.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class JobInfo extends BaseBean {

    @SerializedName("Id")
    private String Id;
    /**
     * These fields have no annotation, so a default Gson setup matches this field and the next
     * four to JSON keys equal to their Java names. Any of them can also be filled only through its
     * setter.
     */
    private String MapLng;
    private String MapLat;
    /**
     * SelectCount is an int, so it reads 0 until the JSON or setSelectCount supplies a value.
     */
    private int SelectCount;
    /**
     * Lat and Lng are boxed Doubles, so they stay null until set, unlike the String fields MapLat
     * and MapLng. Callers that unbox them must check for null first.
     */
    private Double Lat;
    private Double Lng;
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
    /**
     * MapLocation is a single String, separate from the Lat/Lng and MapLat/MapLng pairs, and
     * nothing in this class keeps these values consistent with each other.
     */
    @SerializedName("MapLocation")
    private String MapLocation;
    @SerializedName("ReleaseTime")
    private String ReleaseTime;
    @SerializedName("JobPayUnit")
    private String JobPayUnit;
    @SerializedName("WelfareValue")
    private String WelfareValue;
    /**
     * IsPutaway reads false, and ApplyCount below reads 0, when its key is absent from the JSON.
     */
    @SerializedName("IsPutaway")
    private boolean IsPutaway;
    @SerializedName("ApplyCount")
    private int ApplyCount;
    @SerializedName("Welfare")
    private String Welfare;
    /**
     * This field has no annotation and defaults to false. The class itself never changes it, so
     * its value comes only from a JSON key named flag or a call to setFlag.
     */
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getSelectCount() {
        return SelectCount;
    }

    public void setSelectCount(int SelectCount) {
        this.SelectCount = SelectCount;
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

    public Double getLat() {
        return Lat;
    }

    public void setLat(Double Lat) {
        this.Lat = Lat;
    }

    public Double getLng() {
        return Lng;
    }

    public void setLng(Double Lng) {
        this.Lng = Lng;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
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

    /**
     * Converts on read: the setter stores the raw path, and this getter returns it passed through
     * AppConfig.getAbsoluteImgUrl.
     */
    public String getEnterpriseLogoSmall() {
        return AppConfig.getAbsoluteImgUrl(EnterpriseLogoSmall);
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

    /**
     * Returned as stored, whereas JobDetail.getNature looks its Nature value up through
     * ConstantProvider.
     */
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

    public String getMapLocation() {
        return MapLocation;
    }

    public void setMapLocation(String MapLocation) {
        this.MapLocation = MapLocation;
    }

    /**
     * The raw release time string, with no DateHelper formatting applied, unlike
     * JobDetail.getReleaseTime.
     */
    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public String getJobPayUnit() {
        return JobPayUnit;
    }

    public void setJobPayUnit(String JobPayUnit) {
        this.JobPayUnit = JobPayUnit;
    }

    public String getWelfareValue() {
        return WelfareValue;
    }

    public void setWelfareValue(String WelfareValue) {
        this.WelfareValue = WelfareValue;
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

    public String getWelfare() {
        return Welfare;
    }

    public void setWelfare(String Welfare) {
        this.Welfare = Welfare;
    }
}
