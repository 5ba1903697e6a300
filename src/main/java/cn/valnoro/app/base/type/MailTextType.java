package cn.valnoro.app.base.type;

/**
 * 站内信的消息类型，getValue() 作为 Common/Mail/SendMail 的 Type 发送并存进 MailsDetail.Type。
 */
public enum MailTextType {
    TYPE_VIDEOCHAT("VideoChat");

    private final String value;

    MailTextType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
