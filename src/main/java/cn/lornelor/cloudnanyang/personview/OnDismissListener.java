package cn.lornelor.cloudnanyang.personview;

/**
 * Callback to inform you that an {@link SVProgressHUD} has been dismissed.
 */
public interface OnDismissListener {

    /**
     * Called when the HUD has been dismissed.
     *
     * @param dialog The dismissed HUD.
     */
    void onDismiss(SVProgressHUD dialog);
}
