/*
 * Callback that receives the TimePickerDialog and the picked time as a millisecond value.
 */
package cn.valnoro.app.widget.dialog.resume.listener;

import cn.valnoro.app.widget.dialog.resume.TimePickerDialog;

/**
 * 时间选择监听接口
 *
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
