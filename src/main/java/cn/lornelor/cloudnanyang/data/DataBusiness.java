package cn.lornelor.cloudnanyang.data;

import cn.lornelor.cloudnanyang.pysh.HttpResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 数据管理器
 */
public class DataBusiness {

    /**
     * 获取本地JSON数据
     */
    public static HttpResult read(String fileName) {
        // Returns null when the resource is missing or cannot be read, so callers must check for
        // null.
        HttpResult res = null;
        try {
            InputStream stream = DataBusiness.class.getResource(fileName).openStream();
            // The stream is read to its end in chunks; the bytes are then
            // decoded as UTF-8.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = stream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            String jsonStr = new String(out.toByteArray(), "utf-8");
            res = new HttpResult(1, jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
