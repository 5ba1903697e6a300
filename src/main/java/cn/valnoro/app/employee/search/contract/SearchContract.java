/*
 * Defines the presenter and view roles for the search entry screen. The presenter loads suggested
 * and history keywords for jobs and companies, saves and deletes history entries, and the view
 * receives those lists and the results of clearing all history.
 */
package cn.valnoro.app.employee.search.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.widget.greendao.CompanyHistoryKeyWord;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWord;

import java.util.ArrayList;

public interface SearchContract {

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void getJobSearchKeyword();

        void getHistorySearchJobKeyword();

        void getCompanySearchKeyword();

        void getHistorySearchCompanyKeyword();

        /**
         * Only the delete-all calls have a success callback on the view; single deletes and saves
         * report nothing back through this contract.
         */
        void deleteAllSearchJobHistory();

        void deleteAllSearchCompanyHistory();

        void deleteSearchCompanyHistory(String keyword);

        void deleteSearchJobHistory(String keyword);
        void saveSearchJobHistory(String keyword);

        void saveSearchCompanyHistory(String keyword);
    }

    interface View extends BaseContract.View {
        /**
         * Suggested keywords arrive as plain strings, while history arrives as stored keyword
         * records.
         */
        void setJobSearchKeyword(ArrayList<String> keywords);

        void setHistoryJobSearchKeyword(ArrayList<JobHistoryKeyWord> keywords);

        void setCompanySearchKeyword(ArrayList<String> keywords);

        void setHistoryCompanySearchKeyword(ArrayList<CompanyHistoryKeyWord> keywords);
        void deleteAllSearchJobHistorySuccess();
        void deleteAllSearchCompanyHistorySuccess();
    }
}
