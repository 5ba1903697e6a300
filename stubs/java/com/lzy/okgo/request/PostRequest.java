// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.request;

/** A POST (see BaseBodyRequest for the body). */
public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
