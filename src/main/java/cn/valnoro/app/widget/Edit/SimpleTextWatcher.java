/*
 * Supplies empty bodies for the two earlier change callbacks; afterTextChanged stays abstract, so
 * each subclass, like the watcher in LoginAutoCompleteEdit, must still implement it.
 */
package cn.valnoro.app.widget.Edit;

import android.text.TextWatcher;

/**
 * 只需处理 afterTextChanged 的 TextWatcher
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
