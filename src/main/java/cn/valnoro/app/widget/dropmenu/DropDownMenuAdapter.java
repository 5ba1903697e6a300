/*
 * Contract a drop-down menu uses to get its menu count, and each menu's title, bottom margin and
 * view by index.
 */
package cn.valnoro.app.widget.dropmenu;

import android.view.View;
import android.widget.FrameLayout;

public interface DropDownMenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
