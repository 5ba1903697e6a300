/*
 * Pairs a user name with a job id and a job name, bound by Gson to the keys UserName, JobId and
 * JobName. It extends BaseBean and adds no logic beyond plain accessors.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class SelectJobLog  extends BaseBean{

    @SerializedName("UserName")
    private String UserName;//用户名
    @SerializedName("JobId")
    private String JobId; //职位id
    @SerializedName("JobName")
    private String JobName;//职位名

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getJobId() {
        return JobId;
    }

    public void setJobId(String jobId) {
        JobId = jobId;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

}
