/*
 * A confirm dialog with body text, a sure button and an optional cancel button, hosted in a
 * DialogFragment. Builder collects the texts, the cancel visibility and a click listener into one
 * CustomDialogConfig, and newIntance hands that config to the fragment through a plain field.
 * onCreateDialog inflates the layout from the config, and either button notifies the listener
 * before dismissing.
 */
package cn.valnoro.app.widget.dialog.material;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.dialog.material.config.CustomDialogConfig;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;

public class CustomDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Held only in memory and not in the fragment's arguments, so it is null on a fragment the
     * system has recreated.
     */
    CustomDialogConfig mCustomDialogConfig;

    /**
     * The config must be attached before the fragment is shown, because onCreateDialog and
     * initView read it.
     */
    public static CustomDialog newIntance(CustomDialogConfig customDialogConfig) {
        CustomDialog dialog = new CustomDialog();
        dialog.initialize(customDialogConfig);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the host activity's window and keeps the soft keyboard hidden while this
        // fragment exists.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog the system recreates (after a rotation or a process restore) has lost its
        // config and the caller's listener in it, so it is closed instead of built.
        if (mCustomDialogConfig == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        // Back and outside touches cancel the dialog without calling either listener method.
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private void initialize(CustomDialogConfig customDialogConfig) {
        mCustomDialogConfig = customDialogConfig;
    }

    /**
     * Requires a non-null config. It fills the three text views and hides the cancel button when
     * the config says so.
     */
    View initView() {
        final View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_hint_layout, null);

        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvCancel.setText(mCustomDialogConfig.mCancelString);
        tvCancel.setOnClickListener(CustomDialog.this);

        TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        tvSure.setText(mCustomDialogConfig.mSureString);
        tvSure.setOnClickListener(CustomDialog.this);

        TextView tvDialogText = (TextView) rootView.findViewById(R.id.tv_dialog_text);
        tvDialogText.setText(mCustomDialogConfig.mTextString);

        if (!mCustomDialogConfig.isShowCancel){
            tvCancel.setVisibility(View.GONE);
        }else {
            tvCancel.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; both buttons use this same handler.
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            cancelClicked();
        } else if (i == R.id.tv_sure) {
            sureClicked();

        }
    }

    /**
     * The listener is optional; the listener runs first, and then the dialog is dismissed in every
     * case.
     */
    void sureClicked() {
        if (mCustomDialogConfig.mOnClickBottomListener != null
                ) {
            mCustomDialogConfig.mOnClickBottomListener.onPositiveClick();
        }

        dismiss();

    }

    void cancelClicked() {
        if (mCustomDialogConfig.mOnClickBottomListener != null) {
            mCustomDialogConfig.mOnClickBottomListener.onCancelClick();

        }

        dismiss();
    }


    /**
     * Every setter writes into one config object that build() passes on as is, so dialogs built
     * from the same Builder share it.
     */
    public static class Builder {
        CustomDialogConfig mCustomDialogConfig = new CustomDialogConfig();

        public CustomDialog build() {
            return CustomDialog.newIntance(mCustomDialogConfig);
        }

        public Builder setCancelString(String cancelString) {
            mCustomDialogConfig.mCancelString = cancelString;
            return this;
        }

        /**
         * Stored inverted: passing true sets isShowCancel to false.
         */
        public Builder isHideCancel(boolean hideCancel) {
            mCustomDialogConfig.isShowCancel = !hideCancel;
            return this;
        }
        public Builder setSureString(String sureString) {
            mCustomDialogConfig.mSureString = sureString;
            return this;
        }

        public Builder setDialogText(String dialogText) {
            mCustomDialogConfig.mTextString = dialogText;
            return this;
        }
        public Builder setCallBack(OnClickBottomListener onClickBottomListener) {
            mCustomDialogConfig.mOnClickBottomListener = onClickBottomListener;
            return this;
        }
    }
}
