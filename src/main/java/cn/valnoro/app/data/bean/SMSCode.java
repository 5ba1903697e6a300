/*
 * Holds a phone number and an integer message type, which Gson maps to the JSON keys Phone and
 * Type.
 */
package cn.valnoro.app.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 短信验证码
 */
public class SMSCode {

    @SerializedName("Phone")
    private String Phone;//客户电话
    @SerializedName("Type")
    private int Type;//短信类型

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
