package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface EmployeeModifyQqOrWechatContract {

    interface View extends BaseContract.View {

        void bindSuccess();

        void bindFailure();

        /**
         * Parameter order here is openId, nickName, profilePicture, unlike the login contract's
         * openId, profilePicture, nickName.
         */
        void showBindAccountView(String openId, String nickName, String profilePicture);

        void relieveWechatAuthSuccess();

        void relieveQqAuthSuccess();

        void isRelieveWechatSuccess(boolean isBind);

        void isRelieveQQSucess(boolean isBind);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void wechatBind(String openId, String nickName, String profilePicture);

        void qqBind(String openId, String nickName, String profilePicture);

        void relieveWechatAuth();

        void relieveQqAuth();

        /**
         * Each isRelieve query has a matching View callback that carries a boolean isBind.
         */
        void isRelieveQQAuth();

        void isRelieveWechatAuth();
    }
}
