/*
 * Supplies a wheel view with the names from a DataInfo list, one row per item.
 */
package cn.valnoro.app.widget.dialog.resume.adapters;

import android.content.Context;

import cn.valnoro.app.data.bean.DataInfo;

import java.util.ArrayList;

public class DataInfoWheelAdapter extends AbstractWheelTextAdapter {

    ArrayList<DataInfo> mDataInfos;

    public ArrayList<DataInfo> getDataInfos() {
        return mDataInfos;
    }

    public void setDataInfos(ArrayList<DataInfo> dataInfos) {
        this.mDataInfos = dataInfos;
    }


    public DataInfoWheelAdapter(Context context) {
        super(context);

    }



    @Override
    public CharSequence getItemText(int position) {
        // A position out of range gives null instead of throwing. Both methods need setDataInfos
        // called first, because mDataInfos starts as null.
        if (position >=0 && position < getItemsCount()) {
            DataInfo dataInfo = mDataInfos.get(position);
            return dataInfo.getName();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return mDataInfos.size();
    }
}
