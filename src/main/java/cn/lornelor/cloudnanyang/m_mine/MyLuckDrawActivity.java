/*
 * Screen that only inflates activity_my_luck_draw and has no other behaviour.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;

public class MyLuckDrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_luck_draw);
    }
}
