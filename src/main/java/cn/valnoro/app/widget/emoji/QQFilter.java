/*
 * Turns bracketed emoticon names in text into inline pictures. A static insertion-ordered map
 * links each name to a drawable. spannableFilter scans the text with a pattern, looks up each
 * match, and marks known ones on the spannable with an image span sized to the font. Matches that
 * are unknown, out of range or already marked stay plain text.
 */
package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import cn.valnoro.app.R;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the small QQ-style emoticons: each known bracketed text in the source, e.g. "[微笑]",
 * gets a QQEmoticonSpan with its picture at the given size.
 */
public class QQFilter {

    /** Bracketed text to drawable id, in keyboard order. */
    public static final LinkedHashMap<String, Integer> QQ_EMOTICONS = new LinkedHashMap<>();

    static {
        // Keys include the brackets, because lookup uses the whole regex match.
        QQ_EMOTICONS.put("[微笑]", R.drawable.emoticon_qq_01);
        QQ_EMOTICONS.put("[撇嘴]", R.drawable.emoticon_qq_02);
        QQ_EMOTICONS.put("[色]", R.drawable.emoticon_qq_03);
        QQ_EMOTICONS.put("[发呆]", R.drawable.emoticon_qq_04);
        QQ_EMOTICONS.put("[得意]", R.drawable.emoticon_qq_05);
        QQ_EMOTICONS.put("[流泪]", R.drawable.emoticon_qq_06);
        QQ_EMOTICONS.put("[害羞]", R.drawable.emoticon_qq_07);
        QQ_EMOTICONS.put("[闭嘴]", R.drawable.emoticon_qq_08);
        QQ_EMOTICONS.put("[睡]", R.drawable.emoticon_qq_09);
        QQ_EMOTICONS.put("[大哭]", R.drawable.emoticon_qq_10);
        QQ_EMOTICONS.put("[尴尬]", R.drawable.emoticon_qq_11);
        QQ_EMOTICONS.put("[发怒]", R.drawable.emoticon_qq_12);
        QQ_EMOTICONS.put("[调皮]", R.drawable.emoticon_qq_13);
        QQ_EMOTICONS.put("[呲牙]", R.drawable.emoticon_qq_14);
        QQ_EMOTICONS.put("[惊讶]", R.drawable.emoticon_qq_15);
        QQ_EMOTICONS.put("[难过]", R.drawable.emoticon_qq_16);
    }

    /** A bracketed text without brackets inside. */
    static final Pattern EMOTICON_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static SpannableStringBuilder spannableFilter(Context context, Spannable spannable, CharSequence text, int fontSize) {
        // The text is matched, but spans go on the spannable, so their positions are assumed to
        // line up.
        Matcher matcher = EMOTICON_PATTERN.matcher(text);
        while (matcher.find()) {
            Integer resId = QQ_EMOTICONS.get(matcher.group());
            // Skips names missing from the map, matches that run past the spannable's end, and
            // ranges that already carry an emoticon span, so filtering the same text again does
            // not stack spans.
            if (resId == null || matcher.end() > spannable.length()
                    || spannable.getSpans(matcher.start(), matcher.end(), QQEmoticonSpan.class).length > 0) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId);
            // The picture is drawn as a square fontSize pixels wide and high.
            drawable.setBounds(0, 0, fontSize, fontSize);
            // Exclusive on both ends, so text typed right before or after the emoticon does not
            // join its span.
            spannable.setSpan(new QQEmoticonSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A builder is returned as is, so spans set above appear on the caller's object; any other
        // spannable is copied into a new builder.
        return spannable instanceof SpannableStringBuilder ? (SpannableStringBuilder) spannable : new SpannableStringBuilder(spannable);
    }
}
