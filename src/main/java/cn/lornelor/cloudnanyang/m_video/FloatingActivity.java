/*
 * Shows the activity_floating layout in a plain Activity, with no other logic.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.app.Activity;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.R;

public class FloatingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating);
    }
}
