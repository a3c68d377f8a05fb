package cn.lornelor.cloudnanyang;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;

import androidx.fragment.app.FragmentActivity;

import cn.lornelor.cloudnanyang.activity.AudioPlayService;

/**
 * Static helpers that wrap API-level-specific constructors and registerReceiver overloads in one
 * class.
 */
public final /* synthetic */ class HomeActivity$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m() {
    }

    /**
     * The channel-id constructor of Notification.Builder exists only from Android O.
     */
    public static /* synthetic */ Notification.Builder m(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * The overload taking a flags int exists only on newer API levels, so callers must check the
     * SDK version first.
     */
    public static /* synthetic */ Intent m(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ Intent m(HomeActivity homeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return homeActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ Intent m(AudioPlayService audioPlayService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return audioPlayService.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ ShortcutInfo.Builder m_4(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }
}
