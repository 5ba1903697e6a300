/*
 * Mutable settings that the Builder fills and that the dialog and its adapter read afterwards.
 * mDataInfo holds the preselected ids as one comma-separated string, and by default at most three
 * ids may be selected.
 */
package cn.valnoro.app.widget.dialog.resume.config;

import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;

import java.util.ArrayList;

public class MutilPickerConfig {

    public String mDataInfo;

    public ArrayList<DataInfo> mDataInfos;

    public OnMutilDateSetListener mOnDataInfoSetListener;

    public int mThemeColor = DefaultConfig.COLOR;

    public String mCancelString = DefaultConfig.CANCEL;


    public String mSureString = DefaultConfig.SURE;


    public String mTitleString = DefaultConfig.TITLE;

    public int mMaxTagCount = 3;

}
