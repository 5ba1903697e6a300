/*
 * Holds one banner entry as Gson maps it from JSON: id, name, content, picture path, release time,
 * a link flag and a URL. Only the picture is transformed on read.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class JobBanner extends BaseBean {

	@SerializedName(value = "Id")
	private String Id;

	@SerializedName(value = "Name")
	private String Name;

	@SerializedName(value = "Content")
	private String Content;

	@SerializedName(value = "Pic")
	private String Pic;

	@SerializedName(value = "ReleaseTime")
	private String ReleaseTime;

	/**
	 * IsLink and Url are independent fields; nothing here checks that Url is present when IsLink
	 * is true.
	 */
	@SerializedName(value = "IsLink")
	private boolean IsLink;

	@SerializedName(value = "Url")
	private String Url;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	/**
	 * Resolves the stored path through AppConfig.getAbsoluteImgUrl, while setPic stores its
	 * argument unchanged.
	 */
	public String getPic() {
		return AppConfig.getAbsoluteImgUrl(Pic);
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public String getReleaseTime() {
		return ReleaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		ReleaseTime = releaseTime;
	}

	public boolean isIsLink() {
		return IsLink;
	}

	public void setIsLink(boolean isLink) {
		IsLink = isLink;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}

}
