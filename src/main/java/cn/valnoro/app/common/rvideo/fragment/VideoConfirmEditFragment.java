/*
 * Edits an already published video's title and two text fields, then sends the edit through the
 * injected presenter. initArguments reads a MainVideoBean from the "video_bean" argument.
 * initWidget fills one of two field sets, chosen by AccountHelper.isEmployee(), and takes the
 * cover and video ids from the last path segment of the bean's strings. initValidate attaches a
 * Validator as each input's tag and binds the save button to the three visible inputs. A save
 * click shows a progress dialog that only showErrorMsg or addVideoSuccess dismisses, so both
 * initWidget and initArguments must have run before the first click.
 */
package cn.valnoro.app.common.rvideo.fragment;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmEditContract;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmEditPresenter;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.utils.AccountHelper;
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

public class VideoConfirmEditFragment extends BasePresenterFragment<VideoConfirmEditPresenter> implements VideoConfirmEditContract.View {

    @BindView(R.id.ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.ll_welfare)
    LinearLayout mLlWelfare;
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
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
    @BindView(R.id.video_otherInfo)
    EditText mVideoOtherInfo;
    @BindView(R.id.video_release_save)
    TextView mVideoReleaseSave;
    @BindView(R.id.current_length1)
    TextView mCurrentLength1;
    @BindView(R.id.current_length2)
    TextView mCurrentLength2;

    private TitleBar mTitlebar;
    private MainVideoBean data;
    /**
     * Created in initWidget and shown on every save click; showErrorMsg and addVideoSuccess are
     * the only places that dismiss it.
     */
    private ProgressDialog mReleaseSaveDialog;
    private CustomDialog mCustomDialog;
    /**
     * Last "/"-separated segment of the bean's cover image string, filled by initWidget and sent
     * to editVideo unchanged.
     */
    private String coverImageId;
    /**
     * Last "/"-separated segment of the bean's video string, filled by initWidget and sent to
     * editVideo as the last argument.
     */
    private String videoId;

    /**
     * The bundle should hold a Serializable MainVideoBean under "video_bean", because
     * initArguments reads that key and initWidget uses the bean directly.
     */
    public static VideoConfirmEditFragment newInstance(Bundle bundle) {
        VideoConfirmEditFragment fragment = new VideoConfirmEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.video_confirms_edit__detail;
    }


