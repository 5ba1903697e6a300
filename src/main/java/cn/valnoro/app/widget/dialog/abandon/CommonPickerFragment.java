/*
 * Hosts the picker dialog in a fragment. It builds the dialog from the select, all and title
 * arguments, acts as its listener, and forwards the chosen bean to the callback given through
 * setCallBack.
 */
package cn.valnoro.app.widget.dialog.abandon;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import cn.valnoro.app.data.bean.base.BaseDialogBean;

import java.util.ArrayList;

public class CommonPickerFragment<T extends BaseDialogBean> extends DialogFragment implements CommonPickerDialog.OnDateSetListener<T> {
    public static final String PICKER_SELECT = "select";
    public static final String PICKER_ALL_DATA = "all";
    public static final String PICKER_TITLE = "title";

    // 新建CommonPickerDialog实例，并把它返回
    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is created, and the all entry must hold the
        // serializable bean list.
        String select = getArguments().getString(PICKER_SELECT);
        ArrayList alls = (ArrayList) getArguments().getSerializable(PICKER_ALL_DATA);
        String title = getArguments().getString(PICKER_TITLE);

        return new CommonPickerDialog<>(getActivity(), 0, this, title, select, alls);
    }

    private CommonPickerDialog.OnDateSetListener<T> mCallBack;

    public void setCallBack(CommonPickerDialog.OnDateSetListener callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onDateSet(T data) {
        // Without a callback the selection is dropped.
        if (mCallBack != null) {
            mCallBack.onDateSet(data);
        }
    }

}
