/*
 * Contact details for a resume: phone, email and Qq, all strings with plain getters and setters.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * 简历的联系方式（Company/Resume/GetResumeContactWay）。
 */
public class ResumeContactWay extends BaseBean {
    private String Phone;
    private String Email;
    /**
     * Maps the all-caps JSON key QQ onto the field Qq. Gson matches names by exact case, so
     * without this annotation the value would stay null.
     */
    @SerializedName("QQ")
    private String Qq;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String value) {
        Phone = value;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String value) {
        Email = value;
    }

    public String getQq() {
        return Qq;
    }

    public void setQq(String value) {
        Qq = value;
    }
}
