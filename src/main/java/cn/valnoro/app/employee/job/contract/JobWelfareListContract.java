/*
 * Has the same shape as JobNewListContract: the non-refreshing list contract plus a setUpdateData
 * callback on the View.
 */
package cn.valnoro.app.employee.job.contract;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;

public  interface  JobWelfareListContract {

    interface  Presenter<V extends  View> extends BaseListNoRefreshContract.Presenter<V>{

    }
    interface   View<M1> extends  BaseListNoRefreshContract.View<M1>{
        void setUpdateData();
    }
}
