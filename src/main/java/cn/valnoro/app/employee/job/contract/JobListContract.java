/*
 * Defines the MVP contract for a job list screen, extending the shared list contract. It adds
 * requests for announcements, banners and hot search keywords, each scoped by an area id, plus
 * loads of job content.
 */
package cn.valnoro.app.employee.job.contract;

import cn.valnoro.app.base.contract.BaseListContract;
import cn.valnoro.app.data.bean.Announce;
import cn.valnoro.app.data.bean.JobBanner;
import cn.valnoro.app.data.bean.JobInfo;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public interface JobListContract {

    interface Presenter<V extends View> extends BaseListContract.Presenter<V>{

        void getAnnounceData(String areaId);

        void getBannerData(String areaId);

        void getHotSearchKeyWord(String areaId);

        void getContentData(HttpParams params);

        void getMoreContentData(HttpParams params);

    }


    /**
     * The View has separate callbacks for the first content load and for further pages, plus
     * setUpdateData.
     */
    interface View<M1> extends BaseListContract.View<M1>{

        void setAnnounceData(ArrayList<Announce> infoData);
        void setBanner(ArrayList<JobBanner> bannerData);
        void setHotSearchKeyWord(ArrayList<String> keywrod);
        void setContentData( ArrayList<JobInfo> contentData);
        void setMoreContentData(ArrayList<JobInfo> infoModels);
        void setUpdateData( );
    }
}
