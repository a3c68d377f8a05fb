/*
 * Activity that only displays the activity_my_camera layout, with no logic of its own.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;

public class MyCameraActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_camera);
    }
}
