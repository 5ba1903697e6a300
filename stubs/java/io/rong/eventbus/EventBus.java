// Stand-in for the RongCloud IM SDK 2.x (its servers are not available here), in memory: only the members this app calls.
package io.rong.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.StubSettings;

/**
 * The IM kit's event bus (EventBus 2 style): a registered object gets each posted event through
 * its public one-argument methods named onEvent* whose parameter type accepts it;
 * onEventMainThread runs on the main thread (posted), the others at once.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(final Object event) {
        for (final Object s : subscribers) {
            for (final Method m : s.getClass().getMethods()) {
                if (!m.getName().startsWith("onEvent") || m.getParameterTypes().length != 1
                        || !m.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if (m.getName().equals("onEventMainThread")) {
                    StubSettings.post(() -> {
                        if (subscribers.contains(s)) {
                            invoke(m, s, event);
                        }
                    });
                } else {
                    invoke(m, s, event);
                }
            }
        }
    }

    private static void invoke(Method m, Object s, Object event) {
        try {
            m.setAccessible(true);
            m.invoke(s, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new IllegalStateException(t);
        }
    }
}
