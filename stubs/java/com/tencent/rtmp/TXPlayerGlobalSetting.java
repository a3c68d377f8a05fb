// Stand-in for the Tencent LiteAV SDK's TXPlayerGlobalSetting: the player cache settings.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static int sMaxCacheSize;
    private static String sCacheFolderPath;

    public static int getMaxCacheSize() {
        return sMaxCacheSize;
    }

    public static void setMaxCacheSize(int maxCacheSizeMB) {
        sMaxCacheSize = maxCacheSizeMB;
    }

    public static String getCacheFolderPath() {
        return sCacheFolderPath;
    }

    public static void setCacheFolderPath(String path) {
        sCacheFolderPath = path;
    }
}
