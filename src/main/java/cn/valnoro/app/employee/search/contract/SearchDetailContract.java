/*
 * Defines the search results roles on top of the non-refreshing list contract, adding job category
 * loading and a keyed selection query, each with a view callback.
 */
package cn.valnoro.app.employee.search.contract;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;
import cn.valnoro.app.data.bean.JobCategory;

import java.util.ArrayList;

public interface SearchDetailContract {
    interface Presenter<V extends View> extends BaseListNoRefreshContract.Presenter<V> {
    void getJobCategory();

    void getSelectData(String key);
}

/**
 * M is the list item type passed on to the base list view.
 */
interface View<M> extends BaseListNoRefreshContract.View<M> {
    void SelectSuccess(ArrayList<JobCategory> jobCategories);
    void getJobCategorySuccess(ArrayList<JobCategory> jobCategories);
    void setUpdateData();
}
}
