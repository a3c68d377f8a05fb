/*
 * Provides density conversions, the system status bar height and two graying helpers. The
 * one-argument dp2px relies on MyApp.myApp being set.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import cn.lornelor.cloudnanyang.MyApp;

/**
 * 尺寸换算与置灰
 */
public class UIUtils {

    public static int dp2px(float dp) {
        return dp2px(MyApp.myApp, dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to nearest: 10dp at density 2.75
        // is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's own dimension resource and returns 0 when the lookup finds nothing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 全局置灰开关打开时（pysh.UIUtils.grayMode）把控件画成灰色
     */
    public static void setViewGray(View view) {
        cn.lornelor.cloudnanyang.pysh.UIUtils.setViewGray(view);
    }

    /**
     * 不看开关，直接把控件（如整个窗口）画成灰色
     */
    public static void setViewColorGray(View view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // A hardware layer drawn with a zero-saturation filter grays the view and all its
        // children.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
