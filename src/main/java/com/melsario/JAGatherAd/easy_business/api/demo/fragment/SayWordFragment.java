/*
 * Runs the say-word stage, which finishes immediately: a null bundle is replaced by one with TAG
 * "say word!", the TAG is logged and finish receives that bundle; pause, host refresh and
 * termination do nothing.
 */
package com.melsario.JAGatherAd.easy_business.api.demo.fragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.LogUtils;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

/**
 * 业务的子阶段，以嵌套的形式填充到业务阶段中去
 */
public class SayWordFragment extends BusinessFragment {


    @Override
    public void start(Bundle bundle) {
        if (bundle==null){
            bundle=new Bundle();
            bundle.putString("TAG","say word!");
        }
        LogUtils.d("TAG1:",bundle.getString("TAG"));

        finish(bundle);

    }


    @Override
    public void pause() {

    }

    @Override
    public void onHostRef(Bundle bundle) {

    }

    @Override
    public void onTermination() {

    }
}
