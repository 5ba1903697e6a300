/*
 * Response envelope carrying a status code, a message and a typed body. Each is-method compares
 * Code against one constant by calling the constant's equals, so a null Code gives false instead
 * of throwing.
 */
package cn.valnoro.app.data.bean.base;

import java.io.Serializable;

/**
 * 接口返回的统一外壳 {"Code":"0","Msg":"…","Body":…}。Code 为字符串，"0" 表示成功，其余为业务错误码；
 * Msg 是给用户看的提示；Body 是数据，类型由 T 决定。
 */
public class ResultBean<T> implements Serializable {

    /** 成功 */
    public static final String CODE_SUCCESS = "0";
    /** 图形验证码错误 */
    public static final String CODE_CATCH_CODE_ERROR = "30001";
    /** 短信（或邮箱）验证码错误 */
    public static final String CODE_SMS_CODE_ERROR = "30002";
    /** 账号或密码错误 */
    public static final String CODE_NOT_PERMISSION = "30003";
    /** 手机号已注册 */
    public static final String CODE_REGISTER = "30005";
    /** 手机号未注册 */
    public static final String CODE_PHONE_NON_EXISTENT = "30006";

    /**
     * Compared only as text, so a code must match a constant character for character.
     */
    private String Code;
    private String Msg;
    private T Body;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public T getBody() {
        return Body;
    }

    public void setBody(T body) {
        Body = body;
    }

    /**
     * For example, Code "0" gives true, while null or "30003" gives false. A code outside these
     * constants makes every is-method return false, so callers need their own fallback for unknown
     * codes.
     */
    public boolean isSuccess() {
        return CODE_SUCCESS.equals(Code);
    }

    public boolean isCatchCodeError() {
        return CODE_CATCH_CODE_ERROR.equals(Code);
    }

    public boolean isSMSCodeError() {
        return CODE_SMS_CODE_ERROR.equals(Code);
    }

    public boolean isNotPermission() {
        return CODE_NOT_PERMISSION.equals(Code);
    }

    public boolean isRegister() {
        return CODE_REGISTER.equals(Code);
    }

    public boolean isPhoneNonExisitent() {
        return CODE_PHONE_NON_EXISTENT.equals(Code);
    }
}
