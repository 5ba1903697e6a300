/*
 * Gson deserializer for String values that returns json.getAsString() and substitutes an empty
 * string whenever that call throws, so an unreadable field becomes "".
 */
package cn.valnoro.app.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringJsonDeserializer implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A numeric primitive is accepted too: 12 comes back as "12".
            return json.getAsString();
        } catch (Exception e) {
        }
        // Reached when getAsString throws, as it does for a JSON object.
        return "";
    }
}
