// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.cache;

/** How a request uses the in-memory response cache of {@link CacheManager}. */
public enum CacheMode {
    /** Always ask the server; nothing is read from or written to the cache. */
    NO_CACHE,
    /** Answer from the cache when an entry exists; otherwise ask the server and keep its answer. */
    IF_NONE_CACHE_REQUEST,
    /** Answer from the cache first when an entry exists, then ask the server anyway and keep its answer. */
    FIRST_CACHE_THEN_REQUEST
}
