/*
 * Base activity that applies StatusBarUtils.setWindowStatusBarColor to its window right after the
 * base onCreate runs.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.personview.StatusBarUtils;

/**
 * Title:需要更换状态栏样式的时候继承此activity
 */

public class ThemeStatusBarActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(this);
    }
}
