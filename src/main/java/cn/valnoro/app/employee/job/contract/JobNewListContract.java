/*
 * Reuses the non-refreshing list contract unchanged for presenters and adds one View callback,
 * setUpdateData.
 */
package cn.valnoro.app.employee.job.contract;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;

public  interface JobNewListContract{

    interface  Presenter<V extends  View> extends BaseListNoRefreshContract.Presenter<V>{

    }

    interface  View<M1>  extends BaseListNoRefreshContract.View<M1>{

         void setUpdateData( );
    }
}
