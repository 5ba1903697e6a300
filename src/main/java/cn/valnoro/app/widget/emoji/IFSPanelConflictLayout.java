/*
 * Contract for a layout that records the keyboard state from a Window.
 */
package cn.valnoro.app.widget.emoji;

import android.view.Window;

public interface IFSPanelConflictLayout {

	/**
	 * 记录键盘状态
	 * @param window
	 */
	void recordKeyboardStatus(final Window window);
}
