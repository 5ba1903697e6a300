/*
 * Details of a chat partner: id, nickname and head picture. Each is a string with a plain getter
 * and setter.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

/**
 * 聊天对象的用户信息（Common/Square/GetUserInfo）。
 */
public class RongIMUserInfo extends BaseBean {
    private String Id;
    private String NickName;
    /**
     * A picture reference stored as given; it is null until set.
     */
    private String HeadPic;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        Id = value;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String value) {
        NickName = value;
    }

    public String getHeadPic() {
        return HeadPic;
    }

    public void setHeadPic(String value) {
        HeadPic = value;
    }
}
