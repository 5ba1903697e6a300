/*
 * Contract for a view whose height tracks the keyboard panel height.
 */
package cn.valnoro.app.widget.emoji;

public interface IPanelHeightTarget {
	void refreshHeight(int targetHeight);
	int getHeight();
    /** 当键盘显示的时候回调  用于更新表情UI **/
	void onKeyboardShowing(boolean isShowing);

}
