/*
 * Holds one job record parsed by Gson from JSON, covering id, name, image, enterprise name, pay
 * way, pay and time. Only getImage changes its value, by passing the stored path through
 * AppConfig.getAbsoluteImgUrl, while every other getter returns its field as stored.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class JobHistoryInfo extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Image")
    private String Image;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;
    @SerializedName("PayWay")
    private String PayWay;
    @SerializedName("Pay")
    private String Pay;
    @SerializedName("Time")
    private String Time;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * The setter stores the raw path, and this getter converts it on every read. A get-then-set
     * round trip therefore stores an already converted value.
     */
    public String getImage() {
        return AppConfig.getAbsoluteImgUrl(Image);
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    /**
     * Returned exactly as stored. Unlike JobDetail.getPayWay, this getter does no ConstantProvider
     * lookup.
     */
    public String getPayWay() {
        return PayWay;
    }

    public void setPayWay(String PayWay) {
        this.PayWay = PayWay;
    }

    public String getPay() {
        return Pay;
    }

    public void setPay(String Pay) {
        this.Pay = Pay;
    }

    /**
     * Time is returned as the raw string, with no DateHelper formatting applied.
     */
    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }
}
