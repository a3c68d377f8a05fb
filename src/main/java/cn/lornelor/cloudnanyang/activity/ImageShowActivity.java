/*
 * Activity that only runs the base onCreate, setting no layout or behavior of its own.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;

public class ImageShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
