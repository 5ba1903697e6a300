/*
 * Presenter type bound to the ShortVideoDetailContract view through BasePresenter; it declares an
 * App field and a getContentData with an empty body.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.square.contract.ShortVideoDetailContract;

import com.lzy.okgo.model.HttpParams;

public class ShortVideoDetailPersenter extends BasePresenter<ShortVideoDetailContract.View> implements ShortVideoDetailContract.Presenter<ShortVideoDetailContract.View> {
    private App mAppContext;

    @Override
    public void getContentData(HttpParams params) {

    }
}
