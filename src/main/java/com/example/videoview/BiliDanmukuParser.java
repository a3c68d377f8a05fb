/*
 * Turns a byte[] of danmaku XML into a Danmakus list. The inherited data source is decoded as
 * UTF-8, a regex pulls each d element's p attribute and body, and the comma-separated fields of p
 * set each item's time, type, size and colour.
 */
package com.example.videoview;

import android.graphics.Color;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * B 站格式的弹幕 XML：每条为 &lt;d p="出现时间(秒),类型,字号,颜色,..."&gt;内容&lt;/d&gt;
 */
public class BiliDanmukuParser extends BaseDanmakuParser {
    /**
     * Group 1 is the p attribute and group 2 the body; DOTALL with the lazy .*? lets a body span
     * lines but stop at the first closing tag.
     */
    private static final Pattern ITEM = Pattern.compile("<d\\s+p=\"([^\"]*)\"\\s*>(.*?)</d>", Pattern.DOTALL);

    @Override
    protected IDanmakus parse() {
        Danmakus danmakus = new Danmakus();
        Object data = mDataSource != null ? mDataSource.data() : null;
        // A missing source or any non-byte[] data yields an empty list rather than an error.
        if (!(data instanceof byte[])) {
            return danmakus;
        }
        Matcher matcher = ITEM.matcher(new String((byte[]) data, StandardCharsets.UTF_8));
        while (matcher.find()) {
            String[] p = matcher.group(1).split(",");
            // Four fields are read (time, type, size, colour), so shorter lists are skipped.
            if (p.length < 4) continue;
            // A malformed number drops only that item, and the loop goes on with the next match.
            try {
                int type = Integer.parseInt(p[1].trim());
                // Type 5 maps to fixed-top; every other number is passed through as the library's
                // own type.
                BaseDanmaku item = new BaseDanmaku(type == 5 ? BaseDanmaku.TYPE_FIX_TOP : type);
                // Seconds become milliseconds, e.g. 12.5 gives 12500; the cast truncates any
                // fraction.
                item.setTime((long) (Float.parseFloat(p[0].trim()) * 1000));
                item.textSize = Float.parseFloat(p[2].trim());
                // The colour is decimal RGB; OR-ing in 0xFF000000 makes it fully opaque, e.g.
                // 16777215 becomes 0xFFFFFFFF, white.
                item.textColor = (int) (Long.parseLong(p[3].trim()) | 0xFF000000L);
                // The shadow is black unless the text itself is black, so the outline always
                // contrasts with the text.
                item.textShadowColor = item.textColor == Color.BLACK ? Color.WHITE : Color.BLACK;
                item.text = unescape(matcher.group(2));
                danmakus.addItem(item);
            } catch (NumberFormatException ignored) {
            }
        }
        return danmakus;
    }

    private static String unescape(String text) {
        // &amp; is replaced last so that text such as &amp;lt; ends as &lt; and not <.
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
