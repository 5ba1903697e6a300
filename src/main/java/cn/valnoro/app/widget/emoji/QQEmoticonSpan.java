/*
 * Image span for QQ emoticons that aligns the drawable's bottom with the bottom of the text line.
 */
package cn.valnoro.app.widget.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 *
 * 自定义QQ表情
 *
 **/
@SuppressWarnings({"unused","deprecation"})
public class QQEmoticonSpan extends ImageSpan {

    public QQEmoticonSpan(Drawable d) {
        super(d, ImageSpan.ALIGN_BOTTOM);
    }

}
