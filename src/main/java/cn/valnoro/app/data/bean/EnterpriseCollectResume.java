/*
 * Pairs a collected resume with the time it was collected, both decoded by Gson from the keys
 * "AddTime" and "Resume".
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * 企业收藏的简历Bean
 */

public class EnterpriseCollectResume  extends BaseBean{


    /*  AddTime 收藏时间
     Resume- 简历信息 */

    @SerializedName("AddTime")
    private String mAddTime;

    /**
     * The whole "Resume" object decodes into a MainResume, and the field stays null when that key
     * is missing.
     */
    @SerializedName("Resume")
    private MainResume mMainResume;

    public String getAddTime() {
        return mAddTime;
    }

    public void setAddTime(String mAddTime) {
        this.mAddTime = mAddTime;
    }

    public MainResume getMainResume() {
        return mMainResume;
    }

    public void setMainResume(MainResume mMainResume) {
        this.mMainResume = mMainResume;
    }

}
