/*
 * Shows the activity_walk_web layout, with no behaviour beyond the standard activity creation.
 */
package cn.lornelor.cloudnanyang.m_walkmusic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;

public class WalkWebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_web);
    }
}
