/*
 * Composes and publishes a square post made of up to 160 characters of text with emoticons and up
 * to six images. Each image starts uploading as soon as it is picked, through the upload manager's
 * task list. The album result comes back in onActivityResult, which keeps the tasks still
 * selected, drops the rest, adds tasks for new images and rebuilds the grid from the task list.
 * Send is enabled by the text watcher and checked again in onAllTaskEnd. Tapping Send requires
 * every task to have a server URL, then passes the text and the joined URLs to the presenter,
 * whose success or failure callback closes the progress dialog.
 */
package cn.valnoro.app.common.tweet.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.tweet.activity.TweetPublishActivity;
import cn.valnoro.app.common.tweet.adapter.AlbumSelectImgAdapter;
import cn.valnoro.app.common.tweet.contract.TweetContract;
import cn.valnoro.app.common.tweet.presenter.TweetPublishPresenter;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.data.event.OnSelectNavigationSquareEvent;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.config.AlbumOptions;
import cn.valnoro.app.widget.album.ui.AlbumActivity;
import cn.valnoro.app.widget.album.ui.AlbumCompeletePreviewActivity;
import cn.valnoro.app.widget.album.view.AlbumItemTouchCallback;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.emoji.EmoticonClickListener;
import cn.valnoro.app.widget.emoji.EmoticonEntity;
import cn.valnoro.app.widget.emoji.EmoticonsEditText;
import cn.valnoro.app.widget.emoji.KPSwitchConflictUtil;
import cn.valnoro.app.widget.emoji.KPSwitchPanelLinearLayout;
import cn.valnoro.app.widget.emoji.KPSwitchRootLinearLayout;
import cn.valnoro.app.widget.emoji.KeyboardUtil;
import cn.valnoro.app.widget.emoji.SimpleCommonUtils;
import cn.valnoro.app.widget.emoji.XhsEmoticonsKeyBoard;
import cn.valnoro.app.widget.ninegrid.GridImageInfo;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.listener.UploadListener;
import com.lzy.okserver.task.ExecutorWithListener;
import com.lzy.okserver.upload.UploadInfo;
import com.lzy.okserver.upload.UploadManager;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TweetPublishFragment extends BasePresenterFragment<TweetPublishPresenter>
        implements TweetContract.View, ExecutorWithListener.OnAllTaskEndListener {

    /**
     * Upper bound used by both the text watcher and onAllTaskEnd; longer text keeps Send disabled
     * and turns the counter to its error color.
     */
    public static final int MAX_TEXT_LENGTH = 160;

    @BindView(R.id.recycler_images)
    RecyclerView mPicturesRecyclerView;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.iv_emoji)
    ImageView mIvEmoji;
    @BindView(R.id.lay_option)
    LinearLayout mLayOption;

    @BindView(R.id.edit_content)
    EmoticonsEditText mEditContent;
    /**
     * Not bound from the layout; initTitleBar assigns it from the title bar's text action, so it
     * is null until that runs.
     */
    TextView mIconSend;
    @BindView(R.id.rootView)
    KPSwitchRootLinearLayout mKPSwitchRootLinearLayout;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.txt_indicator)
    TextView mIndicator;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;

    @BindView(R.id.iv_keyboard_hide)
    ImageView mKeyboardHide;

    private AlbumSelectImgAdapter mTweetSelectImageAdapter;
    private ProgressDialog mProgressDialog;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set in initWidget from UploadManager.getInstance(); its task list backs the image grid, the
     * album preselection and the URLs sent with the post.
     */
    private UploadManager mUploadManager;

    public static TweetPublishFragment newInstance() {
        return new TweetPublishFragment();
    }

    @Override
    protected void initTitleBar(View view) {
        super.initTitleBar(view);
        // The back arrow finishes the hosting activity instead of only popping this fragment.
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("发布广场");
        titleBar.setTitleColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mIconSend = (TextView) titleBar.addAction(new TitleBar.TextAction("发送") {
            @Override
            public void performAction(View v) {
                // Joins the server URLs of all tasks in task order, separated by commas. Example:
                // URLs a, b and c give "a,b,c", and no tasks give "". Nothing is sent while any
                // task has no server URL.
                List<UploadInfo> allTask = mUploadManager.getAllTask();
                StringBuilder imgsUrl = new StringBuilder();
                for (int i = 0; i < allTask.size(); i++) {
                    if (TextUtils.isEmpty(allTask.get(i).getServerUrl())) {
                        ToastHelper.show("图片尚未上传完成");
                        return;
                    }
                    if (i == 0) {
                        imgsUrl.append(allTask.get(i).getServerUrl());
                    } else {
                        imgsUrl.append(",");
                        imgsUrl.append(allTask.get(i).getServerUrl());
                    }
                }
                // The dialog stays up until addMessageSucess or addMessageFail dismisses it.
                mProgressDialog.show();
                mPresenter.addMessage(mEditContent.getText().toString(), imgsUrl.toString());
            }
        });
        // Send starts disabled; only setSendIconStatus turns it on, once the text passes its
        // checks.
        mIconSend.setEnabled(false);
        mIconSend.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mUploadManager = UploadManager.getInstance();
        // Registers this fragment so onAllTaskEnd re-checks Send after uploads finish; onDestroy
        // removes the registration again.
        mUploadManager.getThreadPool().getExecutor().addOnAllTaskEndListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mPicturesRecyclerView.setLayoutManager(gridLayoutManager);

        mTweetSelectImageAdapter = new AlbumSelectImgAdapter(getContext());

        // The drag callback wraps the adapter, so the adapter must exist first; the same
        // ItemTouchHelper is driven by onDrag in initListener.
        AlbumItemTouchCallback itemTouchCallback = new AlbumItemTouchCallback(mTweetSelectImageAdapter);
        mItemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(mPicturesRecyclerView);

        mPicturesRecyclerView.setAdapter(mTweetSelectImageAdapter);
        // Created once and reused for every send attempt.
        mProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在发布中...");


    }

    @Override
    protected void initListener() {
        super.initListener();

        mTweetSelectImageAdapter.setCallback(new AlbumSelectImgAdapter.Callback() {
            @Override
            public void onClick(UploadInfo media) {

                // state 4: upload failed, tapping retries it
                if (media.getState() != 4) {
                    //大图浏览
                    ArrayList<GridImageInfo> imageInfo = new ArrayList<>();
                    List<UploadInfo> allTask = UploadManager.getInstance().getAllTask();

                    // Builds one entry per task from the size and window position of the grid cell
                    // at the same index, so the preview can start from each thumbnail; Y is
                    // shifted up by the status bar height.
                    for (int i = 0; i < allTask.size(); i++) {
                        View itemView = mPicturesRecyclerView.getChildAt(i);
                        GridImageInfo info = new GridImageInfo();
                        Logger.e(allTask.get(i).getPath());
                        info.setThumbnailUrl(allTask.get(i).getPath());
                        info.imageViewWidth = itemView.getWidth();
                        info.imageViewHeight = itemView.getHeight();
                        int[] points = new int[2];
                        itemView.getLocationInWindow(points);
                        info.imageViewX = points[0];
                        info.imageViewY = points[1] - UIHelper.getStatusBarHeight();
                        imageInfo.add(info);
                    }
                    Intent intent = new Intent(getActivity(), AlbumCompeletePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", imageInfo);
                    // Opens the preview at the tapped image's index in the task list;
                    // overridePendingTransition(0, 0) turns off the default activity animation.
                    bundle.putInt("CURRENT_ITEM", allTask.indexOf(media));
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);

                } else {
                    // Tasks are addressed by compressed path here, the same key onDelete passes to
                    // removeTask.
                    UploadManager.getInstance().restartTaskByKey(media.getCompressPath());
                }

            }

            @Override
            public void onDrag(RecyclerView.ViewHolder holder) {

                mItemTouchHelper.startDrag(holder);
            }

            @Override
            public void onDelete(UploadInfo media) {
                // A media that is no longer in the adapter's list (index -1) is ignored.
                int index = mTweetSelectImageAdapter.getMedias().indexOf(media);
                if (index == -1)
                    return;
                UploadManager.getInstance().removeTask(mTweetSelectImageAdapter.getMedias().get(index).getCompressPath());
                // While images remain only the removed cell is notified; once the list is empty
                // the whole grid is refreshed instead.
                if (mTweetSelectImageAdapter.getMedias().size() > 0) {
                    mTweetSelectImageAdapter.notifyItemRemoved(index);
                } else {
                    mTweetSelectImageAdapter.notifyDataSetChanged();
                }
            }
        });
        //输入焦点
        mEditContent.setFocusable(true);
        mEditContent.setFocusableInTouchMode(true);
        mEditContent.setTypeface(App.getTypeface());
        // The keyboard opens on entry so typing can start at once.
        KeyboardUtil.showKeyboard(mEditContent);

        ((TweetPublishActivity) getActivity()).addOnTurnBackListener(new OnTurnBackListener() {
            @Override
            public boolean onTurnBack() {
                // Returns true when back was handled by closing the emoticon panel and keyboard;
                // false leaves back to the activity.
                if (mPanelRoot.getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                    return true;
                }
                return false;
            }
        });

        KeyboardUtil.attach(getActivity(), mPanelRoot,
                new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean isShowing) {

                    }
                });

        // Ties the emoji button to switching between panel and keyboard; the text loses focus
        // while the panel is on and gets it back when it is off.
        KPSwitchConflictUtil.attach(mPanelRoot, mIvEmoji, mEditContent,
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchOn) {
                        if (switchOn) {
                            mEditContent.clearFocus();
                        } else {
                            mEditContent.requestFocus();
                        }
                    }
                });

        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 155 characters give remainLen 5, so Send can enable and the counter
                // shows 5 in the normal color; 165 give -5, so Send is disabled and the counter
                // uses the error color; 100 give 90 and the counter fades out.
                int contentLen = s.length();
                int remainLen = MAX_TEXT_LENGTH - contentLen;
                setSendIconStatus(contentLen > 0 && remainLen >= 0, s.toString());

                // The counter shows from 10 remaining downward; visibility is set at the start of
                // the fade-in and at the end of the fade-out, so the view stays visible for the
                // whole animation.
                if (remainLen <= 10) {

                    if (mIndicator.getVisibility() != View.VISIBLE) {
                        ViewCompat.animate(mIndicator).alpha(1).setDuration(200)
                                .withStartAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIndicator.setVisibility(View.VISIBLE);
                                    }
                                }).start();
                    }


                    mIndicator.setText(String.format("还能输入%s", String.valueOf(remainLen)));
                    mIndicator.setTextColor(remainLen >= 0 ?
                            getResources().getColor(R.color.tweet_indicator_text_color) :
                            getResources().getColor(R.color.tweet_indicator_text_color_error));
                } else {

                    if (mIndicator.getVisibility() != View.INVISIBLE) {
                        ViewCompat.animate(mIndicator).alpha(0).setDuration(200)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIndicator.setVisibility(View.INVISIBLE);
                                    }
                                }).start();
                    }


                }
            }
        });

        mIvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send is turned off while the album is open; the text watcher or onAllTaskEnd
                // turns it back on.
                mIconSend.setEnabled(false);
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                List<UploadInfo> allTask = mUploadManager.getAllTask();
                ArrayList<AlbumMedia> selectedImages = new ArrayList<>();
                // Current tasks are passed as the preselection, so the album returns the whole
                // wanted set rather than only the additions.
                if (!allTask.isEmpty()) {
                    for (UploadInfo m : allTask) {
                        selectedImages.add(new AlbumMedia(0, m.getPath()));
                    }
                }
                // Allows the camera and at most six images; 0x200 is the request code
                // onActivityResult checks for.
                AlbumActivity.show(TweetPublishFragment.this, new AlbumOptions.Builder()
                        .setHasCam(true)
                        .setMaxCount(6)
                        .setSelectedImages(selectedImages)
                        .build(), 0x200);
            }
        });

        // The edit text is set up to show emoticons, the keyboard bar gets the common adapter with
        // emoticonClickListener, and a fixed delete item deletes from mEditContent.
        SimpleCommonUtils.initEmoticonsEditText(mEditContent);
        ekBar.setAdapter(SimpleCommonUtils.getCommonAdapter(getContext(), emoticonClickListener));
        ekBar.getEmoticonsToolBarView().addFixedToolItemView(true, R.mipmap.icon_del, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleCommonUtils.delClick(mEditContent);
            }
        });

        mKeyboardHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle: if the keyboard or the panel is showing both are hidden,
                // otherwise the keyboard is opened.
                if (mPanelRoot.isKeyboardShowing() || mPanelRoot.isVisible()) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                    return;
                }
                KeyboardUtil.showKeyboard(mEditContent);
            }
        });

    }

    /**
     * Set when the fragment is constructed, so it exists before initListener hands it to the
     * emoticon adapter. A null entry or one with empty content inserts nothing; otherwise the
     * content is inserted at the cursor.
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (o == null) {
                return;
            }
            String content = ((EmoticonEntity) o).getContent();

            if (TextUtils.isEmpty(content)) {
                return;
            }
            int index = mEditContent.getSelectionStart();
            Editable editable = mEditContent.getText();
            editable.insert(index, content);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.tweet_publish_fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }


    @Override
    public void setContentType(RequestType type) {
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the executor so later task ends no longer call into this fragment, then
        // clears all tasks so the next publish starts with no images.
        mUploadManager.getThreadPool().getExecutor().removeOnAllTaskEndListener(this);
        mUploadManager.removeAllTask();
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful return from the album request started with 0x200 is handled.
        if (Activity.RESULT_OK != resultCode)
            return;
        if (0x200 != requestCode)
            return;
        Bundle bundle = data.getExtras();
        ArrayList<AlbumMedia> albumMedias = bundle.getParcelableArrayList("albummedias");
        // keep tasks still selected, drop deselected ones; what remains in albumMedias is new
        if (mUploadManager.getAllTask().size() != 0) {
            // Example: tasks for A and B, album returns B and C. A matches nothing and is removed
            // through the iterator over the task list; B matches, is dropped from albumMedias and
            // its task is kept; C stays in albumMedias and gets a new upload task below.
            NEXT:
            for (Iterator<UploadInfo> it = mUploadManager.getAllTask().iterator(); it.hasNext(); ) {
                UploadInfo uploadInfo = it.next();
                boolean remove = true;
                for (Iterator<AlbumMedia> iterator = albumMedias.iterator(); iterator.hasNext(); ) {
                    AlbumMedia albumMedia = iterator.next();
                    if (uploadInfo.getCompressPath().equals(albumMedia.getCompressPath())) {
                        iterator.remove();
                        remove = false;
                        continue NEXT;
                    }
                }
                if (remove) {
                    it.remove();
                }
            }
        }
        if (!albumMedias.isEmpty()) {
            for (AlbumMedia albumMedia : albumMedias) {
                // Each new image is posted as a multipart file under "mix", read from its
                // compressed path, and its task is added with both its path and its compressed
                // path.
                PostRequest request = OkGo.post(AppConfig.getAbsoluteApiUrl("Common/UploadFile/UploadImgMultipart"))
                        .params("mix", new File(albumMedia.getCompressPath()));
                mUploadManager.addTask(albumMedia.getPath(), albumMedia.getCompressPath(), request, new UploadListener<String>() {
                    @Override
                    public void onProgress(UploadInfo uploadInfo) {
                        // Refreshes the bound grid cell on each progress update; nothing is
                        // refreshed while no holder is bound.
                        AlbumSelectImgAdapter.TweetSelectImageHolder holder = (AlbumSelectImgAdapter.TweetSelectImageHolder) getViewHodler();
                        if (holder != null) {
                            holder.refresh();
                        }

                    }

                    @Override
                    public String parseNetworkResponse(Response response) throws Exception {
                        // Reads the response as a ResultBean wrapping a string and returns its
                        // body as the task's result.
                        Type type = new TypeToken<ResultBean<String>>() {
                        }.getType();
                        ResultBean<String> body = GsonConvert.fromJson(new JsonReader(response.body().charStream()), type);
                        return body.getBody();
                    }

                    @Override
                    public void onFinish(String s) {

                    }

                    @Override
                    public void onError(UploadInfo uploadInfo, String errorMsg, Exception e) {

                    }
                });

            }
        }
        // The grid is rebuilt from the task list after every accepted return, so kept and new
        // images show together.
        mTweetSelectImageAdapter.setMedias(mUploadManager.getAllTask());
        mTweetSelectImageAdapter.notifyDataSetChanged();

    }

    @Override
    public void onAllTaskEnd() {
        // Send is enabled after uploads end only if the text passes the same checks as the text
        // watcher.
        String content = mEditContent.getText().toString();
        setSendIconStatus(content.length() > 0 && content.length() <= MAX_TEXT_LENGTH, content);
    }

    /**
     * lengthValid is true when the length is within 1 to 160. Send is further restricted to text
     * that is not blank after trimming.
     */
    private void setSendIconStatus(boolean lengthValid, String content) {
        boolean isSendButtonEnabled = lengthValid;
        if (isSendButtonEnabled) {
            // Example: "   " has length 3 and passes the length check, but trims to empty, so Send
            // stays disabled.
            isSendButtonEnabled = !TextUtils.isEmpty(content.trim());
        }
        mIconSend.setEnabled(isSendButtonEnabled);
    }

    @Override
    public void addMessageSucess() {
        mProgressDialog.dismiss();
        EventBus.getDefault().post(new OnSelectNavigationSquareEvent());
        getActivity().finish();
    }

    @Override
    public void addMessageFail(String message) {
        // On failure the dialog closes and the message is toasted, leaving the text and images in
        // place.
        mProgressDialog.dismiss();
        ToastHelper.show(message);

    }
}
