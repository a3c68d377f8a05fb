/*
 * Base fragment for news tabs, giving a reusable blocking loading dialog, a guarded toast helper,
 * and empty config-change and refresh hooks that subclasses override. The dialog is built on the
 * first show and only reshown afterwards; dismissLoadingDialog hides it but keeps it.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;

public class NewsChildFragBase extends Fragment implements GlobalConfigChangeInterface {

    private AlertDialog alertDialog;

    /**
     * 显示加载进度框
     */
    public void showLoadingDialog() {
        if (getActivity() == null) {
            return;
        }

        // The first call builds the dialog with a transparent window background and no cancelling
        // on outside touch. Its key listener consumes back and search, so only
        // dismissLoadingDialog closes it.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            alertDialog.setCancelable(false);
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            alertDialog.show();
            alertDialog.setContentView(R.layout.loading_alert);
            alertDialog.setCanceledOnTouchOutside(false);
        } else if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    public void showToast(String msg) {
        // The toast is skipped when the fragment has no activity or its activity is finishing.
        if (getActivity() == null) {
            return;
        }

        if (getActivity().isFinishing()) {
            return;
        }

        AlertUtils.getsingleton().toast(msg);
    }

    public void dismissLoadingDialog() {
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    @Override
    public void onLocation(String city) {

    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onTextSizeChanged() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing here; subclasses override it to supply their own refresh.
     */
    public void refresh() {}

}
