/*
 * Carries a message's Content and ImgsData, both mapped from JSON by @SerializedName and kept as
 * plain strings that the accessors return unchanged.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class Message extends BaseBean {

    @SerializedName("Content")
    private String Content;
    @SerializedName("ImgsData")
    private String ImgsData;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getImgsData() {
        return ImgsData;
    }

    public void setImgsData(String ImgsData) {
        this.ImgsData = ImgsData;
    }
}
