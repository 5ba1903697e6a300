/*
 * Plain data holder for one emoticon: a numeric event type, an icon URI string and its text
 * content, filled in by constructors or setters.
 */
package cn.valnoro.app.widget.emoji;

public class EmoticonEntity {
    private long mEventType;
    private String mIconUri;
    private String mContent;

    public long getEventType() {
        return this.mEventType;
    }

    public void setEventType(long eventType) {
        this.mEventType = eventType;
    }

    public String getIconUri() {
        return this.mIconUri;
    }

    public void setIconUri(String iconUri) {
        this.mIconUri = iconUri;
    }

    public void setIconUri(int iconUri) {
        // Stores the number as its decimal text, so 42 becomes "42".
        this.mIconUri = "" + iconUri;
    }

    public String getContent() {
        return this.mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public EmoticonEntity(long eventType, String iconUri, String content) {
        this.mEventType = eventType;
        this.mIconUri = iconUri;
        this.mContent = content;
    }

    /**
     * Leaves the event type at its default of 0.
     */
    public EmoticonEntity(String iconUri, String content) {
        this.mIconUri = iconUri;

        this.mContent = content;
    }

    /**
     * The icon URI stays null and the event type stays 0.
     */
    public EmoticonEntity(String content) {
        this.mContent = content;
    }

    public EmoticonEntity() {
    }
}
