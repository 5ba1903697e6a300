/*
 * ordinal() is one less than value() for every constant here, so send value(), not the ordinal.
 */
package cn.valnoro.app.base.type;

/**
 * 图形验证码的用途，value() 作为 Common/VerificationCode/GetImage 的 Type 参数发送。
 */
public enum CaptureType {
    TYPE_REGISTER(1),
    TYPE_LOGIN(2),
    TYPE_RESETPASSWORD(3);

    private final int value;

    CaptureType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
