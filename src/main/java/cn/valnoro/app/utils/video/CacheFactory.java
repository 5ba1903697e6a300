package cn.valnoro.app.utils.video;

/**
 * Hands out the cache manager the video lists use.
 */
public final class CacheFactory {

    private static ICacheManager sCacheManager;

    private CacheFactory() {
    }

    public static synchronized ICacheManager getCacheManager() {
        if (sCacheManager == null) {
            sCacheManager = new FileCacheManager();
        }
        return sCacheManager;
    }
}
