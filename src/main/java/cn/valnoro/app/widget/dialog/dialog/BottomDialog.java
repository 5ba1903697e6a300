package cn.valnoro.app.widget.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.valnoro.app.R;

/**
 * Dialog docked at the bottom of the screen, full width, as high as its content. With
 * cancelable, back and a touch outside close it.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, boolean cancelable) {
        super(context, R.style.Dialog_NoTitleWithBottom);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
