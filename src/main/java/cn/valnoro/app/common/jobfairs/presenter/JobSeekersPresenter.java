/*
 * Loads the job seeker list for a job fair and marks which seekers' resumes were already read,
 * using a local greenDAO ResumeRead table reached through the injected DaoSession. getContentData
 * sends the given HttpParams. On success it flags every Professional whose id matches a stored
 * resume id, then hands the list to the view along with a state and a footer that hides itself.
 * saveResumeReadId adds an id to the same table only when it is not already stored, and the next
 * loaded list reads these ids back.
 */
package cn.valnoro.app.common.jobfairs.presenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseListContract;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Professional;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.ResumeRead;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobSeekersPresenter extends BasePresenter<BaseListContract.View> implements BaseListContract.Presenter<BaseListContract.View> {

    /**
     * Database session used both to mark read resumes in replies and to store newly read ones.
     */
    public DaoSession mDaoSession;

    @Inject
    public JobSeekersPresenter(DaoSession mDaoSession) {
        this.mDaoSession = mDaoSession;
    }

    @Override
    public void getContentData(HttpParams httpParamsMap) {
        Api.getJobFairJobSeekerList(httpParamsMap, new JsonCallback<ResultBean<ArrayList<Professional>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<Professional>> result, Call call, Response response) {
                if (mView == null){
                    return;
                }
                if (result.isSuccess()){
                    if (result.getBody().size() == 0){
                        mView.setContentType(RequestType.TYPE_EMPTY);
                    }
                    // Every stored row is compared with every returned item, so the work grows as
                    // rows times items. A matching id only sets the same flag again.
                    for (ResumeRead data : mDaoSession.getResumeReadDao().queryBuilder().list()){
                        for (Professional professional : result.getBody()){
                            if (data.getResumeId().equals(professional.getId())){
                                professional.setRead(true);
                            }
                        }
                    }
                    mView.setContentData(result.getBody());
                    // Example: a reply with 0 items ends in the empty state and one with 5 items
                    // ends in the success state. Either way the footer becomes the
                    // no-more-and-gone type.
                    mView.setContentType(result.getBody().size() == 0 ? RequestType.TYPE_EMPTY : RequestType.TYPE_SUCCESS);
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE_AND_GONE_VIEW);
                } else {
                    // When isSuccess is false, the view shows the error state and its list data is
                    // left untouched.
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams httpParamsMap) {

    }

    public void saveResumeReadId(String resumeId){
        boolean isHad = false;
        // Scans the whole table in order and stops at the first row with the same id.
        for (ResumeRead data : mDaoSession.getResumeReadDao().queryBuilder().list()){
            if (data.getResumeId().equals(resumeId)){
                isHad = true;
                break;
            }
        }
        // Inserting only when no match was found means this method never adds a second row for the
        // same resume id.
        if (!isHad){
            ResumeRead data = new ResumeRead();
            data.setResumeId(resumeId);
            mDaoSession.getResumeReadDao().insert(data);
        }
    }
}
