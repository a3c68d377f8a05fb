/*
 * Wraps one Gson built by JsonMapperBuilder and forwards serialization and parsing to it
 * unchanged. The package-private constructor keeps creation inside this package.
 */
package app.device.info.json;

import com.google.gson.Gson;

/**
 * JSON 序列化/反序列化，由 JsonMapperBuilder 创建（基于 Gson）
 */
public class JsonMapper {
    private final Gson gson;

    JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
