package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobInfo;

import java.util.ArrayList;

/**
 * Unlike BaiduMapContract, the location query here takes a distance instead of a page. Keyword
 * results have their own view callback.
 */
public interface NearByMapContract {
    interface View extends BaseContract.View {

        void getJobListByLocation(double jingdu, double weidu, int distance);

        void setJobListByLocationData(ArrayList<JobInfo> jobDatas);

        void setJobListByKeyWord(ArrayList<JobInfo> jobDatas);

        void setUpdateData();

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getJobListByLocation(double jiongdu, double weidu, int distance);

        void getJobListByKeyWord(String keyword);
    }

}
