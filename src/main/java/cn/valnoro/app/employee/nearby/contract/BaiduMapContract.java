package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobInfo;

import java.util.ArrayList;

/**
 * Contract between the bus map view and its presenter. Job queries by location take a distance,
 * and results come back as a list.
 */
public interface BaiduMapContract {
    interface View extends BaseContract.View {

        void getJobListByLocation(double latitude, double longitude, int distance);

        void setJobListByLocationData(ArrayList<JobInfo> jobDatas);

        void setUpdateData();

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getJobListByLocation(double latitude, double longitude, int distance);

        void getJobListByKeyWord(String keyword);
    }
}
