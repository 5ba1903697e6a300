/*
 * Loads the paged short-video list and keeps the ids of videos the user liked. The first page
 * drives the view's content state (loading, success, error or net error), while later pages change
 * only the footer, and a page of fewer than 10 items marks the end. Liked ids come from the server
 * and are written to a local greenDAO table through mDaoSession, replacing what was stored, before
 * the view receives the same list.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.contract.ShortVideoContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.VideoGetMyLikeVideoIds;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class ShortVideoPersenter extends BasePresenter<ShortVideoContract.View> implements ShortVideoContract.Presenter<ShortVideoContract.View> {
    private App mAppContext;
    /**
     * Gives access to the VideoGetMyLikeVideoIds table, which saveVideoIds clears and refills.
     */
    public DaoSession mDaoSession;

    @Inject
    public ShortVideoPersenter(App mAppContext, DaoSession mDaoSession) {
        this.mAppContext = mAppContext;
        this.mDaoSession = mDaoSession;
    }

    @Override
    public void getContentData(HttpParams params) {
        // This path sets the content state; a result that is not successful changes nothing, so
        // the view stays in the TYPE_LOADING state that onBefore set.
        Api.GetRecruitList(params, new JsonCallback<ResultBean<ArrayList<MainVideoBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<MainVideoBean>> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    ArrayList<MainVideoBean> body = bean.getBody();
                    mView.setContentData(body);
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }

            // No network gives TYPE_NET_ERROR; any other failure gives TYPE_ERROR.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_NET_ERROR);
                    }
                } else {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {
        // onBefore sets no state here, so the content state stays untouched while the next page
        // loads.
        Api.GetRecruitList(params, new JsonCallback<ResultBean<ArrayList<MainVideoBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<MainVideoBean>> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    ArrayList<MainVideoBean> body = bean.getBody();
                    mView.setMoreContentData(body);
                    // The footer goes to TYPE_SUCCESS and is then overridden for a short page. For
                    // example, 7 items give TYPE_NO_MORE and exactly 10 keep TYPE_SUCCESS, so a
                    // last page of exactly 10 needs one more request, returning 0 items, to reach
                    // TYPE_NO_MORE.
                    mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    if (bean.getBody().size() < 10) {
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Both branches set TYPE_ERROR, so a lost connection and a server failure look the
                // same on the footer.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null) {
                        mView.setFooterType(RequestFootType.TYPE_ERROR);
                    }
                } else {
                    if (mView != null) {
                        mView.setFooterType(RequestFootType.TYPE_ERROR);
                    }
                }
            }
        });

    }

    @Override
    public void getMyLikeVideoIds() {
        // Only a successful result is stored; a failed request keeps the previously saved ids in
        // place.
        Api.GetMyLikeVideoIds(new JsonWithTokenCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> bean, Call call, Response response) {
                if (bean.isSuccess()) {
                    saveVideoIds(bean.getBody());
                }
            }
        });
    }

    /**
     * Clears the table before inserting, so it holds exactly the latest server list; an empty list
     * leaves it empty. The table is written even when no view is attached, and the view is told
     * last, after every id is stored.
     */
    public void saveVideoIds(ArrayList<String> body) {
        mDaoSession.getVideoGetMyLikeVideoIdsDao().deleteAll();
        for (String videoId : body) {
            saveVideoID(videoId);
        }
        if (mView != null) {
            mView.saveVideoIds(body);
        }
    }

    /**
     * Wraps a single id in a new VideoGetMyLikeVideoIds entity and inserts it through the
     * session's DAO.
     */
    private void saveVideoID(String videoId) {
        VideoGetMyLikeVideoIds data = new VideoGetMyLikeVideoIds();
        data.setVideoId(videoId);
        mDaoSession.getVideoGetMyLikeVideoIdsDao().insert(data);
    }


}
