/*
 * Loads the job category list for the intent-job screen and filters it by keyword. getContentData
 * fetches the list, keeps it in mJobCategories and hands the same object to the view.
 * getSelectData searches that kept list and reports through SelectSuccess, so its results depend
 * on a load having finished.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.recruit.contract.IntentJobContract;

import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class IntentJobPresenter extends BasePresenter<IntentJobContract.View>
        implements IntentJobContract.Presenter<IntentJobContract.View> {
    /**
     * Flat list from the last load. The view gets the same object, and keyword searches read from
     * it.
     */
    private ArrayList<JobCategory> mJobCategories;

    @Inject
    public IntentJobPresenter() {
    }

    @Override
    public void getContentData(HttpParams params) {
        // The old list is emptied while a new load runs, so searches in that window return
        // nothing.
        if (mJobCategories != null)
            mJobCategories.clear();
        Api.getJobCategory(new JsonWithTokenCallback<ResultBean<ArrayList<JobCategory>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobCategory>> arrayListResultBean, Call call, Response response) {
                Logger.e("不走缓存");
                if (mView == null)
                    return;
                ArrayList<JobCategory> body = arrayListResultBean.getBody();
                mJobCategories = body;
                mView.setContentData(body);
            }

            @Override
            public void onCacheSuccess(ResultBean<ArrayList<JobCategory>> arrayListResultBean, Call call) {
                super.onCacheSuccess(arrayListResultBean, call);
                Logger.e("走缓存");
                if (mView == null)
                    return;
                ArrayList<JobCategory> body = arrayListResultBean.getBody();
                mJobCategories = body;
                mView.setContentData(body);
            }
        });

    }

    @Override
    public void getSelectData(String keyword) {

        ArrayList<JobCategory> data = new ArrayList<>();
        // Before the first load finishes, mJobCategories is null and the result stays empty.
        if (mJobCategories != null)
        for (JobCategory jobCategory : mJobCategories) {
            // A case-sensitive substring match on the name. For example, "Sales" matches "Sales
            // Manager" but not "sales assistant". Because the list is flat, an item from any level
            // can match.
            if (jobCategory.getName().indexOf(keyword) != -1) {
                data.add(jobCategory);
            }

        }
        mView.SelectSuccess(data);

    }
}
