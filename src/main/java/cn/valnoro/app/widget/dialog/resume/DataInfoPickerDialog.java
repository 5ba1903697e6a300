/*
 * Bottom-sheet picker with one wheel over a list of DataInfo. The Builder fills a single
 * PickerConfig. build() creates a fragment holding that config, and onCreateDialog builds the view
 * from it through initView. initView applies the strings and colors, styles the wheel and
 * preselects the entry whose id matches the configured value. Confirm passes the fragment and the
 * selected entry to the config's listener, then dismisses.
 */
package cn.valnoro.app.widget.dialog.resume;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.dialog.resume.adapters.DataInfoWheelAdapter;
import cn.valnoro.app.widget.dialog.resume.config.PickerConfig;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.wheel.WheelView;

import java.util.ArrayList;

public class DataInfoPickerDialog extends DialogFragment implements View.OnClickListener {


    private WheelView mWheelView;
    private DataInfoWheelAdapter mDataInfoWheelAdapter;
    /**
     * The same PickerConfig object the Builder keeps. Builder setters called after build() still
     * change what this dialog reads.
     */
    private PickerConfig mConfig;

    private static DataInfoPickerDialog newIntance(PickerConfig config) {
        DataInfoPickerDialog dataInfoPickerDialog = new DataInfoPickerDialog();
        dataInfoPickerDialog.initialize(config);
        return dataInfoPickerDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity window's soft input mode to keep the keyboard hidden. Nothing
        // here restores the mode afterwards.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, once the dialog window exists: full width, 256dp high, at the
        // bottom.
        int height = UIHelper.dpToPx(256);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initialize(PickerConfig config) {
        mConfig = config;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog the system recreates (after a rotation or a process restore) has lost its
        // config and the caller's listener in it, so it is closed instead of built.
        if (mConfig == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitleWithBottom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View decorView = initView();
        dialog.setContentView(decorView);
        return dialog;
    }

    private View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.datainfo_picker_layout, null);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvCancel.setText(mConfig.mCancelString);
        tvCancel.setOnClickListener(this);
        TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        tvSure.setText(mConfig.mSureString);
        tvSure.setOnClickListener(this);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setText(mConfig.mTitleString);
        // 0 means "not set". The three toolbar labels then keep the layout's colors, so a color
        // value of exactly 0 can't be applied.
        if (mConfig.mToolBarTVColor != 0) {
            tvCancel.setTextColor(mConfig.mToolBarTVColor);
            tvSure.setTextColor(mConfig.mToolBarTVColor);
            tvTitle.setTextColor(mConfig.mToolBarTVColor);
        }
        View toolBar = rootView.findViewById(R.id.toolbar);
        // The theme color tints the toolbar and the wheel's center line and center rectangle.
        toolBar.setBackgroundColor(mConfig.mThemeColor);
        mDataInfoWheelAdapter = new DataInfoWheelAdapter(getContext());
        mDataInfoWheelAdapter.setDataInfos(mConfig.mDataInfos);
        mWheelView = (WheelView) rootView.findViewById(R.id.year);
        mWheelView.setViewAdapter(mDataInfoWheelAdapter);
        mWheelView.setCyclic(mConfig.cyclic);
        mWheelView.setPaintLineCenterColor(mConfig.mThemeColor);
        mWheelView.setPaintRectCenterColor(mConfig.mThemeColor);
        mWheelView.setDefaultColor(mConfig.mWheelTVNormalColor);
        mWheelView.setSelectorColor(mConfig.mWheelTVSelectorColor);
        ArrayList<DataInfo> dataInfos = mConfig.mDataInfos;
        String currentDataInfo = mConfig.mDataInfo;
        // A null value leaves the wheel where it is. The loop has no break, so the last matching
        // id wins: ids [a, b, b] with value b select position 2. Every entry's id must be
        // non-null.
        if (currentDataInfo != null) {
            for (int i = 0; i < dataInfos.size(); i++) {
                if (dataInfos.get(i).getId().equals(currentDataInfo)) {
                    mWheelView.setCurrentItem(i);
                }
            }
        }
        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                sureClicked();
                break;
        }
    }

    void sureClicked() {
        // With no listener or an empty list, confirm only dismisses. This avoids a get on an empty
        // list.
        if (mConfig.mOnDataInfoSetListener != null && !mConfig.mDataInfos.isEmpty()) {
            // Passes this fragment along with the entry at the wheel's current position in the
            // config's list.
            mConfig.mOnDataInfoSetListener.onDateSet(this,mConfig.mDataInfos.get(mWheelView.getCurrentItem()));
        }
        dismiss();
    }

    public static class Builder {

        /**
         * One config per Builder, passed by reference on every build(), so dialogs built from one
         * Builder share it.
         */
        PickerConfig mConfig = new PickerConfig();

        public Builder setType(Type type) {
            mConfig.mType = type;
            return this;
        }


        public Builder setThemeColor(int themeColor) {
            mConfig.mThemeColor = themeColor;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            mConfig.mCancelString = cancelString;
            return this;
        }

        public Builder setSureString(String sureString) {
            mConfig.mSureString = sureString;
            return this;
        }

        public Builder setTitleString(String titleString) {
            mConfig.mTitleString = titleString;
            return this;
        }

        public Builder setToolBarTextColor(int toolBarTextColor) {
            mConfig.mToolBarTVColor = toolBarTextColor;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int normalColor) {
            mConfig.mWheelTVNormalColor = normalColor;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int selectorColor) {
            mConfig.mWheelTVSelectorColor = selectorColor;
            return this;
        }

        public Builder setWheelItemTextSize(int textSize) {
            mConfig.mWheelTVSize = textSize;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mConfig.cyclic = cyclic;
            return this;
        }

        /**
         * Matched against DataInfo.getId(), not against the displayed text.
         */
        public Builder setCurrentDataInfo(String dataInfo) {
            mConfig.mDataInfo = dataInfo;
            return this;
        }

        public Builder setCallBack(OnDataInfoSetListener onDataInfoSetListener) {
            mConfig.mOnDataInfoSetListener = onDataInfoSetListener;
            return this;
        }

        /**
         * Stored as given. sureClicked reads this same list, so later changes to it affect the
         * entry returned on confirm.
         */
        public Builder setDataInfos(ArrayList<DataInfo> dataInfos) {
            mConfig.mDataInfos = dataInfos;
            return this;
        }

        /**
         * Each call creates a new fragment around the same config object.
         */
        public DataInfoPickerDialog build() {
            return newIntance(mConfig);
        }
    }
}
