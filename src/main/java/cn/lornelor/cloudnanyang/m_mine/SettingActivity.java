/*
 * Settings screen that routes clicks from a fixed set of rows through one onClick chain. Rows for
 * account-bound pages go through checkLoginLaunch, which starts the login flow instead when signed
 * out. Text size is read from MyApp.myApp.textSizeStyle and written back to it, persisted through
 * SharePreferenceU, and reported to the caller with RESULT_OK. Cache size is summed recursively
 * over the internal and external cache directories and recomputed after clearing.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.PolicyActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.XieyiActivity;
import cn.lornelor.cloudnanyang.activity.AboutActivity;
import cn.lornelor.cloudnanyang.activity.AccountSecureActivity;
import cn.lornelor.cloudnanyang.activity.PrivacySettingActivity;
import cn.lornelor.cloudnanyang.model.local.TextSizeStyle;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.HtmlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.widgets.MyDialog;
import cn.lornelor.cloudnanyang.widgets.tip.BaseTip;
import cn.lornelor.cloudnanyang.widgets.tip.TipCallback;
import cn.lornelor.cloudnanyang.widgets.tip.VersionTip;

import java.io.File;

/**
 * 设置：字号（改动后以 RESULT_OK 返回，MineFragment 请求码 110 → HomeActivity.onTextSizeChanged）、
 * 清除缓存、检查更新、关于与协议、账号与隐私入口、退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Labels for text size indices 1 to 3, stored at array positions 0 to 2.
     */
    private static final String[] TEXT_SIZE_NAMES = {"标准", "较大", "超大"};
    private TextView mCacheText;
    private TextView mFontSizeText;
    private TextView mLoginOutText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ScreenUtils.setStatusBarWhite(this);
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        mCacheText = findViewById(R.id.cachetext);
        mFontSizeText = findViewById(R.id.fontsizetext);
        mLoginOutText = findViewById(R.id.loginout_text);
        ((TextView) findViewById(R.id.versiontext)).setText("V" + Constant.Version.localVersionName);
        findViewById(R.id.ll_city).setVisibility(View.GONE);
        // Every id listed here must exist in activity_setting. findViewById returns null for a
        // missing id, and setting a listener on it would throw.
        int[] ids = {R.id.rl_back, R.id.personalinfolayout, R.id.securelayout, R.id.privacysettinglayout,
                R.id.lin_gxh, R.id.lin_push, R.id.pushlayout, R.id.interestsettinglayout, R.id.textsizelayout,
                R.id.clearcachelayout, R.id.playrecordlayout, R.id.jubaorecordlayout, R.id.opinionlayout,
                R.id.invitelayout, R.id.checkversionlayout, R.id.aboutlayout, R.id.privacylayout,
                R.id.privacytklayout, R.id.banquanxieyi, R.id.loginout_text};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        showTextSize();
        showCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than onCreate, so the logout row refreshes after returning
        // from another screen such as login.
        mLoginOutText.setVisibility(AppHelper.isLogined() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.personalinfolayout) {
            checkLoginLaunch(PersonalinfoActivity.class);
        } else if (id == R.id.securelayout) {
            checkLoginLaunch(AccountSecureActivity.class);
        } else if (id == R.id.privacysettinglayout || id == R.id.lin_gxh) {
            startActivity(new Intent(this, PrivacySettingActivity.class));
        } else if (id == R.id.lin_push || id == R.id.pushlayout) {
            // Opens the system app-details page for this package, where the user manages the app's
            // notifications and permissions.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } else if (id == R.id.interestsettinglayout) {
            IntentUtil.jumpUserTagPage(this, false, null);
        } else if (id == R.id.textsizelayout) {
            showTextSizeDialog();
        } else if (id == R.id.clearcachelayout) {
            MyDialog dialog = new MyDialog(this, (d, which) -> {
                // Only the contents of each cache directory are removed; deleteDir keeps the
                // directories themselves. The size label is then recomputed from what is left.
                deleteDir(getCacheDir());
                deleteDir(getExternalCacheDir());
                showCacheSize();
                showToast("缓存已清除");
            });
            dialog.getDialogTitleView().setText("提示");
            dialog.getDialogContentView().setText("确定清除缓存吗？");
            dialog.getBtnDisView().setText("取消");
            dialog.getBtnOkView().setText("确定");
            dialog.show();
        } else if (id == R.id.playrecordlayout) {
            checkLoginLaunch(HistoryActivity.class);
        } else if (id == R.id.jubaorecordlayout) {
            checkLoginLaunch(ReportingRecordsActivitt.class);
        } else if (id == R.id.opinionlayout) {
            startActivity(new Intent(this, UserfeedbackActivity.class));
        } else if (id == R.id.invitelayout) {
            checkLoginLaunch(MyInvitationCodeActivity.class);
        } else if (id == R.id.checkversionlayout) {
            final VersionTip versionTip = new VersionTip(this, getSupportFragmentManager());
            versionTip.setOnDialogCallback(new TipCallback() {
                @Override
                public void onCallback(String msg) {
                    // The up-to-date toast shows only when the check has ended and no new-version
                    // dialog was created.
                    if (BaseTip.STATE_END.equals(msg) && versionTip.getNewVersionDialogFragment() == null) {
                        showToast("已是最新版本");
                    }
                }
            });
            versionTip.showDialog();
        } else if (id == R.id.aboutlayout) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.privacylayout) {
            startActivity(new Intent(this, PolicyActivity.class).putExtra("type", 1));
        } else if (id == R.id.privacytklayout) {
            startActivity(new Intent(this, PolicyActivity.class).putExtra("type", 0));
        } else if (id == R.id.banquanxieyi) {
            startActivity(new Intent(this, XieyiActivity.class).putExtra("EXTRA", "版权声明")
                    .putExtra("EXTRA_1", BaseUrlList.server(HtmlList.DAXIANGCOPYRIGHT)));
        } else if (id == R.id.loginout_text) {
            MyDialog dialog = new MyDialog(this, (d, which) -> {
                // Login state is cleared and then the screen closes. The logout row's visibility
                // is only recomputed in onResume.
                AppHelper.cleanLoginState();
                finish();
            });
            dialog.getDialogTitleView().setText("提示");
            dialog.getDialogContentView().setText("确定退出登录吗？");
            dialog.getBtnDisView().setText("取消");
            dialog.getBtnOkView().setText("退出");
            dialog.show();
        }
    }

    private void checkLoginLaunch(Class<? extends Activity> activity) {
        if (AppHelper.isLogined()) {
            startActivity(new Intent(this, activity));
        } else {
            AppHelper.jumpLogin(this);
        }
    }

    private void showTextSize() {
        int index = MyApp.myApp.textSizeStyle.getText_size_index();
        // The stored index is treated as 1-based and clamped to positions 0 to 2. For example,
        // index 1 maps to position 0 and index 3 to position 2. An out-of-range 0 gives max(0,
        // min(2, -1)) = 0, and 5 gives min(2, 4) = 2.
        mFontSizeText.setText(TEXT_SIZE_NAMES[Math.max(0, Math.min(2, index - 1))]);
    }

    private void showTextSizeDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog_pop_center);
        dialog.setContentView(R.layout.pop_textsize);
        RadioGroup group = dialog.findViewById(R.id.radiogroup);
        final int[] radios = {R.id.radio1, R.id.radio2, R.id.radio3};
        for (int i = 0; i < radios.length; i++) {
            ((RadioButton) dialog.findViewById(radios[i])).setText(TEXT_SIZE_NAMES[i]);
        }
        // Uses the same 1 to 3 clamp as showTextSize, shifted to pick radio1 to radio3. The check
        // is set before the listener is attached, so it does not count as a user change or set a
        // result.
        int index = Math.max(1, Math.min(3, MyApp.myApp.textSizeStyle.getText_size_index()));
        group.check(radios[index - 1]);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextSizeStyle base = TextSizeStyle.textSizeStyleDefault;
                // Any id other than radio2 or radio3 falls back to the normal style.
                TextSizeStyle style = checkedId == R.id.radio3 ? base.largest()
                        : checkedId == R.id.radio2 ? base.larger() : base.normal();
                // The shared style object is reset in place, not replaced, so every holder of
                // MyApp.myApp.textSizeStyle sees the change. It is then persisted through
                // SharePreferenceU.
                MyApp.myApp.textSizeStyle.reset(style);
                SharePreferenceU.writeTextStyle(MyApp.myApp.textSizeStyle);
                showTextSize();
                // RESULT_OK only signals that a change happened. The caller must read the new size
                // from the shared style, not from the result intent.
                setResult(RESULT_OK);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showCacheSize() {
        // Sums both cache trees. getExternalCacheDir can return null, and dirSize counts that as
        // 0.
        mCacheText.setText(Formatter.formatFileSize(this, dirSize(getCacheDir()) + dirSize(getExternalCacheDir())));
    }

    /**
     * Recursively sums file lengths. A null or missing path counts as 0, and so does a directory
     * whose listFiles returns null.
     */
    private static long dirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    private static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Subdirectories are emptied depth-first before their own delete call, because File.delete
        // fails on a non-empty directory. The directory passed in is never deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                // The boolean result of delete is ignored. A file that cannot be removed stays in
                // place and is counted by the next showCacheSize.
                child.delete();
            }
        }
    }
}
