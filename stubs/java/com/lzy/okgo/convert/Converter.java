// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.convert;

import okhttp3.Response;

/** Turns an HTTP response into the value a callback receives. Runs off the main thread. */
public interface Converter<T> {
    T convertSuccess(Response response) throws Exception;
}
