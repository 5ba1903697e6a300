/*
 * The numbers skip 2, so value() cannot be derived from ordinal(); TYPE_BINDPHONE sends 4 at
 * ordinal 2.
 */
package cn.valnoro.app.base.type;

/**
 * 邮箱验证码的用途，value() 作为 Common/Captcha/SendEmail 的 Type 发送。
 */
public enum EmailCodeType {
    TYPE_REGISTER(1),
    TYPE_RESETPASSWORD(3),
    TYPE_BINDPHONE(4);

    private final int value;

    EmailCodeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
