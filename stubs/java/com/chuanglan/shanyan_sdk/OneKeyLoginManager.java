// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not available here, so its auth page
// is never shown; closing it or its loading view does nothing, and it has no privacy check box.
package com.chuanglan.shanyan_sdk;

import android.widget.CheckBox;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    /** Null: there is no auth page. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }
}
