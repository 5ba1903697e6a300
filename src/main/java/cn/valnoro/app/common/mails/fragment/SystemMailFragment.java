/*
 * Lists system notices page by page, using the same paging scheme as the inbox. getContentData
 * starts at PageIndex 0 with 10 items per page, and getMoreContentData raises the shared index and
 * reuses mHttpParams, so a reset must come first. A first page is shown in full, and each unread
 * notice on it is reported to the presenter as read. Later pages are only appended.
 */
package cn.valnoro.app.common.mails.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.common.mails.adapter.SystemMailsDetailAdapter;
import cn.valnoro.app.common.mails.contract.SystemMailContract;
import cn.valnoro.app.common.mails.persenter.SystemMailPresenter;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class SystemMailFragment extends BaseRvListFragment<SystemMailPresenter, ArrayList<InformMail>> implements SystemMailContract.View<ArrayList<InformMail>> {

    private HttpParams mHttpParams;
    private int mPageIndex = 0;

    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("系统通知");
        titleBar.setLeftClickListener(v -> getActivity().finish());
    }

    @Override
    public void setContentData(ArrayList<InformMail> list) {
        mBaseAdapter.setNewData(list);
        // Sends one readInform call for each unread notice; for example, 3 unread notices on a
        // page of 10 give 3 calls.
        for (InformMail informMail : list) {
            if (!informMail.isIsRead()) {
                mPresenter.readInform(informMail.getId());
            }
        }
    }

    @Override
    public void setMoreContentData(ArrayList<InformMail> list) {
        //适配器更新数据
        mBaseAdapter.addData(list);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new SystemMailsDetailAdapter(null);
    }


    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }


    @Override
    protected void getContentData() {
        mPageIndex = 0;
        mHttpParams = new HttpParams();
        mHttpParams.put("PageIndex", mPageIndex);
        mHttpParams.put("PageSize", 10);
        mPresenter.getContentData(mHttpParams);
    }

    @Override
    public void getMoreContentData() {
        // Needs mHttpParams from getContentData; each call asks for the next page.
        mPageIndex++;
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }
}
