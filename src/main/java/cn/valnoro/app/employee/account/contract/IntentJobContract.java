package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.data.bean.JobCategory;

import java.util.ArrayList;

public interface IntentJobContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void SelectSuccess( ArrayList<JobCategory> jobCategories);
    }

    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {

        /**
         * Filters the loaded categories by name; results arrive as a JobCategory list through
         * View.SelectSuccess.
         */
        void getSelectData(String keyword);
    }
}
