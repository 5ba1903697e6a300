/*
 * Builds and shows a bottom-anchored, full-width selection list with an optional title and a
 * cancel row. The public show and showList overloads all funnel into the six-argument show,
 * supplying an empty title or a null cancel listener. Each item gets its own inflated row, and a
 * check mark marks the row at sltIndex. Tapping a row moves the mark, reports the row's position
 * and dismisses the dialog, while the cancel row dismisses and then calls the optional cancel
 * listener.
 */
package cn.valnoro.app.widget.dialog.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnoro.app.R;

import java.util.List;

public class CommonSelectDialog {
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Unlike the other overloads this one discards the dialog, so the caller cannot dismiss it
     * from code.
     */
    public static void showList(final Context context, final int selectedIndex, final OnItemSelectedListener listener, List<String> items) {
        show(context, selectedIndex, "", listener, items.toArray(new String[0]));
    }

    public static Dialog show(final Context context,
                              final int sltIndex,
                              final OnItemSelectedListener listener,
                              final String... items) {
        return show(context, sltIndex, "", listener, null, items);
    }

    public static Dialog show(final Context context,
                              final int sltIndex,
                              final String title,
                              final OnItemSelectedListener listener,
                              final String... items) {
        return show(context, sltIndex, title, listener, null, items);
    }

    public static Dialog show(final Context context,
                              final int sltIndex,
                              final OnItemSelectedListener listener,
                              final OnCancelListener cancelListener,
                              final String... items) {
        return show(context, sltIndex, "", listener, cancelListener, items);
    }

    public static Dialog show(final Context context,
                              final int sltIndex,
                              final String title,
                              final OnItemSelectedListener listener,
                              final OnCancelListener cancelListener,
                              final String... items) {
        // Outside taps and the back key close the dialog, but only the cancel row calls
        // cancelListener.
        final Dialog dialog = new AlertDialog.Builder(context, R.style.dialog_bond).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.dialog_common_select, null);
        final View vLine = dialogView.findViewById(R.id.view_line);
        final TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        // An empty or null title hides both the title and the line beneath it.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        final LinearLayout linItems = (LinearLayout) dialogView.findViewById(R.id.lin_items);
        // An empty items array leaves only the title and the cancel row.
        for (int idx = 0; idx < items.length; idx++) {
            final String text = items[idx];
            final int position = idx;
            View itemView = inflater.inflate(R.layout.item_common_select, null);
            final TextView tv_item_name = (TextView) itemView.findViewById(R.id.tv_item_name);
            final ImageView img_selected = (ImageView) itemView.findViewById(R.id.img_selected);
            final View view_line = itemView.findViewById(R.id.view_line);
            // The last row's divider is INVISIBLE rather than GONE, so it keeps its space but
            // draws nothing.
            if (idx == items.length - 1) {
                view_line.setVisibility(View.INVISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            tv_item_name.setText(text);
            // A sltIndex outside 0 to items.length-1, such as -1, leaves every row unchecked.
            if (idx == sltIndex) {
                img_selected.setVisibility(View.VISIBLE);
            } else {
                img_selected.setVisibility(View.INVISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows are added in item order, so child i of linItems is row i as long as the
                    // container starts empty; the check mark moves before the dialog closes.
                    for (int i = 0; i < items.length; i++) {
                        View itemView2 = linItems.getChildAt(i);
                        final ImageView img_selected2 = (ImageView) itemView2.findViewById(R.id.img_selected);
                        if (i == position) {
                            img_selected2.setVisibility(View.VISIBLE);
                        } else {
                            img_selected2.setVisibility(View.INVISIBLE);
                        }
                    }
                    // listener is called without a null check, so every caller must pass one.
                    listener.onItemSelected(position);
                    dialog.dismiss();
                }
            });
            linItems.addView(itemView);
        }
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        // show comes before setContentView because an AlertDialog installs its own content when
        // first shown, which would replace a view set earlier; the width and bottom gravity are
        // then applied to the created window.
        dialog.show();
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
