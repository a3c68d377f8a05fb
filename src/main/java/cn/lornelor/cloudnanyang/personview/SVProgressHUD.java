package cn.lornelor.cloudnanyang.personview;

/**
 * Progress HUD (layout_svprogresshud / view_svprogressdefault); {@link OnDismissListener} is told
 * when one goes away. Nothing in the app shows one, so it has no members.
 */
public class SVProgressHUD {
}
