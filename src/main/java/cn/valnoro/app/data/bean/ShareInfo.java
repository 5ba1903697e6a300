/*
 * Describes one share of a resume: its id, resume name, read count, init flag and two time
 * strings. Java fields are camelCase while the JSON keys are PascalCase, so the @SerializedName
 * values are what match the server's data. If a key is missing, readCount stays 0 and isInit stays
 * false.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class ShareInfo extends BaseBean {

    /**
     * Kept as a raw string, so comparing it with the current time is left to the caller.
     */
    @SerializedName("ExpireTime")
    private String expireTime;
    @SerializedName("Id")
    private String id;
    @SerializedName("ReadCount")
    private int readCount;
    @SerializedName("IsInit")
    private boolean isInit;
    @SerializedName("EfficientTime")
    private String efficientTime;
    @SerializedName("ResumeName")
    private String resumeName;

    public void setEfficientTime(String value) {
        this.efficientTime = value;
    }

    public String getEfficientTime() {
        return this.efficientTime;
    }

    public void setResumeName(String value) {
        this.resumeName = value;
    }

    public String getResumeName() {
        return this.resumeName;
    }

    public void setIsInit(boolean value) {
        this.isInit = value;
    }

    /**
     * Named isIsInit because the field is itself called isInit.
     */
    public boolean isIsInit() {
        return this.isInit;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return this.id;
    }

    public void setExpireTime(String value) {
        this.expireTime = value;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public void setReadCount(int value) {
        this.readCount = value;
    }

    public int getReadCount() {
        return this.readCount;
    }

}
