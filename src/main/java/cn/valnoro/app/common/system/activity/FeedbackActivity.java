/*
 * Collects a feedback title and body and posts them to the server. After each edit, two text
 * watchers enable the submit button only when both fields hold text. A tap on that button reaches
 * submitFeedback, which calls submit. submit shows a progress dialog and calls Api.submitFeedback,
 * whose callback closes the dialog and either finishes the screen or keeps the form for another
 * try. The dialog is built in initListener, so submit relies on initListener having run first.
 */
package cn.valnoro.app.common.system.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.feedback_title)
    ResumeEditText mFeedbackTitle;
    @BindView(R.id.feedback_content)
    AppCompatEditText mFeedbackContent;
    @BindView(R.id.submit_feedback)
    TextView mSubmitFeedback;
    /**
     * Null until initListener creates it; submit shows it and both result callbacks dismiss it.
     */
    private ProgressDialog mCreateResumeCardProgressDialog;

    /**
     * Reached through the click listener on submit_feedback; while the watchers keep that view
     * disabled, taps on it do not arrive here.
     */
    @OnClick(R.id.submit_feedback)
    public void submitFeedback(){
        submit();
    }
    public static void show(Context mContext) {
        Intent intent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.setTitle("留言反馈");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Built here, before any click can reach submit, so the dialog exists when submit calls
        // show on it.
        mCreateResumeCardProgressDialog = MaterialDialog.getProgressDialog(FeedbackActivity.this, "正在提交中");
        mFeedbackTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Tests both fields, not just this one, so clearing either one disables the
                // button; e.g. title "A" with empty content leaves it disabled.
                if (editable.length() > 0 && mFeedbackContent.getEditableText().length() > 0) {
                    mSubmitFeedback.setEnabled(true);
                } else {
                    mSubmitFeedback.setEnabled(false);
                }
            }
        });
        mFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the title watcher. The title is read through
                // ResumeEditText.getEditTextString, while the content is read as an Editable.
                if (editable.length() > 0 && mFeedbackTitle.getEditTextString().length() > 0) {
                    mSubmitFeedback.setEnabled(true);
                } else {
                    mSubmitFeedback.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sends the title and content, showing the progress dialog meanwhile. onSuccess dismisses
     * the dialog, then either finishes with a toast or shows the server's message and stays on
     * the form. onError dismisses the dialog and reports the failure.
     */
    private void submit() {
        // Shown before the request starts; every callback path below dismisses it, so the dialog
        // never outlives the request.
        mCreateResumeCardProgressDialog.show();
        // The values sent are the fields as they are at the moment of the tap; later edits do not
        // change a request already under way.
        Api.submitFeedback(mFeedbackTitle.getEditTextString(), mFeedbackContent.getEditableText().toString(), new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                mCreateResumeCardProgressDialog.dismiss();
                // A rejection from the server still arrives in onSuccess, and only isSuccess
                // separates it from an accepted submission.
                if (objectResultBean.isSuccess()) {
                    ToastHelper.show(FeedbackActivity.this, "提交成功");
                    FeedbackActivity.this.finish();
                } else {
                    ToastHelper.show(FeedbackActivity.this, objectResultBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super runs first so JsonWithTokenCallback's own onError behaviour is kept before
                // the dialog closes and the failure toast appears.
                super.onError(call, response, e);
                mCreateResumeCardProgressDialog.dismiss();
                ToastHelper.show(FeedbackActivity.this, "提交失败");
            }
        });
    }

    /**
     * This layout must contain title_bar, feedback_title, feedback_content and submit_feedback for
     * the required bindings to succeed.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }
}
