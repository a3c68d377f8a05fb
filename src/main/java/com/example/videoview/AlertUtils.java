/*
 * Shows short player toasts through one lazily created shared instance. The instance keeps the
 * last Toast, so each new message cancels the one still on screen.
 */
package com.example.videoview;

import android.content.Context;
import android.widget.Toast;

/**
 * 播放器内的提示
 */
public class AlertUtils {
    private static AlertUtils instance;
    private Toast toast;

    public static AlertUtils getsingleton() {
        if (instance == null) {
            instance = new AlertUtils();
        }
        return instance;
    }

    /**
     * 新提示替换仍在显示的上一条
     */
    public void toast(Context context, String text) {
        if (context == null) return;
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used so the Toast holds no reference to an Activity that may
        // be destroyed while the message shows.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
