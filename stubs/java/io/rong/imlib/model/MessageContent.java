// Stand-in for the RongCloud IM SDK 2.x (its servers are not available here), in memory: only the members this app calls.
package io.rong.imlib.model;

import android.os.Parcelable;

/** The content of a message; subclasses carry a MessageTag and encode themselves. */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
