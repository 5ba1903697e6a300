/*
 * Final confirmation step of an interview invitation. The invitation text arrives in the launch
 * bundle, appears in an editable field, and is submitted with the resume and job ids through
 * Api.inviteInterview. initArguments reads the three values, initData fills the field, and
 * initListener enables the submit button only while the field holds text. On a successful reply
 * the screen sets RESULT_OK and finishes, so the caller can react. A rejected reply shows the
 * server message and leaves the screen open.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.dialog.LoadingDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import okhttp3.Call;
import okhttp3.Response;

public class InviteInterviewConfirmInfoActivity extends BaseActivity {
    /**
     * The key string matches InviteInterviewActivity.BUNDLE_RESUME, but here it carries a resume
     * id String rather than a Serializable object.
     */
    public static final String BUNDLE_RESUMEID = "BUNDLE_RESUME";
    public static final String BUNDLE_JOBID = "BUNDLE_JOBID";

    public static final String BUNDLE_CONTENT = "BUNDLE_CONTENT";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.acet_content)
    AppCompatEditText mAcetContent;
    @BindView(R.id.tv_invite)
    TextView mTvInvite;

    private String mInviteContent;
    private String mResumeId;
    private String jobId;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // A key missing from the bundle yields null here; a null content leaves the edit field
        // empty in initData.
        mInviteContent = bundle.getString(BUNDLE_CONTENT);
        mResumeId = bundle.getString(BUNDLE_RESUMEID);
        jobId = bundle.getString(BUNDLE_JOBID);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(v -> {
            finish();
        });
        mTitleBar.setTitle("确认信息");
    }

    @Override
    protected void initData() {
        super.initData();
        mAcetContent.setText(mInviteContent);
    }


    @Override
    protected void initListener() {
        super.initListener();
        mAcetContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text enables submit, including text that is only whitespace;
                // clearing the field disables the button again.
                if (charSequence.length() > 0) {
                    mTvInvite.setEnabled(true);
                } else {
                    mTvInvite.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mTvInvite.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Creates the dialog and stores it in mLoadingDialog, which both callbacks below
                // dismiss.
                showLoadingDialog("提交中");
                // 提交编辑框中的邀请内容
                Api.inviteInterview(mResumeId, mAcetContent.getText().toString(), jobId, new JsonWithTokenCallback<ResultBean<Object>>() {
                    @Override
                    public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                        mLoadingDialog.dismiss();
                        if (objectResultBean.isSuccess()) {
                            ToastHelper.show("邀请成功");
                            // The result is set before finish, so the launching screen receives
                            // RESULT_OK in onActivityResult.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastHelper.show(objectResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base error handling runs first and then the dialog closes; this
                        // override shows no message of its own.
                        super.onError(call, response, e);
                        mLoadingDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds a new LoadingDialog on every call and replaces the previous reference, so only the
     * latest dialog can be dismissed through the field.
     */
    private void showLoadingDialog(String msg) {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.init(msg);
        mLoadingDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.invite_interview_confirm_info;
    }
}
