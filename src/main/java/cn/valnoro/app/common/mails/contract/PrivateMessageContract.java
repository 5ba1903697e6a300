/*
 * Declares a non-list view and presenter for private messages: the presenter loads and updates
 * mail templates and sends a message to a recipient id, and the view gets the outcome callbacks.
 */
package cn.valnoro.app.common.mails.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface PrivateMessageContract {

    interface View extends BaseContract.View {


        void sendPrivateMessageSuccess();
        void sendPrivateMessageFail(String errMsg);

        /**
         * Template updates report only failure to the view; there is no matching success callback.
         */
        void updateMailTemplateFail(String errMsg);


    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {



       void getMailTemplates();

       void updateMailTemplates(String toId, String content);

       void sendPrivateMessage(String toId,String content);

    }
}
