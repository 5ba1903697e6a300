/*
 * Supplies the list of report reasons and submits a chosen reason. getContentData builds six fixed
 * Report entries locally, with the first marked true and the rest false, and hands the list to the
 * view without any network call. setReport sends the chosen reason text through Api.setInform and
 * tells the view through reportSuccess.
 */
package cn.valnoro.app.common.square.persenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.square.contract.ReportContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Report;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class ReportPersenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter<ReportContract.View> {

    private App mAppContext;
    /**
     * Kept across calls: getContentData appends to this list and passes this same instance to the
     * view.
     */
    private ArrayList<Report> mData = new ArrayList<>();

    @Inject
    public ReportPersenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        mData.add(new Report("辱骂", true));
        mData.add(new Report("色情", false));
        mData.add(new Report("广告", false));
        mData.add(new Report("欺诈", false));
        mData.add(new Report("赌博", false));
        mData.add(new Report("其他违规", false));

        mView.setContentData(mData);
    }

    @Override
    public void setReport(String reason) {
        Api.setInform(reason, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                Log.d("asfjasfj", "onSuccess: as1f2a3s1df23a1sd3f2");
                // reportSuccess in this handler needs both a successful result and an attached
                // view.
                if (bean.isSuccess() && mView != null) {
                    mView.reportSuccess();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (mView != null) {
                    mView.reportSuccess();
                }
            }
        });
    }
}
