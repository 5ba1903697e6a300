/*
 * Carries one application record as Gson parses it from JSON, linking an enterprise to jobs whose
 * names and ids are each held as a single string, together with an add time and a pass status.
 * Every accessor reads or writes its field unchanged, and as a BaseBean the record is Serializable
 * for passing between components.
 */
package cn.valnoro.app.data.bean.base;

import com.google.gson.annotations.SerializedName;

public class ApplyDetail extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Number")
    private String Number;
    @SerializedName("EnterpriseId")
    private String EnterpriseId;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;
    @SerializedName("EnterpriseAddress")
    private String EnterpriseAddress;
    /**
     * JobNamesD and JobIdsD are single strings; any splitting into separate jobs happens outside
     * this class, and the two are not checked against each other.
     */
    @SerializedName("JobNamesD")
    private String JobNamesD;
    @SerializedName("JobIdsD")
    private String JobIdsD;
    @SerializedName("AddTime")
    private String AddTime;
    /**
     * IsPass is an int rather than a boolean, so it is 0 when the JSON omits it; the meaning of
     * other values is not defined here.
     */
    @SerializedName("IsPass")
    private int IsPass;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getEnterpriseAddress() {
        return EnterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        EnterpriseAddress = enterpriseAddress;
    }

    public String getJobNamesD() {
        return JobNamesD;
    }

    public void setJobNamesD(String jobNamesD) {
        JobNamesD = jobNamesD;
    }

    public String getJobIdsD() {
        return JobIdsD;
    }

    public void setJobIdsD(String jobIdsD) {
        JobIdsD = jobIdsD;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public int getIsPass() {
        return IsPass;
    }

    public void setIsPass(int isPass) {
        IsPass = isPass;
    }
}
