/*
 * Defines account-and-password login for enterprises. The presenter fetches a captcha image and
 * signs in with account, password, captcha key and typed captcha. The view gets success or a
 * failure tip.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.CaptureType;

/**
 * 描述：企业账号密码登录
 */

public interface EnterpriseLoginContract {
    interface View extends BaseContract.View {
        void loginSuccess();

        void loginFailure(String errorTip);

        /**
         * Receives the captcha image as a Base64 string.
         */
        void setCaptcha(String base64Image);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        void singIn(String account,String password,String captchaKey,String captcha);
        void getCurrentUser();
        /**
         * Width, height and type shape the requested captcha.
         */
        void getCaptcha(int width,int height,CaptureType captureType);
    }
}
