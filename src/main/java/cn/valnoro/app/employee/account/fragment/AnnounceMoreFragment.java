/*
 * Shows a fixed list of announcements passed in through the fragment arguments, with a back button
 * and a divider between rows. initArguments reads the list from the bundle, getListAdapter hands
 * it to the adapter, and the item click handler looks rows up in it again by position. All three
 * therefore share the one list held in mAnnounces. A tapped row either shows its content in a web
 * view page or, if it has a URL, jumps through JumpToActivityHelper. The presenter is injected
 * through the employee fragment component.
 */
package cn.valnoro.app.employee.account.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.common.system.webview.PublicWebviewShowContentActivity;
import cn.valnoro.app.data.bean.Announce;
import cn.valnoro.app.employee.account.adapter.AnnounceListAdapter;
import cn.valnoro.app.employee.account.contract.AnnounceMoreContract;
import cn.valnoro.app.employee.account.persenter.AnnounceMorePresenter;
import cn.valnoro.app.utils.JumpToActivityHelper;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class AnnounceMoreFragment extends BaseRvListNoMoreFragment<AnnounceMorePresenter, ArrayList<Announce>> implements
        AnnounceMoreContract.View<ArrayList<Announce>> {

    /**
     * Set once in initArguments and read by both the adapter factory and the click handler, so it
     * must be filled before either of them runs.
     */
    private ArrayList<Announce> mAnnounces;

    public static AnnounceMoreFragment newInstance(Bundle bundle) {
        AnnounceMoreFragment fragment = new AnnounceMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // This is an unchecked cast of whatever Serializable was stored under this key. A bundle
        // without the key leaves the field null.
        mAnnounces = (ArrayList<Announce>) bundle.getSerializable("BUNDLE_ANNOUNCE");
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(v -> getActivity().finish());
        titleBar.setTitle("公告");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null or empty URL selects the inline path, which shows the announcement's
                // content with its name as the title. Otherwise the URL alone decides where the
                // jump goes.
                if (TextUtils.isEmpty(mAnnounces.get(position).getUrl())) {
                    Log.d("as12df31as2f3d123as", "onItemClick: " + mAnnounces.get(position).getContent());
                    PublicWebviewShowContentActivity.show(getActivity(), mAnnounces.get(position).getContent(),
                            mAnnounces.get(position).getName());
                } else {
                    JumpToActivityHelper.jumpToActivity(getActivity(), mAnnounces.get(position).getUrl(), false);
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new AnnounceListAdapter(mAnnounces);
    }

    @Override
    public void setContentData(ArrayList<Announce> data) {

    }

    @Override
    protected void getContentData() {

    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

}
