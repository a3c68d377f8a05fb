/*
 * Holds process-wide settings in one lazily created instance, whose public fields other code reads
 * and writes directly.
 */
package com.melsario.JAGatherAd.channel.csj;

public class CSJManager {
    private static CSJManager instance;
    public boolean csj_askPermission;
    public int csj_downloadType;
    public boolean csj_supportMultiProcess;
    public int[] csj_directDownloadNetworkType = null;
    public int csj_splashButtonType = -1;
    private CSJManager() {
        this.csj_downloadType = -1;
        this.csj_supportMultiProcess = true;
        this.csj_askPermission = false;
    }

    /**
     * The static synchronized method and the inner block lock the same class monitor, so one
     * instance is created even when first calls race.
     */
    public static synchronized CSJManager getInstance() {
        CSJManager cSJManager;
        synchronized (CSJManager.class) {
            if (instance == null) {
                instance = new CSJManager();
            }
            cSJManager = instance;
        }
        return cSJManager;
    }
}
