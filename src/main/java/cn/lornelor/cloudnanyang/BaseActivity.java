/*
 * Gives activities a toast helper and a single lazily created LoadingDialog that every show and
 * dismiss call reuses. Both skip their work once the activity is finishing, and onDestroy
 * dismisses the dialog so it does not outlive the window.
 */
package cn.lornelor.cloudnanyang;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

/**
 * Activity 基类：提示与加载框
 */
public class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public void showToast(String text) {
        if (text != null && !isFinishing()) {
            AlertUtils.getsingleton().toast(text);
        }
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The isShowing check makes repeated show calls harmless.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }
}
