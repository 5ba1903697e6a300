/*
 * Presenter for the AnnounceMoreContract view, built by dependency injection through a no-argument
 * constructor and holding no context or other state of its own.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.employee.account.contract.AnnounceMoreContract;

import com.lzy.okgo.model.HttpParams;

import javax.inject.Inject;

public class AnnounceMorePresenter extends BasePresenter<AnnounceMoreContract.View>
        implements AnnounceMoreContract.Presenter<AnnounceMoreContract.View> {

    /**
     * Needs no dependencies, so the generated factory constructs it with no providers.
     */
    @Inject
    public AnnounceMorePresenter() {

    }

    @Override
    public void getContentData(HttpParams params) {
    }
}
