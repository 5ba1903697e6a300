/*
 * Wraps a single MsgReplyId string with a plain getter and setter; the field carries no
 * @SerializedName annotation.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

public class MessageRelyId extends BaseBean {

    private String MsgReplyId;

    public String getMsgReplyId() {
        return MsgReplyId;
    }

    public void setMsgReplyId(String MsgReplyId) {
        this.MsgReplyId = MsgReplyId;
    }
}
