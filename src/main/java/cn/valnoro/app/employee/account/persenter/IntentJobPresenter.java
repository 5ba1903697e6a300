/*
 * Loads job categories and filters them locally by keyword. getContentData requests the
 * categories, and both the cached reply and the network reply replace mJobCategories and are sent
 * to the view. getSelectData then filters the held list without any request and passes the matches
 * to SelectSuccess. Filtering gives useful results only after a load has delivered.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.IntentJobContract;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 欲找工作
 *
 * @see cn.valnoro.app.employee.account.contract.IntentJobContract
 */
public class IntentJobPresenter extends BasePresenter<IntentJobContract.View>
        implements IntentJobContract.Presenter<IntentJobContract.View> {

    /**
     * Last category list received from the cache or the network; getSelectData reads it.
     */
    private ArrayList<JobCategory> mJobCategories;

    @Inject
    public IntentJobPresenter() {
    }


    /**
     * 获取初始化数据
     */
    @Override
    public void getContentData(HttpParams params) {
        // Empties the held list, so a filter run before the new reply arrives finds no stale
        // categories.
        if (mJobCategories != null) mJobCategories.clear();
        Api.getJobCategory(new JsonWithTokenCallback<ResultBean<ArrayList<JobCategory>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobCategory>> bean, Call call, Response response) {

                if (mView != null) {
                    mJobCategories = bean.getBody();
                    mView.setContentData(bean.getBody());
                }
            }

            // A cached reply is handled like a network one; whichever arrives later replaces the
            // held list and the view's data.
            @Override
            public void onCacheSuccess(ResultBean<ArrayList<JobCategory>> bean, Call call) {
                super.onCacheSuccess(bean, call);
                if (mView != null) {
                    mJobCategories = bean.getBody();
                    mView.setContentData(bean.getBody());
                }
            }
        });
    }

    /**
     * 筛选数据
     *
     * @param keyword 筛选关键字
     */
    @Override
    public void getSelectData(String keyword) {
        // The match is a case-sensitive substring test, so an empty keyword keeps every category.
        // Before getContentData has delivered, the filter sees an empty list.
        if (mJobCategories == null) mJobCategories = new ArrayList<>();
        // Matches go into a new list and the held list is left unchanged, so each filter starts
        // from the full set.
        ArrayList<JobCategory> mNewJobCategories = new ArrayList<>();
        for (JobCategory category : mJobCategories) {
            // indexOf returns -1 only when the keyword is absent; for example, "dev" matches
            // "Android dev" at index 8.
            if (category.getName().indexOf(keyword) != -1) {
                mNewJobCategories.add(category);
            }
        }
        mView.SelectSuccess(mNewJobCategories);
    }
}
