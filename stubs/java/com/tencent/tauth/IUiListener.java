// Stand-in for the QQ Connect SDK (QQ sign-in is not available here): only the members this app calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
