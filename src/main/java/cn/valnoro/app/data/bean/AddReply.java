/*
 * Request body for posting a reply: a message id and the reply text, written under the keys MsgId
 * and Content.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/* 评论广场消息（Api.addReply 序列化后提交）**/

public class AddReply extends BaseBean {

    /**
     * The explicit key equals the field name, so renaming the field in code keeps the JSON key
     * unchanged.
     */
    @SerializedName("MsgId")
    private String MsgId;
    @SerializedName("Content")
    private String Content;

    public String getMsgId() {
        return MsgId;
    }

    public void setMsgId(String MsgId) {
        this.MsgId = MsgId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
