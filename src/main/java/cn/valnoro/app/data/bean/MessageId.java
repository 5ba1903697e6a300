/*
 * Wraps a single MsgId string with a plain getter and setter; the field carries no
 * @SerializedName.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

public class MessageId extends BaseBean {

    private String MsgId;

    public String getMsgId() {
        return MsgId;
    }

    public void setMsgId(String MsgId) {
        this.MsgId = MsgId;
    }
}
