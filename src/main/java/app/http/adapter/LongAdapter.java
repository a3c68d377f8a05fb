/*
 * Reads longs leniently by parsing a double through StringAdapter.readNumber and narrowing it.
 */
package app.http.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松读取 Long：数字或数字字符串，空串和无法解析的值为 null
 */
public class LongAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        Double number = StringAdapter.readNumber(in);
        // longValue truncates toward zero, so "7.8" gives 7 and "-7.8" gives -7.
        return number == null ? null : number.longValue();
    }
}
