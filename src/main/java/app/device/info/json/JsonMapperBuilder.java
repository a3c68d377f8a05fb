/*
 * Collects type adapters on one mutable GsonBuilder and turns them into a JsonMapper. create can
 * be called again later, and each call builds a new Gson from every adapter registered up to that
 * point.
 */
package app.device.info.json;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * 创建 JsonMapper，可为类型注册自定义的适配器
 */
public class JsonMapperBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public JsonMapperBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public JsonMapper create() {
        return new JsonMapper(builder.create());
    }
}
