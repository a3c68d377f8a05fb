/*
 * Keeps screen metrics in static fields and supplies helpers for the system bars and for sizing
 * the launch screen. update() copies density and pixel size from a DisplayMetrics. dp2px and the
 * fallback in getStatusBarHeight read that density, so update() has to run first or they yield 0.
 * solveScreenInfo() writes its result into the shared launchScreenOptions object, which callers
 * read afterwards. The status bar helpers set window flags and colors directly, while the
 * reflective helpers catch and print their failures and leave the device as it was.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.local.LaunchScreenOptions;
import cn.lornelor.cloudnanyang.util.SystemUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils {
    /**
     * 应用启动时分辨率适配
     */
    public static LaunchScreenOptions launchScreenOptions = new LaunchScreenOptions();

    /**
     * Written only by update(); it stays 0 until then, which makes dp2px results and the status
     * bar fallback height 0.
     */
    public static float density;
    public static float scaledDensity;
    /**
     * Cache for getStatusBarHeight; 0 means not yet computed, so a computed height of 0 is
     * recomputed on every call.
     */
    public static int statusBarHeight;
    public static int widthPixels;
    public static int heightPixels;


    /**
     * Collapses the notification shade by looking up the "statusbar" system service and invoking
     * its collapsePanels method by reflection; any failure, including a missing service or method,
     * is printed and ignored.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse = statusBarManager.getClass().getMethod("collapsePanels");

            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns the platform status_bar_height dimension in pixels. When the resource id is not
     * found (id 0), it falls back to 25dp converted with density, so density 3.0 gives 75 px.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != 0) {
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight = (int) (25.0F * ScreenUtils.density);
        }
        return statusBarHeight;
    }

    /**
     * Looks up the platform navigation_bar_height dimension and returns it in pixels, without
     * checking whether a bar is currently shown.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Starts from the platform config_showNavigationBar boolean, which is false if the resource is
     * absent, and lets the qemu.hw.mainkeys system property override it.
     */
    public static boolean navigationBarExist(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (resourceId > 0) {
            hasNavigationBar = resources.getBoolean(resourceId);
        }
        // The property is read through reflection on the hidden SystemProperties class. If that
        // fails, the config value is returned unchanged, and any value other than "1" or "0" also
        // leaves it unchanged.
        try {
            // qemu.hw.mainkeys 可覆盖系统配置：1 表示无导航栏，0 表示有导航栏
            Class systemProperties = Class.forName("android.os.SystemProperties");
            String navBarOverride = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 导航栏是否显示
     */
    public static boolean isShowNavBar(Activity activity) {
        // The per-brand setting is consulted only when a navigation bar exists; otherwise the
        // answer is false.
        if (ScreenUtils.navigationBarExist(activity)) {
            String settingSystemKey = "navigationbar_is_min";
            int showBar = 0;
            // Brand is matched case-insensitively; unmatched brands, and the first matched brand,
            // keep the default key.
            String manufacturer = android.os.Build.BRAND;
            if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                settingSystemKey = "navigationbar_is_min";
            } else if (manufacturer.equalsIgnoreCase("XIAOMI")) {
                settingSystemKey = "force_fsg_nav_bar";
            } else if (manufacturer.equalsIgnoreCase("VIVO") || manufacturer.equalsIgnoreCase("OPPO")) {
                settingSystemKey = "navigation_gesture_on";
            }
            // A missing setting reads as 0, so a device without the key counts as showing the bar;
            // any nonzero value, such as 1, makes this return false.
            showBar = Settings.Global.getInt(activity.getContentResolver(), settingSystemKey, 0);
            if (showBar == 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * 设置status bar的颜色为标题栏颜色
     */
    public static void setStatusBar2Titlebar(Activity activity) {
        try {
            Window window = activity.getWindow();
            // Drawing system bar backgrounds and clearing translucent status are both needed for
            // setStatusBarColor to take effect; failures such as a missing color resource are
            // printed.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.title_bar));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置status bar的颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setSystemUiVisibility replaces all UI flags, so this drops any layout flags set earlier.
        // It always asks for dark status bar icons, whatever color was passed.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置status bar的颜色为白色
     */
    public static void setStatusBarWhite(Activity activity) {
        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dark icons are requested so they stay visible on the white bar; this also clears any
        // earlier layout flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置status bar的颜色为黑色
     */
    public static void setStatusBarBlack(Activity activity) {
        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resets the UI flags to 0, which removes the light-status-bar flag so icons draw light on
        // the black bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }


    /**
     * 设置透明状态栏
     */
    public static void setWindowStatusBarTransparent(Activity activity) {
        // Lets content lay out under the status bar while keeping insets stable, then makes the
        // bar itself transparent; this replaces any existing UI flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置透明状态栏，并设置字体颜色
     */
    public static void setWindowStatusBarTransparent(Activity activity, boolean isDarkFont) {
        // Dark font adds LIGHT_STATUS_BAR for dark icons but leaves out LAYOUT_STABLE; light font
        // uses the same pair as the one-argument overload.
        int flag = isDarkFont
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        activity.getWindow().getDecorView().setSystemUiVisibility(flag);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Uses a vendor-specific window API found by reflection to make the status bar transparent. On
     * devices without that class, field or method, the exception is printed and the window is left
     * as is.
     */
    public static void translucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        Class clazz = window.getClass();
        try {
            // The flag values live in static fields, so the class object is passed to getInt in
            // place of an instance.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT");
            int tranceFlag = field.getInt(layoutParams);
            field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The window's concrete class must expose setExtraFlags(int, int), otherwise
            // NoSuchMethodException is printed; the transparency flag read above is passed as both
            // arguments.
            extraFlagField.invoke(window, tranceFlag, tranceFlag);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks launch-screen resources and heights from the width-to-height ratio. Thresholds are
     * tested from widest to narrowest, so the first match wins. Each branch fills the same fields
     * of launchScreenOptions, and every branch except the last derives the view height from the
     * width and a fixed height-to-width pair using integer arithmetic.
     */
    public static void solveScreenInfo(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        // Float division. A portrait 1080x1920 gives 0.5625 and lands in the first branch; a
        // landscape 1920x1080 gives about 1.78 and also lands there.
        float scale = (float) screenWidth / screenHeight;
        LogUtils.i("jfdkljsalf", "scale==" + scale);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        if (scale >= 0.5625) {
            launchScreenOptions.screenType = R.id.welcome_1334;
            // The multiplication happens before the integer division, so 1080*1334/750 truncates
            // 1920.96 to 1920 and no precision is lost early.
            launchScreenOptions.videoViewHeight = screenWidth * 1334 / 750;
            launchScreenOptions.launchViewHeight = launchScreenOptions.videoViewHeight;
            launchScreenOptions.welcomeres = R.drawable.advertisement_56;
            launchScreenOptions.launchPageFile = new File(Constant.File.CONFIG_DIR, "image2208");
            launchScreenOptions.launchOption = requestOptions.placeholder(R.drawable.advertisement_56);

            LogUtils.i("djfieadsafe", "0.5625==" + launchScreenOptions.videoViewHeight);
        } else if (scale >= 0.5294) {
            launchScreenOptions.screenType = R.id.welcome_2160;
            launchScreenOptions.welcomeres = R.drawable.advertisement_56;
            launchScreenOptions.videoViewHeight = screenWidth * 2160 / 1080;
            launchScreenOptions.launchViewHeight = launchScreenOptions.videoViewHeight;
            launchScreenOptions.launchPageFile = new File(Constant.File.CONFIG_DIR, "image2160");
            launchScreenOptions.launchOption = requestOptions.placeholder(R.drawable.advertisement_56);

            LogUtils.i("djfieadsafe", "0.5294==" + launchScreenOptions.videoViewHeight);
        } else if (scale >= 0.5) {
            launchScreenOptions.screenType = R.id.welcome_2160;
            launchScreenOptions.videoViewHeight = screenWidth * 2160 / 1080;
            launchScreenOptions.launchViewHeight = launchScreenOptions.videoViewHeight;
            launchScreenOptions.welcomeres = R.drawable.advertisement_46;
            launchScreenOptions.launchPageFile = new File(Constant.File.CONFIG_DIR, "image2160");
            launchScreenOptions.launchOption = requestOptions.placeholder(R.drawable.advertisement_46);

            LogUtils.i("djfieadsafe", "0.50==" + launchScreenOptions.videoViewHeight);
        } else if (scale >= 0.4821) {
            launchScreenOptions.screenType = R.id.welcome_2240;
            launchScreenOptions.videoViewHeight = screenWidth * 2240 / 1080;
            launchScreenOptions.launchViewHeight = launchScreenOptions.videoViewHeight;
            launchScreenOptions.welcomeres = R.drawable.advertisement_46;
            launchScreenOptions.launchPageFile = new File(Constant.File.CONFIG_DIR, "image2240");
            launchScreenOptions.launchOption = requestOptions.placeholder(R.drawable.advertisement_46);

            LogUtils.i("djfieadsafe", "0.4821==" + launchScreenOptions.videoViewHeight);
        } else if (scale >= 0.4614) {
            launchScreenOptions.screenType = R.id.welcome_2436;
            launchScreenOptions.videoViewHeight = screenWidth * 2436 / 1124;
            launchScreenOptions.launchViewHeight = launchScreenOptions.videoViewHeight;
            launchScreenOptions.welcomeres = R.drawable.advertisement_46;
            launchScreenOptions.launchPageFile = new File(Constant.File.CONFIG_DIR, "image2688");
            launchScreenOptions.launchOption = requestOptions.placeholder(R.drawable.advertisement_46);
            LogUtils.i("djfieadsafe", "0.4614==" + launchScreenOptions.videoViewHeight);
        } else {
            launchScreenOptions.screenType = R.id.welcome_2436;
            launchScreenOptions.welcomeres = R.drawable.advertisement_46;
            launchScreenOptions.launchPageFile = new File(Constant.File.CONFIG_DIR, "image2688");
            launchScreenOptions.launchOption = requestOptions.placeholder(R.drawable.advertisement_46);
            launchScreenOptions.videoViewHeight = screenHeight;
            launchScreenOptions.launchViewHeight = launchScreenOptions.videoViewHeight;
            LogUtils.i("djfieadsafe", "large==" + launchScreenOptions.videoViewHeight);
        }
    }

    /**
     * 获取屏幕参数
     */
    public static void update(DisplayMetrics dm, Context mContext) {
        // The values are copied, so dp2px and the other readers see this snapshot until update()
        // runs again.
        density = dm.density; //获取屏幕密度

        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        // When SystemUtil.isMiui() reports true and force_fsg_nav_bar is nonzero, the
        // navigation_bar_height dimension is added to heightPixels; a missing setting reads as 0
        // and skips this.
        if (SystemUtil.isMiui() && Settings.Global.getInt(mContext.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
            // is miui && is hide navigationBar

            final int id2 = mContext.getResources()
                    .getIdentifier("navigation_bar_height",
                            "dimen", "android");
            if (id2 > 0) {
                final int resource2 = mContext
                        .getResources()
                        .getDimensionPixelSize(id2);
                // Example: 2160 px plus a 130 px bar dimension gives 2290; if the resource is not
                // found, heightPixels keeps the metrics value.
                heightPixels += resource2;
            }
        }
    }

    /**
     * 将dp转化为px
     * 1dp=1px@160dpi
     * 要注意的是dpi的概念，Android里，dpi是与density对应的，dpi越高，density越大。
     * dpi有120 ，160，240，320等，160为基准。每个dpi都有相应的密度，160dpi->1，240dpi->1.5，320dpi->2
     *
     * @param dp dp值
     * @return 转化为px的值
     */
    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest integer: density 2.75
        // and 10 dp give 27.5 + 0.5 = 28. Negative inputs still truncate toward zero, so -10 dp
        // gives -27.
        return (int) (dp * density + 0.5f);
    }


}
