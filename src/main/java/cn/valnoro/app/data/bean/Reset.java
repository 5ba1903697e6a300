/*
 * Holds the values of one reset request, each bound by @SerializedName to its JSON key, with plain
 * getters and setters. PhoneVercode and Vercode are separate fields with separate keys. The new
 * password goes under the key NewPwd, not the Password key that Register uses.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/* 重置*/
public class Reset extends BaseBean {

    @SerializedName("Phone")
    private String Phone;
    @SerializedName("PhoneVercode")
    private String PhoneVercode;
    @SerializedName("Ident")
    private String Ident;
    /**
     * Stored exactly as passed to setNewPwd; no check or change is made here.
     */
    @SerializedName("NewPwd")
    private String NewPwd;
    @SerializedName("Vercode")
    private String Vercode;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPhoneVercode() {
        return PhoneVercode;
    }

    public void setPhoneVercode(String PhoneVercode) {
        this.PhoneVercode = PhoneVercode;
    }

    public String getIdent() {
        return Ident;
    }

    public void setIdent(String Ident) {
        this.Ident = Ident;
    }

    public String getNewPwd() {
        return NewPwd;
    }

    public void setNewPwd(String NewPwd) {
        this.NewPwd = NewPwd;
    }

    public String getVercode() {
        return Vercode;
    }

    public void setVercode(String Vercode) {
        this.Vercode = Vercode;
    }
}
