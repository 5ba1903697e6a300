// Stand-in for JAnalytics (not available here): only the members this app calls. Events are kept in memory, nothing is sent.
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {
    private final String eventId;

    public CountEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }
}
