/*
 * DES helpers in three pairs, all using ECB mode. desEncrypt and desDecrypt use PKCS5 padding and
 * UTF-8, return null when the data or key is null, and let every exception propagate. encryptDES
 * and decryptDES use no padding, exchange Base64 text, and turn the listed checked exceptions into
 * a null result. EncryptAsDoNet and DecryptDoNet also use no padding, but build the key through
 * DESKeySpec and SecretKeyFactory, and throw on failure.
 */
package cn.valnoro.app.utils;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class DESUtil {

    public static byte[] desEncrypt(String content, String key) throws Exception {
        if (content != null && key != null) {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("utf-8"), "DES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // PKCS5 padding always adds 1 to 8 bytes, so 13 input bytes give 16 cipher bytes and
            // 16 input bytes give 24.
            return cipher.doFinal(content.getBytes("utf-8"));
        } else {
            return null;
        }
    }

    public static String desDecrypt(byte[] data, String key) throws Exception {
        if (data != null && key != null) {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("utf-8"), "DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Padding is removed here, and a wrong key or damaged data usually surfaces as a
            // BadPaddingException thrown to the caller.
            byte[] strByte = cipher.doFinal(data);
            String str = new String(strByte, "utf-8");
            return str;
        } else {
            return null;
        }
    }

    public static String jdkBase64String(byte[] bt) {
        // Base64.DEFAULT wraps long output into lines and ends it with a newline, so the returned
        // text contains line breaks.
        return Base64.encodeToString(bt, Base64.DEFAULT);
    }

    public static byte[] jdkBase64Decoder(String str) throws IOException {
        return Base64.decode(str, Base64.DEFAULT);
    }

    /**
     * DES加密字符串
     *
     * @param data 待加密字符串
     * @param key  加密私钥，长度不能够小于8位
     * @return Base64编码的加密结果
     */
    public static String encryptDES(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DES");
            // With NoPadding the input byte length must be a multiple of 8. For example, 16 bytes
            // encrypt to 16, while 13 bytes raise IllegalBlockSizeException and the method returns
            // null.
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // getBytes() here uses the platform default charset, unlike the explicit UTF-8 in
            // desEncrypt.
            byte[] encryptedData = cipher.doFinal(data.getBytes());
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * DES解密字符串
     *
     * @param data 待解密字符串
     * @param key  解密私钥，长度不能够小于8位
     * @return 解密后的字符串
     */
    public static String decryptDES(String data, String key) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which none of the catch clauses
            // handle, so it reaches the caller.
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decryptedData = cipher.doFinal(encrypted);
            // Nothing is stripped, so any bytes the encrypting side appended to reach a multiple
            // of 8 remain in the returned string.
            String decryptedS = new String(decryptedData);
            return decryptedS;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String EncryptAsDoNet(String clearText, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        // DESKeySpec needs at least 8 key bytes and uses only the first 8, so keys that share
        // their first 8 bytes act alike. A key of fewer than 8 bytes throws InvalidKeyException.
        DESKeySpec dks = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
        SecretKey desKey = skf.generateSecret(dks);
        cipher.init(Cipher.ENCRYPT_MODE, desKey);
        byte[] cipherText = cipher.doFinal(clearText.getBytes());
        byte[] base64 = Base64.encode(cipherText, Base64.DEFAULT);
        return new String(base64);
    }

    public static String DecryptDoNet(String clearText, String key) throws Exception {
        byte[] encrypyBytes = Base64.decode(clearText.getBytes(), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        DESKeySpec dks = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
        SecretKey desKey = skf.generateSecret(dks);
        cipher.init(Cipher.DECRYPT_MODE, desKey);
        byte[] resultByte = cipher.doFinal(encrypyBytes);
        return new String(resultByte);
    }

}
