/*
 * Carries a mode number and a list of enterprise names, which Gson reads from the keys Mode and
 * ShieldEnterpriseNames.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 职位屏蔽设置实体
 */
public class SecuritySet extends BaseBean{
    /**
     * An int that stays 0 when the key is missing from the JSON.
     */
    @SerializedName("Mode")
    private int Mode;
    @SerializedName("ShieldEnterpriseNames")
    private List<String> ShieldEnterpriseNames;

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this bean.
     */
    public List<String> getShieldEnterpriseNames() {
        return ShieldEnterpriseNames;
    }

    public void setShieldEnterpriseNames(List<String> shieldEnterpriseNames) {
        ShieldEnterpriseNames = shieldEnterpriseNames;
    }
}
