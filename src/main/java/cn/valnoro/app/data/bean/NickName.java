/*
 * Holds one nickname string, read from and written to the JSON key NickName, with a getter and
 * setter that pass it through unchanged.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class NickName extends BaseBean {

    @SerializedName("NickName")
    private String NickName;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }
}
