/*
 * Turns a string into a QR code image with ZxingUtils.Create2DCode and passes the result directly
 * to the view's setQRCode.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.employee.parttime.contract.BusinessCardQRCodeContract;
import cn.valnoro.app.utils.ZxingUtils;

import javax.inject.Inject;

public class BusinessCardQRCodePresenter extends BasePresenter<BusinessCardQRCodeContract.View> implements BusinessCardQRCodeContract.Presenter<BusinessCardQRCodeContract.View> {

    @Inject
    public BusinessCardQRCodePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void createQRCode(String content) {
        // Runs synchronously on the caller's thread and needs an attached view, since mView is
        // used as is.
        mView.setQRCode(ZxingUtils.Create2DCode(content));
    }
}
