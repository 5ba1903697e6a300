/*
 * Keeps a short history of search keywords in the greenDAO ResumeHistoryKeyWord table and feeds it
 * to the view. Saving a keyword removes any row with the same name, inserts it as a new row, trims
 * the table to at most ten rows and reloads the list for the view. Clearing deletes every row and
 * notifies the view. mView is used without a null check here, so a view must be attached before
 * any of these calls.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.enterprise.resume.contract.SearchContract;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.ResumeHistoryKeyWord;
import cn.valnoro.app.widget.greendao.ResumeHistoryKeyWordDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
*
* 搜索历史记录页面 presenter
* */
public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {

    private DaoSession mDaoSession;

    @Inject
    public SearchPresenter(DaoSession daoSession){
        mDaoSession = daoSession;
    }

    @Override
    public void getHistorySearchJobKeyword() {


        // Sorted by id descending, so the most recently inserted row comes first.
        ArrayList<cn.valnoro.app.widget.greendao.ResumeHistoryKeyWord> list =  (ArrayList<ResumeHistoryKeyWord>) mDaoSession.getResumeHistoryKeyWordDao().queryBuilder().orderDesc(ResumeHistoryKeyWordDao.Properties.Id).list();
        mView.setHistoryJobSearchKeyword(list);
    }

    @Override
    public void saveSearchJobHistory(String keyWord) {

        List<ResumeHistoryKeyWord> resumeHistoryKeyWords =   mDaoSession.getResumeHistoryKeyWordDao().queryBuilder().list();
        for (ResumeHistoryKeyWord resumeHistoryKeyWord :
                resumeHistoryKeyWords) {
            // Exact, case-sensitive match. Removing every matching row means searching a keyword
            // again moves it to the front instead of storing it twice.
            if(resumeHistoryKeyWord.getName().equals(keyWord)){
                mDaoSession.getResumeHistoryKeyWordDao().delete(resumeHistoryKeyWord);
            }
        }

        ResumeHistoryKeyWord resumeHistoryKeyWord  = new ResumeHistoryKeyWord();
        resumeHistoryKeyWord.setName(keyWord);
        mDaoSession.getResumeHistoryKeyWordDao().insert(resumeHistoryKeyWord);

        resumeHistoryKeyWords = mDaoSession.getResumeHistoryKeyWordDao().queryBuilder().list();

        // This query has no ordering, so the first size-10 rows it returns are deleted: with 12
        // rows, indices 0 and 1 go and 10 remain.
        if(resumeHistoryKeyWords.size() > 10){
            for (int i = 0; i < resumeHistoryKeyWords.size() - 10; i++) {
                mDaoSession.getResumeHistoryKeyWordDao().delete(resumeHistoryKeyWords.get(i));
            }
        }

        // Reload so the view receives the list that includes the new keyword.
        getHistorySearchJobKeyword();
    }

    @Override
    public void deleteAllSearchJobHistory() {
        mDaoSession.getResumeHistoryKeyWordDao().deleteAll();
        mView.deleteAllSearchJobHistorySuccess();
    }
}
