package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.receiver.HuaYuReceiver;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * A splash view for the mini program. Building it also registers a HuaYuReceiver on the hosting
 * activity.
 */
public class HuaYuView implements IDCUniMPAppSplashView {
    private Context mContext;
    FrameLayout mSplashView;
    public Context getmContext() {
        return mContext;
    }
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public View getSplashView(Context context, String uniMPAppId, String appTitle, String appLogo) {
        mSplashView = new FrameLayout(context);
        mSplashView.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        text.setText(uniMPAppId);
        this.mContext = context;
        // White text on a white background keeps the app id invisible while still laying it out.
        text.setTextColor(Color.WHITE);
        text.setTextSize(20);
        text.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        params.gravity = Gravity.CENTER;
        mSplashView.addView(text, params);
        // This cast assumes the SDK passes an Activity context; any other context throws
        // ClassCastException.
        Activity activity = (Activity)mContext;
        HuaYuReceiver huayuReceiver =new HuaYuReceiver();
        //创建IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction("notify_jump_live_room");
        filter.addAction("uni_event");
        try {
            // API 33 and later need an explicit export flag for runtime receivers. NOT_EXPORTED
            // limits delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.registerReceiver(huayuReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(huayuReceiver, filter);
            }
        } catch (Exception e) {
        }
        return mSplashView;

    }

    @Override
    public void onCloseSplash(ViewGroup parent) {
        if (parent != null) {
            parent.removeView(mSplashView);
        }
    }
}
