/*
 * Uploads events stored as JSON strings in a SharedPreferences store and removes each entry once
 * its upload succeeds. send parses every stored entry into an AppStartEvent, stamps the send time
 * and passes it to sendEvent, which posts it as JSON and deletes the key from the success
 * callback. A failed post leaves the entry in place for the next send call.
 */
package cn.lornelor.cloudnanyang.network;

import android.util.Log;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.bean.AppStartEvent;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

public class AppStartEventSend {
    private String TAG = "ASE_SAE.send";

    public void send() {
        // Any exception in the loop, such as a non-String value or JSON Gson cannot parse, ends
        // send through the empty catch and leaves the remaining entries for a later call.
        Map<String, ?> entries = SharePreferenceU.getETsp().getAll();
        if (!entries.isEmpty()) {
            try {
                Set<? extends Map.Entry<String, ?>> entrySet = entries.entrySet();
                for (Map.Entry<String, ?> entry : entrySet) {
                    String json = (String) entry.getValue();
                    Gson gson = new Gson();
                    AppStartEvent appStartEvent = gson.fromJson(json, AppStartEvent.class);
                    // The send time is the moment of this call in epoch milliseconds as a decimal
                    // string, not the time the event was stored.
                    appStartEvent.setSendTime(String.valueOf(System.currentTimeMillis()));
                    sendEvent(entry.getKey(), appStartEvent);
                }
            } catch (Exception e) {
            }
        }
    }

    private void sendEvent(String key, AppStartEvent message) {
        try {
            Log.i(TAG, "send event:key:" + key + "     event:" + new Gson().toJson(message));
            // Passing the endpoint through BaseUrlList.server lets the app.server property
            // redirect it in debug and release alike.
            String SEND_URL = BaseUrlList.server(Constant.DEBUG ? "http://10.91.0.19:31845/ubs/cc" : "https://events.tvnet.example/ubs/cc");
            OkHttpUtils.postString().url(SEND_URL)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(message))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.i(TAG, "send event:key:" + key + "    error");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.i(TAG, "send " + key + " success  res:" + response);
                    // The entry is deleted only after a successful response and only when
                    // MyStringUtils.isString accepts the key; onError keeps it for a retry.
                    if (MyStringUtils.isString(key)) {
                        SharePreferenceU.deleteET(key);
                    }
                }
            });
        } catch (Exception e) {
        }

    }
}
