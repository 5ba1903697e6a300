/*
 * Holds the integer action codes for text and big-image emoticon clicks.
 */
package cn.valnoro.app.widget.emoji;

public class Constants {

    public static int EMOTICON_CLICK_TEXT = 1;
    public static int EMOTICON_CLICK_BIGIMAGE = 2;

}
