// Stand-in for the iFlytek speech SDK (no microphone or speech service here): only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import stubs.StubSettings;

/**
 * Dictation: what the user "says" is the setting stub.speech.text. startListening() hands the
 * listener, on the main thread, what a microphone session gives: onBeginOfSpeech, a volume,
 * onEndOfSpeech, the text as one dictation result (iat JSON, one "ws" entry per space-separated
 * word), then the closing punctuation "。" as the last result. With no text set, the recording
 * ends (onEndOfSpeech) and then error 10118 ("no speech"), as when the user says nothing.
 */
public class SpeechRecognizer {
    public static final int ERROR_NO_SPEECH = 10118;

    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = StubSettings.main();
    private boolean listening;
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer r = new SpeechRecognizer();
        if (initListener != null) {
            StubSettings.post(() -> initListener.onInit(0));
        }
        return r;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(final RecognizerListener l) {
        handler.removeCallbacksAndMessages(this);
        listener = l;
        listening = true;
        final String text = StubSettings.get("stub.speech.text", "").trim();
        post(() -> l.onBeginOfSpeech());
        if (text.isEmpty()) {
            post(() -> {
                listening = false;
                l.onEndOfSpeech();
                l.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦"));
            });
            return 0;
        }
        post(() -> l.onVolumeChanged(Math.min(30, text.length() * 3), new byte[0]));
        post(() -> {
            listening = false;
            l.onEndOfSpeech();
        });
        post(() -> l.onResult(new RecognizerResult(iat(1, false, text.split("\\s+"))), false));
        post(() -> l.onResult(new RecognizerResult(iat(2, true, new String[]{"。"})), true));
        return 0;
    }

    private void post(Runnable r) {
        handler.postAtTime(() -> {
            if (listener != null) {
                r.run();
            }
        }, this, android.os.SystemClock.uptimeMillis());
    }

    static String iat(int sn, boolean last, String[] words) {
        try {
            JSONArray ws = new JSONArray();
            for (String w : words) {
                ws.put(new JSONObject().put("bg", 0)
                        .put("cw", new JSONArray().put(new JSONObject().put("w", w).put("sc", 0))));
            }
            return new JSONObject().put("sn", sn).put("ls", last).put("bg", 0).put("ed", 0).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isListening() {
        return listening;
    }

    /** Ends the recording; what was said is still delivered. */
    public void stopListening() {
        listening = false;
    }

    /** Drops the session: nothing more is delivered. */
    public void cancel() {
        listening = false;
        listener = null;
        handler.removeCallbacksAndMessages(this);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
