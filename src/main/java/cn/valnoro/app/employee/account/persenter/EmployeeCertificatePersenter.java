/*
 * Presenter for the employee certificate screen, which loads the certificate list and deletes
 * single certificates by id. Loading works like the other list presenters: when a view is attached
 * and the reply's success flag is set, an empty list sets only the empty state. Otherwise the list
 * is handed over before the state becomes success. Deleting tells the view only about success, so
 * a failed delete produces no callback.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Certificate;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeCertificateContract;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeCertificatePersenter extends BasePresenter<EmployeeCertificateContract.View>
        implements EmployeeCertificateContract.Presenter<EmployeeCertificateContract.View> {

    @Inject
    public EmployeeCertificatePersenter(App appContext) {
        // mAppContext is inherited from BasePresenter.
        mAppContext = appContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.GetCertificateList(new JsonWithTokenCallback<ResultBean<ArrayList<Certificate>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Certificate>> data, Call call, Response response) {
                // Both checks must hold, so a reply without the success flag, or one that arrives
                // after the view detaches, changes nothing.
                if (mView != null && data.isSuccess()) {
                    if (data.getBody().isEmpty()) {
                        // An empty list sets only the state, and any certificates the view showed
                        // before are not cleared here.
                        mView.setContentType(RequestType.TYPE_EMPTY);
                    } else {
                        // The data comes before the state change, so the view has its items by the
                        // time it switches to showing content.
                        mView.setContentData(data.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                    }
                }
            }
        });
    }

    @Override
    public void setDeleteCertificate(String id) {
        // setDelSuccess runs only for a reply whose success flag is set.
        // The list is not reloaded here, so refreshing it is up to the view.
        Api.DeleteCertificate(id, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> data, Call call, Response response) {
                if (mView != null && data.isSuccess()) {
                    mView.setDelSuccess();
                }
            }
        });
    }

}
