/*
 * Shows a one-column picker over a list of beans, each labelled by its name, inside an alert
 * dialog with done and cancel buttons. The constructor inflates the layout, restyles the picker
 * divider, then builds the name array and starting index from the selected id. Scrolling updates
 * the shared index, and done passes the bean at that index to the listener. With no data, no names
 * are shown and the listener is not called.
 */
package cn.valnoro.app.widget.dialog.abandon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.base.BaseDialogBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 通用地区省级地区选择框
 * 
 */

public class CommonPickerDialog<T extends BaseDialogBean> extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    private final NumberPicker mNumberPicker;
    private final OnDateSetListener mCallBack;
    /** 地区选择索引 */
    private int pIndex = 0;
    /**
     * Names shown in the picker, rebuilt by getPIndex; its length sets the picker's range.
     */
    String[] provincesString;
    private ArrayList<T> mDatas;

    /**
     * The callback used to indicate the user is done selecting an item.
     */
    public interface OnDateSetListener<T extends BaseDialogBean> {

        /**
         * @param bean
         *            省地区 DBean
         */
        void onDateSet(T bean);
    }

    /**
     * 
     * @param context
     *            context
     * @param theme
     *            the theme to apply to this dialog
     * @param callBack
     *            数据选择监听
     * @param selects
     *            已选地区
     * @param datas
     *            所有数据
     */
    public CommonPickerDialog(Context context, int theme, OnDateSetListener callBack, String title, String selects, ArrayList datas) {
        super(context, theme);
        mCallBack = callBack;
        this.mDatas = datas;
        Context mContext = getContext();
        setButton(BUTTON_POSITIVE, mContext.getString(R.string.btn_dialog_done), this);
        setButton(BUTTON_NEGATIVE, mContext.getString(R.string.btn_dialog_cancel), this);
        setIcon(0);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.app_dialog_common_list_item, null);
        setView(view);

        mNumberPicker = (NumberPicker) view.findViewById(R.id.provinces);
        mNumberPicker.setOnValueChangedListener(onProvinceChangeListener);
        setNumberPicker(mNumberPicker);

        // initialize state
        selects = selects.trim();
        // A blank selection falls back to this default id, which still goes through the id search,
        // so index 0 is used when no bean has it.
        if (TextUtils.isEmpty(selects)) {
            selects = "A01";
        }
        setProvince(selects);
        setTitle(title);
    }

    public CommonPickerDialog(Context context, OnDateSetListener callBack, String title, String selects) {
        this(context, 0, callBack, title, selects, null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Clearing focus first lets a value still being typed into the picker be committed
            // before the index is read.
            mNumberPicker.clearFocus();
            if (mCallBack != null && mDatas != null && !mDatas.isEmpty()) {
                mCallBack.onDateSet(getSelectData());
            }
        }
    }

    private NumberPicker.OnValueChangeListener onProvinceChangeListener = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // The new value is the list index because the range starts at 0 with one slot per
            // name.
            if (oldVal != newVal) {
                pIndex = newVal;

            }
        }

    };

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }

    private void setProvince(int pIndex) {
        // Displayed values are cleared before the range changes so the old array never has to fit
        // the new range. The max is clamped to 0 so an empty list still gives a valid one-slot
        // range with no labels.
        mNumberPicker.setDisplayedValues(null);
        mNumberPicker.setMinValue(0);
        mNumberPicker.setMaxValue(Math.max(provincesString.length - 1, 0));
        if (provincesString.length > 0) {
            mNumberPicker.setDisplayedValues(provincesString);
        }
        mNumberPicker.setValue(pIndex);
        mNumberPicker.clearFocus();
    }

    @SuppressWarnings("unchecked")
    private T getSelectData() {
        // Returns the bean at the last index the picker reported; onClick checks that the list is
        // not empty first.
        return mDatas.get(pIndex);
    }

    /**
     * Rebuilds the name array and finds the index of the bean whose id equals select. For ids A,
     * B, C and select B it returns 1. With no match it returns 0, and with repeated ids the last
     * match wins.
     */
    private int getPIndex(String select) {
        pIndex = 0;
        try {
            provincesString = new String[mDatas.size()];
            for (int i = 0; i < mDatas.size(); i++) {
                provincesString[i] = mDatas.get(i).getName();
                if (select.equals(mDatas.get(i).getId())) {
                    pIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            provincesString = new String[0];
        }
        return pIndex;
    }

    private void setProvince(String select) {
        setProvince(getPIndex(select));
    }

    /**
     * 替换numberPicker的分割线
     * 
     * @param np
     *            The target Number Picker view.
     */
    public void setNumberPicker(NumberPicker np) {
        // Finds NumberPicker's private divider field by name through reflection and sets the
        // line_green drawable on it. If the field is missing or cannot be set, the picker keeps
        // its own divider and errors are only printed.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(np, getContext().getResources().getDrawable(R.drawable.line_green));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

}
