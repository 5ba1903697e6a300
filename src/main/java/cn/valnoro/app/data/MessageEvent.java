/*
 * The message text is set only in the constructor and can only be read afterwards, through
 * getStrMessage.
 */
package cn.valnoro.app.data;

/**
 * EventBus 事件：携带一条文字消息。
 */
public class MessageEvent {
    private String strMessage;

    public MessageEvent(String strMessage) {
        this.strMessage = strMessage;
    }

    public String getStrMessage() {
        return strMessage;
    }
}
