/*
 * Callback that receives the MutilateDataInfoPickerDialog and the selected type id as a string.
 */
package cn.valnoro.app.widget.dialog.resume.listener;

import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;

/**
 * 多时间选择监听接口
 *
 */
public interface OnMutilDateSetListener {
    void onDateSet(MutilateDataInfoPickerDialog view, String typeid);
}
