/*
 * TYPE_NOSELECT's 0 is the fallback read back when no side has been chosen yet, as Bugtag does.
 */
package cn.valnoro.app.base.type;

/**
 * 当前选择的身份，value() 存在偏好 "client_type" 里。
 */
public enum ClientType {
    TYPE_NOSELECT(0),
    TYPE_EMPLOYEE(1),
    TYPE_ENTERPRISE(2);

    private final int value;

    ClientType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
