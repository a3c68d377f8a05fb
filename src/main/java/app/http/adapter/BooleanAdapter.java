/*
 * Reads booleans leniently through StringAdapter.readText and writes them back as plain JSON
 * booleans.
 */
package app.http.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松读取 Boolean：true/false、"true"/"false"、1/0 都可以，其他为 null
 */
public class BooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // A null value is written as JSON null.
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        String text = StringAdapter.readText(in);
        // Numbers are matched by their literal text, so 1 and "1" give true, but 1.0 reads as
        // "1.0" and gives null. "TRUE" also gives true because the comparison ignores case.
        if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
            return false;
        }
        return null;
    }
}
