/*
 * Runs a stage that ends the whole flow: start defaults a null bundle to TAG "helloWord2!", logs
 * it, then calls finish and afterwards termination with the same bundle; the other callbacks are
 * empty.
 */
package com.melsario.JAGatherAd.easy_business.api.demo.fragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.LogUtils;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

/**
 * 业务的子阶段，以嵌套的形式填充到业务阶段中去
 * 在该阶段调用termination终止整个业务流程
 */
public class HelloWorldFragment2 extends BusinessFragment {

    @Override
    public void start(Bundle bundle) {
        if (bundle==null){
            bundle=new Bundle();
            bundle.putString("TAG","helloWord2!");
        }
        LogUtils.d("TAG1:",bundle.getString("TAG"));

        finish(bundle);

        termination(bundle);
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
