/*
 * Builds a bottom-sheet picker of five numeric wheels whose items are ranges computed from the min
 * and max times in the Builder, and hides the wheels the Type does not use. Each wheel's range
 * depends on the values of the wheels before it, so a change on one wheel recomputes the ranges of
 * every later wheel in year, month, day, hour, minute order, each keeping its old value when still
 * in range. The confirm button reads the five values into a Calendar, hands the milliseconds to
 * the Builder's listener and dismisses; cancel only dismisses. The Builder is kept by reference
 * and read when the dialog is created.
 */
package cn.valnoro.app.widget.dialog.resume;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import cn.valnoro.app.widget.dialog.resume.adapters.AbstractWheelTextAdapter;
import cn.valnoro.app.widget.dialog.resume.config.DefaultConfig;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.data.WheelCalendar;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;
import cn.valnoro.app.widget.dialog.resume.utils.PickerContants;
import cn.valnoro.app.widget.dialog.resume.utils.Utils;
import cn.valnoro.app.widget.dialog.resume.wheel.OnWheelChangedListener;
import cn.valnoro.app.widget.dialog.resume.wheel.WheelView;
import cn.valnoro.app.widget.dialog.update.ColorUtil;

import java.util.Calendar;

/**
 * Date and time picker on five linked wheels (year, month, day, hour, minute), of which the Type
 * shows a part. Each wheel offers only what lies between the min and max times, and the day
 * wheel as many days as the chosen month has. On confirm the listener gets the picked time in
 * milliseconds (seconds zero); with setNow(true) the year wheel ends with "至今", which answers 0.
 */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener {

    private static final String NOW_TEXT = "至今";

    /**
     * Set only through Builder.build; an instance the system recreates has none.
     */
    private Builder mBuilder;
    /**
     * The bounds as calendar fields; the ends of each wheel's range are taken from them.
     */
    private WheelCalendar mMinCalendar;
    private WheelCalendar mMaxCalendar;

    WheelView mYearWheel, mMonthWheel, mDayWheel, mHourWheel, mMinuteWheel;
    /**
     * One adapter per wheel; each holds that wheel's current min and max, and values and item
     * indexes convert through it.
     */
    private NumericWheelAdapter mYearAdapter, mMonthAdapter, mDayAdapter, mHourAdapter, mMinuteAdapter;

    private static TimePickerDialog newIntance(Builder builder) {
        TimePickerDialog timePickerDialog = new TimePickerDialog();
        timePickerDialog.initialize(builder);
        return timePickerDialog;
    }

    private void initialize(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's soft keyboard hidden while the picker is around.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fixed 256 dp tall sheet, e.g. 768 px at density 3, full width at the bottom of the
        // screen.
        int height = (int) (256 * getResources().getDisplayMetrics().density);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.BOTTOM);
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
        // Back and a touch outside close it like cancel, without calling the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.timepicker_layout, null);
        View toolBar = rootView.findViewById(R.id.toolbar);
        toolBar.setBackgroundColor(mBuilder.mThemeColor);
        // An explicit toolbar text color wins; 0, the default, means dark or white text is chosen
        // from the theme color through ColorUtil.
        int toolBarTextColor = mBuilder.mToolBarTVColor != 0 ? mBuilder.mToolBarTVColor
                : (ColorUtil.isTextColorDark(mBuilder.mThemeColor) ? 0xFF333333 : Color.WHITE);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvCancel.setText(mBuilder.mCancelString);
        tvCancel.setTextColor(toolBarTextColor);
        tvCancel.setOnClickListener(this);
        TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        tvSure.setText(mBuilder.mSureString);
        tvSure.setTextColor(toolBarTextColor);
        tvSure.setOnClickListener(this);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setText(mBuilder.mTitleString);
        tvTitle.setTextColor(toolBarTextColor);

        mYearWheel = initWheel(rootView, R.id.year);
        mMonthWheel = initWheel(rootView, R.id.month);
        mDayWheel = initWheel(rootView, R.id.day);
        mHourWheel = initWheel(rootView, R.id.hour);
        mMinuteWheel = initWheel(rootView, R.id.minute);
        // Type.ALL, the default, falls to the default branch and keeps all five wheels. Hidden
        // wheels still get ranges and values below, and their values still go into the result.
        switch (mBuilder.mType) {
            case YEAR_MONTH_DAY:
                Utils.hideViews(mHourWheel, mMinuteWheel);
                break;
            case HOURS_MINS:
                Utils.hideViews(mYearWheel, mMonthWheel, mDayWheel);
                break;
            case MONTH_DAY_HOUR_MIN:
                Utils.hideViews(mYearWheel);
                break;
            case YEAR_MONTH:
                Utils.hideViews(mDayWheel, mHourWheel, mMinuteWheel);
                break;
            case YEAR:
                Utils.hideViews(mMonthWheel, mDayWheel, mHourWheel, mMinuteWheel);
                break;
            default:
                break;
        }

        Context context = getContext();
        mMinCalendar = new WheelCalendar(mBuilder.mMinMillseconds);
        mMaxCalendar = new WheelCalendar(mBuilder.mMaxMillseconds);
        mYearAdapter = newAdapter(context, mBuilder.mYearText);
        // Only the year adapter can get the extra 至今 item.
        mYearAdapter.mNowText = mBuilder.mNow ? NOW_TEXT : null;
        mMonthAdapter = newAdapter(context, mBuilder.mMonthText);
        mDayAdapter = newAdapter(context, mBuilder.mDayText);
        mHourAdapter = newAdapter(context, mBuilder.mHourText);
        mMinuteAdapter = newAdapter(context, mBuilder.mMinuteText);
        mYearWheel.setViewAdapter(mYearAdapter);
        mMonthWheel.setViewAdapter(mMonthAdapter);
        mDayWheel.setViewAdapter(mDayAdapter);
        mHourWheel.setViewAdapter(mHourAdapter);
        mMinuteWheel.setViewAdapter(mMinuteAdapter);

        // 至今 is preselected only with setNow(true) and the current time set to 0.
        boolean pickNow = mBuilder.mNow && mBuilder.mCurrentMillseconds == 0;
        // The start time is clamped into the bounds, e.g. a current time before min starts the
        // wheels at min.
        long current = Math.max(mBuilder.mMinMillseconds, Math.min(mBuilder.mMaxMillseconds, mBuilder.mCurrentMillseconds));
        WheelCalendar currentCalendar = new WheelCalendar(current);
        // The year wheel is set first, as updateMonths and the later updates read it through
        // getCurrentYear.
        mYearAdapter.setRange(mMinCalendar.year, mMaxCalendar.year);
        mYearWheel.setCurrentItem(pickNow ? mYearAdapter.getItemsCount() - 1 : mYearAdapter.indexOf(currentCalendar.year));
        // Order matters: each update reads the wheels above it, so months must be set before days,
        // days before hours, and hours before minutes.
        updateMonths(currentCalendar.month);
        updateDays(currentCalendar.day);
        updateHours(currentCalendar.hour);
        updateMinutes(currentCalendar.minute);

        mYearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldItem, int newItem) {
                // Each argument is read just before its wheel is updated, so it is that wheel's
                // old value, while the wheels above already hold their new ranges.
                updateMonths(getCurrentMonth());
                updateDays(getCurrentDay());
                updateHours(getCurrentHour());
                updateMinutes(getCurrentMinute());
            }
        });
        mMonthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldItem, int newItem) {
                // E.g. away from min and max, day 31 in January, then February 2023: updateDays
                // gets 31, the range ends at 28, and the day becomes 28.
                updateDays(getCurrentDay());
                updateHours(getCurrentHour());
                updateMinutes(getCurrentMinute());
            }
        });
        mDayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldItem, int newItem) {
                updateHours(getCurrentHour());
                updateMinutes(getCurrentMinute());
            }
        });
        // The minute wheel needs no listener, as no other wheel depends on it.
        mHourWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldItem, int newItem) {
                updateMinutes(getCurrentMinute());
            }
        });
        return rootView;
    }

    private WheelView initWheel(View rootView, int id) {
        WheelView wheelView = (WheelView) rootView.findViewById(id);
        // Every wheel takes the same cyclic flag and colors from the Builder.
        wheelView.setCyclic(mBuilder.mCyclic);
        wheelView.setPaintLineCenterColor(mBuilder.mThemeColor);
        wheelView.setPaintRectCenterColor(mBuilder.mThemeColor);
        wheelView.setDefaultColor(mBuilder.mWheelTVNormalColor);
        wheelView.setSelectorColor(mBuilder.mWheelTVSelectorColor);
        return wheelView;
    }

    private NumericWheelAdapter newAdapter(Context context, String unit) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, unit);
        adapter.setTextSize(mBuilder.mWheelTVSize);
        adapter.setTextColor(mBuilder.mWheelTVNormalColor);
        return adapter;
    }

    boolean isNowPicked() {
        // True when the year wheel rests on the extra item after the last year.
        return mYearAdapter.isNow(mYearWheel.getCurrentItem());
    }

    int getCurrentYear() {
        // "至今" is treated as the last year for the wheels after it.
        return isNowPicked() ? mMaxCalendar.year : mYearAdapter.valueAt(mYearWheel.getCurrentItem());
    }

    int getCurrentMonth() {
        // valueAt clamps the item index into the adapter's range, so an out-of-range index reads
        // as the nearest end.
        return mMonthAdapter.valueAt(mMonthWheel.getCurrentItem());
    }

    int getCurrentDay() {
        return mDayAdapter.valueAt(mDayWheel.getCurrentItem());
    }

    int getCurrentHour() {
        return mHourAdapter.valueAt(mHourWheel.getCurrentItem());
    }

    int getCurrentMinute() {
        return mMinuteAdapter.valueAt(mMinuteWheel.getCurrentItem());
    }

    /** Each update keeps the wanted value where the new range has it, else the nearest end. */
    private void updateMonths(int wanted) {
        int year = getCurrentYear();
        // The low end is the min calendar's month only when Utils.isTimeEquals matches it to the
        // picked year, otherwise PickerContants.MIN_MONTH; the high end works the same way with
        // the max.
        int min = Utils.isTimeEquals(mMinCalendar, year) ? mMinCalendar.month : PickerContants.MIN_MONTH;
        int max = Utils.isTimeEquals(mMaxCalendar, year) ? mMaxCalendar.month : PickerContants.MAX_MONTH;
        setRange(mMonthWheel, mMonthAdapter, min, max, wanted);
    }

    private void updateDays(int wanted) {
        int year = getCurrentYear();
        int month = getCurrentMonth();
        int min = Utils.isTimeEquals(mMinCalendar, year, month) ? mMinCalendar.day : PickerContants.MIN_DAY;
        // Away from the max's month the day range ends at the month's real length, so February
        // gets 28 or 29.
        int max = Utils.isTimeEquals(mMaxCalendar, year, month) ? mMaxCalendar.day : getMonthLength(year, month);
        setRange(mDayWheel, mDayAdapter, min, max, wanted);
    }

    private void updateHours(int wanted) {
        int year = getCurrentYear();
        int month = getCurrentMonth();
        int day = getCurrentDay();
        int min = Utils.isTimeEquals(mMinCalendar, year, month, day) ? mMinCalendar.hour : PickerContants.MIN_HOUR;
        int max = Utils.isTimeEquals(mMaxCalendar, year, month, day) ? mMaxCalendar.hour : PickerContants.MAX_HOUR;
        setRange(mHourWheel, mHourAdapter, min, max, wanted);
    }

    private void updateMinutes(int wanted) {
        int year = getCurrentYear();
        int month = getCurrentMonth();
        int day = getCurrentDay();
        int hour = getCurrentHour();
        // Likewise the minute bounds come from min or max only when Utils.isTimeEquals matches
        // them down to the hour; otherwise the full minute span is offered.
        int min = Utils.isTimeEquals(mMinCalendar, year, month, day, hour) ? mMinCalendar.minute : PickerContants.MIN_MINUTE;
        int max = Utils.isTimeEquals(mMaxCalendar, year, month, day, hour) ? mMaxCalendar.minute : PickerContants.MAX_MINUTE;
        setRange(mMinuteWheel, mMinuteAdapter, min, max, wanted);
    }

    private static void setRange(WheelView wheel, NumericWheelAdapter adapter, int min, int max, int wanted) {
        adapter.setRange(min, max);
        // The wanted value is clamped before indexOf, which does not clamp, e.g. range 1 to 28
        // with 31 wanted gives 28, index 27.
        wheel.setCurrentItem(adapter.indexOf(Math.max(min, Math.min(max, wanted))));
    }

    /** Days in the month (1-12) of the year, e.g. 29 for February 2024. */
    static int getMonthLength(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from 0, hence month - 1.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The time the wheels show, in milliseconds; 0 for "至今". */
    public long getCurrentMillSeconds() {
        if (isNowPicked()) {
            // 至今 answers 0, the same value that, passed to setCurrentMillseconds, preselects it.
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        // clear() leaves seconds and milliseconds at zero; the time is taken in the default time
        // zone of Calendar.getInstance.
        calendar.clear();
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay(), getCurrentHour(), getCurrentMinute());
        return calendar.getTimeInMillis();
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
        // Without a listener, confirm only dismisses.
        if (mBuilder.mCallBack != null) {
            mBuilder.mCallBack.onDateSet(this, getCurrentMillSeconds());
        }
        dismiss();
    }

    /**
     * Numbers from min to max with a unit after each ("2024年"); the year wheel may end with an
     * extra "至今" item.
     */
    static class NumericWheelAdapter extends AbstractWheelTextAdapter {
        private int mMin;
        private int mMax;
        private final String mUnit;
        /**
         * When set, one more item follows max; it stays null on every adapter but the year one.
         */
        String mNowText;

        NumericWheelAdapter(Context context, String unit) {
            super(context);
            // A null unit shows as no unit at all.
            mUnit = unit == null ? "" : unit;
        }

        void setRange(int min, int max) {
            mMin = min;
            mMax = max;
            notifyDataInvalidatedEvent();
        }

        int valueAt(int index) {
            // Clamps to the range, so the 至今 index, one past the end, reads as max, e.g. range
            // 2000 to 2030 gives 2030 for index 31.
            return mMin + Math.max(0, Math.min(index, mMax - mMin));
        }

        int indexOf(int value) {
            return value - mMin;
        }

        boolean isNow(int index) {
            // The 至今 item is the index just after the last number, e.g. 31 for 2000 to 2030.
            return mNowText != null && index == mMax - mMin + 1;
        }

        @Override
        public CharSequence getItemText(int index) {
            if (isNow(index)) {
                return mNowText;
            }
            return String.format(PickerContants.FORMAT, mMin + index) + mUnit;
        }

        @Override
        public int getItemsCount() {
            // One item per number plus one for 至今, e.g. 2000 to 2030 gives 31, or 32 with 至今.
            return mMax - mMin + 1 + (mNowText != null ? 1 : 0);
        }
    }

    /**
     * Settings read when the dialog is created; every setter returns the Builder for chaining.
     */
    public static class Builder {

        Type mType = Type.ALL;
        OnDateSetListener mCallBack;
        String mCancelString = DefaultConfig.CANCEL;
        String mSureString = DefaultConfig.SURE;
        String mTitleString = DefaultConfig.TITLE;
        String mYearText = "";
        String mMonthText = "";
        String mDayText = "";
        String mHourText = "";
        String mMinuteText = "";
        long mMinMillseconds;
        long mMaxMillseconds;
        /**
         * Defaults to the moment the Builder is made.
         */
        long mCurrentMillseconds = System.currentTimeMillis();
        int mThemeColor = DefaultConfig.COLOR;
        /**
         * 0 unless set, which initView takes as choose automatically.
         */
        int mToolBarTVColor;
        int mWheelTVNormalColor = DefaultConfig.TV_NORMAL_COLOR;
        int mWheelTVSelectorColor = DefaultConfig.TV_SELECTOR_COLOR;
        int mWheelTVSize = DefaultConfig.TV_SIZE;
        boolean mCyclic = DefaultConfig.CYCLIC;
        boolean mNow;

        public Builder() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Default bounds: from the start of January 1 of PickerContants.DEFAULT_MIN_YEAR to
            // the last millisecond before the year PickerContants.YEAR_COUNT years later begins.
            calendar.set(PickerContants.DEFAULT_MIN_YEAR, 0, 1);
            mMinMillseconds = calendar.getTimeInMillis();
            calendar.add(Calendar.YEAR, PickerContants.YEAR_COUNT);
            mMaxMillseconds = calendar.getTimeInMillis() - 1;
        }

        public Builder setType(Type type) {
            mType = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            mCallBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancelString) {
            mCancelString = cancelString;
            return this;
        }

        public Builder setSureStringId(String sureString) {
            mSureString = sureString;
            return this;
        }

        public Builder setTitleStringId(String titleString) {
            mTitleString = titleString;
            return this;
        }

        public Builder setYearText(String year) {
            mYearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mMonthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            mDayText = day;
            return this;
        }

        public Builder setHourText(String hour) {
            mHourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            mMinuteText = minute;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mThemeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            mToolBarTVColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mWheelTVNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            mWheelTVSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            mWheelTVSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mCyclic = cyclic;
            return this;
        }

        /** Adds "至今" after the last year; picking it answers 0. */
        public Builder setNow(boolean now) {
            mNow = now;
            return this;
        }

        public TimePickerDialog build() {
            // The dialog keeps this Builder itself, so setter calls made after build still apply
            // if they come before the dialog is created.
            return newIntance(this);
        }
    }
}
