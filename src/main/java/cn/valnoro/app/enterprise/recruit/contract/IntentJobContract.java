/*
 * Ties a list view to a presenter for job categories: getSelectData takes a search keyword, and
 * SelectSuccess hands the view an ArrayList of JobCategory items.
 */
package cn.valnoro.app.enterprise.recruit.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.data.bean.JobCategory;

import java.util.ArrayList;

public interface IntentJobContract {
    interface View<M1> extends BaseListNoMoreContract.View<M1> {
        void SelectSuccess(ArrayList<JobCategory> list);
    }

    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {
        void getSelectData(String keyword);
    }
}
