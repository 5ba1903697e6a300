/*
 * Keeps a process-wide registry of live activities, filled by lifecycle callbacks registered in
 * onCreate, so code without an activity reference can find or finish screens. The list is guarded
 * by its own lock. Lookups scan it while holding the lock; finishing works on a copy, so the list
 * may change while activities are being finished.
 */
package cn.valnoro.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用基类：保存全局 Context，并通过 ActivityLifecycleCallbacks 记录所有存活的 Activity
 * （创建时加入、销毁时移除），供 findActivity / finishActivity / appExit 使用。
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; a subclass that overrides onCreate must call super, or getContext() stays
     * null and no activities are tracked.
     */
    private static BaseApplication sInstance;

    /** 存活的 Activity，按创建顺序 */
    private static final List<Activity> sActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (sActivities) {
                    // Added on creation, so an activity is listed even before it is visible;
                    // entries keep creation order.
                    sActivities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (sActivities) {
                    // Activity does not override equals, so this removes exactly the destroyed
                    // instance.
                    sActivities.remove(activity);
                }
            }
        });
    }

    public static Context getContext() {
        return sInstance;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    /** 最近创建的、仍存活的 cls 类型的 Activity；没有时返回 null */
    public static Activity findActivity(Class<?> cls) {
        synchronized (sActivities) {
            // Scans from the end so the newest match wins; the match is on the exact class, so
            // subclasses of cls are not found.
            for (int i = sActivities.size() - 1; i >= 0; i--) {
                Activity activity = sActivities.get(i);
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /** 结束所有存活的 cls 类型的 Activity */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            // Activities that are already finishing are skipped, so finish() is not called on them
            // again.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** 退出应用：结束所有存活的 Activity */
    public void appExit() {
        for (Activity activity : snapshot()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private static List<Activity> snapshot() {
        synchronized (sActivities) {
            // The copy is taken under the lock, so callers iterate without holding it and without
            // concurrent modification.
            return new ArrayList<>(sActivities);
        }
    }
}
