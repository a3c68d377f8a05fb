/*
 * Static helpers that each make a single platform call and pass their arguments through unchanged.
 * Some construct objects: a Notification.Builder with a channel id, a NotificationChannel, or a
 * ShortcutInfo.Builder. Others call registerReceiver with a flags argument on a FragmentActivity,
 * a HomeActivity or an AudioPlayService. Callers get the platform result back directly. The two
 * no-argument methods have empty bodies.
 */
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

public final /* synthetic */ class HomeActivity$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m() {
    }

    /**
     * The Notification.Builder constructor that takes a channel id requires API 26.
     */
    public static /* synthetic */ Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * The registerReceiver overload with a flags argument exists from API 26. The returned Intent
     * is the current sticky broadcast matching the filter, or null if there is none.
     */
    public static /* synthetic */ Intent registerReceiver(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static /* synthetic */ Intent registerReceiver(HomeActivity homeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return homeActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static /* synthetic */ Intent registerReceiver(AudioPlayService audioPlayService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return audioPlayService.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    /**
     * ShortcutInfo.Builder is available from API 25.
     */
    public static /* synthetic */ ShortcutInfo.Builder newShortcutInfoBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
