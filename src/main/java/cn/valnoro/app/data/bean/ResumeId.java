/*
 * Wraps a single string read from or written to the JSON key ResumeId; its getter and setter pass
 * the value through unchanged.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class ResumeId extends BaseBean {

    /**
     * ResumeId : 接口返回简历id
     */

    @SerializedName("ResumeId")
    private String ResumeId;

    public String getResumeId() {
        return ResumeId;
    }

    public void setResumeId(String ResumeId) {
        this.ResumeId = ResumeId;
    }
}
