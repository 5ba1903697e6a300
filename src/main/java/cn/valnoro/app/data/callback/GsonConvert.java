/*
 * Static holder for one Gson instance, built when the class loads, with custom deserializers for
 * String, float and Float. Every helper delegates to that instance, so all parsing and writing
 * here follow the same rules.
 */
package cn.valnoro.app.data.callback;

import cn.valnoro.app.data.gson.FloatJsonDeserializer;
import cn.valnoro.app.data.gson.StringJsonDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * 全局共用的 Gson。宽松读取：String 字段遇到对象或数组时读成 ""，float 字段遇到读不了的值时读成 0f
 * （data.gson 里的两个反序列化器）。
 */
public class GsonConvert {

    /**
     * Gson looks adapters up by exact type, so float is registered for both the primitive and the
     * boxed type.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(String.class, new StringJsonDeserializer())
            .registerTypeAdapter(float.class, new FloatJsonDeserializer())
            .registerTypeAdapter(Float.class, new FloatJsonDeserializer())
            .create();

    /**
     * Private, so no instance can be made.
     */
    private GsonConvert() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Class<T> type) {
        return gson.fromJson(reader, type);
    }

    public static <T> T fromJson(JsonReader reader, Type type) {
        return gson.fromJson(reader, type);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
