/*
 * Supplies the search screen's keyword lists. Popular job and company keywords come from Api, and
 * search history comes from greenDAO tables reached through mDaoSession. Job and company history
 * follow one pattern: saving removes rows whose name equals the keyword, inserts it anew, then
 * trims the table to ten rows. History is read back ordered by Id descending. Database work runs
 * on the calling thread, and the view is told afterwards where a view call follows.
 */
package cn.valnoro.app.employee.search.presenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.employee.search.contract.SearchContract;
import cn.valnoro.app.widget.greendao.CompanyHistoryKeyWord;
import cn.valnoro.app.widget.greendao.CompanyHistoryKeyWordDao;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWord;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWordDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class SearchPresenter extends BasePresenter<SearchContract.View>
        implements SearchContract.Presenter<SearchContract.View> {

    public DaoSession mDaoSession;

    @Inject
    public SearchPresenter(DaoSession daoSession) {
        this.mDaoSession = daoSession;
    }

    @Override
    public void getJobSearchKeyword() {
        Api.getJobSearchKeyword(new JsonCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> listBaseJobSearchKeyword, Call call, Response response) {
                if (mView != null && listBaseJobSearchKeyword.isSuccess()) {
                    mView.setJobSearchKeyword(listBaseJobSearchKeyword.getBody());
                }
            }
        });
    }

    @Override
    public void getCompanySearchKeyword() {
        Api.getCompanySearchKeyword(new JsonCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> listBaseCompanySearchKeyword, Call call,
                                  Response response) {
                if (mView != null && listBaseCompanySearchKeyword.isSuccess()) {
                    mView.setCompanySearchKeyword(listBaseCompanySearchKeyword.getBody());
                }
            }
        });
    }

    @Override
    public void getHistorySearchJobKeyword() {
        // Rows are sorted by Id descending, so if ids grow with each insert, the latest saved
        // keyword comes first.
        ArrayList<JobHistoryKeyWord> li = (ArrayList<JobHistoryKeyWord>) mDaoSession.getJobHistoryKeyWordDao().queryBuilder().orderDesc(JobHistoryKeyWordDao.Properties.Id).list();

        mView.setHistoryJobSearchKeyword(li);
    }

    @Override
    public void getHistorySearchCompanyKeyword() {
        ArrayList<CompanyHistoryKeyWord> li = (ArrayList<CompanyHistoryKeyWord>) mDaoSession.getCompanyHistoryKeyWordDao().queryBuilder().orderDesc(CompanyHistoryKeyWordDao.Properties.Id).list();

        mView.setHistoryCompanySearchKeyword(li);
    }

    @Override
    public void saveSearchJobHistory(String keyWord) {
        // Deleting earlier rows with the same name keeps each keyword once, so saving "java" again
        // moves it to a new row instead of adding a duplicate.
        for (JobHistoryKeyWord jobHistoryKeyWord : mDaoSession.getJobHistoryKeyWordDao()
                .queryBuilder().list()) {
            if (jobHistoryKeyWord.getName().equals(keyWord)) {
                mDaoSession.getJobHistoryKeyWordDao().delete(jobHistoryKeyWord);
            }
        }
        JobHistoryKeyWord jobHistoryKeyWord = new JobHistoryKeyWord();
        jobHistoryKeyWord.setName(keyWord);
        mDaoSession.getJobHistoryKeyWordDao().insert(jobHistoryKeyWord);
        // Keeps at most ten rows. With 12 rows, i runs 0 and 1, and the first two rows in the
        // order list returns them are deleted. li is an in-memory list, so its size stays 12 while
        // deleting.
        List li = mDaoSession.getJobHistoryKeyWordDao().queryBuilder().list();
        if (li.size() > 10) {
            for (int i = 0; i < li.size() - 10; i++) {
                mDaoSession.getJobHistoryKeyWordDao().delete((JobHistoryKeyWord) li.get(i));
            }
        }
    }

    @Override
    public void saveSearchCompanyHistory(String keyWord) {
        // Same steps as saveSearchJobHistory, applied to the company history table.
        for (CompanyHistoryKeyWord companyHistoryKeyWord : mDaoSession.getCompanyHistoryKeyWordDao()
                .queryBuilder().list()) {
            if (companyHistoryKeyWord.getName().equals(keyWord)) {
                mDaoSession.getCompanyHistoryKeyWordDao().delete(companyHistoryKeyWord);
            }
        }
        CompanyHistoryKeyWord companyHistoryKeyWord = new CompanyHistoryKeyWord();
        companyHistoryKeyWord.setName(keyWord);
        mDaoSession.getCompanyHistoryKeyWordDao().insert(companyHistoryKeyWord);
        List li = this.mDaoSession.getCompanyHistoryKeyWordDao().queryBuilder().list();
        if (li.size() > 10) {
            for (int i = 0; i < li.size() - 10; i++) {
                mDaoSession.getCompanyHistoryKeyWordDao().delete((CompanyHistoryKeyWord) li.get(i));
            }
        }
    }

    @Override
    public void deleteAllSearchJobHistory() {
        // Clears the whole job table before notifying the view; company history is left untouched.
        mDaoSession.getJobHistoryKeyWordDao().deleteAll();
        mView.deleteAllSearchJobHistorySuccess();
    }

    @Override
    public void deleteAllSearchCompanyHistory() {
        mDaoSession.getCompanyHistoryKeyWordDao().deleteAll();
        mView.deleteAllSearchCompanyHistorySuccess();
    }

    @Override
    public void deleteSearchJobHistory(String keyWord) {
        // Removes every row whose name equals the keyword; nothing is inserted and the view is not
        // notified.
        for (JobHistoryKeyWord jobHistoryKeyWord : mDaoSession.getJobHistoryKeyWordDao().queryBuilder()
                .list()) {
            if (jobHistoryKeyWord.getName().equals(keyWord)) {
                mDaoSession.getJobHistoryKeyWordDao().delete(jobHistoryKeyWord);
            }
        }
    }

    @Override
    public void deleteSearchCompanyHistory(String keyWord) {
        for (CompanyHistoryKeyWord companyHistoryKeyWord : mDaoSession.getCompanyHistoryKeyWordDao()
                .queryBuilder().list()) {
            if (companyHistoryKeyWord.getName().equals(keyWord)) {
                mDaoSession.getCompanyHistoryKeyWordDao().delete(companyHistoryKeyWord);
            }
        }
    }
}
