package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseListContract;
import cn.valnoro.app.data.bean.JobBanner;

import java.util.ArrayList;

/**
 * Resume list contract that adds banners, loaded for a given area id, to the base list.
 */
public interface EnterpriseResumeListContract {

    interface View<M1> extends BaseListContract.View<M1> {

        void setBanner(ArrayList<JobBanner> banners);


    }

    interface Presenter<V extends View> extends BaseListContract.Presenter<V> {

        void getBannerData(String areaId);

    }
}
