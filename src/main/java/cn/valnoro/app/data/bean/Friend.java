/*
 * Describes one contact as Gson maps it from JSON. Accessors pass values through, except the head
 * image, which is resolved through AppConfig on read.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class Friend extends BaseBean {
	@SerializedName(value = "UserNickName")
	private String UserNickName;

	@SerializedName(value = "UserId")
	private String UserId;

	@SerializedName(value = "HeadImage")
	private String HeadImage;

	@SerializedName(value = "Phone")
	private String Phone;

	/**
	 * Stored as received; nothing here derives it from the nickname.
	 */
	@SerializedName(value = "FirstPinyin")
	private String FirstPinyin;

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public void setUserNickName(String userNickName) {
		UserNickName = userNickName;
	}

	/**
	 * Returns AppConfig.getAbsoluteImgUrl of the stored value, while setHeadImage stores its
	 * argument unchanged. Reading after a set therefore does not necessarily give back the same
	 * string.
	 */
	public String getHeadImage() {

		return AppConfig.getAbsoluteImgUrl(HeadImage);
	}

	public void setHeadImage(String headImage) {
		HeadImage = headImage;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getFirstPinyin() {
		return FirstPinyin;
	}

	public void setFirstPinyin(String firstPinyin) {
		FirstPinyin = firstPinyin;
	}

}
