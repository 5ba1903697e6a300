/*
 * Wraps a single HeadPic string from JSON and returns it exactly as stored, without URL
 * resolution.
 */
package cn.valnoro.app.data.bean;

import com.google.gson.annotations.SerializedName;

public class HeadPicImage {

	@SerializedName(value = "HeadPic")
	private String HeadPic;

	public String getHeadPic() {

		return HeadPic;
	}

	public void setHeadPic(String headPic) {
		HeadPic = headPic;
	}
	
}
