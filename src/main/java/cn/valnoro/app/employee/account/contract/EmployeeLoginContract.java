/*
 * Declares the password-login contract. The presenter signs in with an account, a password, a
 * captcha answer and a captcha key, fetches a captcha image of a given size and type, takes WeChat
 * or QQ login data, and loads the current user. The view declares callbacks for success, a failure
 * or forbidden-user message, a base64 captcha, dismissing the progress dialog, and showing the
 * bind-account screen with the third-party type, open id and token.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.CaptureType;

public interface EmployeeLoginContract {

    interface View extends BaseContract.View {

        void loginSuccess();

        void loginFailure(String message);

        void loginUserForbid(String message);

        void showBindAccountView(String relevanceType, String openId, String token);

        void dismissLoginProgressDialog();

        void setCaptcha(String base64Image);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void singIn(String account, String password, String captcha, String captchaKey);

        void getCaptcha(int width, int height, CaptureType captchaType);

        void wechatLogin(String relevanceType, String openId, String token);

        void qqLogin(String relevanceType, String openId, String token);

        /**
         * Overload of singIn that also takes the relevance type, open id and token, the same three
         * values View.showBindAccountView receives.
         */
        void singIn(String account, String password, String captcha, String captchaKey, String relevanceType, String relevanceOpenId, String relevanceToken);

        void getCurrentUser();
    }
}
