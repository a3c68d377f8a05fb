/*
 * Asks a remote config endpoint for the latest app version and, if it is newer, shows
 * NewVersionDialogFragment to offer the download. The request is asynchronous. Its callbacks
 * report STATE_GET_AppVersion once the response is parsed and STATE_GET_NewVersionDialogFragment
 * once the dialog shows. They report STATE_END when the flow stops without a dialog or the dialog
 * is closed. Confirming checks storage permissions, then either calls updateApk, which starts
 * ApkDownloadService with the parsed response, or requests them with code 103.
 */
package cn.lornelor.cloudnanyang.widgets.tip;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import cn.lornelor.cloudnanyang.ApkDownloadService;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.model.AppVersion;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.NewVersionDialogFragment;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class VersionTip extends BaseTip {

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    /**
     * Last parsed response; it is null before any response and again after updateApk.
     */
    private AppVersion mAppVersion;
    /**
     * Intermediate states; neither ends the tip, so a caller waits for STATE_END after them.
     */
    public static String STATE_GET_AppVersion = "STATE_GET_AppVersion";
    public static String STATE_GET_NewVersionDialogFragment = "STATE_GET_NewVersionDialogFragment";
    /**
     * The dialog currently shown, kept so a later response or updateApk can dismiss it.
     */
    private NewVersionDialogFragment mNewVersionDialogFragment;

    public VersionTip(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    public AppVersion getAppVersion() {
        return mAppVersion;
    }

    public NewVersionDialogFragment getNewVersionDialogFragment() {
        return mNewVersionDialogFragment;
    }

    @Override
    public void showDialog() {
        // The query parameters are fixed, and the result arrives only through the callbacks below,
        // so showDialog returns before any state is reported.
        OkHttpUtils
                .get()
                .url(BaseUrlList.ConfigUrl + "plugins-config/appconfig/findAppInfoDetailByTenantIdAndName")
                .addParams("tenantId", "151")
                .addParams("name", "ysny")
                .addParams("flag", "false")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mCallback != null) {
                            mCallback.onCallback(STATE_END);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // STATE_GET_AppVersion is reported right after parsing, before code is
                            // checked, so a caller sees it even when STATE_END follows at once.
                            mAppVersion = GSON.toObject(response, AppVersion.class);
                            if (mCallback != null) {
                                mCallback.onCallback(STATE_GET_AppVersion);
                            }
                            if (mAppVersion != null && mAppVersion.getCode() == 0) {
                                // The check time is recorded only for code 0 responses.
                                AppHelper.setApkVersionCheckTime();
                                if (mAppVersion.getResult() != null) {
                                    // The update is offered only for a strictly newer build: local
                                    // 120 with remote 121 shows the dialog, while 121 with 121
                                    // ends the tip.
                                    if (Constant.Version.localVersion < mAppVersion.getResult().getVersionCode()) {
                                        if (mNewVersionDialogFragment != null) {
                                            // Dismissing the old dialog first leaves one dialog on
                                            // screen across repeated showDialog calls.
                                            mNewVersionDialogFragment.dismissAllowingStateLoss();
                                        }
                                        mNewVersionDialogFragment = NewVersionDialogFragment.showDialogFragment(mFragmentManager, mAppVersion.getResult(), new NewVersionDialogFragment.OnDialogClickListener() {
                                            @Override
                                            public void onConfirmClick() {
                                                // An empty returned array leads straight to
                                                // updateApk; otherwise the returned permissions are
                                                // requested with code 103, and nothing more happens
                                                // here until updateApk is called.
                                                String[] PermissionArray = PermissionUtil.checkPermissionArray(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                if (PermissionArray.length == 0) {
                                                    updateApk();
                                                } else {
                                                    PermissionUtil.requestPermissionsWrapper((Activity) mContext, PermissionArray, 103);
                                                }
                                            }

                                            @Override
                                            public void onCloseClick() {
                                                if (mCallback != null) {
                                                    mCallback.onCallback(STATE_END);
                                                }
                                            }
                                        });

                                        if (mCallback != null) {
                                            // Reported after the dialog is shown; the tip then
                                            // stays open until close or updateApk sends STATE_END.
                                            mCallback.onCallback(STATE_GET_NewVersionDialogFragment);
                                        }
                                    } else {
                                        if (mCallback != null) {
                                            mCallback.onCallback(STATE_END);
                                        }
                                    }
                                } else {
                                    if (mCallback != null) {
                                        // code is 0 but there is no result.
                                        mCallback.onCallback(STATE_END);
                                    }
                                }
                            } else {
                                if (mCallback != null) {
                                    // Null parse result or non-zero code.
                                    mCallback.onCallback(STATE_END);
                                }
                            }
                        } catch (Exception e) {
                            // Parse or dialog failures end the tip rather than leave the chain
                            // waiting.
                            if (mCallback != null) {
                                mCallback.onCallback(STATE_END);
                            }
                        }
                    }
                });
    }

    /**
     * Public so it can be called once the storage permissions are granted. It dismisses the dialog
     * and starts the download service unless it is already running. Then it clears mAppVersion and
     * ends the tip.
     */
    public void updateApk() {
        if (mNewVersionDialogFragment != null) {
            mNewVersionDialogFragment.dismissAllowingStateLoss();
            mNewVersionDialogFragment = null;
        }
        if (!ApkDownloadService.isruning) {
            Intent intent = new Intent(mContext, ApkDownloadService.class);
            // The whole parsed response goes in the "EXTRA" extra, so this must follow a
            // successful response and come before the clearing below.
            intent.putExtra("EXTRA", mAppVersion);
            AlertUtils.getsingleton().makeText(mContext, "正在下载中....", Toast.LENGTH_LONG).show();
            mContext.startService(intent);
        } else {
            // A running download only gets the same toast; no second service is started.
            AlertUtils.getsingleton().makeText(mContext, "正在下载中....", Toast.LENGTH_LONG).show();
        }
        mAppVersion = null;
        if (mCallback != null) {
            // Both branches end the tip, whether a new download started or not.
            mCallback.onCallback(STATE_END);
        }
    }
}
