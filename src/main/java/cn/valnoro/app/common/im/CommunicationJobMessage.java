/*
 * Defines a custom chat message that carries one job posting (title, pay, department, release
 * time, enterprise name and logo, sender name) between the two sides of a conversation. encode
 * turns the fields into a UTF-8 JSON object for the wire, and the byte[] constructor reads the
 * same keys back. writeToParcel and the Parcel constructor copy all twelve fields in one fixed
 * order so the object can pass through Android parcels. Every field is a plain string with a
 * getter and setter, and the setters are what the JSON decoder uses to fill the object.
 */
package cn.valnoro.app.common.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import cn.valnoro.app.utils.EmployeeAccountHelper;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:CommunicationJobMsg", flag = 3)
public class CommunicationJobMessage extends MessageContent {

	private String EnterpriseName;
	private String JobName;
	private String JobType;
	private String Pay;
	private String JobPayUnit;
	private String JobNature;
	private String Department;
	private String RecruitingCount;
	private String PayWay;
	private String ReleaseTime;
	private String EnterpriseLogoSmall;
	private String UserName;
	/**
	 * Empty constructor for the sending side; the caller fills the fields through the setters
	 * before encode runs.
	 */
	public CommunicationJobMessage() {

	}

	@Override
	public byte[] encode() {

		// Each put with a null value leaves that key out of the object, so unset fields do not
		// appear in the payload.
		JSONObject jsonObj = new JSONObject();

		try {

			jsonObj.put("JobName", getJobName());

			jsonObj.put("JobType", getJobType());

			jsonObj.put("Pay", getPay());

			jsonObj.put("JobPayUnit", getJobPayUnit());

			jsonObj.put("JobNature", getJobNature());

			jsonObj.put("Department", getDepartment());

			jsonObj.put("RecruitingCount", getRecruitingCount());

			jsonObj.put("PayWay", getPayWay());

			jsonObj.put("ReleaseTime", getReleaseTime());

			// The getter turns a null logo into "", so the EnterpriseLogoSmall key is always
			// written.
			jsonObj.put("EnterpriseLogoSmall", getEnterpriseLogoSmall());
			jsonObj.put("EnterpriseName", getEnterpriseName());
			// The sender name comes from the current account's real name, not from the UserName
			// field, so the receiver sees whoever encoded the message.
			jsonObj.put("UserName", EmployeeAccountHelper.getAccountInfo().getRealName());
		} catch (JSONException e) {
			// A put that fails is only logged, and the keys added before it are still encoded
			// below.
			Log.e("JSONException", e.getMessage());
		}

		try {
			return jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Reached only when the UTF-8 conversion fails, in which case no payload is produced.
		return null;
	}

	public CommunicationJobMessage(byte[] data) {
		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);

			// Each has check means a key missing from the payload leaves its field null rather
			// than setting it to an empty string.
			if (jsonObj.has("JobName"))
				setJobName(jsonObj.optString("JobName"));

			if (jsonObj.has("JobType"))
				setJobType(jsonObj.optString("JobType"));

			if (jsonObj.has("Pay"))
				setPay(jsonObj.optString("Pay"));

			if (jsonObj.has("JobPayUnit"))
				setJobPayUnit(jsonObj.optString("JobPayUnit"));

			if (jsonObj.has("JobNature"))
				setJobNature(jsonObj.optString("JobNature"));

			if (jsonObj.has("Department"))
				setDepartment(jsonObj.optString("Department"));

			if (jsonObj.has("RecruitingCount"))
				setRecruitingCount((jsonObj.optString("RecruitingCount")));

			if (jsonObj.has("PayWay"))
				setPayWay((jsonObj.optString("PayWay")));

			if (jsonObj.has("ReleaseTime"))
				setReleaseTime((jsonObj.optString("ReleaseTime")));

			if (jsonObj.has("EnterpriseLogoSmall"))
				setEnterpriseLogoSmall((jsonObj.optString("EnterpriseLogoSmall")));
			
			if (jsonObj.has("EnterpriseName"))
				setEnterpriseName((jsonObj.optString("EnterpriseName")));
			
			// UserName is read back here, so the receiving side shows the sender's real name that
			// encode wrote.
			if (jsonObj.has("UserName"))
				setUserName((jsonObj.optString("UserName")));

		} catch (JSONException e) {
			Log.d("JSONException", e.getMessage());
		}
	}

	public String getJobName() {
		return JobName;
	}

	public void setJobName(String jobName) {
		JobName = jobName;
	}

	public String getJobType() {
		return JobType;
	}

	public void setJobType(String jobType) {
		JobType = jobType;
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

	public String getJobNature() {
		return JobNature;
	}

	public void setJobNature(String jobNature) {
		JobNature = jobNature;
	}

	public String getDepartment() {
		return Department;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	public String getRecruitingCount() {
		return RecruitingCount;
	}

	public void setRecruitingCount(String recruitingCount) {
		RecruitingCount = recruitingCount;
	}

	public String getPayWay() {
		return PayWay;
	}

	public void setPayWay(String payWay) {
		PayWay = payWay;
	}

	public String getReleaseTime() {
		return ReleaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		ReleaseTime = releaseTime;
	}

	public String getEnterpriseLogoSmall() {
		return EnterpriseLogoSmall == null ? "" : EnterpriseLogoSmall;
	}

	public void setEnterpriseLogoSmall(String enterpriseLogoSmall) {
		EnterpriseLogoSmall = enterpriseLogoSmall;
	}

	/**
	 * Parcel entry point required by Parcelable; createFromParcel hands the parcel to the
	 * protected constructor, which reads the fields back in write order.
	 */
	public static final Parcelable.Creator<CommunicationJobMessage> CREATOR = new Parcelable.Creator<CommunicationJobMessage>() {

		@Override
		public CommunicationJobMessage createFromParcel(Parcel source) {
			return new CommunicationJobMessage(source);
		}

		@Override
		public CommunicationJobMessage[] newArray(int size) {
			return new CommunicationJobMessage[size];
		}
	};

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getEnterpriseName() {
		return EnterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		EnterpriseName = enterpriseName;
	}

	/**
	 * 将当前对象中的数据写入Parcel中。
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(JobName);
		dest.writeString(JobType);
		dest.writeString(Pay);
		dest.writeString(JobPayUnit);
		dest.writeString(JobNature);
		dest.writeString(Department);
		dest.writeString(RecruitingCount);
		dest.writeString(PayWay);
		dest.writeString(ReleaseTime);
		// EnterpriseName is written before EnterpriseLogoSmall, and the Parcel constructor must
		// keep that same order or the two values end up swapped.
		dest.writeString(EnterpriseName);
		dest.writeString(EnterpriseLogoSmall);
		dest.writeString(UserName);
	}

	/**
	 * Reads the fields in the same order as writeToParcel writes them.
	 */
	protected CommunicationJobMessage(Parcel in) {
		JobName=in.readString();
		JobType=in.readString();
		Pay=in.readString();
		JobPayUnit=in.readString();
		JobNature=in.readString();
		Department=in.readString();
		RecruitingCount=in.readString();
		PayWay=in.readString();
		ReleaseTime=in.readString();
		EnterpriseName=in.readString();
		EnterpriseLogoSmall=in.readString();
		UserName=in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only strings and no file descriptors.
		return 0;
	}
}
