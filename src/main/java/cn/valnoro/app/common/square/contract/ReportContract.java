package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

/**
 * Report screen. setReport sends a report with the given reason, and the view learns of success
 * through reportSuccess.
 */
public interface ReportContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1>{

        void reportSuccess();
    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

        void setReport(String reason);
    }
}
