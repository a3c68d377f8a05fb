/*
 * Converts objects to and from JSON with a mapper that has custom adapters for boxed numbers,
 * Boolean and String. Both directions log any exception and return null instead of throwing, so
 * callers must allow for a null result.
 */
package app.http.request;

import app.device.info.json.JsonMapper;
import app.device.info.json.JsonMapperBuilder;
import app.http.adapter.BooleanAdapter;
import app.http.adapter.DoubleAdapter;
import app.http.adapter.FloatAdapter;
import app.http.adapter.IntegerAdapter;
import app.http.adapter.LongAdapter;
import app.http.adapter.StringAdapter;
import app.ads.filter.Logger;

public class JsonHelper2 {
    /**
     * A new mapper is built on every call, so no mapper state is shared between threads.
     */
    public static JsonMapper createJsonMapper() {
        return new JsonMapperBuilder()
                .registerTypeAdapter(Double.class, new DoubleAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanAdapter())
                .registerTypeAdapter(Float.class, new FloatAdapter())
                .registerTypeAdapter(Integer.class, new IntegerAdapter())
                .registerTypeAdapter(Long.class, new LongAdapter())
                .registerTypeAdapter(String.class, new StringAdapter())
                .create();
    }

    /**
     * Returns null on failure; AdRequests passes this result straight to setJsonParam without
     * checking it.
     */
    public static <T> String toJson(T src) {
        try {
            return createJsonMapper().toJson(src);
        } catch (Exception exc) {
            Logger.error("JsonHelper", "JsonParserWrapper toJson error:$e");
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return createJsonMapper().fromJson(json, classOfT);
        } catch (Exception e) {
            Logger.error("JsonHelper", "JsonParserWrapper fromJson error:$e");
            return null;
        }
    }
}
