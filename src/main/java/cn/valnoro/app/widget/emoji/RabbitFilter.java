/*
 * Puts a picture span over each match of QQFilter's pattern in text that is a rabbit emoticon key,
 * on the same range of spannable, which is changed in place.
 */
package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;

/**
 * Shows the big rabbit emoticons of RabbitEmoticons: each known bracketed text in the source
 * gets a RabbitEmoticonSpan with its picture at the given size.
 */
public class RabbitFilter {

    public static SpannableStringBuilder spannableFilter(Context context, Spannable spannable, CharSequence text, int fontSize) {
        Matcher matcher = QQFilter.EMOTICON_PATTERN.matcher(text);
        while (matcher.find()) {
            Integer resId = RabbitEmoticons.RabbitEmoticonHashMap.get(matcher.group());
            // Skips unknown texts, matches that reach past spannable's end, and ranges already
            // under a rabbit span, so running again after each edit does not stack spans.
            if (resId == null || matcher.end() > spannable.length()
                    || spannable.getSpans(matcher.start(), matcher.end(), RabbitEmoticonSpan.class).length > 0) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, fontSize, fontSize);
            spannable.setSpan(new RabbitEmoticonSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A non-builder spannable is copied, so only the builder case returns the object that was
        // changed.
        return spannable instanceof SpannableStringBuilder ? (SpannableStringBuilder) spannable : new SpannableStringBuilder(spannable);
    }
}
