// Stand-in for JAnalytics (not available here): only the members this app calls. Events are kept in memory, nothing is sent.
package cn.jiguang.analytics.android.api;

public abstract class Event {
}
