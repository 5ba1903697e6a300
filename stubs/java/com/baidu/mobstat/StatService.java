// Stand-in for Baidu Mobstat analytics (not available here): only the members this app calls.
// Events are kept in memory, nothing is sent.
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatService {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private StatService() {
    }

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label, 1);
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        EVENTS.add(eventId + "|" + label + "|" + acc);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** The events recorded so far, "id|label|count". */
    public static List<String> recordedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
