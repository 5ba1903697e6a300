/*
 * Serves a job search screen: it loads suggested keywords from the server and keeps a local
 * history of searched keywords in the greenDAO database. The history is deduplicated by name and
 * cut down to 10 rows. Each history change is followed by a reload that shows the highest Id
 * first. Methods other than getJobSearchKeyword touch mView without a null check, so the view must
 * be attached when they run.
 */
package cn.valnoro.app.employee.nearby.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.employee.nearby.contract.WorkSearchContract;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWord;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWordDao;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class WorkSearchPresenter extends BasePresenter<WorkSearchContract.View>
        implements WorkSearchContract.Presenter<WorkSearchContract.View> {

    public DaoSession mDaoSession;

    @Inject
    public WorkSearchPresenter(App mAppContext, DaoSession mDaoSession) {
        this.mAppContext = mAppContext;
        this.mDaoSession = mDaoSession;
    }

    @Override
    public void getJobSearchKeyword() {
        Api.getJobSearchKeyword(new JsonCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> data, Call call, Response response) {
                if (mView != null) {
                    if (data.isSuccess()) {
                        mView.setJobSearchKeyword(data.getBody());
                    }
                }
            }
        });
    }

    @Override
    public void getHistorySearchJobKeyword() {
        // Sorted by Id descending, so the row with the highest Id is listed first.
        ArrayList<JobHistoryKeyWord> data =
                (ArrayList<JobHistoryKeyWord>) mDaoSession.getJobHistoryKeyWordDao().queryBuilder().orderDesc(JobHistoryKeyWordDao.Properties.Id).list();
        mView.setHistoryJobSearchKeyword(data);
    }

    @Override
    public void saveSearchJobHistory(String keyWord) {
        // Every stored entry whose name equals keyWord is deleted first, so a repeated search ends
        // up as one row with a fresh Id.
        for (JobHistoryKeyWord jobHistoryKeyWord : mDaoSession.getJobHistoryKeyWordDao().queryBuilder().list()) {
            if (jobHistoryKeyWord.getName().equals(keyWord)) {
                mDaoSession.getJobHistoryKeyWordDao().delete(jobHistoryKeyWord);
            }
        }
        JobHistoryKeyWord jobHistoryKeyWord = new JobHistoryKeyWord();
        jobHistoryKeyWord.setName(keyWord);
        mDaoSession.getJobHistoryKeyWordDao().insert(jobHistoryKeyWord);
        // Re-reads all rows without an explicit order; deletion below trims from the start of
        // whatever order this list comes back in.
        List<JobHistoryKeyWord> dataList = mDaoSession.getJobHistoryKeyWordDao().queryBuilder().list();
        int dataSize = dataList.size();
        // Caps history at 10: with 12 rows, needDelete is 2 and the first two rows of dataList are
        // removed.
        if (dataSize > 10) {
            //只保存10，将删除前几个
            int needDelete = dataSize - 10;
            for (int i = 0; i < needDelete; i++) {
                mDaoSession.getJobHistoryKeyWordDao().delete(dataList.get(i));
            }
        }
        // Reloads and pushes the trimmed history to the view after every save.
        getHistorySearchJobKeyword();
    }


    @Override
    public void deleteAllSearchJobHistory() {
        // Clears every history row before telling the view, which does not reload the list itself.
        mDaoSession.getJobHistoryKeyWordDao().deleteAll();
        mView.deleteAllSearchJobHistorySuccess();
    }


    @Override
    public void getContentData(HttpParams params) {

    }


}
