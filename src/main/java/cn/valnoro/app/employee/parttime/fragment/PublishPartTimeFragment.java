/*
 * Screen where the user writes a part-time request and publishes it. Typing updates a character
 * counter and toggles the publish button by text length. Tapping the button shows a loading dialog
 * and passes the text to the injected PublishPartTimePresenter through addMessage. The presenter
 * then calls back into the View methods here: dismissLoadingDialog and
 * publishParttimeMessageSuccess on success, or showErrorMsg with the server message otherwise.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.event.OnSelectNavigationSquareEvent;
import cn.valnoro.app.employee.parttime.contract.PublishPartTimeContract;
import cn.valnoro.app.employee.parttime.presenter.PublishPartTimePresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.dialog.LoadingDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class PublishPartTimeFragment extends BasePresenterFragment<PublishPartTimePresenter> implements PublishPartTimeContract.View{

    @BindView(R.id.edit_parttime_description)
    EditText mEditParttimeDescription;
    @BindView(R.id.current_length)
    TextView mCurrentLength;

    @BindView(R.id.publish)
    TextView mPublish;

    private LoadingDialog mLoadingDialog;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static PublishPartTimeFragment newInstance() {
        Bundle args = new Bundle();
        PublishPartTimeFragment fragment = new PublishPartTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.publish_part_time_card_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        // The back arrow closes the hosting activity rather than popping this fragment.
        titleBar.setLeftClickListener(view1 -> getActivity().finish());
        titleBar.setTitle("求兼职");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mEditParttimeDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter example: 100 chars gives remaining 2400, so the counter uses
                // color_666666 and shows "100". At 2500 chars remaining is 0, so the else branch
                // switches to color_f02a4b and shows "0". At 2600 chars it shows "-100".
                int length = s.length();
                // The button is disabled whenever the text is cleared to zero length and enabled
                // again on the next character.
                mPublish.setEnabled(length > 0);

                int remaining = 2500 - length;
                if (remaining > 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(length));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(remaining));
                }

            }
        });

        // Taps reach submit through onNetworkClick, the callback that OnClickNetworkListener
        // exposes.
        mPublish.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                submit();
            }
        });
    }

    /**
     * The dialog is shown before the request so it stays up until the presenter calls
     * dismissLoadingDialog. mPresenter must already be filled by initInjector before any tap.
     */
    private void submit() {
        showLoadingDialog();
        mPresenter.addMessage(mEditParttimeDescription.getText().toString());
    }

    @Override
    public void showLoadingDialog() {
        // A new dialog is built on each call and overwrites the field, so dismissLoadingDialog
        // reaches only the most recent one.
        mLoadingDialog = new LoadingDialog(getActivity());
        mLoadingDialog.init("提交中");
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Assumes showLoadingDialog ran earlier so mLoadingDialog is set. The isShowing check
        // avoids dismissing a dialog that is already closed.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the employee fragment component, via
        // PublishPartTimeFragment_MembersInjector.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void publishParttimeMessageSuccess() {
        // Posts to the default EventBus before closing the activity, so subscribers to
        // OnSelectNavigationSquareEvent learn of the successful publish.
        EventBus.getDefault().post(new OnSelectNavigationSquareEvent());
        getActivity().finish();
    }
}
