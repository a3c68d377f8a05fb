/*
 * Form-encodes text as UTF-8, so a space becomes + and é becomes %C3%A9. Any exception returns the
 * input unchanged.
 */
package app.ads.sdk.core.util.text;

import java.net.URLEncoder;

/**
 * UTF-8 URL 编码，失败时返回原文
 */
public class UrlEncoder {

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
