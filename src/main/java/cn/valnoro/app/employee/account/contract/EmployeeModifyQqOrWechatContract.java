/*
 * Declares binding, unbinding and bind-status queries for WeChat and QQ accounts, each with its
 * own view callback. The bind requests take the third-party type, open id and token, the same
 * three values that showBindAccountView receives. The two status queries report back through
 * boolean callbacks.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface EmployeeModifyQqOrWechatContract {

    interface View extends BaseContract.View {

        void bindSuccess();

        void bindFailure();

        void showBindAccountView(String relevanceType, String openId, String token);

        void relieveWechatAuthSuccess();

        void relieveQqAuthSuccess();

        void isRelieveWechatSuccess(boolean isBind);

        void isRelieveQQSucess(boolean isBind);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void wechatBind(String relevanceType, String openId, String token);

        void qqBind(String relevanceType, String openId, String token);

        void relieveWechatAuth();

        void relieveQqAuth();

        void isRelieveQQAuth();

        void isRelieveWechatAuth();
    }
}
