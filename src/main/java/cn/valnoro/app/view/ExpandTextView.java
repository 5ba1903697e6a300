package cn.valnoro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cn.valnoro.app.R;

/**
 * 可展开的文字：a text longer than three lines shows its first three lines ending in
 * "…展开"; a tap shows it all, ending in "收起", and a second tap folds it again.
 * Lines are counted at the view's own width once it is laid out, before that at the width
 * given to initWidth (in dp).
 */
public class ExpandTextView extends TextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "…";

    private int mInitWidthDp;
    private String mFullText = "";
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            apply();
        });
    }

    /**
     * @param widthDp text width in dp used until the view has a width of its own
     */
    public void initWidth(int widthDp) {
        mInitWidthDp = widthDp;
    }

    /**
     * Shows the text folded.
     */
    public void setCloseText(String text) {
        mFullText = text == null ? "" : text;
        mExpanded = false;
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::apply);
        }
    }

    private int textWidth() {
        if (getWidth() > 0) {
            return getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mInitWidthDp, getResources().getDisplayMetrics());
    }

    private void apply() {
        int width = textWidth();
        if (width <= 0) {
            setText(mFullText);
            return;
        }
        StaticLayout layout = new StaticLayout(mFullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setClickable(false);
            setText(mFullText);
            return;
        }
        setClickable(true);
        String open = getResources().getString(R.string.expand_text_open);
        String close = getResources().getString(R.string.expand_text_close);
        if (mExpanded) {
            setText(withAction(mFullText + " ", close));
            return;
        }
        // Cuts the last shown line until it and the "…展开" suffix fit the width.
        int lineStart = layout.getLineStart(COLLAPSED_LINES - 1);
        int end = layout.getLineEnd(COLLAPSED_LINES - 1);
        float suffixWidth = getPaint().measureText(ELLIPSIS + open);
        while (end > lineStart && (getPaint().measureText(mFullText, lineStart, end) + suffixWidth > width
                || mFullText.charAt(end - 1) == '\n')) {
            end--;
        }
        setText(withAction(TextUtils.substring(mFullText, 0, end) + ELLIPSIS, open));
    }

    private CharSequence withAction(String text, String action) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(action);
        builder.setSpan(new ForegroundColorSpan(Color.rgb(0x3c, 0x8d, 0xff)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
