/*
 * Extends the base no-more list contract with three requests: loading basic info from a list of
 * main resumes, refreshing resumes, and setting a default resume by id. The view gets the refresh
 * time as a string, the basic info or an empty-info signal, and a default-set success callback.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.data.bean.BasicResume;
import cn.valnoro.app.data.bean.MainResume;

import java.util.ArrayList;

public interface EmployeeResumeListContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void setRefreshResume(String refreshTime);

        void setBaseInfo(BasicResume basicResume);

        void setEmptyBaseInfo();

        void setDefaultResumeSuccess();
    }

    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {

        void getBaseResume(ArrayList<MainResume> mainResumeList);

        void getRefreshResume();

        void setDefaultResume(String resumeId);
    }
}
