/*
 * Carries a JobId and ResumeId pair as two Gson-mapped strings with plain accessors; both start
 * null, and nothing here checks that either is set or non-empty.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class ApplyJob extends BaseBean {

    @SerializedName("JobId")
    private String JobId;
    @SerializedName("ResumeId")
    private String ResumeId;

    public String getJobId() {
        return JobId;
    }

    public void setJobId(String JobId) {
        this.JobId = JobId;
    }

    public String getResumeId() {
        return ResumeId;
    }

    public void setResumeId(String ResumeId) {
        this.ResumeId = ResumeId;
    }
}
