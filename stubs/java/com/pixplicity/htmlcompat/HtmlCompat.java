// Stand-in for HtmlCompat (com.pixplicity.htmlcompat, not served): only the members this app calls.
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML to styled text through the platform's Html.fromHtml (flags as there), with an image getter
 * that also receives the attributes of each img tag.
 */
public class HtmlCompat {

    /** Loads the drawable for an img tag's src. */
    public interface ImageGetter {
        Drawable getDrawable(String source, Attributes attributes);
    }

    private static final Pattern IMG_TAG = Pattern.compile("<img\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s\"'>/]+))");

    private HtmlCompat() {
    }

    public static Spanned fromHtml(Context context, String source, int flags) {
        return fromHtml(context, source, flags, null);
    }

    public static Spanned fromHtml(Context context, String source, int flags, final ImageGetter imageGetter) {
        if (source == null) {
            source = "";
        }
        if (imageGetter == null) {
            return Html.fromHtml(source, flags);
        }
        // Html calls the getter once per img tag, in document order: hand each call its tag's attributes.
        final Deque<Attributes> imgAttributes = new ArrayDeque<>();
        Matcher img = IMG_TAG.matcher(source);
        while (img.find()) {
            imgAttributes.add(parseAttributes(img.group(1)));
        }
        return Html.fromHtml(source, flags, src -> {
            Attributes attributes = imgAttributes.isEmpty() ? new AttributesImpl() : imgAttributes.poll();
            return imageGetter.getDrawable(src, attributes);
        }, null);
    }

    private static Attributes parseAttributes(String text) {
        AttributesImpl attributes = new AttributesImpl();
        Matcher m = ATTRIBUTE.matcher(text);
        while (m.find()) {
            String value = m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
            attributes.addAttribute("", m.group(1), m.group(1), "CDATA", Html.fromHtml(value, 0).toString());
        }
        return attributes;
    }
}
