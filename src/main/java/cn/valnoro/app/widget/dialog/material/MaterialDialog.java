package cn.valnoro.app.widget.dialog.material;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Factory of the app's plain dialogs: a waiting spinner with a message, and a yes/no question.
 */
public final class MaterialDialog {

    private static final String DEFAULT_MESSAGE = "请稍候...";

    private MaterialDialog() {
    }

    /** A waiting dialog, not yet shown; back cancels it. */
    public static ProgressDialog getProgressDialog(Context context) {
        return getProgressDialog(context, DEFAULT_MESSAGE);
    }

    public static ProgressDialog getProgressDialog(Context context, String message) {
        return getProgressDialog(context, message, true);
    }

    public static ProgressDialog getProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A question with "取消" and "确定"; only "确定" calls the listener. cancelable lets back close
     * it without an answer.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message, boolean cancelable,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onOkClickListener);
    }
}
