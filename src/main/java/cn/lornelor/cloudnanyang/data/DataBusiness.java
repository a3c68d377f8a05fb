package cn.lornelor.cloudnanyang.data;

import cn.lornelor.cloudnanyang.pysh.HttpResult;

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
            InputStream open = DataBusiness.class.getResource(fileName).openStream();
            // The buffer is sized by available() and filled with a single read; the bytes are then
            // decoded as UTF-8.
            byte[] buffer = new byte[open.available()];
            open.read(buffer);
            String jsonStr = new String(buffer, "utf-8");
            res = new HttpResult(1, jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
