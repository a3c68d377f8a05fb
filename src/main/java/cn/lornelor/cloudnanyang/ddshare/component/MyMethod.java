/*
 * Exposes a uni-app module whose JS method, run on the UI thread, starts HuaYuDetailActivity from
 * the instance's context; nothing happens when no instance is attached.
 */
package cn.lornelor.cloudnanyang.ddshare.component;

import android.content.Intent;

import cn.lornelor.cloudnanyang.m_news.HuaYuDetailActivity;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

// 跳转到详情页面
public class MyMethod extends UniModule {

    @UniJSMethod (uiThread = true)
    public void gotoHuaYuDetailPage(String params) {
        if(mUniSDKInstance != null) {
            Intent intent = new Intent(mUniSDKInstance.getContext(), HuaYuDetailActivity.class);
            mUniSDKInstance.getContext().startActivity(intent);
        }
    }
}
