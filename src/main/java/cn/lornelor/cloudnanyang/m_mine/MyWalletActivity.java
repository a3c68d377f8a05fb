/*
 * Shows the wallet screen by inflating its layout; the activity has no other behavior.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;

//我的钱包
public class MyWalletActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
    }
}
