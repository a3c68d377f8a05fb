/*
 * Runs a stage that ends after a delay: start falls back to a bundle whose TAG is "helloWord1!",
 * logs it, then schedules finish 1000 ms later on a java.util.Timer; the remaining callbacks are
 * empty.
 */
package com.melsario.JAGatherAd.easy_business.api.demo.fragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.LogUtils;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 业务的子阶段，以嵌套的形式填充到业务阶段中去
 * 延时一秒后结束该阶段
 */
public class HelloWorldFragment1 extends BusinessFragment {


    @Override
    public void start(Bundle bundle) {
        if (bundle==null){
            bundle=new Bundle();
            bundle.putString("TAG","helloWord1!");
        }
        LogUtils.d("TAG1:",bundle.getString("TAG"));

        // Copied into a final local because the anonymous task cannot capture the reassigned
        // parameter.
        final Bundle bundle1 = bundle;
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                //退出
                finish(bundle1);
            }
        },1000);


    }

    @Override
    public void onHostRef(Bundle bundle) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onTermination() {

    }
}
