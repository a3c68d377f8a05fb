/*
 * Builds a request signature by joining the values of a sorted map with ';' in key order and
 * taking the lowercase MD5 hex of that string. buildSignString logs both the joined string and the
 * signature through Logger before returning, and md5 can also be called alone.
 */
package app.device.info;

import app.ads.filter.Logger;
import ads.core.app.device.info.digest.Md5Util;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

//签名工具
public class SignUtils {

    /**
     * 签名算法
     *
     * @param params 要参与签名的数据对象
     * @return 签名
     */
    public static String buildSignString(SortedMap<String, Object> params) {
        // Only values are joined; keys affect only the order, which comes from the SortedMap.
        StringBuffer sb = new StringBuffer();
        Set entries = params.entrySet();
        int index = 0;
        for (Object obj : entries) {
            Map.Entry entry = (Map.Entry<String, Object>) obj;
            Object v = entry.getValue();
            if (v != null) {
                // The separator test counts every entry, null values included, so {a=1, b=2,
                // c=null} joins to "1;2;" while {a=1, b=2} joins to "1;2".
                boolean isNeedAddSplit = index < entries.size() - 1;
                sb.append(isNeedAddSplit ? v + ";" : v);
            }
            index++;
        }
        String joined = sb.toString();
        String sign = md5(joined);
        Logger.log("拼凑SIGn:", joined);
        Logger.log("拼凑SIGn:", sign);
        return sign;
    }

    /**
     * MD5算法
     *
     * @param str 需要加密的字符串
     * @return 加密的字符串
     */
    public static String md5(String str) {
        // Lowercasing makes the result independent of the case Md5Util.encode returns.
        return Md5Util.encode(str).toLowerCase();
    }
}
