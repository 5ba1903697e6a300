/*
 * Holds an enterprise's profile as Gson maps it from JSON, with one String field per key named in
 * its SerializedName annotation. Getters and setters pass values through unchanged, with one
 * exception: the establishment date is stored as the raw string but read back as a millisecond
 * timestamp parsed by DateHelper. Gson reads and writes the fields directly, so that conversion
 * affects only code that calls the getter, not serialization.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;
import cn.valnoro.app.utils.DateHelper;

import com.google.gson.annotations.SerializedName;

public class EnterpriseInfo extends BaseBean {

	/**
	 * Each annotation pins the JSON key. A Java field can be renamed without breaking parsing, but
	 * changing the annotation value changes which key fills the field.
	 */
	@SerializedName(value = "Name")
	private String Name;

	@SerializedName(value = "Intro")
	private String Intro;

	@SerializedName(value = "IndustryId")
	private String IndustryId;

	@SerializedName(value = "NatureCode")
	private String NatureCode;

	@SerializedName(value = "WebsiteUrl")
	private String WebsiteUrl;

	@SerializedName(value = "BusRoutes")
	private String BusRoutes;

	@SerializedName(value = "AreaId")
	private String AreaId;

	@SerializedName(value = "AreaName")
	private String AreaName;

	@SerializedName(value = "AreaCascadeName")
	private String AreaCascadeName;

	/**
	 * Kept as the unparsed server string. The setter stores it as given, and only getEstablishDate
	 * turns it into a number.
	 */
	@SerializedName(value = "EstablishDate")
	private String EstablishDate;

	@SerializedName(value = "MapLocation")
	private String MapLocation;

	@SerializedName(value = "Address")
	private String Address;

	@SerializedName(value = "PeopleNumCode")
	private String PeopleNumCode;

	@SerializedName(value = "RegisteredCapitalCode")
	private String RegisteredCapitalCode;

	@SerializedName(value = "ContactManName")
	private String ContactManName;

	@SerializedName(value = "ContactManPhone")
	private String ContactManPhone;

	@SerializedName(value = "QQ")
	private String QQ;

	@SerializedName(value = "BusinessLicenseNumber")
	private String BusinessLicenseNumber;

	/**
	 * Returned as stored, without the AppConfig.getAbsoluteImgUrl conversion that Friend and
	 * JobBanner apply to their image fields.
	 */
	@SerializedName(value = "BusinessLicensePic")
	private String BusinessLicensePic;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getIntro() {
		return Intro;
	}

	public void setIntro(String intro) {
		Intro = intro;
	}

	public String getIndustryId() {
		return IndustryId;
	}

	public void setIndustryId(String industryId) {
		IndustryId = industryId;
	}

	public String getNatureCode() {
		return NatureCode;
	}

	public void setNatureCode(String natureCode) {
		NatureCode = natureCode;
	}

	public String getWebsiteUrl() {
		return WebsiteUrl;
	}

	public void setWebsiteUrl(String websiteUrl) {
		WebsiteUrl = websiteUrl;
	}

	public String getBusRoutes() {
		return BusRoutes;
	}

	public void setBusRoutes(String busRoutes) {
		BusRoutes = busRoutes;
	}

	public String getAreaId() {
		return AreaId;
	}

	public void setAreaId(String areaId) {
		AreaId = areaId;
	}

	public String getAreaName() {
		return AreaName;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public String getAreaCascadeName() {
		return AreaCascadeName;
	}

	public void setAreaCascadeName(String areaCascadeName) {
		AreaCascadeName = areaCascadeName;
	}

	/**
	 * Returns Long while the setter takes String, so a value read here cannot be passed back to
	 * setEstablishDate without formatting it again.
	 */
	public Long getEstablishDate() {
		// A missing date reads as the current time. Two calls on the same object can therefore
		// return different values, and a null date looks the same as today. An empty string is not
		// caught here and goes on to DateHelper.
		if(EstablishDate==null){
			return System.currentTimeMillis();
		}
		// The result depends entirely on DateHelper.getTimeStamp accepting the stored string's
		// format.
		return DateHelper.getTimeStamp(EstablishDate);
	}

	public void setEstablishDate(String establishDate) {
		EstablishDate = establishDate;
	}

	public String getMapLocation() {
		return MapLocation;
	}

	public void setMapLocation(String mapLocation) {
		MapLocation = mapLocation;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getPeopleNumCode() {
		return PeopleNumCode;
	}

	public void setPeopleNumCode(String peopleNumCode) {
		PeopleNumCode = peopleNumCode;
	}

	public String getRegisteredCapitalCode() {
		return RegisteredCapitalCode;
	}

	public void setRegisteredCapitalCode(String registeredCapitalCode) {
		RegisteredCapitalCode = registeredCapitalCode;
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

	public String getQQ() {
		return QQ;
	}

	public void setQQ(String qq) {
		QQ = qq;
	}

	public String getBusinessLicenseNumber() {
		return BusinessLicenseNumber;
	}

	public void setBusinessLicenseNumber(String businessLicenseNumber) {
		BusinessLicenseNumber = businessLicenseNumber;
	}

	public String getBusinessLicensePic() {
		return BusinessLicensePic;
	}

	public void setBusinessLicensePic(String businessLicensePic) {
		BusinessLicensePic = businessLicensePic;
	}

}
