// Stand-in for the iFlytek speech SDK (no microphone or speech service here): only the members this app calls.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    /** The dictation result JSON: {"sn":…,"ls":…,"ws":[{"bg":…,"cw":[{"w":"…","sc":…}]}]}. */
    public String getResultString() {
        return json;
    }
}
