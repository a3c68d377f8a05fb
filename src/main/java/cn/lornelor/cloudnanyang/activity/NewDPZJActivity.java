/*
 * Shows the activity_new_dpzj layout and adds no behaviour beyond the standard activity setup.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;

public class NewDPZJActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dpzj);
    }
}
