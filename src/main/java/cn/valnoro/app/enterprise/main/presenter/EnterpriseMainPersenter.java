/*
 * Drives the enterprise main screen's startup requests, each an asynchronous Api call whose
 * callback reports back later. getAppVersion compares the installed version code with the server's
 * latest and minimum codes. getAdImages asks for adverts using a date kept in AppConfigHelper and
 * moves that date forward after a non-empty result. getCurrentUser refreshes the cached enterprise
 * account and, only once that succeeds, chains the mail-group and inform-list requests, which
 * write into the SingleMails singleton rather than the view. Callbacks that touch the view check
 * mView for null first.
 */
package cn.valnoro.app.enterprise.main.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.push.SingleMails;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.main.contract.EnterpriseMainContract;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.widget.dialog.advert.bean.AdInfo;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseMainPersenter extends BasePresenter<EnterpriseMainContract.View>
        implements EnterpriseMainContract.Presenter<EnterpriseMainContract.View> {

    /**
     * Rebuilt on each successful user fetch to carry the paging values for the inform-list
     * request.
     */
    private HttpParams mHttpParams;
    /**
     * Page requested for the inform list; nothing shown here changes it, so it stays 0.
     */
    private int mPageIndex = 0;

    /**
     * Stores the injected App as mAppContext, which getAppVersion uses to read the installed
     * version code.
     */
    @Inject
    public EnterpriseMainPersenter(App _mAppContext) {
       this.mAppContext = _mAppContext;
    }



    @Override
    public void getAppVersion() {
        Api.getAppVersion(new JsonCallback<ResultBean<VersionInfo>>() {
            @Override
            public void onSuccess(ResultBean<VersionInfo> versionInfoResultBean, Call call, Response response) {
                // When the result fails or no view is attached, neither view callback runs, so the
                // view hears nothing.
                if (mView != null && versionInfoResultBean.isSuccess()) {
                    VersionInfo mVersionInfo = versionInfoResultBean.getBody();
                    int versionCode = SystemHelper.getVersionCode(mAppContext);
                    // Server version strings are parsed as integers, so a non-numeric value throws
                    // NumberFormatException inside the callback.
                    int newVersionCode = Integer.valueOf(mVersionInfo.getVersion());
                    Boolean hasNewVersion = versionCode < newVersionCode;
                    //是否强制更新
                    if (hasNewVersion) {
                        boolean isCompelUpdate = false;

                        int currentVersionCode = SystemHelper.getVersionCode(mAppContext);
                        int lowestVersionCode = Integer.valueOf(mVersionInfo.getMinVersion());
                        // An update is forced only when the installed code is strictly below the
                        // minimum. With installed 5, latest 7 and minimum 6 the update is forced.
                        // With installed 6 and the same server values there is a new version, but
                        // updating is optional.
                        if (currentVersionCode < lowestVersionCode) {
                            isCompelUpdate = true;
                        }

                        mVersionInfo.setConstraint(isCompelUpdate);

                        mView.hasNewAppVersion(versionInfoResultBean.getBody());
                    } else {
                        mView.noHasNewAppVersion();

                    }
                }
            }
        });
    }

    @Override
    public void getAdImages() {



        // After a non-empty fetch the saved value is a yyyyMMdd date; with nothing saved, a fixed
        // default date string is sent instead.
        String currentTime = AppConfigHelper.getValue(App.getContext(),"advertisement","");
        if(currentTime.isEmpty()){
            currentTime="20170215";
        }

        Api.getAdImageList(currentTime,new JsonWithTokenCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> arrayListResultBean, Call call, Response response) {
                if (arrayListResultBean.isSuccess()) {
                    // An empty list leaves the saved date unchanged, so the next call sends the
                    // same date again.
                    if(!arrayListResultBean.getBody().isEmpty()){
                        ArrayList<String> mAdInfoString = arrayListResultBean.getBody();
                        ArrayList<AdInfo> mAdInfoList = new ArrayList<AdInfo>();
                        for (String item : mAdInfoString) {
                            AdInfo ad = new AdInfo();
                            ad.setActivityImg(item);
                            mAdInfoList.add(ad);
                        }
                        // The date is written before the mView check, so it advances even when no
                        // view receives the list.
                        Date date=new Date();
                        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
                        String newTime=sdf.format(date);

                        //请求成功以后将保存的时间更新为当天日期
                        AppConfigHelper.setValue(App.getContext(),"advertisement",newTime);
                        if (mView != null) {
                            mView.getAdImageSuccess(mAdInfoList);
                        }
                    }

                }
            }
        });
    }

    @Override
    public void getCurrentUser() {
        Logger.e("首页获取当前的用户数据信息");
        Api.getEnterpriseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseAccount>>() {
            @Override
            public void onSuccess(ResultBean<EnterpriseAccount> enterpriseInfoResultBean, Call call, Response response) {
                // Follow-up requests start only after the account cache is updated and a view is
                // attached.
                if(mView != null && enterpriseInfoResultBean.isSuccess()){
                    EnterpriseAccountHelper.updateUserCache(enterpriseInfoResultBean.getBody());
                    getMailGroupUsers();
                    mHttpParams = new HttpParams();
                    mHttpParams.put("PageIndex", mPageIndex);
                    // Page size 1 asks for a single inform entry from page mPageIndex.
                    mHttpParams.put("PageSize",1);
                    getInformList(mHttpParams);

                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Without a response there is no status code to inspect, so the error is ignored.
                if(response == null){
                    return;
                }
                // A 401 status clears the cached enterprise account; other error codes leave it in
                // place.
                if(response.code() == 401){
                    EnterpriseAccountHelper.clearUserCache();
                }
            }
        });
    }



    public void getRongYunToken() {
        Logger.e("首页获取当前的用户的Token");

    }

    /**
     * 消息系统获取群发的用户
     */
    private void getMailGroupUsers(){

        Api.getMailGroupUsers(new JsonWithTokenCallback<ResultBean<ArrayList<Mails>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Mails>> arrayListResultBean, Call call, Response response) {
                // Replaces the mail list held in the SingleMails singleton with the response body,
                // only on success.
                if (arrayListResultBean.isSuccess()) {
                    SingleMails.getInstance().setMails(arrayListResultBean.getBody());
                }
            }
        });

    }


    /**
     * 消息系统获取系统公告
     */
    private void getInformList(HttpParams Params){

        Api.getInformList(Params,new JsonWithTokenCallback<ResultBean<ArrayList<InformMail>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<InformMail>> arrayListResultBean, Call call, Response response) {
                // Hands the response body to SingleMails as the inform list.
                SingleMails.getInstance().setInformMails(arrayListResultBean.getBody());

            }
        });
    }

}
