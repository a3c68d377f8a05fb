// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad.listener;

public interface OnAdSdkDialogListener {
    void onLoaded();
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onError(String msg);
}
