package cn.valnoro.app.widget.dialog.material.listener;

/**
 * 底部消息弹出框的底部按钮回调监听
 */

public interface OnClickBottomListener {

    /**
     * 正确按钮点击事件
     */
    void onPositiveClick();

    /**
     * 取消按钮点击事件
     */
    void onCancelClick();

}
