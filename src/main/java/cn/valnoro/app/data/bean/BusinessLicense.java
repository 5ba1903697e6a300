/*
 * Holds a reply text and a numeric status from JSON. The m-prefixed fields bind to the unprefixed
 * keys through @SerializedName, and a missing Status leaves the int at 0.
 */
package cn.valnoro.app.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessLicense implements Serializable{
    /**
     * ReplyContent : string
     * Status : 0
     */

    @SerializedName("ReplyContent")
    private String mReplyContent;
    @SerializedName("Status")
    private int mStatus;

    public String getReplyContent() {
        return mReplyContent;
    }

    public void setReplyContent(String mReplyContent) {
        this.mReplyContent = mReplyContent;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }
}
