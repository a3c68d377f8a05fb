// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): not the vendor code; every load answers "no fill".
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();
    void onSelected(int position, String value);
    void onCancel();
    void onRefuse();
}
