/*
 * Runs the fly stage: start swaps a null bundle for a default one, logs its TAG entry and
 * schedules finish one second later; the host-refresh, pause and termination callbacks do nothing.
 */
package com.melsario.JAGatherAd.easy_business.api.demo.fragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.LogUtils;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * fly业务阶段
 */
public class FlyBsFragment extends BusinessFragment {

    @Override
    public void start(Bundle bundle) {
        if (bundle==null){
            bundle=new Bundle();
            bundle.putString("TAG","fly");
        }
        LogUtils.d("TAG1:",bundle.getString("TAG"));

        // The anonymous TimerTask needs an effectively final copy because bundle is reassigned
        // above; finish then runs on the Timer's thread.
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
