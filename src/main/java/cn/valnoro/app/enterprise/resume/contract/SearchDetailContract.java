/*
 * Search result contract over a list with no pull-to-refresh. It adds job categories, with view
 * callbacks for the loaded categories and for a selection requested by county.
 */
package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;
import cn.valnoro.app.data.bean.JobCategory;

import java.util.ArrayList;

public interface SearchDetailContract {

    interface View<M1> extends BaseListNoRefreshContract.View<M1> {

        void getJobCategorySuccess(ArrayList<JobCategory> categories);

        void SelectSuccess(ArrayList<JobCategory> categories);

    }

    interface Presenter<V extends View> extends BaseListNoRefreshContract.Presenter<V> {

        void getJobCategory();

        void getSelectData(String county);
    }
}
