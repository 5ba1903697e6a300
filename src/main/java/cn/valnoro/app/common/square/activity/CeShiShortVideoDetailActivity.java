/*
 * Shows a list of short videos as a full-screen vertical pager. show packs the list and a start
 * index into the intent, initArguments reads them back, and initWidget builds a RecyclerView paged
 * by PagerSnapHelper. Its scroll listener starts the snapped item's player when scrolling stops,
 * stops the avatar note animation on drag, and requests another page near the end. Clicks on
 * share, report and avatar are routed by view id, and the tapped item is kept in bean for the
 * share callback. Likes change the shown count at once, call the server, and mirror liked ids into
 * a local greenDAO table through mDaoSession.
 */
package cn.valnoro.app.common.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.common.square.adapter.CeshiAdapter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.video.MediaPlayerTool;
import cn.valnoro.app.view.MusicalNoteLayout;
import cn.valnoro.app.view.MyVideoPlayer;
import cn.valnoro.app.view.likeButton.DYLikeView;
import cn.valnoro.app.view.likeButton.OnLikeListener;
import cn.valnoro.app.widget.dialog.dialog.ShareDialog;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.GreenDaoUtils;
import cn.valnoro.app.widget.greendao.VideoGetMyLikeVideoIds;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class CeShiShortVideoDetailActivity extends BaseActivity {

    @BindView(R.id.rv_video_detail)
    RecyclerView mRvVideoDetail;
    @BindView(R.id.iv_back)
    ImageView mIvClose;
    @BindView(R.id.rl_back)
    RelativeLayout mRvBack;
    /**
     * Shared instance from MediaPlayerTool.getInstance(); it is reset on every onScrolled
     * callback.
     */
    private MediaPlayerTool mMediaPlayerTool;
    View playView;
    /**
     * Replaced in initArguments by the list passed to show, then handed to the adapter. LoadMore
     * appends to this same list, so the adapter sees new items after notifyDataSetChanged.
     */
    private ArrayList<MainVideoBean> dataList = new ArrayList<>();

    private PagerSnapHelper pagerSnapHelper;
    private LinearLayoutManager mLinearLayoutManager;
    private CeshiAdapter mAdapter;
    /**
     * Flipped on every load-more pass that gets past the lastTot check, whether or not a request
     * was sent on that pass.
     */
    private boolean isLoadingMore = false;
    /**
     * Created in onCreate and reused for every LoadMore call. It carries PageIndex, and LoadMore
     * adds PageSize.
     */
    private HttpParams httpParams;
    /**
     * Starts at 0, goes up by one before each load-more request, and goes back down by one when
     * that request fails.
     */
    private int pageIndex = 0;
    private int mPosition = 0;
    /**
     * Index of the item to show first. Bundle.getInt gives 0 if the extra is missing.
     */
    private int playPosition;
    /**
     * Item count at the time of the last load-more request. A new request needs the count to be
     * above it, and a failed request resets it to 0 so the same threshold can fire again.
     */
    private int lastTot = 0;

    private TextView mTvLikeCount;
    /**
     * The item whose child view was last clicked. shareListener.onResult reads it to record the
     * share.
     */
    private MainVideoBean bean;
    private ShareDialog mShareDialog;
    private String jumpUrl = null;
    public static final String MAINBEANS = "mainbeans";
    public static final String PLAYPOSITION = "playposition";


    /**
     * view must be non-null, because its size sets the bounds of the reveal animation.
     */
    public static void show(Context context, ArrayList<MainVideoBean> beans, int playPosition, View view) {
        Intent intent = new Intent(context, CeShiShortVideoDetailActivity.class);
        Bundle mbBundle = new Bundle();
        mbBundle.putSerializable(MAINBEANS, beans);
        mbBundle.putInt(PLAYPOSITION, playPosition);
        intent.putExtras(mbBundle);
        // The clip reveal grows from the full bounds of view, given as offset 0,0 with view's own
        // width and height.
        ActivityCompat.startActivity(context, intent,
                ActivityOptionsCompat.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // This is an unchecked cast of the serialized list. The activity then works on this
        // deserialized list rather than on the caller's instance.
        dataList = (ArrayList<MainVideoBean>) bundle.getSerializable(MAINBEANS);
        playPosition = bundle.getInt(PLAYPOSITION);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        httpParams = new HttpParams();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shortvideo_detail_activity;
    }

    @Override
    protected void initWidget() {// 初始化控件
        super.initWidget();

        mMediaPlayerTool = MediaPlayerTool.getInstance();
        // Posting defers the scroll until after the layout manager and adapter below are attached,
        // so playPosition can be resolved against the adapter.
        mRvVideoDetail.post(new Runnable() {
            @Override
            public void run() {
                mRvVideoDetail.scrollToPosition(playPosition);
                mRvVideoDetail.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

        mLinearLayoutManager = new LinearLayoutManager(BaseApplication.getContext());
        mRvVideoDetail.setLayoutManager(mLinearLayoutManager);
        pagerSnapHelper = new PagerSnapHelper();
        // Snapping leaves one page in place after each fling. The scroll-state handling depends on
        // this to treat child 0 as the current page.
        pagerSnapHelper.attachToRecyclerView(mRvVideoDetail);
        mAdapter = new CeshiAdapter(dataList, onLikeListener);
        mRvVideoDetail.setAdapter(mAdapter);

        mRvVideoDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // IDLE plays the snapped page. DRAGGING only stops the note animation. SETTLING
                // also releases every Jzvd player first.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动了
                        autoPlayVideo(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动滚动
                        stopPlayVideo(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滚动
                        Jzvd.releaseAllVideos();
                        stopPlayVideo(recyclerView);
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This runs on every scroll callback, including ones with dy == 0.
                if (mMediaPlayerTool != null) {
                    mMediaPlayerTool.reset();
                }
                int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                // With 10 items, the last visible item at 5 and a downward scroll: 5 >= 10 - 5
                // holds and 10 % 5 == 0, so with lastTot 0 pageIndex becomes 1 and lastTot becomes
                // 10. Later passes at 10 items return early.
                if (lastVisibleItem >= totalItemCount - 5 && dy > 0 && totalItemCount % 5 == 0) {
                    // The return comes before the isLoadingMore flip, so a count that has not
                    // grown leaves the flag unchanged.
                    if (totalItemCount <= lastTot) {
                        return;
                    }
                    if (!isLoadingMore) {
                        lastTot = totalItemCount;
                        pageIndex += 1;
                        httpParams.put("PageIndex", pageIndex);
                        LoadMore(httpParams);
                    }
                    isLoadingMore = !isLoadingMore;
                }
            }
        });
        mShareDialog = new ShareDialog(this);
        // The like callbacks write through mDaoSession, so it has to be set here before any like
        // completes.
        mDaoSession = GreenDaoUtils.getInstance().getSession(this);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mRvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // bean and mPosition are set before the switch, so every branch and the later
                // share callback use the tapped item.
                bean = dataList.get(position);
                mPosition = position;
                switch (view.getId()) {
                    case R.id.ll_share:
                        // The share link is the mobile detail page with the video id filled into
                        // %s.
                        jumpUrl = String.format("https://m.videoapp.example/m/#/tab/square-video/detail/%s", bean.getId());
                        mShareDialog.title(bean.getUserName() + "发布了短视频")
                                .content(bean.getTitle())
                                .imageUrl(AppConfig.getAbsoluteImgUrl(bean.getCoverImage()))
                                .description(bean.getSubhead1() + "\n" + bean.getSubhead2())
                                .jumpUrl(jumpUrl)
                                .setShareListener(shareListener)
                                .show();
                        break;
                    case R.id.rl_report:
                        ReportActivity.show(getBaseContext(), dataList.get(position).getUserId());
                        break;
                    case R.id.userface2:
                        // getRold() must be non-null. The role "JobSeeker" opens the resume detail
                        // unless AccountHelper.isEmployee() is true, in which case only a toast is
                        // shown. Any other role opens the enterprise detail only when isEmployee()
                        // is true.
                        if (bean.getRold().equals("JobSeeker")) {
                            if (AccountHelper.isEmployee()) {
                                ToastHelper.show("企业用户可以查看");
                            } else {
                                EnterpriseResumeDetatilActivity.show(getBaseContext(), bean.getRoldId(), bean.getRold(), true);
                            }
                        } else {
                            if (AccountHelper.isEmployee()) {
                                EnterpriseDetailActivity.show(getBaseContext(), bean.getRoldId());
                            } else {
                                ToastHelper.show("求职者可以查看");
                            }
                        }
                        break;
                    case R.id.videoplayer:
                        ToastHelper.show("asfasf");
                        break;
                }
            }
        });
    }

    /**
     * On a successful share this logs a read for bean, which is the item whose share button was
     * last tapped.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AddReadRecord(bean.getId());
            ToastHelper.show("分享成功+1");
            mShareDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastHelper.show("分享失败");
            mShareDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back event first. When Jzvd.backPress() returns true, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void autoPlayVideo(RecyclerView recyclerView) {

        // getChildAt(0) is the first attached child, which after a snap is the page on screen.
        // Without it, getChildAt(0) would return null and the findViewById calls would fail.
        MyVideoPlayer jcvdpVideoPlayer = (MyVideoPlayer) recyclerView.getChildAt(0).findViewById(R.id.videoplayer);
        final LinearLayout mLlDetailBottom = (LinearLayout) recyclerView.getChildAt(0).findViewById(R.id.ll_detail_bottom);
        MusicalNoteLayout mNoteLayout = (MusicalNoteLayout) recyclerView.getChildAt(0).findViewById(R.id.userface2);

        if (jcvdpVideoPlayer != null) {
            // 除 STATE_ERROR 外都重新开始播放
            if (jcvdpVideoPlayer.state == Jzvd.STATE_NORMAL
                    || jcvdpVideoPlayer.state == Jzvd.STATE_PAUSE
                    || jcvdpVideoPlayer.state != Jzvd.STATE_ERROR) {
                // This starts playback from every state except STATE_ERROR.
                jcvdpVideoPlayer.startVideo();
            }

            // The click listener is attached again on every idle state. A tap toggles the bottom
            // info bar between VISIBLE and GONE.
            jcvdpVideoPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mLlDetailBottom.getVisibility() == View.VISIBLE) {
                        mLlDetailBottom.setVisibility(View.GONE);
                    } else {
                        mLlDetailBottom.setVisibility(View.VISIBLE);
                    }
                }
            });
            // mNoteLayout is used without a null check, so a page with a player must also contain
            // userface2.
            mNoteLayout.start(true);
        }
    }

    private void stopPlayVideo(RecyclerView recyclerView) {
        //找到第1个条目(第0项)，找到其身上可能存在的视频控件
        MyVideoPlayer jcvdpVideoPlayer = (MyVideoPlayer) recyclerView.getChildAt(0).findViewById(R.id.videoplayer);
        MusicalNoteLayout mNoteLayout = (MusicalNoteLayout) recyclerView.getChildAt(0).findViewById(R.id.userface2);

        // Only the avatar note animation is stopped here. The player itself is not touched.
        if (jcvdpVideoPlayer != null) {
            mNoteLayout.start(false);
        }
    }

    private void LoadMore(HttpParams params) {
        // The page size stays at "10", while the trigger in onScrolled tests the item count
        // against multiples of 5.
        params.put("PageSize", "10");
        Api.GetRecruitList(params, new JsonCallback<ResultBean<ArrayList<MainVideoBean>>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<MainVideoBean>> result, Call call, Response response) {
                // On failure nothing is appended, and the page is rolled back so it can be requested again.
                if (result.isSuccess()) {
                    // The new items go at the end of dataList, so the positions of items already
                    // shown do not move.
                    for (MainVideoBean bean : result.getBody()) {
                        dataList.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    pageIndex -= 1;
                    lastTot = 0;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // This is the same rollback as in the unsuccessful-result case, done for transport
                // errors.
                pageIndex -= 1;
                lastTot = 0;
            }
        });
    }

    /**
     * The displayed count is changed on the spot from its text, without waiting for the server.
     */
    private OnLikeListener onLikeListener = new OnLikeListener() {
        @Override
        public void liked(DYLikeView likeButton, String id) {
            AddLike(id);
            TextView mTvLikeCount = likeButton.getLikeCountTv();
            // Integer.parseInt throws NumberFormatException if the count text is not a plain
            // integer.
            int like = Integer.parseInt(mTvLikeCount.getText().toString()) + 1;
            mTvLikeCount.setText(String.valueOf(like));
        }

        @Override
        public void unLiked(DYLikeView likeButton, String id) {
            DeleteLike(id);
            TextView mTvLikeCount = likeButton.getLikeCountTv();
            int like = Integer.parseInt(mTvLikeCount.getText().toString()) - 1;
            mTvLikeCount.setText(String.valueOf(like));
        }

    };

    /**
     * GetVideo runs whatever the result. The liked id is stored locally only when isSuccess() is
     * true.
     */
    private void AddLike(String id) {
        Api.AddLike(id, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> response, Call call, Response response2) {
                GetVideo(id, true);
                if (response.isSuccess()) {
                    saveVideoID(id);
                }
            }
        });
    }

    /**
     * The local record is removed whenever the call returns, without checking isSuccess().
     */
    private void DeleteLike(String id) {
        Api.DeleteLike(id, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> response, Call call, Response response2) {
                GetVideo(id, false);
                deleteVideoID(id);
            }
        });
    }

    private void AddReadRecord(String id) {
        Api.AddReadRecord(id, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> response, Call call, Response response2) {
                GetVideo(id, false);
            }
        });
    }

    private void GetVideo(String id, boolean isLike) {
        Api.getVideo(id, new JsonWithTokenCallback<ResultBean<MainVideoBean>>() {
            @Override
            public void onSuccess(ResultBean<MainVideoBean> response, Call call, Response response2) {
                MainVideoBean videoBean = response.getBody();
            }
        });
    }

    /**
     * Public and assigned in initWidget. saveVideoID and deleteVideoID both depend on it.
     */
    public DaoSession mDaoSession;

    private void saveVideoID(String videoId) {
        // Deleting first leaves exactly one row per video id after the insert.
        deleteVideoID(videoId);
        VideoGetMyLikeVideoIds videoGetMyLikeVideoIds = new VideoGetMyLikeVideoIds();
        videoGetMyLikeVideoIds.setVideoId(videoId);
        mDaoSession.getVideoGetMyLikeVideoIdsDao().insert(videoGetMyLikeVideoIds);
    }

    private void deleteVideoID(String videoId) {
        // This loads the whole table and compares ids in memory. Every stored row needs a non-null
        // video id for equals to work.
        ArrayList<VideoGetMyLikeVideoIds> videoGetMyLikeVideoIds = (ArrayList<VideoGetMyLikeVideoIds>) mDaoSession.getVideoGetMyLikeVideoIdsDao().queryBuilder().list();
        for (VideoGetMyLikeVideoIds ids : videoGetMyLikeVideoIds) {
            if (ids.getVideoId().equals(videoId)) {
                mDaoSession.getVideoGetMyLikeVideoIdsDao().delete(ids);
            }
        }
    }

}
