/*
 * Holds app version data read by Gson: the version, minimum version, download URL and text for a
 * notice. The version strings are only stored and never compared here. A separate constraint flag,
 * reached through isConstraint and setConstraint, reports false whenever it has not been set.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本信息
 */
public class VersionInfo extends BaseBean {
    /**
     * Version and MinVersion are plain strings, so any ordering between them has to be worked out
     * by the caller.
     */
    @SerializedName("Version")

    private String Version;
    @SerializedName("DownloadUrl")

    private String DownloadUrl;
    @SerializedName("MinVersion")

    private String MinVersion;
    @SerializedName("Title")

    private String Title;
    @SerializedName("Ticker")

    private String Ticker;
    @SerializedName("Description")

    private String Description;

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public String getMinVersion() {
        return MinVersion;
    }

    public void setMinVersion(String minVersion) {
        MinVersion = minVersion;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTicker() {
        return Ticker;
    }

    public void setTicker(String ticker) {
        Ticker = ticker;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * The field is a Boolean wrapper that can be null, and returning it without this check would
     * unbox null and throw a NullPointerException. So null gives false, and a set value is
     * returned as it is.
     */
    public boolean isConstraint(){
        if(mConstraint==null){
            return false;
        }else{
            return mConstraint;
        }
    }

    public void setConstraint(Boolean constraint) {
        mConstraint = constraint;
    }

    private Boolean mConstraint;
}
