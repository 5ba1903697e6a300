/*
 * Holds one enterprise record (id, image, name, nature, head count, registered capital and a Time
 * string), which Gson fills from the JSON keys named in the @SerializedName annotations. Every
 * getter returns its field unchanged except getEnterpriseImage, which passes the stored value
 * through AppConfig.getAbsoluteImgUrl each time it is called.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>描述：谁查看了招聘</p>
 */


public class JobWhoReadInfo extends BaseBean {

    @SerializedName("EnterpriseId")
    private String EnterpriseId;
    @SerializedName("EnterpriseImage")
    private String EnterpriseImage;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;
    @SerializedName("EnterpriseNature")
    private String EnterpriseNature;
    @SerializedName("EnterprisePeopleNum")
    private String EnterprisePeopleNum;
    @SerializedName("EnterpriseRegisteredCapital")
    private String EnterpriseRegisteredCapital;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses or formats it.
     */
    @SerializedName("Time")
    private String Time;

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(String EnterpriseId) {
        this.EnterpriseId = EnterpriseId;
    }

    /**
     * Gson writes the field directly, so the field holds whatever the JSON held and the conversion
     * happens only here, on read; the value a caller gets back can therefore differ from the one
     * given to setEnterpriseImage.
     */
    public String getEnterpriseImage() {
        return AppConfig.getAbsoluteImgUrl(EnterpriseImage);
    }

    /**
     * Stores the value unconverted; the next getEnterpriseImage call applies
     * AppConfig.getAbsoluteImgUrl to it.
     */
    public void setEnterpriseImage(String EnterpriseImage) {
        this.EnterpriseImage = EnterpriseImage;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getEnterpriseNature() {
        return EnterpriseNature;
    }

    public void setEnterpriseNature(String EnterpriseNature) {
        this.EnterpriseNature = EnterpriseNature;
    }

    public String getEnterprisePeopleNum() {
        return EnterprisePeopleNum;
    }

    public void setEnterprisePeopleNum(String EnterprisePeopleNum) {
        this.EnterprisePeopleNum = EnterprisePeopleNum;
    }

    public String getEnterpriseRegisteredCapital() {
        return EnterpriseRegisteredCapital;
    }

    public void setEnterpriseRegisteredCapital(String EnterpriseRegisteredCapital) {
        this.EnterpriseRegisteredCapital = EnterpriseRegisteredCapital;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }
}
