// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): not the vendor code; init succeeds, every load answers "no fill".
package com.qq.e.comm.managers;

import android.content.Context;

import java.util.Map;

public class GDTAdSdk {
    public static class Manager {
        public String getSDKInfo(String posId) {
            return "";
        }

        public String getBuyerId(Map<String, Object> params) {
            return "";
        }
    }

    private static final Manager MANAGER = new Manager();

    /**
     * Both arguments are ignored in this stub, and no SDK is started.
     */
    public static void init(Context context, String appId) {
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }
}
