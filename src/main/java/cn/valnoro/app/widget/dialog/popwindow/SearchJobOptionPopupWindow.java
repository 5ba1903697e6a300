/*
 * Shows a small wrap-content popup with two text options. Tapping either option passes a fixed
 * label string to the registered listener, if there is one, and then closes the popup. All views
 * are built in the constructor, so a listener set later still receives taps that happen after it
 * is set. Outside taps close the popup because outside-touchable is paired with a background
 * drawable.
 */
package cn.valnoro.app.widget.dialog.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.valnoro.app.R;

public class SearchJobOptionPopupWindow extends PopupWindow {

    private LayoutInflater inflater;
    private OnOptionClikListener mOnOptionClikListener;

    public SearchJobOptionPopupWindow(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // PopupWindow handles outside touches reliably only when a background is set. A
        // transparent color provides one without changing the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so the root's layout params are dropped and the
        // window size comes from the WRAP_CONTENT values set above.
        View view = inflater.inflate(R.layout.search_job_option_popwindow_view, null);
        TextView selectJob = (TextView) view.findViewById(R.id.select_job);
        TextView selectCompany = (TextView) view.findViewById(R.id.select_company);
        selectJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set yet, the tap only dismisses the popup.
                if (mOnOptionClikListener != null) {
                    mOnOptionClikListener.onOptionClick("职位");
                }
                dismiss();
            }
        });
        selectCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOptionClikListener != null) {
                    mOnOptionClikListener.onOptionClick("企业");
                }
                dismiss();
            }
        });
        setContentView(view);
    }

    /**
     * This replaces any earlier listener. Passing null turns callbacks off, and the popup still
     * closes on a tap.
     */
    public void setOnOptionClikListener(OnOptionClikListener onOptionClikListener) {
        mOnOptionClikListener = onOptionClikListener;
    }

    public interface OnOptionClikListener {
        void onOptionClick(String option);
    }


}
