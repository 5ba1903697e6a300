package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit text of the emoticon keyboard. Emoticon texts typed or inserted into it show as their
 * pictures once SimpleCommonUtils.initEmoticonsEditText has attached the filters; it also tells
 * a listener when its size changes (e.g. a new line or the keyboard).
 */
public class EmoticonsEditText extends EditText {

    private OnSizeChangedListener mOnSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.mOnSizeChangedListener = listener;
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
