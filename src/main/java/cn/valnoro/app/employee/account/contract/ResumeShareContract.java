/*
 * Declares three presenter requests keyed by resume id, with two view callbacks, inited and
 * refresh, that each deliver a ShareInfo bean.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.ShareInfo;

public interface ResumeShareContract {

    interface View extends BaseContract.View {
        void inited(ShareInfo info);
        void refresh(ShareInfo info);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void isInitShareResume(String resumeId);
        void shareResume(String resumeId);

        void refreshResume(String resumeId);
    }
}
