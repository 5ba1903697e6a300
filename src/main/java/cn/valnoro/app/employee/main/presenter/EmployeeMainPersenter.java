/*
 * Presenter for the employee main screen; it calls the server and hands the results to the
 * attached view or to shared stores. getAppVersion compares the server's version with the
 * installed one. getAdImages sends the date stamp of the last advert fetch and saves today's stamp
 * on success. refreshUser updates the cached account and only then starts the mail-group and
 * inform-mail requests, whose results go into the SingleMails singleton rather than the view. Each
 * callback checks mView before it calls the view, because the view may have detached before the
 * reply arrives.
 */
package cn.valnoro.app.employee.main.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.push.SingleMails;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.main.contract.MainContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.widget.dialog.advert.bean.AdInfo;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeMainPersenter extends BasePresenter<MainContract.View> implements MainContract.Presenter<MainContract.View> {
    /**
     * Stays 0 in this class, so the inform-mail request always asks for the first page.
     */
    private int mPageIndex = 0;
    private HttpParams mHttpParams;

    /**
     * The injected application is kept in mAppContext and is used to read the installed version
     * code.
     */
    @Inject
    public EmployeeMainPersenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    /**
     * 获取APP最新版本
     */
    @Override
    public void getAppVersion() {
        Api.getAppVersion(new JsonCallback<ResultBean<VersionInfo>>() {
            @Override
            public void onSuccess(ResultBean<VersionInfo> versionInfoResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (versionInfoResultBean.isSuccess()) {
                    VersionInfo info = versionInfoResultBean.getBody();
                    int versionCode = SystemHelper.getVersionCode(mAppContext);
                    // Both version fields are parsed as integers, so a non-numeric value throws
                    // NumberFormatException inside this callback.
                    int newversionCode = Integer.valueOf(info.getVersion());
                    // Example: installed 5, latest 7 and minimum 6 give an update marked as
                    // forced; with a minimum of 4 the update is optional; installed 7 reports no
                    // new version.
                    if (versionCode < newversionCode) {
                        boolean isFroceUpdate = (SystemHelper.getVersionCode(mAppContext) < Integer.valueOf(info.getMinVersion()));
                        info.setConstraint(isFroceUpdate);
                        mView.hasNewAppVersion(versionInfoResultBean.getBody());
                    } else {
                        mView.noHasNewAppVersion();
                    }

                }
            }
        });
    }

    /**
     * 获取首页活动图片
     */
    @Override
    public void getAdImages() {
        //取出上次轮播图获取的时间
        String adImageTime = AppConfigHelper.getValue(App.getContext(), "advertisement", "");
        //如果sp里面没有记录就使用默认日期
        if (adImageTime.isEmpty()) adImageTime = "20170215";
        // The request carries the yyyyMMdd stamp of the last non-empty successful reply. Failed or
        // empty replies leave the stamp unchanged.
        Api.getAdImageList(adImageTime, new JsonWithTokenCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> arrayListResultBean, Call call, Response response) {
                if (arrayListResultBean.isSuccess() && !arrayListResultBean.getBody().isEmpty()) {
                    ArrayList<String> images = arrayListResultBean.getBody();
                    ArrayList<AdInfo>list=new ArrayList<>();
                    for(String url:images){
                        AdInfo info=new AdInfo();
                        info.setActivityImg(url);
                        list.add(info);
                    }
                    //记录本次网络请求的时间
                    Date date = new Date();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                    String time = dateFormat.format(date);
                    // The stamp is saved even when the view has gone, so a detached screen still
                    // moves the date sent by the next request.
                    AppConfigHelper.setValue(App.getContext(), "advertisement", time);
                    if (mView != null) {
                        mView.getAdImageSuccess(list);
                    }
                }
            }
        });
    }

    /**
     * 从网络刷新员工用户信息
     */
    @Override
    public void refreshUser() {
        Api.getEmployeeInfo(new JsonWithTokenCallback<ResultBean<EmployeeAccount>>() {
            @Override
            public void onSuccess(ResultBean<EmployeeAccount> employeeAccountResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // The follow-up requests start only after a successful account reply, once the
                // local cache holds the new account.
                if (employeeAccountResultBean.isSuccess()) {
                    //更新本地用户的信息
                    EmployeeAccountHelper.updateUserCache(employeeAccountResultBean.getBody());
                    //获取融云token
                    getRongYunToken();
                    //获取分组
                    getMailGroupUsers();
                    //获取邮件
                    mHttpParams = new HttpParams();
                    // Page 0 with a PageSize of 1 asks for just the first inform mail.
                    mHttpParams.put("PageIndex", mPageIndex);
                    mHttpParams.put("PageSize", 1);
                    getInformList(mHttpParams);
                }
            }
        });
    }


    //获取积言人员
    private void getMailGroupUsers() {
        Api.getMailGroupUsers(new JsonWithTokenCallback<ResultBean<ArrayList<Mails>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Mails>> mailsResultBean, Call call, Response response) {
                // Stored into the shared singleton on success, without a view check.
                if (mailsResultBean.isSuccess()) {
                    SingleMails.getInstance().setMails(mailsResultBean.getBody());
                }
            }
        });
    }

    //获取积言信件
    private void getInformList(HttpParams httpParams) {
        Api.getInformList(httpParams, new JsonWithTokenCallback<ResultBean<ArrayList<InformMail>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<InformMail>> informMailResultBean, Call call, Response response) {
                SingleMails.getInstance().setInformMails(informMailResultBean.getBody());
            }
        });
    }


    //获取融云token
    public void getRongYunToken() {

    }
}
