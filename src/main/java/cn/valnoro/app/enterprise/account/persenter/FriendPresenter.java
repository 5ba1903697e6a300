/*
 * Enterprise-side presenter for the friend page that reuses the employee FriendContract. It keeps
 * the injected App and Api in its own private fields, and its getContentData has an empty body, so
 * calling it sends no request and gives the view no data.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.employee.account.contract.FriendContract;

import com.lzy.okgo.model.HttpParams;

import javax.inject.Inject;

public class FriendPresenter extends BasePresenter<FriendContract.View>
        implements      FriendContract.Presenter<FriendContract.View>{

    private App mAppContext;
    private Api mApiService;

    @Inject
    public FriendPresenter(App context, Api apiService){
        this.mAppContext = context;
        this.mApiService = apiService;
    }

    @Override
    public void getContentData(HttpParams httpParams) {

    }
}
