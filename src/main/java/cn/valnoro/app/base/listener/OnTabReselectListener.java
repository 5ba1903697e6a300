package cn.valnoro.app.base.listener;

/**
 * Implemented by tab pages that react when their tab is tapped again (e.g. scroll to the top).
 */
public interface OnTabReselectListener {
    void onTabReselect();
}
