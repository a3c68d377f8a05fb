/*
 * Static network helpers: one returns a Retrofit response's body, one prunes a map by testing each
 * value's string form, and one checks whether the active network is connected.
 */
package cn.lornelor.cloudnanyang.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.lornelor.cloudnanyang.util.MyStringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Response;

public class NetworkUtil {
    public static final String HTTP_TAG = "HTTP_TAG";

    public static <T> T getResponseRight(Class<T> clazz, Response<T> response) {
        T result = null;
        // Returns null when either the response or its body is null.
        if (response != null && response.body() != null) {
            try {
                result = response.body();

            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 删除Map中对应value为null的项
     *
     * @param map
     */
    private static void delNullValue(HashMap map) {
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // String.valueOf turns a null value into the text "null" before MyStringUtils.isString
            // checks it.
            if (!MyStringUtils.isString(String.valueOf(entry.getValue()))) {
                // Removing through the iterator keeps the loop free of
                // ConcurrentModificationException.
                it.remove();
            }
        }
    }

    //判断网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or null network info falls through to false.
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // Returns true only when isConnected() is true and the state is also CONNECTED.
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
