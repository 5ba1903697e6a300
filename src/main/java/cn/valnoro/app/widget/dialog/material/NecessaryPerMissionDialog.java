/*
 * A non-cancelable, centered dialog that asks the user to grant required permissions, offering a
 * request button and a close icon. Each button dismisses the dialog and then calls the matching
 * method on the listener. The dialog can only be closed through these buttons. show() commits with
 * state loss allowed so it can be shown after the host has saved its state.
 */
package cn.valnoro.app.widget.dialog.material;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.valnoro.app.R;

import com.flyco.roundview.RoundFrameLayout;

public class NecessaryPerMissionDialog extends DialogFragment {
    private OnPermisssionClickListener mListener;

    public static NecessaryPerMissionDialog newInstance() {
        return new NecessaryPerMissionDialog();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Runs after onCreateDialog, so getDialog() is available; it sizes the window to its content
     * and centers it on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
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

        // 设置Content前设定
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both the fragment and the dialog are set non-cancelable, so neither back nor an outside
        // touch closes it.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final View root = LayoutInflater.from(getContext()).inflate(R.layout.app_dialog_permiession, null);
        RoundFrameLayout roundFrameLayout = (RoundFrameLayout) ButterKnife.findById(root,
                R.id.request_necessary_permisssion);
        roundFrameLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // With no listener set, neither button does anything, and because the dialog
                // cannot be cancelled it stays on screen; set the listener before showing.
                if (mListener != null) {
                    NecessaryPerMissionDialog.this.dismiss();
                    mListener.onRequestPermission();
                }
            }
        });

        ImageView imageView = (ImageView) ButterKnife.findById(root, R.id.cancel);

        imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    NecessaryPerMissionDialog.this.dismiss();
                    mListener.onCancel();
                }
            }
        });


        dialog.setContentView(root);

        return dialog;
    }


    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after onSaveInstanceState does
     * not throw; an IllegalStateException from the transaction is printed and the dialog is not
     * shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public interface OnPermisssionClickListener {
        void onRequestPermission();
        void onCancel();
    }

    /**
     * Should be called before show(), since both buttons check it at click time.
     */
    public void setOnItemClickListener(OnPermisssionClickListener listener) {
        this.mListener = listener;
    }
}
