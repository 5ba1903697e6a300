/*
 * Builds a centered, non-cancelable dialog that lists denied permissions and has two buttons, go
 * to settings and cancel. The caller sets the names with setData and a listener, then calls show,
 * which adds the fragment while allowing state loss. Each button closes the dialog and then calls
 * the matching listener method, but only when a listener is set.
 */
package cn.valnoro.app.widget.dialog.material;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.valnoro.app.R;

import java.util.ArrayList;

/**
 * Modal prompt shown when required permissions stay denied: it names them and offers to open the
 * system settings. It cannot be cancelled by back or by an outside touch, so only the two buttons
 * close it.
 */
public class NecessaryPerMissionGoSettingDialog extends DialogFragment {
    private OnPermissionSettingClickListener mListener;
    /**
     * Starts empty, so without setData the names line is blank.
     */
    private ArrayList<String> mPermissionNames = new ArrayList<>();

    public static NecessaryPerMissionGoSettingDialog newInstance() {
        return new NecessaryPerMissionGoSettingDialog();
    }

    /** Names of the denied permissions, e.g. "存储权限". */
    public void setData(ArrayList<String> permissionNames) {
        // Read in onCreateDialog, so it must be set before the dialog is shown.
        mPermissionNames = permissionNames;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's soft keyboard hidden while this fragment is around.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, once the dialog window exists: the window wraps its content and
        // sits centered.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitleWithAlpha);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Both calls are needed: DialogFragment applies its own cancelable flag to the dialog
        // after onCreateDialog, which would otherwise override the dialog's setting.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View root = LayoutInflater.from(getContext()).inflate(R.layout.app_dialog_permission_go_setting, null);
        TextView names = (TextView) root.findViewById(R.id.tv_permission_names);
        // E.g. 存储权限 and 相机权限 show as 存储权限、相机权限.
        names.setText(TextUtils.join("、", mPermissionNames));
        root.findViewById(R.id.tv_go_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first, so the listener can open the settings or show another dialog.
                if (mListener != null) {
                    NecessaryPerMissionGoSettingDialog.this.dismiss();
                    mListener.onRequestPermission();
                }
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    NecessaryPerMissionGoSettingDialog.this.dismiss();
                    mListener.onCancel();
                }
            }
        });
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Commits allowing state loss, as the splash may come back from the settings screen after
     * saving its state.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // Adds the fragment directly instead of calling super.show, which commits without
            // allowing state loss.
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // If the commit still fails, the error is only printed and no dialog appears.
            e.printStackTrace();
        }
    }

    /**
     * onRequestPermission answers the go-to-settings button and onCancel the cancel button; both
     * run after the dialog is dismissed.
     */
    public interface OnPermissionSettingClickListener {
        void onRequestPermission();

        void onCancel();
    }

    public void setOnPermissionSettingClickListener(OnPermissionSettingClickListener listener) {
        this.mListener = listener;
    }
}
