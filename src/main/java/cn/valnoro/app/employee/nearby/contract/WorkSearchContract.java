/*
 * Declares the job-search screen's contract. The presenter reads the saved search keywords, saves
 * new ones, deletes all of them and loads suggested keywords. The view receives each result
 * through its matching setter, and a separate callback reports a completed delete-all.
 */
package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWord;

import java.util.ArrayList;

public interface WorkSearchContract {
    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void setHistoryJobSearchKeyword(ArrayList<JobHistoryKeyWord> jobDatas);

        void setJobSearchKeyword(ArrayList<String> jobDatas);

        void deleteAllSearchJobHistorySuccess();
    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {


        void getHistorySearchJobKeyword();

        void saveSearchJobHistory(String keyWord);

        void deleteAllSearchJobHistory();

        void getJobSearchKeyword();

    }
}
