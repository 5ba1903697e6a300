/*
 * Collects the values of one registration request under the JSON keys given by @SerializedName,
 * with a plain getter and setter for each field and no checks. The three Relevance fields stand
 * apart from the phone, code and password fields. Their setters take shorter parameter names
 * (type, openId, token) but store the values unchanged.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/* 注册*/
public class Register extends BaseBean {
    @SerializedName("AreaId")
    private String AreaId;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("PhoneVercode")
    private String PhoneVercode;
    /**
     * Written under the key Password exactly as passed to setPassword; this class applies no
     * transformation.
     */
    @SerializedName("Password")
    private String Password;
    @SerializedName("Vercode")
    private String Vercode;
    @SerializedName("Ident")
    private String Ident;
    @SerializedName("RelevanceType")
    private String RelevanceType;
    @SerializedName("RelevanceOpenId")
    private String RelevanceOpenId;
    /**
     * With Gson's default settings, null fields are omitted when the object is written, so a
     * request built without the Relevance values sends none of those keys.
     */
    @SerializedName("RelevanceToken")
    private String RelevanceToken;

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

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

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getVercode() {
        return Vercode;
    }

    public void setVercode(String Vercode) {
        this.Vercode = Vercode;
    }

    public String getIdent() {
        return Ident;
    }

    public void setIdent(String Ident) {
        this.Ident = Ident;
    }

    public String getRelevanceType() {
        return RelevanceType;
    }

    public void setRelevanceType(String type) {
        this.RelevanceType = type;
    }

    public String getRelevanceOpenId() {
        return RelevanceOpenId;
    }

    public void setRelevanceOpenId(String openId) {
        this.RelevanceOpenId = openId;
    }

    public String getRelevanceToken() {
        return RelevanceToken;
    }

    public void setRelevanceToken(String token) {
        this.RelevanceToken = token;
    }
}
