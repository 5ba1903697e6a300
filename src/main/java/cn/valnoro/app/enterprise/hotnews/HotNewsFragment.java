/*
 * Shows the enterprise hot news list in a recycler view screen built on BaseRvListFragment. The
 * presenter is injected through the enterprise fragment component. getContentData asks it to load
 * the list, and setContentData puts the returned items into the adapter. Tapping an item opens its
 * content, a web page or an in-app destination, depending on its url and link flag. There is no
 * paging, and the load-more methods do nothing.
 */
package cn.valnoro.app.enterprise.hotnews;

import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewShowContentActivity;
import cn.valnoro.app.data.bean.HotNews;
import cn.valnoro.app.utils.JumpToActivityHelper;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class HotNewsFragment extends BaseRvListFragment<HotNewsPresenter, ArrayList<HotNews>> implements HotNewsContract.View<ArrayList<HotNews>> {


    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts without data; rows appear once setContentData supplies them.
        return new HotNewsAdapter(null);
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setTitle("企业热点");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.hot_news_fragment;
    }

    @Override
    public void setContentData(ArrayList<HotNews> body) {
        // Replaces the whole list, so a repeated load shows only the newest response.
        mBaseAdapter.setNewData(body);
    }

    @Override
    public void getMoreContentData() {
    }

    @Override
    public void setMoreContentData(ArrayList<HotNews> body) {
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter
                .setOnItemClickListener((adapter, view, position) -> {
                    HotNews hotNews = (HotNews) adapter.getData().get(position);
                    if(TextUtils.isEmpty(hotNews.getUrl())){
                        PublicWebviewShowContentActivity.show(getActivity(), hotNews.getContent());
                        return;
                    }
                    if (hotNews.isIslink()) {
                        PublicWebviewLoadPageActivity.show(getActivity(), hotNews.getUrl());
                    } else {
                        JumpToActivityHelper.jumpToActivity(getActivity(), hotNews.getUrl(), false);
                    }
                });
    }

    @Override
    protected void getContentData() {
        // No parameters are sent, and the presenter's request does not read them.
        mPresenter.getContentData(null);
    }
}
