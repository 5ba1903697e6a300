package cn.valnoro.app.utils;

import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds texts with coloured parts. The parts are HTML (so "<br>" breaks a line); the coloured
 * parts default to the app's accent red #f02a4b.
 */
public final class TextViewHelper {

    public static final String DEFAULT_COLOR = "f02a4b";

    private TextViewHelper() {
    }

    /** before + middle in the colour (hex, without '#') + after. */
    public static Spannable changeColor(String before, String middle, String after, String color) {
        return fromHtml(before + colored(middle, color) + after);
    }

    public static Spannable changeWithDefaultColor(String before, String middle, String after) {
        return changeColor(before, middle, after, DEFAULT_COLOR);
    }

    /** text1 + coloured text2 + text3 + coloured text4 + text5. */
    public static Spannable changeWithDefualtColor(String text1, String text2, String text3, String text4, String text5) {
        return fromHtml(text1 + colored(text2, DEFAULT_COLOR) + text3 + colored(text4, DEFAULT_COLOR) + text5);
    }

    /** Colours the characters from start (inclusive) to end (exclusive) of the view's text. */
    public static void setPartialColor(TextView textView, int start, int end, int color) {
        CharSequence text = textView.getText();
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static void setUnderLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /** The text without its HTML tags; null stays null. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return null;
        }
        String text = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("<[^>]+>", "");
        return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&").trim();
    }

    private static String colored(String text, String color) {
        return "<font color=\"#" + color + "\">" + (text == null ? "" : text) + "</font>";
    }

    private static Spannable fromHtml(String html) {
        Spanned spanned = Html.fromHtml(html);
        if (spanned instanceof Spannable) {
            return (Spannable) spanned;
        }
        return new SpannableStringBuilder(spanned);
    }
}
