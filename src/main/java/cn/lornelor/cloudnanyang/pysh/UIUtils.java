/*
 * Static helpers that use the application instance in MyApp.myApp for resources and dp-to-pixel
 * conversion, plus an optional grayscale look for views controlled by the grayMode switch.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import cn.lornelor.cloudnanyang.MyApp;

/**
 * 界面工具
 */
public class UIUtils {
    /**
     * 全局置灰开关（默认关闭），开启时 setViewGray 把控件画成灰色
     */
    public static boolean grayMode = false;

    public static Resources getResources() {
        return MyApp.myApp.getResources();
    }

    public static int dp2px(float dp) {
        return dp2px(MyApp.myApp, dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setViewGray(View view) {
        // Nothing here resets a layer set earlier, so switching grayMode off later does not make
        // views already grayed show color again.
        if (!grayMode || view == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each color to its gray level; the paint goes on a hardware layer, so
        // the whole view and its children are drawn through the filter.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
