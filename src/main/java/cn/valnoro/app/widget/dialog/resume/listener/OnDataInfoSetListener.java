/*
 * Callback interface through which a DataInfoPickerDialog hands the chosen DataInfo back to its
 * caller.
 */
package cn.valnoro.app.widget.dialog.resume.listener;

import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;

/**
 * 数据选择监听接口
 *
 */
public interface OnDataInfoSetListener {
    void onDateSet(DataInfoPickerDialog view, DataInfo dataInfo);
}
