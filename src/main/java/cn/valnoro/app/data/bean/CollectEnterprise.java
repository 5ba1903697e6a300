/*
 * Represents one collected enterprise entry: the entry's own id, when it was collected, and the
 * enterprise's id and name. Gson binds all four from the keys in @SerializedName.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class CollectEnterprise extends BaseBean {

    /**
     * Getters return the raw values, so any key missing from the response reads as null.
     * CollectTime stays as the text received.
     */
    @SerializedName("EnterpriseCollectId")
    private String EnterpriseCollectId;
    @SerializedName("CollectTime")
    private String CollectTime;
    @SerializedName("EnterpriseId")
    private String EnterpriseId;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;

    public String getEnterpriseCollectId() {
        return EnterpriseCollectId;
    }

    public void setEnterpriseCollectId(String EnterpriseCollectId) {
        this.EnterpriseCollectId = EnterpriseCollectId;
    }

    public String getCollectTime() {
        return CollectTime;
    }

    public void setCollectTime(String CollectTime) {
        this.CollectTime = CollectTime;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(String EnterpriseId) {
        this.EnterpriseId = EnterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }
}
