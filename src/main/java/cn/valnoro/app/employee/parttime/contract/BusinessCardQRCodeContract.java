/*
 * Links the QR-code screen's presenter, which turns a URL into a QR code, with a view that
 * receives the resulting Bitmap.
 */
package cn.valnoro.app.employee.parttime.contract;

import android.graphics.Bitmap;

import cn.valnoro.app.base.contract.BaseContract;

public interface BusinessCardQRCodeContract {

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void createQRCode(String url);
    }

    interface View extends BaseContract.View {
        void setQRCode(Bitmap bitmap);
    }

}
