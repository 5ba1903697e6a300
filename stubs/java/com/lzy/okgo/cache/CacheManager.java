// Stand-in for OkGo 2.x (not served): the response cache, kept in memory for the process.
package com.lzy.okgo.cache;

import java.util.HashMap;
import java.util.Map;

/** Raw response bodies by cache key, each with the time it was stored. */
public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private static final class Entry {
        final byte[] body;
        final String contentType;
        final long savedAt;

        Entry(byte[] body, String contentType, long savedAt) {
            this.body = body;
            this.contentType = contentType;
            this.savedAt = savedAt;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    private CacheManager() {
    }

    /** Stores a body under key. */
    public synchronized void put(String key, byte[] body, String contentType) {
        entries.put(key, new Entry(body, contentType, System.currentTimeMillis()));
    }

    /**
     * The body stored under key, or null when there is none or it is older than cacheTime
     * milliseconds (a negative cacheTime never expires).
     */
    public synchronized byte[] get(String key, long cacheTime) {
        Entry e = entries.get(key);
        if (e == null) return null;
        if (cacheTime >= 0 && System.currentTimeMillis() - e.savedAt > cacheTime) {
            entries.remove(key);
            return null;
        }
        return e.body;
    }

    public synchronized String getContentType(String key) {
        Entry e = entries.get(key);
        return e == null ? null : e.contentType;
    }

    public synchronized void remove(String key) {
        entries.remove(key);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
