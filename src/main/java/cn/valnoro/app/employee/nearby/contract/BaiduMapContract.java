package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobInfo;

import java.util.ArrayList;

/**
 * Contract between the bus map view and its presenter. Job queries by location take a page number,
 * and results come back as a list.
 */
public interface BaiduMapContract {
    interface View extends BaseContract.View {

        void getJobListByLocation(double jingdu, double weidu, int page);

        void setJobListByLocationData(ArrayList<JobInfo> jobDatas);

        void setUpdateData();

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getJobListByLocation(double jingdu, double weidu, int page);

        void getJobListByKeyWord(String keyword);
    }
}
