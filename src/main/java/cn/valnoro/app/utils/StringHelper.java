/*
 * Detects text carrying a "[$==" … "==$]" marker, reports whether both halves are present, and
 * strips everything up to and including the closing marker.
 */
package cn.valnoro.app.utils;

public class StringHelper{
    public static String subText(String stringText){
        if(stringText.indexOf("[$==") == -1 || stringText.indexOf("==$]") == -1) return stringText;
        return JQStr(stringText);
    }
    public static Boolean hasVideo(String stringText){
        if(stringText.indexOf("[$==") == -1 || stringText.indexOf("==$]") == -1) return false;
        return true;
    }
    public static String JQStr(String str){
        return str.substring(str.indexOf("==$]") + 4);
    }
    public static String getVideoRoomId (String str){
        // Takes characters from fixed index 16 up to the closing marker; where the opening marker
        // sits is not consulted.
        return str.substring(16,str.indexOf("==$]"));
    }
}
