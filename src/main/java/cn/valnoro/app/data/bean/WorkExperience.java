/*
 * Holds one work-history entry filled by Gson from JSON, with plain getters and setters.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class WorkExperience extends BaseBean {

    @SerializedName("JobCompany")
    private String JobCompany;
    @SerializedName("JobName")
    private String JobName;
    @SerializedName("JobinTime")
    private String JobinTime;
    @SerializedName("JoboutTime")
    private String JoboutTime;
    @SerializedName("JobDetail")
    private String JobDetail;

    public String getJobCompany() {
        return JobCompany;
    }

    public void setJobCompany(String jobCompany) {
        JobCompany = jobCompany;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    /**
     * The start time, end time and detail getters return an empty string instead of null, so
     * callers can concatenate or display them directly; the company and job name getters still
     * return null when absent.
     */
    public String getJobinTime() {
        if (JobinTime == null) {
            return "";
        }
        return JobinTime;
    }

    public void setJobinTime(String jobinTime) {
        JobinTime = jobinTime;
    }

    public String getJoboutTime() {
        if (JoboutTime == null) {
            return "";
        }
        return JoboutTime;
    }

    public void setJoboutTime(String joboutTime) {
        JoboutTime = joboutTime;
    }

    /**
     * The same null-to-empty rule written as a ternary; the stored field itself stays null.
     */
    public String getJobDetail() {
        return JobDetail == null ? "" : JobDetail;
    }

    public void setJobDetail(String jobDetail) {
        JobDetail = jobDetail;
    }
}
