/*
 * The contract a wheel widget uses to get its item count, build or reuse item views and an
 * empty-slot view, and watch for data changes.
 */
package cn.valnoro.app.widget.dialog.resume.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {


    View getItem(int index, View convertView, ViewGroup parent);

    int getItemsCount();

    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
