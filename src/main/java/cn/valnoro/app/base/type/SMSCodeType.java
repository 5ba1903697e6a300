/*
 * Values run from 1 to 4 in declaration order, one above each ordinal, and equal PhoneCodeType's
 * for the same purpose.
 */
package cn.valnoro.app.base.type;

/**
 * 短信验证码的用途，value() 作为 Common/Captcha/SendSMS 的 Type 发送。
 */
public enum SMSCodeType {
    TYPE_REGISTER(1),
    TYPE_LOGIN(2),
    TYPE_RESETPASSWORD(3),
    TYPE_BINDPHONE(4);

    private final int value;

    SMSCodeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
