/*
 * Reads any JSON scalar as text and holds the shared helpers the numeric and boolean adapters
 * build on. readText always consumes exactly one value, so a field of an unexpected shape never
 * leaves the reader misaligned. readNumber adds trimming and parsing, with blank or unparseable
 * text becoming null.
 */
package app.http.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松读取字符串：数字、布尔也转成字符串，对象和数组读作 null
 */
public class StringAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        return readText(in);
    }

    /**
     * 供各数值适配器共用：把当前值读成文本，null、对象、数组为 null
     */
    static String readText(JsonReader in) throws IOException {
        // peek() only inspects the token. Every branch below consumes the value, so the next field
        // is read correctly.
        JsonToken token = in.peek();
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
            // For a NUMBER token nextString returns the literal text, so 1.50 stays "1.50" instead
            // of becoming 1.5.
            return in.nextString();
        }
        // Consumes JSON null or a whole object or array, nested values included, before returning
        // null.
        in.skipValue();
        return null;
    }

    static Double readNumber(JsonReader in) throws IOException {
        String text = readText(in);
        try {
            // Trims before parsing, so " 12 " gives 12.0. Whitespace-only text gives null, the
            // same as text that is not a number.
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
