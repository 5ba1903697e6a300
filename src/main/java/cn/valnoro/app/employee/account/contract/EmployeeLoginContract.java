package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.CaptureType;

public interface EmployeeLoginContract {

    interface View extends BaseContract.View {

        void loginSuccess();

        void loginFailure(String message);

        void loginUserForbid(String message);

        void showBindAccountView(String openId, String profilePicture, String nickName);

        void dismissLoginProgressDialog();

        void setCaptcha(String key);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void singIn(String account, String password, String captcha, String captchaKey);

        /**
         * The captcha result is delivered through View.setCaptcha, not as a return value.
         */
        void getCaptcha(int width, int height, CaptureType captchaType);

        void wechatLogin(String openId, String profilePicture, String nickName);

        void qqLogin(String openId, String profilePicture, String nickName);

        /**
         * Overload of singIn that also takes openId, profilePicture and nickName, the same three
         * values View.showBindAccountView receives.
         */
        void singIn(String account, String password, String captcha, String captchaKey, String openId, String profilePicture, String nickName);

        void getCurrentUser();
    }
}
