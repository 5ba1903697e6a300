/*
 * A screen for writing a private message to one target, whose id and name come from the fragment
 * arguments. Tapping publish sends the typed text through the presenter's sendPrivateMessage, or
 * through updateMailTemplates when the checkbox is ticked. The presenter then answers through the
 * contract's View callbacks, which close the loading dialog and show a toast. Templates are
 * reloaded on every resume so the picker button knows whether any exist, and a template chosen in
 * MessageTemplateActivity comes back through onActivityResult and replaces the editor text.
 */
package cn.valnoro.app.common.mails.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.mails.activity.MessageTemplateActivity;
import cn.valnoro.app.common.mails.contract.PrivateMessageContract;
import cn.valnoro.app.common.mails.persenter.LeaveMessagePresenter;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.dialog.LoadingDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

public class LeaveMessageFragment extends BasePresenterFragment<LeaveMessagePresenter>
        implements PrivateMessageContract.View {

    @BindView(R.id.tv_message_target)
    TextView mTvMessageTarget;
    @BindView(R.id.tv_add_message_template_hint)
    TextView mTvAddMessageTemplateHint;
    @BindView(R.id.tv_choose_message_template)
    TextView mTvChooseMessageTemplate;
    @BindView(R.id.publish_private_message)
    TextView mPublishLeaveMessage;
    @BindView(R.id.et_private_message_description)
    EditText mLeaveMessageDescription;
    @BindView(R.id.current_length)
    TextView mCurrentLength;
    @BindView(R.id.ck)
    CheckBox mCheckBox;

    private LoadingDialog mLoadingDialog;
    private String mTargetId;
    private String mTargetName;
    /**
     * The template picker is started with this code, and onActivityResult only handles results
     * that carry it.
     */
    private static final int REQUEST_CODE_CHOOSE_TEMPLATE = 0;

    /**
     * The bundle is expected to carry the "TARGET_ID" and "TARGET_NAME" keys that initArguments
     * reads.
     */
    public static LeaveMessageFragment newInstance(Bundle bundle) {
        LeaveMessageFragment leaveMessageFragment = new LeaveMessageFragment();
        leaveMessageFragment.setArguments(bundle);
        return leaveMessageFragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("发私信");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.leave_message_fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Bundle.getString returns null for a missing key, so a bundle without these keys leaves a
        // null id that is passed straight to the presenter, and a null name passed to the heading.
        mTargetId = bundle.getString("TARGET_ID");
        mTargetName = bundle.getString("TARGET_NAME");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mPublishLeaveMessage.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // The dialog must exist before a request goes out, because the success and fail
                // callbacks call mLoadingDialog.isShowing() without a null check.
                showLoadingDialog("提交中");
                if (mCheckBox.isChecked()) {
                    mPresenter.updateMailTemplates(mTargetId, mLeaveMessageDescription.getText().toString());
                } else {
                    mPresenter.sendPrivateMessage(mTargetId, mLeaveMessageDescription.getText().toString());
                }
            }
        });

        mLeaveMessageDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length in grey up to 2500 characters, and beyond that
                // shows the overflow as a negative number in red. For example, 2510 characters
                // gives remaining = -10 and the text "-10". Publish is enabled for any non-empty
                // text; the limit only changes what the counter shows.
                int count = 2500;
                int textLength = s.length();
                mPublishLeaveMessage.setEnabled(textLength > 0);
                int remaining = count - textLength;
                if (remaining >= 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(textLength));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(remaining));
                }
            }
        });

        mTvChooseMessageTemplate.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // The template list is filled by getMailTemplates in onResume. While it is empty,
                // a toast is shown and the picker is not opened.
                if (mPresenter.getTemplates().size() == 0) {
                    ToastHelper.show("当前无模版可选择");
                    return;
                }
                Intent intent = MessageTemplateActivity.newIntent(getActivity());
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_TEMPLATE);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Spannable spannable = TextViewHelper.changeWithDefaultColor("正在发送私信给 ", mTargetName, "");
        mTvMessageTarget.setText(spannable);
        Spannable spanned = TextViewHelper.changeWithDefaultColor("提示：可以将写好的站内信内容 ", "[添加到模板]", "");
        mTvAddMessageTemplateHint.setText(spanned);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and again after returning from the picker, where templates may
        // have been deleted or reordered, so the count checked by the picker button stays current.
        mPresenter.getMailTemplates();
    }

    @Override
    public void sendPrivateMessageSuccess() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ToastHelper.show("发送私信成功");
        getActivity().finish();
    }

    @Override
    public void sendPrivateMessageFail(String errorMessage) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ToastHelper.show(errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed picker gives a non-OK result, and returning here avoids
        // reading extras from data, which may then be null.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_CHOOSE_TEMPLATE) {
            // MessageTemplateFragment puts the chosen template under this same constant.
            String templateMessage = data.getStringExtra(MessageTemplateFragment.EXTRA_TEMPLATE);
            // Replacing the text fires afterTextChanged, so the counter and the enabled state of
            // publish update too.
            mLeaveMessageDescription.setText(templateMessage);
        }
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    public void updateMailTemplateFail(String errorMessage) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ToastHelper.show(errorMessage);
    }

    @Override
    public void showLoadingDialog(String title) {
        // Each call builds a new dialog and overwrites the reference, so the callbacks only
        // dismiss the most recent one.
        mLoadingDialog = new LoadingDialog(getActivity());
        mLoadingDialog.init(title);
        mLoadingDialog.show();
    }
}
