/*
 * Computes request signatures and digests: getSign sorts a parameter map into one key-value string
 * and signs it with HMAC-SHA256 under a caller key, returning uppercase hex through
 * bytesToHexString, while md5 separately gives a lowercase hex MD5 digest of a string.
 */
package cn.lornelor.cloudnanyang.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtils {


    /**
     * Returns null instead of throwing when signing fails, for example when key is null; a null
     * params map throws before any signing starts.
     */
    public static String getSign(Map<String, String> params, String key) {
        String preStr = requestMap2Str(params);
        return hmacSHA256Encrypt(preStr, key);
    }

    /**
     * Any exception, including encoding or key errors, is printed and turned into a null result,
     * so callers must check for null.
     */
    private static String hmacSHA256Encrypt(String encryptText, String key) {
        String encryptResult = "";
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(encryptText.getBytes("UTF-8"));
            encryptResult = bytesToHexString(rawHmac);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return encryptResult;
    }

    //根据参数名称将对象进行排序后转换成字符串
    private static String requestMap2Str(Map<String, String> requestParams) {

        //将所有请求的参数放入数组中按首字母进行排序
        String[] arr = requestParams.keySet().toArray(new String[0]);
        // Keys sort by String natural order, which is case-sensitive, so uppercase keys come
        // before lowercase ones.
        Arrays.sort(arr);

        StringBuilder params = new StringBuilder();
        // 排除sign
        for (String key : arr) {
            // Each pair is appended with no separator and any sign entry is skipped, so {b=2, a=1,
            // sign=x} becomes a1b2; a null value is appended as the text null.
            if (key.equals("sign")) continue;
            params.append(key).append(requestParams.get(key));
        }
        return params.toString();
    }

    public static String bytesToHexString(byte[] bytesData) {
        StringBuffer sb = new StringBuffer(bytesData.length);
        String sTemp;
        for (int i = 0; i < bytesData.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, and a single-digit result is
            // zero-padded, so byte 0x0A becomes 0A.
            sTemp = Integer.toHexString(0xFF & bytesData[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Returns the empty string for null or empty input and when MD5 is unavailable; the text is
     * encoded with the platform default charset, unlike the UTF-8 used for the HMAC.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes());
            String md5 = "";
            for (byte b : bytes) {
                String tempStr = Integer.toHexString(b & 0xff);
                if (tempStr.length() == 1) {
                    tempStr = "0" + tempStr;
                }
                md5 += tempStr;
            }
            return md5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
