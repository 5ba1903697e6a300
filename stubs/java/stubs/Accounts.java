// Helper for the sign-in stand-ins (QQ, Umeng; not part of any SDK): identifiers derived from a setting.
package stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Accounts {
    private Accounts() {
    }

    /** Upper-case hex of the MD5 of the text: a stable 32-character id. */
    public static String id(String text) {
        return hex("MD5", text).toUpperCase();
    }

    /** A token for a user, different for each issue time. */
    public static String token(String user, long issuedAt) {
        return hex("SHA-256", user + ":" + issuedAt).substring(0, 32).toUpperCase();
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
