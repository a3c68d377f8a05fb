/*
 * Shows layout_dialog, then closes itself 1.5 seconds later or on a touch outside, whichever comes
 * first.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;

/**
 * 添加到桌面时的加载框（对话框样式的页面，manifest 主题 @style/loadingDialogStyle），
 * 系统的添加快捷方式确认出现前短暂显示后自行关闭
 */
public class LoadingDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
        setFinishOnTouchOutside(true);
        // The 1500 ms delay is queued on the decor view, so finish runs on the UI thread.
        getWindow().getDecorView().postDelayed(this::finish, 1500);
    }
}
