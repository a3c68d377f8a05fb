/*
 * Adds the timestamp and sign headers to a GetBuilder and returns the same builder.
 */
package cn.lornelor.cloudnanyang.util;

import cn.lornelor.cloudnanyang.utils.SHAUtil;

import com.zhy.http.okhttp.builder.GetBuilder;

/**
 * 节目单接口（program/getAuth/...）的签名头：timestamp 为秒，sign = SHA-256(密钥 + timestamp)
 */
public class PragrassSign {

    public static GetBuilder getSign(GetBuilder builder) {
        // Milliseconds are divided down to whole seconds, so 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The same timestamp string goes into the header and the hash, so the two always match.
        return builder.addHeader("timestamp", timestamp)
                .addHeader("sign", SHAUtil.getSHA256Str("YOUR_SIGN_SECRET" + timestamp));
    }
}
