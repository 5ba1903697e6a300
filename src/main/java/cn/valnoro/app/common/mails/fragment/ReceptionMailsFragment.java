/*
 * Shows the mail inbox as a paged list of Mails, with a header row for the newest system notice
 * and a footer that loads more. getContentData resets the shared paging state (mHttpParams,
 * mPageIndex) to page 0 with 10 items per page and asks the presenter for data. getMoreContentData
 * raises the index and reuses the same params object, so getContentData must have run first.
 * Results arrive through the contract's View methods: one replaces the list, one appends a page,
 * and one fills the header. Between onStart and onStop a receiver reloads the first page whenever
 * a push notification arrives.
 */
package cn.valnoro.app.common.mails.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.common.mails.activity.SystemMailsDetailActivity;
import cn.valnoro.app.common.mails.adapter.EmployeeReceptionMailsAdapter;
import cn.valnoro.app.common.mails.adapter.EnterpriseReceptionMailsAdapter;
import cn.valnoro.app.common.mails.contract.ReceptionMailsContract;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsPresenter;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

/**
 * 收件箱
 */

public class ReceptionMailsFragment extends BaseRvListFragment<ReceptionMailsPresenter, ArrayList<Mails>> implements ReceptionMailsContract.View<ArrayList<Mails>> {
    /**
     * Header row built in initWidget from the list-item layout; setHeaderViewData re-adds it if it
     * has been detached.
     */
    LinearLayout mHeader;

    @BindView(R.id.rc_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R.id.rc_status_bar_text)
    TextView mTvStatusBarText;

    /**
     * Notice list from the last non-empty setHeaderViewData call; it stays null until then, and
     * the header click uses only element 0.
     */
    private ArrayList<InformMail> mInformMails;

    /**
     * Paging state shared by getContentData and getMoreContentData; the page index is zero-based,
     * so after a reset and two "more" calls PageIndex is 2.
     */
    private HttpParams mHttpParams;
    private int mPageIndex = 0;

    /**
     * A new receiver is made on each onStart and unregistered in onStop, so only one is registered
     * at a time.
     */
    private InternetDynamicBroadCastReceiver mReceiver;
    private View footerview;

