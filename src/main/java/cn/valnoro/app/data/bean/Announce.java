/*
 * Holds one announcement record for Gson: each @SerializedName key fills the private field of the
 * same name, and the getters and setters read or replace that field with no checks or conversion.
 * Keys absent from the JSON leave the strings null and IsLink false, so callers should guard
 * Content, Pic and Url.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class Announce extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Content")
    private String Content;
    @SerializedName("Pic")
    private String Pic;
    @SerializedName("ReleaseTime")
    private String ReleaseTime;
    /**
     * IsLink and Url are stored independently; nothing here requires Url to be set when IsLink is
     * true.
     */
    @SerializedName("IsLink")
    private boolean IsLink;
    @SerializedName("Url")
    private String Url;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public boolean isIsLink() {
        return IsLink;
    }

    public void setIsLink(boolean IsLink) {
        this.IsLink = IsLink;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
