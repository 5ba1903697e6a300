/*
 * Gson deserializer for Float values that returns json.getAsFloat() and substitutes 0f whenever
 * that call throws, so a bad field becomes zero instead of an exception.
 */
package cn.valnoro.app.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FloatJsonDeserializer implements JsonDeserializer<Float> {
    @Override
    public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsFloat();
        } catch (Exception e) {
        }
        // Reached only after getAsFloat throws; a string such as "abc", for example, yields 0f.
        return 0f;
    }
}
