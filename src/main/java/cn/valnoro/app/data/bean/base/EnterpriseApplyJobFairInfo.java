/*
 * Holds an enterprise's application to a job fair, read by Gson under keys such as CareeFairId,
 * JobNames and JobIds, plus contact details and a remark. Fields use lower-case Java names while
 * @SerializedName keeps the capitalised JSON keys, so renaming a field does not change the wire
 * format.
 */
package cn.valnoro.app.data.bean.base;

import com.google.gson.annotations.SerializedName;

public class EnterpriseApplyJobFairInfo extends BaseBean {

    /**
     * The key is spelled CareeFairId, and the getter and setter keep that spelling; changing the
     * key would stop Gson from matching the JSON.
     */
    @SerializedName("CareeFairId")
    private String careeFairId;
    @SerializedName("JobNames")
    private String jobNames;
    @SerializedName("JobIds")
    private String jobIds;
    @SerializedName("ContactManName")
    private String contactManName;
    @SerializedName("ContactManPhone")
    private String contactManPhone;
    @SerializedName("Remark")
    private String remark;


    public String getCareeFairId() {
        return careeFairId;
    }

    public void setCareeFairId(String careeFairId) {
        this.careeFairId = careeFairId;
    }

    public String getJobNames() {
        return jobNames;
    }

    public void setJobNames(String jobNames) {
        this.jobNames = jobNames;
    }

    public String getJobIds() {
        return jobIds;
    }

    public void setJobIds(String jobIds) {
        this.jobIds = jobIds;
    }

    public String getContactManName() {
        return contactManName;
    }

    public void setContactManName(String contactManName) {
        this.contactManName = contactManName;
    }

    public String getContactManPhone() {
        return contactManPhone;
    }

    public void setContactManPhone(String contactManPhone) {
        this.contactManPhone = contactManPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
