/*
 * Shows custom-styled toast messages from the toast_my layout with an asset font, placed a quarter
 * of the screen height off center. A lazily created shared instance keeps the last toast in
 * appToast. toast and makeText cancel that toast before building a new one, so a new message
 * replaces the old instead of queuing behind it. makeText only builds the toast, while toastCont
 * and toastCenter show it. toastL bypasses the shared state entirely.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

public class AlertUtils {
    /**
     * Creates the instance on the first call and returns that same one afterwards, so every caller
     * shares one appToast.
     */
    public static AlertUtils getsingleton() {
        if (alertUtils == null) {
            alertUtils = new AlertUtils();
        }
        return alertUtils;
    }


    Toast appToast;
    Toast toastCenter;

    public void toast(String title) {
        // Nothing is shown when MyStringUtils.isString rejects the title.
        if (MyStringUtils.isString(title)) {
            Typeface typeface = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
            View toastview = LayoutInflater.from(MyApp.getMyApp()).inflate(R.layout.toast_my, null);
            TextView toastTitle = (TextView) toastview.findViewById(R.id.title);
            // The first toast is short; each later call cancels the toast still held and uses
            // LENGTH_LONG instead.
            if (appToast == null) {
                appToast = new Toast(MyApp.getMyApp());
                toastTitle.setText(title);
                appToast.setDuration(Toast.LENGTH_SHORT);
            } else {
                appToast.cancel();
                appToast = new Toast(MyApp.getMyApp());
                toastTitle.setText(title);
                appToast.setDuration(Toast.LENGTH_LONG);
            }
            toastTitle.setTypeface(typeface);
            // The y offset scales with screen height: for heightPixels 1920 the toast sits 480
            // pixels from center.
            appToast.setGravity(Gravity.CENTER, 0, ScreenUtils.heightPixels / 4);
            appToast.setView(toastview);
            appToast.show();
        }
    }

    public void toastShort(String title) {
        if (MyStringUtils.isString(title)) {
            Typeface typeface = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
            View toastview = LayoutInflater.from(MyApp.getMyApp()).inflate(R.layout.toast_my, null);
            TextView toastTitle = (TextView) toastview.findViewById(R.id.title);
            // The previous toast is not canceled here; only the appToast reference is replaced.
            appToast = new Toast(MyApp.getMyApp());
            toastTitle.setText(title);
            appToast.setDuration(Toast.LENGTH_SHORT);
            toastTitle.setTypeface(typeface);
            appToast.setGravity(Gravity.CENTER, 0, ScreenUtils.heightPixels / 4);
            appToast.setView(toastview);
            appToast.show();
        }
    }

    /**
     * 土司去重
     */
    public Toast makeText(Context context, String title, int length) {
        if (MyStringUtils.isString(title)) {
            Typeface typeface = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
            View toastview = LayoutInflater.from(MyApp.getMyApp()).inflate(R.layout.toast_my, null);
            TextView toastTitle = (TextView) toastview.findViewById(R.id.title);
            if (appToast == null) {
                appToast = new Toast(context);
                toastTitle.setText(title);
                appToast.setDuration(length);
            } else {
                appToast.cancel();
                appToast = new Toast(context);
                toastTitle.setText(title);
                appToast.setDuration(length);
            }
            toastTitle.setTypeface(typeface);
            appToast.setGravity(Gravity.CENTER, 0, ScreenUtils.heightPixels / 4);
            appToast.setView(toastview);
            return appToast;
        } else {
            // When the title fails the check, a platform default toast with fixed placeholder text
            // is returned instead, so callers never receive null.
            if (appToast == null) {
                appToast = Toast.makeText(context, "暂无信息", length);
            } else {
                appToast.cancel();
                appToast = Toast.makeText(context, "暂无信息", length);
            }
            return appToast;
        }

    }

    /**
     * toastCont and toastCenter behave the same way: each shows a short toast built by makeText.
     */
    public void toastCont(String title) {
        Toast appToast = makeText(MyApp.getMyApp(), title, Toast.LENGTH_SHORT);
        appToast.show();
    }

    public void toastCenter(String title) {
        Toast appToast = makeText(MyApp.getMyApp(), title, Toast.LENGTH_SHORT);
        appToast.show();
    }

    /**
     * Static and independent of the shared instance, it neither cancels nor replaces appToast and
     * does not check the title.
     */
    public static void toastL(String title) {
        Toast toast = Toast.makeText(MyApp.getMyApp(), title, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Holds the shared instance, null until getsingleton first runs.
     */
    static AlertUtils alertUtils;
}
