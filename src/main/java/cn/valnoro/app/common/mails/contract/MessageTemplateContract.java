/*
 * Pairs a list view with a presenter for message templates: the presenter receives the whole
 * template list to update, and the view gets separate callbacks for a successful and a failed
 * update.
 */
package cn.valnoro.app.common.mails.contract;

import cn.valnoro.app.base.contract.BaseListContract;

import java.util.ArrayList;

public interface MessageTemplateContract {

    interface View<M1> extends cn.valnoro.app.base.contract.BaseListContract.View<M1> {


        void updateTemplatesSuccess();
        void updateTemplatesFail(String errMsg);



    }

    interface Presenter<V extends cn.valnoro.app.base.contract.BaseListContract.View> extends cn.valnoro.app.base.contract.BaseListContract.Presenter<V> {


        void updateTemplates(ArrayList<String> templates);


    }
}
