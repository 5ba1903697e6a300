package cn.valnoro.app.widget.shareprefrence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's settings and saved objects, kept in one SharedPreferences file. An object is saved
 * as JSON under the name of its class, so there is one saved object per class (the signed-in
 * account of each side).
 */
public final class AppConfigHelper {

    private static final String PREFS_NAME = "app_config";
    private static final Gson GSON = new Gson();

    /** Objects already read or saved, by class, so that load need not parse again. */
    private static final Map<Class<?>, Object> CACHE = new HashMap<>();

    private AppConfigHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getValue(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean getValue(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Saves the object, replacing the one saved before for its class. */
    public static void save(Context context, Object object) {
        if (object == null) {
            return;
        }
        synchronized (CACHE) {
            CACHE.put(object.getClass(), object);
        }
        prefs(context).edit().putString(object.getClass().getName(), GSON.toJson(object)).apply();
    }

    /** The object saved for the class, from memory when it has been read before; null if none. */
    public static <T> T load(Context context, Class<T> clazz) {
        synchronized (CACHE) {
            Object cached = CACHE.get(clazz);
            if (cached != null) {
                return clazz.cast(cached);
            }
        }
        return loadFormSource(context, clazz);
    }

    /** The object saved for the class, read from the stored JSON; null if none. */
    public static <T> T loadFormSource(Context context, Class<T> clazz) {
        String json = prefs(context).getString(clazz.getName(), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        T object;
        try {
            object = GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
        if (object != null) {
            synchronized (CACHE) {
                CACHE.put(clazz, object);
            }
        }
        return object;
    }

    /** Forgets the object saved for the class. */
    public static void remove(Context context, Class<?> clazz) {
        synchronized (CACHE) {
            CACHE.remove(clazz);
        }
        prefs(context).edit().remove(clazz.getName()).apply();
    }
}
