// Stand-in for JAnalytics (not available here): only the members this app calls. Events are kept in memory, nothing is sent.
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JAnalyticsInterface {
    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private JAnalyticsInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onEvent(Context context, Event event) {
        EVENTS.add(event);
    }

    /** The events recorded so far. */
    public static List<Event> recordedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
