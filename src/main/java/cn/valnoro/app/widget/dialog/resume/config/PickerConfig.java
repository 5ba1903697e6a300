/*
 * Carries the picker dialog's settings as public fields. Theme, texts, wheel colours, text size
 * and cyclic start from DefaultConfig's values; the type starts at Type.ALL, while the preselected
 * id, item list and listener start null and the toolbar colour starts 0.
 */
package cn.valnoro.app.widget.dialog.resume.config;

import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;

import java.util.ArrayList;

/**
 * Mutable holder filled by DataInfoPickerDialog.Builder. The dialog reads its fields directly.
 */
public class PickerConfig {

    public Type mType = Type.ALL;

    /**
     * Preselected id.
     */
    public String mDataInfo;

    /**
     * Items offered by the picker; null until a caller sets it.
     */
    public ArrayList<DataInfo> mDataInfos;

    public OnDataInfoSetListener mOnDataInfoSetListener;

    public int mThemeColor = DefaultConfig.COLOR;

    public String mCancelString = DefaultConfig.CANCEL;

    public String mSureString = DefaultConfig.SURE;

    public String mTitleString = DefaultConfig.TITLE;

    /** 0 (unset) keeps the layout's toolbar text colours. */
    public int mToolBarTVColor;

    public int mWheelTVNormalColor = DefaultConfig.TV_NORMAL_COLOR;

    public int mWheelTVSelectorColor = DefaultConfig.TV_SELECTOR_COLOR;

    /**
     * In sp, like DefaultConfig.TV_SIZE.
     */
    public int mWheelTVSize = DefaultConfig.TV_SIZE;

    public boolean cyclic = DefaultConfig.CYCLIC;

}
