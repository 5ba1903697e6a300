/*
 * Defines the enterprise registration guide. The presenter loads the base info and saves it as a
 * JSON string. The view receives those results and also has callbacks for progress, an uploaded
 * image URL and a business license update.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.EnterpriseInfo;

/**
 * 描述：企业注册指引：contract
 */

public interface EnterpriseRegisterGuideContract {
    interface View extends BaseContract.View {
        void getEnterpriseBaseInfoSuccess(EnterpriseInfo info);//获取企业基本信息成功
        void upProgress(int progress);//提交修改个人基本信息进度
        void uploadImgSuccess(String url);
        void updateEnterpriseInfoSuccess();
        void updateBusinessLicenseSuccess();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        void getEnterpriseBaseInfo();
        /**
         * Takes the whole enterprise info as JSON.
         */
        void updateEnterpriseInfo(String json);
    }
}
