package cn.valnoro.app.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes and encodings the app sends to the server: the login password and the captcha
 * ident are md5L (32 lowercase hex digits of the MD5 of the UTF-8 text).
 */
public final class CipherUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private CipherUtils() {
    }

    /** MD5 as 32 uppercase hex digits. */
    public static String md5(String text) {
        return md5L(text).toUpperCase();
    }

    /** MD5 as 32 lowercase hex digits; null is hashed as the empty string. */
    public static String md5L(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(UTF_8));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of the UTF-8 text, without line breaks. */
    public static String base64Encode(String text) {
        return base64Encode(text.getBytes(UTF_8));
    }

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
