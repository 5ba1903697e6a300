/*
 * Bottom-sheet picker with two linked wheels: one for cities and one for the districts of the
 * chosen city. The district list for the city at index i is getDistricts().get(i), so the two
 * lists must run in parallel. The Builder holds the lists, the preselected ids, the strings, the
 * theme color and the callback. build() wraps that same Builder in a new fragment. When the
 * fragment creates its dialog, initView fills both wheels from the Builder and preselects by id.
 * Turning the city wheel reloads the district wheel. Confirming looks up both current positions in
 * the Builder's lists, hands the results to the callback and dismisses.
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
import cn.valnoro.app.widget.dialog.resume.wheel.OnWheelChangedListener;
import cn.valnoro.app.widget.dialog.resume.wheel.WheelView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class CityInfoPickerDialog extends DialogFragment implements View.OnClickListener {


    private long mCurrentMillSeconds;
    private WheelView mCityWheel;
    private WheelView mDistrictWheel;
    /**
     * Kept as fields so the city-change listener can swap the district adapter's data in place.
     */
    DataInfoWheelAdapter mCityAdapter;
    DataInfoWheelAdapter mDistrictAdapter;
    /**
     * Holds the caller's Builder itself. initView, the change listener and sureClicked all read
     * its lists live, so a list changed after showing alters what confirm returns.
     */
    private Builder mBuilder;


    /**
     * This is the only path that sets mBuilder. A fragment created any other way closes itself in
     * onCreateDialog.
     */
    private static CityInfoPickerDialog newIntance(Builder builder) {
        CityInfoPickerDialog listSelectDialog = new CityInfoPickerDialog();
        listSelectDialog.initialize(builder);
        return listSelectDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity window's soft input mode so the keyboard stays hidden. Nothing
        // here restores the mode when the dialog closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized on every resume, after the dialog window exists: full width, 256dp high, pinned to
        // the bottom.
        int height = UIHelper.dpToPx(256);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initialize(Builder builder) {
        mBuilder = builder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog the system recreates (after a rotation or a process restore) has lost its
        // builder and the caller's listener in it, so it is closed instead of built.
        if (mBuilder == null) {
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

    View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.cityinfo_picker_layout, null);
        View toolBar = rootView.findViewById(R.id.toolbar);
        // The theme color defaults to 0 when never set, which as an ARGB int is fully transparent.
        toolBar.setBackgroundColor(mBuilder.mThemeColor);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvCancel.setText(mBuilder.mCancelString);
        TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        tvSure.setText(mBuilder.mSureString);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setText(mBuilder.mTitleString);
        ArrayList<DataInfo> citys = mBuilder.getCitys();
        mCityAdapter = new DataInfoWheelAdapter(getContext());
        mCityAdapter.setDataInfos(citys);
        mCityWheel = (WheelView) rootView.findViewById(R.id.year);
        mCityWheel.setViewAdapter(mCityAdapter);
        Logger.e(mBuilder.getCityID());
        // 未找到对应城市时使用第一个城市的区列表
        int cityIndex = 0;
        // A null or empty id keeps cityIndex at 0 and shows the first city.
        if (mBuilder.getCityID() == null || mBuilder.getCityID().isEmpty()) {
            mCityWheel.setCurrentItem(0);
        } else {
            for (int i = 0; i < citys.size(); i++) {
                // Each city's getId() must be non-null, because equals is called on it. Example:
                // cities [A, B, C] with a matching id for B sets the wheel to 1 and cityIndex to
                // 1.
                if (citys.get(i).getId().equals(mBuilder.getCityID())) {
                    Logger.e(String.valueOf(i));
                    mCityWheel.setCurrentItem(i);
                    cityIndex = i;
                    break;
                }
            }
        }
        //区
        ArrayList<DataInfo> districs = mBuilder.getDistricts().get(cityIndex);
        mDistrictAdapter = new DataInfoWheelAdapter(getContext());
        mDistrictAdapter.setDataInfos(districs);
        mDistrictWheel = (WheelView) rootView.findViewById(R.id.month);
        mDistrictWheel.setViewAdapter(mDistrictAdapter);
        // A null or unmatched district id finds no entry, because equals(null) is false. The
        // district wheel is then not moved by this loop.
        for (int i = 0; i < districs.size(); i++) {
            if (districs.get(i).getId().equals(mBuilder.getDistrictID())) {
                mDistrictWheel.setCurrentItem(i);
                break;
            }
        }
        // Reads getCurrentItem() rather than newValue to choose the district list. The district
        // wheel resets to 0 so it never keeps a position from the previous city's longer list.
        mCityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int currentItem = mCityWheel.getCurrentItem();
                Logger.e(String.valueOf(currentItem));
                ArrayList<DataInfo> districs = mBuilder.getDistricts().get(currentItem);
                mDistrictAdapter.setDataInfos(districs);
                mDistrictWheel.invalidateWheel(true);
                mDistrictWheel.setCurrentItem(0, false);
            }
        });

        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Clicks on any other id fall through and do nothing.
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
        // Uses the same parallel lookup as initView. Example: city wheel at 1 and district wheel
        // at 3 give getCitys().get(1) and getDistricts().get(1).get(3). An empty list for the
        // chosen city makes the get throw before any callback.
        DataInfo city = mBuilder.getCitys().get(mCityWheel.getCurrentItem());
        DataInfo district = mBuilder.getDistricts().get(mCityWheel.getCurrentItem()).get(mDistrictWheel.getCurrentItem());

        // Without a callback the choice is dropped, but the dialog still closes.
        if (mBuilder.mOnCityInfoPickerCallBack != null) {
            mBuilder.mOnCityInfoPickerCallBack.onClick(city, district);
        }
        dismiss();
    }

    /**
     * Mutable holder whose setters return this for chaining. build() passes this very object to
     * the fragment, so it is shared, not copied.
     */
    public static class Builder {


        private boolean mCyclic;//是否滚动
        private int mThemeColor;//主题色
        private String mToolBarTextViewColor;
        private String mSureString;
        private String mCancelString;
        private String mTitleString;
        private int mWheelTextViewNormalColor;
        private int mWheelTextViewSelectorColor;
        private int mWheelTextViewSize;//正常状态下滚轮文字大小


        public int getThemeColor() {
            return mThemeColor;
        }

        public Builder setThemeColor(int mThemeColor) {
            this.mThemeColor = mThemeColor;
            return this;
        }


        public String getCancelString() {
            return mCancelString;
        }

        public Builder setCancelString(String mCancelString) {
            this.mCancelString = mCancelString;
            return this;
        }


        public String getSureString() {
            return mSureString;
        }

        public Builder setSureString(String mSureString) {
            this.mSureString = mSureString;
            return this;
        }



        public String getTitleString() {
            return mTitleString;
        }

        public Builder setTitleString(String mTitleString) {
            this.mTitleString = mTitleString;
            return this;
        }


        public String getToolBarTextViewColor() {
            return mToolBarTextViewColor;
        }

        public Builder setToolBarTextViewColor(String mToolBarTextViewColor) {
            this.mToolBarTextViewColor = mToolBarTextViewColor;
            return this;
        }


        public int getWheelTextViewNormalColor() {
            return mWheelTextViewNormalColor;
        }

        public Builder setWheelTextViewNormalColor(int mWheelTextViewNormalColor) {
            this.mWheelTextViewNormalColor = mWheelTextViewNormalColor;
            return this;
        }

        public int getWheelTextViewSelectorColor() {
            return mWheelTextViewSelectorColor;
        }

        public Builder setWheelTextViewSelectorColor(int mWheelTextViewSelectorColor) {
            this.mWheelTextViewSelectorColor = mWheelTextViewSelectorColor;
            return this;
        }

        public int getWheelTextViewSize() {
            return mWheelTextViewSize;
        }

        public Builder setWheelTextViewSize(int mWheelTextViewSize) {
            this.mWheelTextViewSize = mWheelTextViewSize;
            return this;
        }

        private ArrayList<DataInfo> mCitys;
        /**
         * The outer index matches positions in mCitys. Each inner list holds that city's
         * districts.
         */
        private ArrayList<ArrayList<DataInfo>> mDistricts;
        /**
         * Compared with DataInfo.getId() using equals. Null or empty selects the first city.
         */
        private String mCityID;
        private String mDistrictID;

        public ArrayList<ArrayList<DataInfo>> getDistricts() {
            return mDistricts;
        }

        public Builder setDistricts(ArrayList<ArrayList<DataInfo>> mDistricts) {
            this.mDistricts = mDistricts;
            return this;
        }

        public boolean isCyclic() {
            return mCyclic;
        }

        public Builder setCyclic(boolean mCyclic) {
            this.mCyclic = mCyclic;
            return this;
        }

        public String getCityID() {
            return mCityID;
        }

        public Builder setCityId(String mCityID) {
            this.mCityID = mCityID;
            return this;
        }

        public ArrayList<DataInfo> getCitys() {
            return mCitys;
        }

        public Builder setCitys(ArrayList<DataInfo> mCitys) {
            this.mCitys = mCitys;
            return this;
        }

        public String getDistrictID() {
            return mDistrictID;
        }

        public Builder setDistrictID(String mDistrictID) {
            this.mDistrictID = mDistrictID;
            return this;
        }

        private OnCityInfoPickerCallBack mOnCityInfoPickerCallBack;

        public Builder setOnCityInfoPickerCallBack(OnCityInfoPickerCallBack onCityInfoPickerCallBack) {
            this.mOnCityInfoPickerCallBack = onCityInfoPickerCallBack;
            return this;
        }

        /**
         * Each call makes a new fragment. Fragments built from the same Builder read the same
         * lists and callback.
         */
        public CityInfoPickerDialog build() {
            return newIntance(this);
        }

    }

    /**
     * Receives the DataInfo objects taken straight from the Builder's lists.
     */
    public interface OnCityInfoPickerCallBack {
        void onClick(DataInfo city, DataInfo district);
    }
}
