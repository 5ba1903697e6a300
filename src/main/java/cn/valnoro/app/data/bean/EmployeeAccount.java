/*
 * Holds the job seeker's account as Gson decodes it from server JSON, filling each annotated field
 * from the key named in its @SerializedName. Profile strings, resume flags, counters and two ID
 * lists sit side by side in one flat object, and callers read them back through getters. The only
 * getter that changes its value is the head-picture one, which passes the stored path through
 * AppConfig before returning it.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 员工端账户信息
 */
public class EmployeeAccount extends BaseBean {

    /**
     * The annotation fixes the JSON key, so renaming an annotated field does not change parsing,
     * but editing the annotation value does.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("Rold")
    private String Rold;
    @SerializedName("NickName")
    private String NickName;
    @SerializedName("HeadPic")
    private String HeadPic;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("RealName")
    private String RealName;
    /**
     * RegisterTime stays the raw string from the JSON, and no date parsing happens in this class.
     */
    @SerializedName("RegisterTime")
    private String RegisterTime;
    /**
     * 简历完成度
     */
    @SerializedName("Proportion")
    private int Proportion;
    /**
     * 是否有基本信息
     */
    @SerializedName("IsHasResumeBaseInfo")
    private boolean IsHasResumeBaseInfo;
    /**
     * 是否有主简历
     */
    @SerializedName("IsHasResume")
    private boolean IsHasResume;
    /**
     * 收藏职位数量
     */
    @SerializedName("JobCollectsCount")
    private int JobCollectsCount;
    /**
     * 收藏企业数量
     */
    @SerializedName("EnterpriseCollectsCount")
    private int EnterpriseCollectsCount;
    /**
     * 投递记录数量
     */
    @SerializedName("JobApplysCount")
    private int JobApplysCount;
    /**
     * 企业给我的简历数量
     */
    @SerializedName("ReceptionMailsCount")
    private int ReceptionMailsCount;
    /**
     * 系统消息
     */
    @SerializedName("InformCount")
    private int InformCount;
    private String Token;
    /** The IM (RongCloud) login token, from the key "RongYunToken". */
    private String RongYunToken;


    /**
     * 邮件数量
     */
    @SerializedName("MailCount")
    private int MailCount;
    /**
     * 未读邮件数量
     */
    @SerializedName("MailNotReadCount")
    private int MailNotReadCount;



    /**
     * 收藏的职位ID
     */
    @SerializedName("CollectJobIds")
    private List<String> CollectJobIds;
    /**
     * The two ID lists stay null when their keys are missing, while the int counters read 0 and
     * the booleans read false, so a missing "JobApplysCount" looks the same as a real zero.
     */
    @SerializedName("JobApplyIds")
    private List<String> JobApplyIds;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getRold() {
        return Rold;
    }

    public void setRold(String value) {
        this.Rold = value;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String value) {
        this.NickName = value;
    }

    public String getHeadPic() {
        // AppConfig.getAbsoluteImgUrl is applied on each read, not on storage, so the field keeps
        // the raw value; passing getHeadPic() into setHeadPic stores the converted string, and the
        // next read converts it again.
        return AppConfig.getAbsoluteImgUrl(HeadPic);
    }

    public void setHeadPic(String value) {
        this.HeadPic = value;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String value) {
        this.Phone = value;
    }

    public String getRegisterTime() {
        return RegisterTime;
    }

    public void setRegisterTime(String value) {
        this.RegisterTime = value;
    }

    public int getProportion() {
        return Proportion;
    }

    public void setProportion(int value) {
        this.Proportion = value;
    }

    /**
     * The doubled "isIs" comes from the field name IsHasResumeBaseInfo and is the name callers
     * must use.
     */
    public boolean isIsHasResumeBaseInfo() {
        return IsHasResumeBaseInfo;
    }

    public void setIsHasResumeBaseInfo(boolean value) {
        this.IsHasResumeBaseInfo = value;
    }

    public boolean isIsHasResume() {
        return IsHasResume;
    }

    public void setIsHasResume(boolean value) {
        this.IsHasResume = value;
    }

    public int getJobCollectsCount() {
        return JobCollectsCount;
    }

    public void setJobCollectsCount(int value) {
        this.JobCollectsCount = value;
    }

    public int getEnterpriseCollectsCount() {
        return EnterpriseCollectsCount;
    }

    public void setEnterpriseCollectsCount(int value) {
        this.EnterpriseCollectsCount = value;
    }

    public int getJobApplysCount() {
        return JobApplysCount;
    }

    public void setJobApplysCount(int value) {
        this.JobApplysCount = value;
    }

    public int getReceptionMailsCount() {
        return ReceptionMailsCount;
    }

    public void setReceptionMailsCount(int value) {
        this.ReceptionMailsCount = value;
    }

    public int getInformCount() {
        return InformCount;
    }

    public void setInformCount(int value) {
        this.InformCount = value;
    }

    public List<String> getCollectJobIds() {
        // Returns the stored list itself, not a copy, so a caller that adds or removes IDs changes
        // this bean.
        return CollectJobIds;
    }

    public void setCollectJobIds(List<String> value) {
        this.CollectJobIds = value;
    }

    public List<String> getJobApplyIds() {
        return JobApplyIds;
    }

    public void setJobApplyIds(List<String> value) {
        this.JobApplyIds = value;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        this.RealName = realName;
    }

    public String getToken() {
        return Token;
    }

    public String getRongYunToken() {
        return RongYunToken;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getMailCount() {
        return MailCount;
    }

    public void setMailCount(int mailCount) {
        MailCount = mailCount;
    }

    /**
     * MailNotReadCount and MailCount come from separate keys, and nothing here checks that the
     * unread count stays at or below the total.
     */
    public int getMailNotReadCount() {
        return MailNotReadCount;
    }

    public void setMailNotReadCount(int mailNotReadCount) {
        MailNotReadCount = mailNotReadCount;
    }


}
