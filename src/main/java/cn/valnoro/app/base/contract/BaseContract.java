package cn.valnoro.app.base.contract;

import cn.valnoro.app.base.type.RequestType;

/**
 * The contract every screen and its presenter share: the view shows the state of a request,
 * its errors and a loading dialog; the presenter is attached to a view and detached from it.
 */
public interface BaseContract {

    interface View {
        void setContentType(RequestType type);

        void setContentTypeErrorMsg(String msg);

        void showErrorMsg(String msg);

        void showLoadingDialog();

        void showLoadingDialog(String msg);

        void dismissLoadingDialog();
    }

    interface Presenter<V extends View> {
        void attachView(V view);

        void detachView();
    }
}
