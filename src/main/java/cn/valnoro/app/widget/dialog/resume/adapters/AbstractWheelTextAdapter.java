/*
 * Supplies text-line item views to a wheel: subclasses give the item count and the text, and
 * getItem turns an index into a centred single-line TextView, reusing a passed TextView when it
 * can. getEmptyItem hands back a blank TextView the same way. The colour and size held here are
 * applied only in createTextView, so a change reaches only views built after it. Registered
 * DataSetObservers sit in a list made on first use and are told of changes through the two notify
 * methods.
 */
package cn.valnoro.app.widget.dialog.resume.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter whose items are single text lines; subclasses give the count and the text of each
 * index.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /**
     * ARGB colour given to new item views until setTextColor changes it.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /** In sp. */
    public static final int DEFAULT_TEXT_SIZE = 16;

    protected Context context;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    /**
     * Created on the first registration, so it stays null while nothing listens; unregister and
     * both notify methods check for that.
     */
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract CharSequence getItemText(int index);

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes yield null instead of a view, and WheelView.onDraw skips a null
        // item, so that row stays blank.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A passed view is reused only if it is a TextView; it keeps the colour and size it was
        // built with, because only its text is reset here.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        CharSequence text = getItemText(index);
        // A null text shows as an empty line.
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText("");
        return textView;
    }

    private TextView createTextView() {
        TextView textView = new TextView(context);
        // The wheel draws the item without a parent; setText on a laid-out view reads these.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextColor(textColor);
        // textSize is read as sp, so the drawn size follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        // Adding the same observer twice stores it twice and notifies it twice; one unregister
        // takes out only one copy.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /** Tells the wheels that the items changed. */
    protected void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }

    /** Tells the wheels that the items must be built again. */
    protected void notifyDataInvalidatedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                // WheelView answers this by dropping its recycled views and its partial offset, so
                // later items are built afresh.
                observer.onInvalidated();
            }
        }
    }
}
