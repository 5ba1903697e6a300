/*
 * Contract for form widgets wrapping an EditText, exposing its text, emptiness, watchers and a
 * separate error-message view.
 */
package cn.valnoro.app.widget.Edit;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public interface ZDEditText {
    public String getEditTextString();
    public TextView getErrorMsg();
    public void addTextChangedListener(TextWatcher watcher);
    public boolean isEmpty();
    public EditText getEditText();
}
