/*
 * Wraps a shared resume and its share record: Gson fills the JSON object "Resume" into a
 * ProfessionalDetail and the object "ShareInfo" into a ShareInfo.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * 分享简历
 */
public class ShareResumeInfo extends BaseBean {
    /**
     * The field name differs from its JSON key "Resume", so only the annotation links the two.
     */
    @SerializedName("Resume")
    private ProfessionalDetail mProfessionalDetail;
    @SerializedName("ShareInfo")
    private ShareInfo mShareInfo;

    public ProfessionalDetail getProfessionalDetail() {
        return mProfessionalDetail;
    }

    public void setProfessionalDetail(ProfessionalDetail professionalDetail) {
        this.mProfessionalDetail = professionalDetail;
    }

    public ShareInfo getShareInfo() {
        return mShareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.mShareInfo = shareInfo;
    }
}
