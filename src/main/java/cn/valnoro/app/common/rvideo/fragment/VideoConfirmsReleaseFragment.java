/*
 * Lets a user publish a recorded video with three text fields, choosing between two sets of fields
 * by AccountHelper.isEmployee(). Pressing the save view opens a progress dialog and starts a chain
 * run through the presenter. First a thumbnail of the local video is uploaded as Base64 and its
 * server URL is kept. Next the video itself is uploaded and the returned id is kept, and finally
 * addVideo sends the texts with both values. Each success callback starts the next step,
 * showErrorMsg closes the dialog on failure, and the same isEmployee branch decides visibility,
 * validation and which texts are sent, so those places must stay in step.
 */
package cn.valnoro.app.common.rvideo.fragment;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.rvideo.activity.VideoPlayActivity;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmsReleaseContract;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmsReleasePresenter;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public class VideoConfirmsReleaseFragment extends BasePresenterFragment<VideoConfirmsReleasePresenter>
        implements VideoConfirmsReleaseContract.View {
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;

    private TitleBar mTitlebar;
    /**
     * Read from the arguments under "video_url". It is null when the key is missing, and the save
     * handler then reports an error instead of uploading.
     */
    private String mVideoUrl;
    /**
     * Set by uploadImgSuccess and read by uploadVideoSuccess, so it only holds a value after the
     * thumbnail upload has finished.
     */
    private String mServerImageUrl;
    /**
     * Holds the message passed to uploadVideoSuccess, which addVideo then sends as the video's id.
     */
    private String mVideoId;

    @BindView(R.id.video_resume)
    ResumeEditText mVideoResume;
    @BindView(R.id.video_intention)
    ResumeEditText mVideoIntention;
    @BindView(R.id.video_personality)
    EditText mVideoPersonality;
    @BindView(R.id.video_job)
    ResumeEditText mVideoJob;
    @BindView(R.id.video_jobDesc)
    ResumeEditText mVideoJobDesc;
    @BindView(R.id.video_release_save)
    TextView mVideoReleaseSave;
    @BindView(R.id.ll_welfare)
    LinearLayout mLlWelfare;
    @BindView(R.id.ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.current_length1)
    TextView mCurrentLength1;
    @BindView(R.id.video_otherInfo)
    EditText mVideoOtherInfo;
    @BindView(R.id.current_length2)
    TextView mCurrentLength2;
    /**
     * Created in initWidget and shown for the whole upload chain. It is dismissed by showErrorMsg
     * or addVideoSuccess.
     */
    private ProgressDialog mReleaseSaveDialog;

    /**
     * The bundle should carry the video under "video_url", which initArguments reads.
     */
    public static VideoConfirmsReleaseFragment newInstance(Bundle bundle) {
        VideoConfirmsReleaseFragment mVideoConfirmsReleaseFragment = new VideoConfirmsReleaseFragment();
        mVideoConfirmsReleaseFragment.setArguments(bundle);
        return mVideoConfirmsReleaseFragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        mTitlebar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        // The back icon asks for confirmation instead of leaving at once.
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFinishDialog();
            }
        });
        mTitlebar.setTitle("发布");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.video_confirms_release_detail;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mVideoUrl = bundle.getString("video_url");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mVideoReleaseSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the null check. The else branch goes through
                // showErrorMsg, which dismisses it again.
                mReleaseSaveDialog.show();
                if (mVideoUrl != null) {
                    // The thumbnail comes from the local video and is sent as a Base64 string. The
                    // video upload itself waits until uploadImgSuccess.
                    Bitmap videoThumb = mPresenter.getVideoThumb(mVideoUrl);
                    mPresenter.UploadImg(BitmapHelper.bitmapToBase64(videoThumb));
                } else {
                    showErrorMsg("视频链接为空");
                }

            }
        });
        initValidate();
    }

    /**
     * Confirming finishes the open VideoPlayActivity and then the host activity. Cancelling does
     * nothing beyond closing the dialog. A new dialog is built on each call.
     */
    private void showFinishDialog() {
        mCustomDialog = new CustomDialog.Builder()
                .setCancelString("取消")
                .setSureString("确定")
                .setDialogText("是否返回？")
                .setCallBack(new OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        BaseApplication.findActivity(VideoPlayActivity.class).finish();
                        getActivity().finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }

                }).build();
        mCustomDialog.show(getChildFragmentManager(), " VIDEOFINISH");
    }

    private CustomDialog mCustomDialog;

    /**
     * A null or empty array returns at once, and null entries are skipped. An IOException from one
     * closeable is printed without stopping the loop, so the remaining ones are still closed.
     */
    public void close(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) {
            return;
        }

        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Builds a Validator for each of the three inputs of the current role and stores it as the tag
     * of the EditText, using the inner one for a ResumeEditText. The same EditTexts and the save
     * view then go to editTextBindButton. Both branches use the same limits: 3 to 12 characters
     * for the first field, 5 to 20 for the second and 10 to 50 for the third, all required.
     */
    private void initValidate() {
        AllEditTextChangeListener mEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> mListView = new ArrayList<>();
        mListView.add(mVideoReleaseSave);
        if (AccountHelper.isEmployee()) {
            Validator resume = new Validator();
            resume.add(Rule.with(mVideoResume).required().minLength(3).maxLength(12));
            resume.setErrorHandler(new DefaultValidationListener());
            mVideoResume.getEditText().setTag(resume);
            Validator intention = new Validator();
            intention.add(Rule.with(mVideoIntention).required().minLength(5).maxLength(20));
            intention.setErrorHandler(new DefaultValidationListener());
            mVideoIntention.getEditText().setTag(intention);
            Validator personality = new Validator();
            personality.add(Rule.with(mVideoPersonality).required().minLength(10).maxLength(50));
            mVideoPersonality.setTag(personality);
            mVideoPersonality.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // While the length is at most 2500 the counter shows the length itself, and beyond
                // that it shows the overshoot as a negative number. For example, 120 characters
                // give 2380, so "120" appears in color_666666, while 2503 characters give -3, so
                // "-3" appears in color_f02a4b.
                @Override
                public void afterTextChanged(Editable s) {
                    int length = s.length();
                    int lengthText = 2500 - length;
                    if (lengthText >= 0) {
                        mCurrentLength1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                        mCurrentLength1.setText(String.valueOf(length));
                    } else {
                        mCurrentLength1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                        mCurrentLength1.setText(String.valueOf(lengthText));
                    }

                }
            });
            // mListView holds only the save view. The personality field is passed directly because
            // it is a plain EditText rather than a ResumeEditText.
            mEditTextChangeListener.editTextBindButton(mListView,
                    mVideoResume.getEditText(), mVideoIntention.getEditText(), mVideoPersonality);
        } else {
            Validator job = new Validator();
            job.add(Rule.with(mVideoJob).required().minLength(3).maxLength(12));
            job.setErrorHandler(new DefaultValidationListener());
            mVideoJob.getEditText().setTag(job);
            Validator jobDesc = new Validator();
            jobDesc.add(Rule.with(mVideoJobDesc).required().minLength(5).maxLength(20));
            jobDesc.setErrorHandler(new DefaultValidationListener());
            mVideoJobDesc.getEditText().setTag(jobDesc);
            Validator otherInfo = new Validator();
            otherInfo.add(Rule.with(mVideoOtherInfo).required().minLength(10).maxLength(50));
            mVideoOtherInfo.setTag(otherInfo);
            mVideoOtherInfo.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Same counter rule as the personality field, with a 2500-character threshold, but
                // it writes to mCurrentLength2.
                @Override
                public void afterTextChanged(Editable s) {
                    int length = s.length();
                    int lengthText = 2500 - length;
                    if (lengthText >= 0) {
                        mCurrentLength2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                        mCurrentLength2.setText(String.valueOf(length));
                    } else {
                        mCurrentLength2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                        mCurrentLength2.setText(String.valueOf(lengthText));
                    }
                }
            });
            // Non-employee binding, with the two job fields and the other-info field.
            mEditTextChangeListener.editTextBindButton(mListView,
                    mVideoJob.getEditText(), mVideoJobDesc.getEditText(), mVideoOtherInfo);
        }
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Has to exist before the save view is clicked, since the save handler calls show on it.
        mReleaseSaveDialog = MaterialDialog.getProgressDialog(getActivity(), "正在发布中");

        // Employees see the resume, intention and other blocks, and everyone else sees the job,
        // job description and welfare blocks. initValidate and uploadVideoSuccess branch on the
        // same check.
        if (AccountHelper.isEmployee()) {
            mVideoResume.setVisibility(View.VISIBLE);
            mVideoIntention.setVisibility(View.VISIBLE);
            mLlOther.setVisibility(View.VISIBLE);
            mVideoJob.setVisibility(View.GONE);
            mVideoJobDesc.setVisibility(View.GONE);
            mLlWelfare.setVisibility(View.GONE);

        } else {
            mVideoResume.setVisibility(View.GONE);
            mVideoIntention.setVisibility(View.GONE);
            mLlOther.setVisibility(View.GONE);
            mVideoJob.setVisibility(View.VISIBLE);
            mVideoJobDesc.setVisibility(View.VISIBLE);
            mLlWelfare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initInjector() {
        // The component's inject call fills mPresenter, which every upload step uses.
        getEmployeeFragmentComponent().inject(this);
    }


    @Override
    public void uploadImgSuccess(String url) {
        // The thumbnail URL is stored first because uploadVideoSuccess sends it later with
        // addVideo.
        mServerImageUrl = url;
        Log.d("uploadVideo111", "uploadImgSuccess: " + mVideoUrl);
        mPresenter.UploadVideo(mVideoUrl);
    }

    @Override
    public void uploadVideoSuccess(String message) {
        // The message from the video upload is used as the id. The texts sent follow the same
        // isEmployee check as initWidget, so hidden fields are not read here.
        mVideoId = message;
        if (AccountHelper.isEmployee()) {
            mPresenter.addVideo(mVideoResume.getEditTextString(),
                    mVideoIntention.getEditTextString(),
                    mVideoPersonality.getText().toString(), mServerImageUrl, mVideoId);
        } else {
            mPresenter.addVideo(mVideoJob.getEditTextString(),
                    mVideoJobDesc.getEditTextString(),
                    mVideoOtherInfo.getText().toString(), mServerImageUrl, mVideoId);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closing the dialog here lets both a failed step and the missing-URL case above leave the
        // progress state, so save can be pressed again.
        mReleaseSaveDialog.dismiss();
        ToastHelper.show(msg);
    }

    @Override
    public void addVideoSuccess(String message) {
        // Closes the progress dialog and shows a toast, then finishes VideoPlayActivity and the
        // host activity in the same order as the confirmed back dialog.
        mReleaseSaveDialog.dismiss();
        ToastHelper.show("您的视频发布成功，正在等待审核");
        BaseApplication.findActivity(VideoPlayActivity.class).finish();
        getActivity().finish();
    }


    @Override
    public void setContentType(RequestType type) {
        // Maps the request state to the page view's loading, content, error or no-network display.
        // Any other type leaves the view unchanged.
        switch (type) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
                break;
        }
    }

    /**
     * Registers filePath in MediaStore's external video table with the type video/mp4. DATE_TAKEN
     * is stored in milliseconds, while DATE_MODIFIED and DATE_ADDED are stored in seconds, hence
     * the division: 5,000 ms is stored as 5. Any exception, such as a failed insert, is printed
     * and swallowed.
     */
    public void scanFile(Context context, String filePath) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.MediaColumns.DATA, filePath);
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
