/*
 * Provides a plain white splash view for a uni mini-program. When the view is created, it also
 * registers a HotlineReceiver on the host Activity for the "uni_event" and "checkAudioFile"
 * actions. HuaYuView.unregisterAtDestroy ties that receiver to the Activity's destruction.
 * onCloseSplash removes the same view from the root.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.lornelor.cloudnanyang.receiver.HotlineReceiver;
import cn.lornelor.cloudnanyang.widgets.HuaYuView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * 热线小程序的启动页（白底），同时在宿主 Activity 上注册 HotlineReceiver（uni_event、checkAudioFile）
 */
public class HotLineView implements IDCUniMPAppSplashView {
    private FrameLayout mSplashView;

    @Override
    public View getSplashView(Context context, String appid, String appName, String appIcon) {
        mSplashView = new FrameLayout(context);
        mSplashView.setBackgroundColor(Color.WHITE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("uni_event");
        filter.addAction("checkAudioFile");
        final HotlineReceiver receiver = new HotlineReceiver();
        try {
            // On Android 13 and later, registerReceiver needs an export flag, so the receiver is
            // registered as not exported; older versions use the plain overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ((Activity) context).registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ((Activity) context).registerReceiver(receiver, filter);
            }
            HuaYuView.unregisterAtDestroy((Activity) context, receiver);
        } catch (Exception e) {
        }
        return mSplashView;
    }

    @Override
    public void onCloseSplash(ViewGroup rootView) {
        if (rootView != null) {
            // Removes the view kept from getSplashView, so getSplashView must have run before this
            // call.
            rootView.removeView(mSplashView);
        }
    }
}
