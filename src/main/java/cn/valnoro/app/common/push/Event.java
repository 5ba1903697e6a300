package cn.valnoro.app.common.push;

/**
 * Events posted on the EventBus about push messages and mails.
 */
public class Event {

    /** Whether the "me" tab shows its red dot (there are unread mails or notices). */
    public static class RedPointEvent {
        private final boolean showRedPoint;

        public RedPointEvent(boolean showRedPoint) {
            this.showRedPoint = showRedPoint;
        }

        public boolean isShowRedPoint() {
            return showRedPoint;
        }
    }
}
