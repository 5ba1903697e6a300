/*
 * Holds one record as Gson maps it from JSON, with ids linking a résumé and an enterprise, names,
 * a head image path, add and read times, a read flag and content. Its keys match InterviewNotice
 * except for that class's local IsDefault flag. Accessors pass values through unchanged, and there
 * is no explicit constructor.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class InviteResume extends BaseBean {

	// id
	// resumeid
	// enterpriseid enterpriseName jobSeekerName
	// jobseekerheadImage addTime
	// isread readtime content

	@SerializedName(value = "Id")
	private String Id;

	/**
	 * Only the résumé's id is kept here, not a nested MainResume object as in EnterpriseNewResume.
	 */
	@SerializedName(value = "ResumeId")
	private String ResumeId;

	@SerializedName(value = "EnterpriseId")
	private String EnterpriseId;

	@SerializedName(value = "EnterpriseName")
	private String EnterpriseName;

	@SerializedName(value = "JobSeekerName")
	private String JobSeekerName;

	/**
	 * Stored and returned as a raw path; no AppConfig conversion is applied on read.
	 */
	@SerializedName(value = "JobSeekerHeadImage")
	private String JobSeekerHeadImage;

	/**
	 * AddTime and ReadTime stay unparsed strings. Nothing here converts them to timestamps the way
	 * EnterpriseInfo does for its date.
	 */
	@SerializedName(value = "AddTime")
	private String AddTime;

	/**
	 * Primitive boolean, so an omitted key reads as false.
	 */
	@SerializedName(value = "IsRead")
	private boolean IsRead;

	@SerializedName(value = "ReadTime")
	private String ReadTime;

	@SerializedName(value = "Content")
	private String Content;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getJobSeekerName() {
		return JobSeekerName;
	}

	public void setJobSeekerName(String jobSeekerName) {
		JobSeekerName = jobSeekerName;
	}

	public String getResumeId() {
		return ResumeId;
	}

	public void setResumeId(String resumeId) {
		ResumeId = resumeId;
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

	public String getJobSeekerHeadImage() {
		return JobSeekerHeadImage;
	}

	public void setJobSeekerHeadImage(String jobSeekerHeadImage) {
		JobSeekerHeadImage = jobSeekerHeadImage;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public boolean isIsRead() {
		return IsRead;
	}

	/**
	 * Changes only the flag; ReadTime is not updated alongside it.
	 */
	public void setIsRead(boolean isRead) {
		IsRead = isRead;
	}

	public String getReadTime() {
		return ReadTime;
	}

	public void setReadTime(String readTime) {
		ReadTime = readTime;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

}
