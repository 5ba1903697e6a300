/*
 * Builds a form row that inflates its own layout, then shows or hides a description, a required
 * marker and an arrow, and sets the hint and background from XML attributes. It meets the
 * ZDEditText contract by passing text reads, watchers and empty checks to the inner EditText, and
 * it exposes a separate error-message view. Code that validates a form can therefore treat it like
 * a plain field.
 */
package cn.valnoro.app.widget.Edit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.R;

public class ResumeSelectItem extends FrameLayout implements OnTextChange, ZDEditText {

    private EditText mEditText;
    private ImageView mRequire;
    private TextView mErrorMsg;
    private ImageView mIvArrow;
    private View container;

    public ResumeSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The child views exist only after inflation attaches the layout to this frame, so every
        // findViewById call must come after this line.
        inflate(context, R.layout.resume_select_item, this);
        mEditText = (EditText) findViewById(R.id.text_select);
        container = findViewById(R.id.ll_resume_select_container);
        mErrorMsg = (TextView) findViewById(R.id.error_msg);
        mRequire = (ImageView) findViewById(R.id.iv_asterisk);
        mIvArrow = (ImageView) findViewById(R.id.iv_arrow);

        Resources.Theme theme = context.getTheme();
        // The default style attribute and default style resource are both 0, so values come only
        // from the XML attributes and the theme.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.ResumeSelectItem, 0, 0);

        try {
            // Optional description text shown above the field
            String text = a.getString(R.styleable.ResumeSelectItem_rsi_describe);
            // If the attribute is missing, the description view keeps whatever visibility the
            // layout gives it.
            if(text != null) {
                TextView bewrite = (TextView) findViewById(R.id.bewrite);
                bewrite.setVisibility(VISIBLE);
                bewrite.setText(text);
            }

            String hint = a.getString(R.styleable.ResumeSelectItem_rsi_hint);
            // A missing hint becomes an empty string rather than null.
            if(hint == null) hint = "";
            mEditText.setHint(hint);

            // Shadow defaults to true. Setting it to false paints the container plain white, which
            // replaces the background from the layout.
            boolean hasShadow = a.getBoolean(R.styleable.ResumeSelectItem_rsi_hasShadow, true);
            if(!hasShadow) {
                container.setBackgroundColor(getResources().getColor(R.color.white));
            }
            boolean isRequire = a.getBoolean(R.styleable.ResumeSelectItem_rsi_isRequire, false);
            if(isRequire) {
                mRequire.setVisibility(VISIBLE);
            }
            // The arrow shows by default. GONE also frees the space it would take up.
            boolean hasArrow = a.getBoolean(R.styleable.ResumeSelectItem_rsi_hasArrow, true);
            mIvArrow.setVisibility(hasArrow ? VISIBLE : GONE);

        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        // A null value is ignored and leaves the current text. To clear the field, pass an empty
        // string instead.
        if(text == null) return;
        mEditText.setText(text);
    }

    @Override
    public String getEditTextString() {
        return mEditText.getText().toString();
    }

    @Override
    public TextView getErrorMsg() {
        return mErrorMsg;
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    @Override
    public boolean isEmpty() {
        // True exactly when the text length is 0.
        return !(mEditText.getText().length() != 0);
    }

    @Override
    public EditText getEditText() {
        return mEditText;
    }

}
