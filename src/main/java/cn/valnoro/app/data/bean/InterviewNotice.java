/*
 * Holds one notice record as Gson maps it from JSON. It carries ids linking an enterprise and a
 * résumé, display names, the job seeker's head image path, add and read times, read state and
 * message content. It also has one local flag, IsDefault, which the no-argument constructor sets
 * to false. Several fields are declared below the accessors, but their position does not affect
 * Gson mapping or initialization.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class InterviewNotice extends BaseBean {

	// id
	// resumeid
	// enterpriseid enterpriseName jobSeekerName
	// jobseekerheadImage addTime
	// isread readtime content

	public InterviewNotice() {
		super();
		// IsDefault has no field initializer, so this assignment stands. A primitive boolean is
		// already false, so the line only makes the starting value explicit.
		this.IsDefault = false;
	}

	@SerializedName(value = "Id")
	private String Id;
	
	@SerializedName(value = "EnterpriseId")
	private String EnterpriseId;
	@SerializedName(value = "EnterpriseName")
	private String EnterpriseName;
	
	@SerializedName(value = "JobSeekerName")
	private String JobSeekerName;
	
	@SerializedName(value = "ResumeId")
	private String ResumeId;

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

	/**
	 * Returns the path as stored; unlike Friend.getHeadImage, it is not resolved through
	 * AppConfig.
	 */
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
	@SerializedName(value = "JobSeekerHeadImage")
	private String JobSeekerHeadImage;
	@SerializedName(value = "AddTime")
	private String AddTime;

	 /**
	  * Carries no annotation, yet Gson still maps it under the key IsDefault unless it is
	  * configured to skip unannotated fields.
	  */
	 private boolean IsDefault;
	
	@SerializedName(value = "IsRead")
	private boolean IsRead;
	
	@SerializedName(value = "ReadTime")
	private String ReadTime;
	
	@SerializedName(value = "Content")
	private String Content;

	public boolean isIsDefault() {
		return IsDefault;
	}

	public void setIsDefault(boolean isDefault) {
		IsDefault = isDefault;
	}
}
