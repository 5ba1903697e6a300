/*
 * Loads the friend list from the API, sorts it by each friend's first pinyin letter and passes it
 * to the attached view. getContentData only starts the request. The anonymous callback's onSuccess
 * runs later, so it checks again that a view is still set before it sorts the returned list in
 * place and calls setContentData.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Friend;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.FriendContract;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class FriendPresenter extends BasePresenter<FriendContract.View>
        implements      FriendContract.Presenter<FriendContract.View>{
    @Inject
    public FriendPresenter(App context, Api apiService){
        this.mAppContext = context;
        this.mApiService = apiService;
    }

    @Override
    public void getContentData(HttpParams httpParams) {
        // The httpParams argument is not passed on, so every call fetches the same list.
        mApiService.getFriendList(new JsonWithTokenCallback<ResultBean<ArrayList<Friend>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Friend>> apiResponse, Call call, Response response) {
                // The view may have been detached before the response arrives, and an unsuccessful
                // result leaves the view untouched.
                if(mView != null && apiResponse.isSuccess()){
                    ArrayList<Friend> friends = apiResponse.getBody();
                    // Sorting happens in place on the response body, in ascending compareTo order
                    // of the first-pinyin values; friends with equal values keep their server
                    // order.
                    Collections.sort(friends, new Comparator<Friend>() {
                        public int compare(Friend o1, Friend o2) {
                            // 按拼音首字母排序
                            return o1.getFirstPinyin().compareTo(o2.getFirstPinyin());
                        }
                    });
                    mView.setContentData(friends);
                }
            }
        });
    }
}
