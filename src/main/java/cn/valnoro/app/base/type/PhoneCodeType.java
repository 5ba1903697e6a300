package cn.valnoro.app.base.type;

/**
 * 语音验证码的用途，value() 作为 Common/Captcha/SendVoice 的 Type 发送（与 SMSCodeType 取值相同）。
 */
public enum PhoneCodeType {
    TYPE_REGISTER(1),
    TYPE_LOGIN(2),
    TYPE_RESETPASSWORD(3),
    TYPE_BINDPHONE(4);

    private final int value;

    PhoneCodeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