    public static ReceptionMailsFragment newInstance() {
        Bundle args = new Bundle();
        ReceptionMailsFragment fragment = new ReceptionMailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The back button hides the soft keyboard before finishing the host activity, so the keyboard
     * does not stay open after the screen closes.
     */
    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("站内信");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    /**
     * Runs after super.initWidget, because the lines below use mRecyclerView and mBaseAdapter.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //适配器添加头部和尾部
        mHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.reception_mails_list_item, (ViewGroup) mRecyclerView.getParent(), false);
        SimpleDraweeView mIcon = ButterKnife.findById(mHeader, R.id.iv_company);
        // A system notice has no company picture, so the icon gets the default logo.
        mIcon.setActualImageResource(R.drawable.iv_default_logo);
        mBaseAdapter.addHeaderView(mHeader);

        footerview = LayoutInflater.from(getContext())
                .inflate(R.layout.message_list_footer, mRecyclerView, false);

        mBaseAdapter.addFooterView(footerview);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void initListener() {
        super.initListener();

        // Opening a notice first tells the presenter that the newest notice is read, then opens
        // the system mail screen.
        mHeader.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View view) {
                // Does nothing until setHeaderViewData has stored at least one notice.
                if (mInformMails == null) {
                    return;
                }
                InformMail informMail = mInformMails.get(0);
                mPresenter.readInform(informMail.getId());
                SystemMailsDetailActivity.show(getActivity());
            }
        });

        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked Mails object is taken from the adapter's data list at the given
                // position.
                Mails mails = (Mails) adapter.getData().get(position);
                mPresenter.readMailContent(mails.getId());
                // Opens the conversation with the other party: if the current user sent this mail,
                // the receiver's id is passed, otherwise the sender's id.
                if (mails.getSendUser().getId().equals(AccountHelper.getMyUserId())) {
                    ReceptionMailsDetailActivity.show(getContext(), mails.getReceiveUser().getId());
                    Log.d("mailcontent", "onItemClick: 企业端");
                } else {
                    Log.d("mailcontent", "onItemClick: 求职端");
                    ReceptionMailsDetailActivity.show(getContext(), mails.getSendUser().getId());
                }
            }
        });

        // Clicking the footer asks the presenter for more with null params and hides the footer;
        // onResume makes it visible again.
        footerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getMoreContentData(null);
                footerview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Employee accounts get the employee adapter; every other account gets the enterprise
        // adapter.
        if (AccountHelper.isEmployee()) {  //求职端
            return new EmployeeReceptionMailsAdapter(getContext(), null);
        } else {  //企业端
            return new EnterpriseReceptionMailsAdapter(getContext(), null);
        }
    }

    @Override
    protected void getContentData() {
        // Resets paging to the first page: PageIndex 0 and PageSize 10, stored in mHttpParams for
        // later "more" calls.
        mPageIndex = 0;
        mHttpParams = new HttpParams();
        mHttpParams.put("PageIndex", mPageIndex);
        mHttpParams.put("PageSize", 10);
        mPresenter.getContentData(mHttpParams);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Listens for the listed push actions in this app's category; onReceive acts only on
        // NOTIFICATION_RECEIVED.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.REGISTRATION");
        filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        filter.addAction("cn.jpush.android.intent.CONNECTION");
        filter.addCategory("cn.valnoro.app");
        mReceiver = new InternetDynamicBroadCastReceiver();
        getActivity().registerReceiver(mReceiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the footer again, since a footer click hides it, then asks the presenter for
        // content with null params.
        footerview.setVisibility(View.VISIBLE);
        mPresenter.getContentData(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * Inner class so that it can call the fragment's getContentData.
     */
    public class InternetDynamicBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                //通知栏消息后刷新页面
                getContentData();
                // The notification id from the intent extras is used to remove that notification
                // from the tray once the list has been refreshed.
                int notifactionId = intent.getExtras().getInt("cn.jpush.android.NOTIFICATION_ID");
                JPushInterface.clearNotificationById(context, notifactionId);
            }
        }
    }


    @Override
    public void getMoreContentData() {
        // Needs mHttpParams from getContentData; the page index is raised before the request, so
        // page 0 is followed by page 1.
        mPageIndex++;
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setContentData(ArrayList<Mails> list) {
        // A fresh first page replaces all rows.
        mBaseAdapter.setNewData(list);
    }

    @Override
    public void setMoreContentData(ArrayList<Mails> list) {
        // A further page is appended after the existing rows.
        mBaseAdapter.addData(list);
    }

    @Override
    public void setHeaderViewData(ArrayList<InformMail> mInformMails) {
        // An empty list clears the whole header layout, mHeader included, but mInformMails keeps
        // the previous list.
        if (mInformMails.isEmpty()) {
            mBaseAdapter.getHeaderLayout().removeAllViews();
        } else {
            this.mInformMails = mInformMails;
            // Checking the parent stops mHeader from being added twice after an earlier empty list
            // removed it.
            if (mHeader.getParent() == null) {
                mBaseAdapter.addHeaderView(mHeader);
            }
            View mReadPoint = ButterKnife.findById(mHeader, R.id.read_point);
            TextView mCompanyName = ButterKnife.findById(mHeader, R.id.company_name);
            TextView mTvContent = ButterKnife.findById(mHeader, R.id.content);
            TextView mTvTime = ButterKnife.findById(mHeader, R.id.tv_time);
            InformMail informMail = mInformMails.get(0);
            mCompanyName.setText("系统通知");
            mTvContent.setText(informMail.getContent());
            mTvTime.setText(DateHelper.formatSomeAgo(informMail.getAddTime()));
            // Read notices get a plain grey title and no dot; unread ones get a bold title in the
            // primary colour and a visible dot.
            if (informMail.isIsRead()) {
                mCompanyName.setTypeface(Typeface.DEFAULT);
                mCompanyName.setTextColor(getColor(R.color.color_666666));
                mReadPoint.setVisibility(View.GONE);
            } else {
                mCompanyName.setTypeface(Typeface.DEFAULT_BOLD);
                mCompanyName.setTextColor(getColor(R.color.colorPrimary));
                mReadPoint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.reception_mails_fragment;
    }
}
