package cn.valnoro.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The login sends md5L of the password; the server compares it with its stored hash. */
public class CipherUtilsTest {

    @Test
    public void md5LIsLowercaseHexOfUtf8() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", CipherUtils.md5L("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", CipherUtils.md5L(""));
        // non-ASCII text is hashed as UTF-8
        assertEquals("a8105204604a0b11e916f3879aae3b0b", CipherUtils.md5L("密码"));
    }
}
