/*
 * Converts JSON text from the SDK into React Native bridge values and emits them as device events.
 * toMap and toArray parse the text, then the recursive convert overloads walk it and pick a bridge
 * type for each value. emit passes the result to the device event emitter. Parse failures give
 * null, and events are dropped while no React instance is active.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Turns the SDK's JSON payloads into bridge maps and arrays and sends them as device events. */
public abstract class ReactEventSender {

    /** The JSON object as a map; text that is not an object gives null. */
    public WritableMap toMap(String json) {
        try {
            return convert(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /** The JSON array as an array; text that is not an array gives null. */
    public WritableNativeArray toArray(String json) {
        try {
            return convert(new JSONArray(json));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /** Sends only while the context has a live React instance. */
    public void emit(ReactApplicationContext context, String eventName, Object payload) {
        if (context.hasActiveReactInstance()) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, payload);
        }
    }

    private static WritableMap convert(JSONObject object) throws JSONException {
        WritableMap map = Arguments.createMap();
        Iterator<String> keys = object.keys();
        // Keys are copied in the order that object.keys() yields them.
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            if (value instanceof JSONObject) {
                // Nested objects and arrays recurse, so the recursion is as deep as the JSON
                // nesting.
                map.putMap(key, convert((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.putArray(key, convert((JSONArray) value));
            } else if (value instanceof Boolean) {
                map.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                // Every number becomes a double, as JavaScript numbers are. A long above 2^53,
                // such as 9007199254740993, arrives as 9007199254740992.
                map.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                map.putString(key, (String) value);
            } else {
                // JSONObject.NULL and any other unmatched type become null.
                map.putNull(key);
            }
        }
        return map;
    }

    private static WritableNativeArray convert(JSONArray array) throws JSONException {
        WritableNativeArray result = new WritableNativeArray();
        // Elements are pushed in index order, so positions match the JSON array.
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONObject) {
                result.pushMap(convert((JSONObject) value));
            } else if (value instanceof JSONArray) {
                result.pushArray(convert((JSONArray) value));
            } else if (value instanceof Boolean) {
                result.pushBoolean((Boolean) value);
            } else if (value instanceof Number) {
                result.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof String) {
                result.pushString((String) value);
            } else {
                result.pushNull();
            }
        }
        return result;
    }
}
