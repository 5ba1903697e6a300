/*
 * Contract for a panel layout's show, hide, keyboard and visibility queries.
 */
package cn.valnoro.app.widget.emoji;

public interface IPanelConflictLayout {
	void handleShow();

	void handleHide();

	boolean isKeyboardShowing();
	void setIgnoreRecommendHeight(boolean ignore);

    /** 是否显示**/
    boolean isVisible();

}
