// Stand-in for the iFlytek speech SDK (no microphone or speech service here): only the members this app calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