    @Override
    protected void initTitleBar(View root) {
        mTitlebar = ButterKnife.findById(root, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        // The back arrow opens a confirmation dialog instead of leaving at once, so edits are not
        // dropped by a single tap.
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFinishDialog();
            }
        });
        mTitlebar.setTitle("视频修改");
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // getSerializable gives null when the key is absent; the save click turns that case into
        // an error message.
        data = (MainVideoBean) bundle.getSerializable("video_bean");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mVideoReleaseSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the null check, so the null branch depends on
                // showErrorMsg to dismiss it again.
                mReleaseSaveDialog.show();
                if (data != null) {
                    // Both branches fill the same three editVideo slots: the title field, the
                    // subhead1 field, then the subhead2 field, matching how initWidget filled each
                    // set.
                    if (AccountHelper.isEmployee()) {
                        mPresenter.editVideo(data.getId(), mVideoResume.getEditTextString(), mVideoIntention.getEditTextString(),
                                mVideoPersonality.getText().toString(), coverImageId, videoId);
                    } else {
                        mPresenter.editVideo(data.getId(), mVideoJob.getEditTextString(), mVideoJobDesc.getEditTextString(), mVideoOtherInfo.getText().toString(), coverImageId, videoId);
                    }
                } else {
                    showErrorMsg("数据为空");
                }
            }
        });
        initValidate();
    }

    private void showFinishDialog() {
        // On the positive button the whole host activity finishes, not just this fragment; the
        // cancel callback is empty and leaves the screen as it is.
        mCustomDialog = new CustomDialog.Builder().setCancelString("取消").setSureString("确定").setDialogText("是否返回？").setCallBack(new OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                getActivity().finish();
            }

            @Override
            public void onCancelClick() {

            }
        }).build();
        mCustomDialog.show(getChildFragmentManager(), " VIDEOFINISH");
    }

    /**
     * Returns at once for a null or empty array and skips null entries. An IOException from one
     * closeable is printed and the loop goes on to the next; other exceptions are not caught.
     */
    public void close(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) return;
        for (Closeable cb : closeables) {
            if (null == cb) continue;
            try {
                cb.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each branch builds one Validator per input and stores it as that view's tag, then binds the
     * save button to the same three inputs.
     */
    private void initValidate() {
        AllEditTextChangeListener listener = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        // The save button is the only view passed to editTextBindButton, in both branches.
        views.add(mVideoReleaseSave);
        if (AccountHelper.isEmployee()) {
            Validator validatorTitle = new Validator();
            // Title rule: required, 3 to 12 characters.
            validatorTitle.add(Rule.with(mVideoResume).required().minLength(3).maxLength(12));
            validatorTitle.setErrorHandler(new DefaultValidationListener());
            mVideoResume.getEditText().setTag(validatorTitle);
            Validator validatorSubhead1 = new Validator();
            // Subhead1 rule: required, 5 to 20 characters.
            validatorSubhead1.add(Rule.with(mVideoIntention).required().minLength(5).maxLength(20));
            validatorSubhead1.setErrorHandler(new DefaultValidationListener());
            mVideoIntention.getEditText().setTag(validatorSubhead1);
            Validator validatorSubhead2 = new Validator();
            // Subhead2 rule: required, 10 to 50 characters, and unlike the other two it gets no
            // error handler.
            validatorSubhead2.add(Rule.with(mVideoPersonality).required().minLength(10).maxLength(50));
            mVideoPersonality.setTag(validatorSubhead2);
            mVideoPersonality.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The counter compares against 2500. At or under the limit it shows the
                    // current length in the normal color, e.g. 120 characters shows "120". Over
                    // the limit it shows the overshoot as a negative number in red, e.g. 2510
                    // characters gives 2500 - 2510 = -10 and shows "-10".
                    int currentL = editable.length();
                    int needL = 2500 - currentL;
                    if (needL >= 0) {
                        mCurrentLength1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                        mCurrentLength1.setText(String.valueOf(currentL));

                    } else {
                        mCurrentLength1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                        mCurrentLength1.setText(String.valueOf(needL));
                    }
                }
            });
            // The button is bound to the inner EditTexts of the two ResumeEditText views and to
            // mVideoPersonality itself.
            listener.editTextBindButton(views, mVideoResume.getEditText(), mVideoIntention.getEditText(), mVideoPersonality);
        } else {
            // Same rules and counter as the employee branch, applied to the job, job description
            // and other-info inputs and to mCurrentLength2.
            Validator validatorTitle = new Validator();
            validatorTitle.add(Rule.with(mVideoJob).required().minLength(3).maxLength(12));
            validatorTitle.setErrorHandler(new DefaultValidationListener());
            mVideoJob.getEditText().setTag(validatorTitle);
            Validator validatorSubhead1 = new Validator();
            validatorSubhead1.add(Rule.with(mVideoJobDesc).required().minLength(5).maxLength(20));
            validatorSubhead1.setErrorHandler(new DefaultValidationListener());
            mVideoJobDesc.getEditText().setTag(validatorSubhead1);
            Validator validatorSubhead2 = new Validator();
            validatorSubhead2.add(Rule.with(mVideoOtherInfo).required().minLength(10).maxLength(50));
            mVideoOtherInfo.setTag(validatorSubhead2);
            mVideoOtherInfo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same 2500-character counter as the employee branch, written to
                    // mCurrentLength2.
                    int currentL = editable.length();
                    int needL = 2500 - currentL;
                    if (needL >= 0) {
                        mCurrentLength2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                        mCurrentLength2.setText(String.valueOf(currentL));

                    } else {
                        mCurrentLength2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                        mCurrentLength2.setText(String.valueOf(needL));
                    }
                }
            });
            listener.editTextBindButton(views, mVideoJob.getEditText(), mVideoJobDesc.getEditText(), mVideoOtherInfo);
        }

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Created here so it exists before any save click or presenter callback uses it.
        mReleaseSaveDialog = MaterialDialog.getProgressDialog(getActivity(), "正在发布中");

        // Only one field set is visible at a time, and the other is set to GONE. The visible set
        // is filled from the bean's title, subhead1 and subhead2 in that order.
        if (AccountHelper.isEmployee()) {
            mVideoResume.setVisibility(View.VISIBLE);
            mVideoIntention.setVisibility(View.VISIBLE);
            mLlOther.setVisibility(View.VISIBLE);
            mVideoJob.setVisibility(View.GONE);
            mVideoJobDesc.setVisibility(View.GONE);
            mLlWelfare.setVisibility(View.GONE);
            mVideoResume.setText(data.getTitle());
            mVideoIntention.setText(data.getSubhead1());
            mVideoPersonality.setText(data.getSubhead2());
            // Seeds the counter from subhead2's length, because the text watcher is not relied on
            // to report this first value. This requires getSubhead2() to be non-null.
            mCurrentLength1.setText(String.valueOf(data.getSubhead2().length()));

        } else {
            mVideoResume.setVisibility(View.GONE);
            mVideoIntention.setVisibility(View.GONE);
            mLlOther.setVisibility(View.GONE);
            mVideoJob.setVisibility(View.VISIBLE);
            mVideoJobDesc.setVisibility(View.VISIBLE);
            mLlWelfare.setVisibility(View.VISIBLE);
            mVideoJob.setText(data.getTitle());
            mVideoJobDesc.setText(data.getSubhead1());
            mVideoOtherInfo.setText(data.getSubhead2());
            // Same seeding for the non-employee counter, again requiring a non-null subhead2.
            mCurrentLength2.setText(String.valueOf(data.getSubhead2().length()));
        }


        // Keeps only the part after the last "/": "img/2/abc.jpg" splits into
        // ["img","2","abc.jpg"], giving "abc.jpg". A string with no "/" is kept whole, and split
        // drops trailing empty parts, so "a/b/" gives "b". A string made only of slashes splits
        // into an empty array, and index -1 then throws.
        String coverImageStr = data.getCoverImage();
        String[] s = coverImageStr.split("/");
        coverImageId = s[s.length - 1];
        String videoStr = data.getVideo();
        // Same last-segment extraction for the video string, giving videoId.
        String[] v = videoStr.split("/");
        videoId = v[v.length - 1];
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Also reached for the null-bean case on save, so dismissing here covers both the
        // presenter error path and that local check.
        mReleaseSaveDialog.dismiss();
        ToastHelper.show(msg);
    }

    @Override
    public void addVideoSuccess(String msg) {
        // On success the dialog is dismissed, a fixed message is toasted and the host activity
        // finishes; the msg argument is not shown.
        mReleaseSaveDialog.dismiss();
        ToastHelper.show("您的视频修改完成，重新发布");
        getActivity().finish();
    }


    @Override
    public void setContentType(RequestType requestType) {
        // Maps each request state to one MultiplePageView state; any RequestType not listed leaves
        // the view unchanged.
        switch (requestType) {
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
     * Inserts a MediaStore row for filePath as an mp4. The taken date is set to the current
     * millisecond time, and the modified and added dates to the current time in seconds. Any
     * exception is printed and swallowed, so callers get
     * no failure signal.
     */
    public void scanFile(Context context, String filePath) {
        try {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            v.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
            v.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            v.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            v.put(MediaStore.Video.Media.DATA, filePath);
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
