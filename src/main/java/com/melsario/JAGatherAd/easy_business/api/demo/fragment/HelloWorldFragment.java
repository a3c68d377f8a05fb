/*
 * Runs a stage that finishes at once: start replaces a null bundle with one whose TAG is
 * "helloWord!", logs that entry and calls finish with the same bundle on the caller's thread; the
 * other callbacks are empty.
 */
package com.melsario.JAGatherAd.easy_business.api.demo.fragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.LogUtils;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

/**
 * 业务的子阶段，以嵌套的形式填充到业务阶段中去
 */
public class HelloWorldFragment extends BusinessFragment {


    @Override
    public void start(Bundle bundle) {
        if (bundle==null){
            bundle=new Bundle();
            bundle.putString("TAG","helloWord!");
        }
        LogUtils.d("TAG1:",bundle.getString("TAG"));

        finish(bundle);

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
