/*
 * Wraps a single id read from the JSON key "CareeFairId"; that key must match the server's
 * spelling exactly for Gson to fill the field.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class CareerFair extends BaseBean {

    @SerializedName("CareeFairId")
    private String CareeFairId;

    public String getCareeFairId() {
        return CareeFairId;
    }

    public void setCareeFairId(String CareeFairId) {
        this.CareeFairId = CareeFairId;
    }
}
