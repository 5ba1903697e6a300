/*
 * Declares the calls between the nearby-map view and its presenter. The view asks for jobs within
 * a distance of a latitude and longitude, or for jobs matching a keyword. The presenter returns
 * each result as an ArrayList of JobInfo.
 */
package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobInfo;

import java.util.ArrayList;

/**
 * Unlike BaiduMapContract, keyword results have their own view callback.
 */
public interface NearByMapContract {
    interface View extends BaseContract.View {

        void getJobListByLocation(double latitude, double longitude, int distance);

        void setJobListByLocationData(ArrayList<JobInfo> jobDatas);

        void setJobListByKeyWord(ArrayList<JobInfo> jobDatas);

        void setUpdateData();

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getJobListByLocation(double latitude, double longitude, int distance);

        void getJobListByKeyWord(String keyword);
    }

}
