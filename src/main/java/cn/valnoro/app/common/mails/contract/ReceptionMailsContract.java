/*
 * Declares a list view and presenter for received mails. The presenter adds marking an inform or a
 * mail as read by id to the inherited list handling. The view also takes a separate list of inform
 * mails for its header.
 */
package cn.valnoro.app.common.mails.contract;

import cn.valnoro.app.base.contract.BaseListContract;
import cn.valnoro.app.data.bean.InformMail;

import java.util.ArrayList;

public interface ReceptionMailsContract {

    interface View<M1> extends cn.valnoro.app.base.contract.BaseListContract.View<M1> {

        //给头部输入邮件,更新数据
        void setHeaderViewData(ArrayList<InformMail> inform);

    }

    interface Presenter<V extends cn.valnoro.app.base.contract.BaseListContract.View> extends cn.valnoro.app.base.contract.BaseListContract.Presenter<V> {

        void readInform(String id);

        void readMailContent(String id);

    }
}
