// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

/** A GET: the params go into the query string. */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

    @Override
    public Request generateRequest(RequestBody body) {
        return newRequestBuilder(createUrlWithParams()).get().build();
    }
}
