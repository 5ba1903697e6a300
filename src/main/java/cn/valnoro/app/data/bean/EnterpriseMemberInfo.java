/*
 * Carries one enterprise member record mapped by Gson from JSON, with plain pass-through
 * accessors.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class EnterpriseMemberInfo extends BaseBean {
	@SerializedName(value = "UserId")
	private String UserId;

	@SerializedName(value = "Level")
	private int Level;

	@SerializedName(value = "BeginDate")
	private String BeginDate;

	/**
	 * IsPause and IsEnd are primitive booleans, so an omitted key reads as false rather than null.
	 * PauseDate is a separate string that nothing here keeps in step with IsPause.
	 */
	@SerializedName(value = "IsPause")
	private boolean IsPause;

	@SerializedName(value = "PauseDate")
	private String PauseDate;

	@SerializedName(value = "IsEnd")
	private boolean IsEnd;

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}

	public String getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}

	/**
	 * Getter names keep the field's own Is prefix, giving isIsPause and isIsEnd.
	 */
	public boolean isIsPause() {
		return IsPause;
	}

	public void setIsPause(boolean isPause) {
		IsPause = isPause;
	}

	public String getPauseDate() {
		return PauseDate;
	}

	public void setPauseDate(String pauseDate) {
		PauseDate = pauseDate;
	}

	public boolean isIsEnd() {
		return IsEnd;
	}

	public void setIsEnd(boolean isEnd) {
		IsEnd = isEnd;
	}

}
