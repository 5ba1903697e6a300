/*
 * Represents one job application record as Gson maps it from JSON. It combines a top-level job
 * name and id with a nested MainResume and a nested JobInfo. It implements Serializable directly
 * instead of extending BaseBean, so Java serialization of an instance also requires MainResume and
 * JobInfo to be serializable.
 */
package cn.valnoro.app.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnterpriseNewResume implements Serializable

{
	@SerializedName(value = "JobName")
	private String JobName;

	@SerializedName(value = "JobId")
	private String JobId;
	
	/**
	 * Fields prefixed with m take keys without the prefix. The annotation is what binds them;
	 * without it, Gson would look for the key mApplyTime instead.
	 */
	@SerializedName(value = "ApplyTime")
	private String mApplyTime;

	@SerializedName(value = "IsDispose")
	private boolean mIsDispose;

	@SerializedName(value = "IsPass")
	private boolean mIsPass;

	/**
	 * The JSON key Id lands here and is read through getJobApplyId. There is no getId on this
	 * class.
	 */
	@SerializedName(value = "Id")
	private String mJobApplyId;


	@SerializedName(value = "Resume")
	private MainResume mResume;

	@SerializedName(value = "Job")
	private JobInfo mJobInfo;

	public String getJobName() {
		return JobName;
	}

	public void setJobName(String jobName) {
		JobName = jobName;
	}

	public String getJobId() {
		return JobId;
	}

	public void setJobId(String jobId) {
		JobId = jobId;
	}

	public String getApplyTime() {
		return mApplyTime;
	}

	public void setApplyTime(String mApplyTime) {
		this.mApplyTime = mApplyTime;
	}

	public boolean isDispose() {
		return mIsDispose;
	}

	public void setDispose(boolean mIsDispose) {
		this.mIsDispose = mIsDispose;
	}

	public boolean isPass() {
		return mIsPass;
	}

	public void setPass(boolean mIsPass) {
		this.mIsPass = mIsPass;
	}

	public JobInfo getJobInfo() {
		return mJobInfo;
	}

	public void setJobInfo(JobInfo mJobInfo) {
		this.mJobInfo = mJobInfo;
	}

	public MainResume getResume() {
		return mResume;
	}

	public void setResume(MainResume mResume) {
		this.mResume = mResume;
	}

	public String getJobApplyId() {
		return mJobApplyId;
	}

	public void setJobApplyId(String mJobApplyId) {
		this.mJobApplyId = mJobApplyId;
	}

// 职位名称 Jobname String
// 职位id JobId string
// 申请时间 ApplyTime String
// 是否已经处理 IsDispose bool
// 是否面试通过 IsPass bool
// Resume 求职者简历 MainResume
// Job 职位 JobInfo
	
	

}
