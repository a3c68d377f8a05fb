/*
 * Reports the launching intent's extras to JPush through reportWakedData with type 8, then closes
 * itself at once; it does this both on creation and when a new intent arrives.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

public class CustomActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleStart();
    }

    private void handleStart(){
        try{
            if(getIntent() != null){
                JPushInterface.reportWakedData(this, getIntent().getExtras(), 8);
            }
        }catch(Throwable t){
            Logger.d("运行", "handle start error#" + t);
        }
        // Reporting and finishing are guarded separately, so an error in the report is logged and
        // the activity still finishes.
        try{
            finish();
        }catch(Throwable t){
            Logger.d("运行", "finish error#" + t);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleStart();
    }
}
