/*
 * Shows a loading box with a spinning image and an optional message, which outside taps do not
 * close. init must run before showDialog or dismiss, because it inflates the views and builds the
 * rotation that show starts and dismiss cancels.
 */
package cn.valnoro.app.widget.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.R;

public class LoadingDialog extends Dialog {

    private TextView tv;
    private Context context;
    RotateAnimation mAnim;
    ImageView iv;

    public LoadingDialog(Context context) {
        super(context, R.style.mzh_Dialog);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init(String message) {
        initView(message);
        initAnim();
        setCanceledOnTouchOutside(false);
    }

    private void initView(String message) {
        setContentView(R.layout.loading_dialog);
        findViewById(R.id.ll_pg_Dialog).setBackgroundResource(R.xml.loading_style);
        // An alpha of 204 out of 255 gives the background about 80 percent opacity.
        findViewById(R.id.ll_pg_Dialog).getBackground().setAlpha(204);

        iv = (ImageView) findViewById(R.id.iv_pg_Dialog);
        tv = (TextView) findViewById(R.id.tv_pg_Dialog);
        tv.setTextColor(context.getResources().getColor(R.color.boxing_white));
        tv.setText(message);
    }

    private void initAnim() {
        // One full turn about the image's center every 2000 ms at constant speed, restarting
        // without end, so it spins 180 degrees per second until cancelled.
        mAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnim.setInterpolator(new LinearInterpolator());
        mAnim.setDuration(2000);
        mAnim.setRepeatCount(Animation.INFINITE);
        mAnim.setRepeatMode(Animation.RESTART);
        mAnim.setStartTime(Animation.START_ON_FIRST_FRAME);
    }

    public void showDialog(String message) {

        // A null or empty message hides the text view instead of showing a blank line.
        if (message == null || "".equals(message)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(message);
        }
        this.show();
    }

    @Override
    public void dismiss() {
        // Stops the rotation before the window goes away.
        mAnim.cancel();
        super.dismiss();
    }

    @Override
    public void show() {
        // Skips the animation when init has not run, so show alone does not touch null fields.
        if (iv != null && mAnim != null)
            iv.startAnimation(mAnim);
        super.show();
    }


    /**
     * Drops the context and the text view; showDialog reads tv, so it must not be called
     * afterwards.
     */
    public void freeDialog() {
        this.context = null;
        this.tv = null;
    }


}
