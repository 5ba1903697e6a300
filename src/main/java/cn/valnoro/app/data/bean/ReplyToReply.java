/*
 * Carries a reply's Content together with two identifiers, MsgId and ReplyId, each mapped to the
 * JSON key of the same name. The accessors only read and write the fields; no field is checked or
 * defaulted.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/* 回复**/

public class ReplyToReply extends BaseBean {

    @SerializedName("MsgId")
    private String MsgId;
    @SerializedName("ReplyId")
    private String ReplyId;
    @SerializedName("Content")
    private String Content;

    public String getMsgId() {
        return MsgId;
    }

    public void setMsgId(String MsgId) {
        this.MsgId = MsgId;
    }

    public String getReplyId() {
        return ReplyId;
    }

    public void setReplyId(String ReplyId) {
        this.ReplyId = ReplyId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
