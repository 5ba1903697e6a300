/*
 * Search-history contract: the presenter reads, saves and clears stored job-search keywords, and
 * the view receives the keyword list or notice that all history was deleted.
 */
package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.widget.greendao.ResumeHistoryKeyWord;

import java.util.ArrayList;

public interface SearchContract {

    interface View extends BaseContract.View {

        void setHistoryJobSearchKeyword(ArrayList<ResumeHistoryKeyWord> historyKeyWords);

        void deleteAllSearchJobHistorySuccess();

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getHistorySearchJobKeyword();

        void saveSearchJobHistory(String keyword);

        void deleteAllSearchJobHistory();
    }
}
