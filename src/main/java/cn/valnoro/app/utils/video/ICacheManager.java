package cn.valnoro.app.utils.video;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * Decides where a video is played from: returns the address the player should open for the
 * url (a cached local file when there is one).
 */
public interface ICacheManager {
    String doCacheLogic(Context context, String url, Map<String, String> header, File cacheDir);
}
