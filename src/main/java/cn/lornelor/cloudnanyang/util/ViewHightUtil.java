/*
 * Sizes a view from dp values or from the screen width, all through setSize, which writes into the
 * view's layout params or creates them.
 */
package cn.lornelor.cloudnanyang.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按屏幕宽度计算并设置控件宽高
 */
public class ViewHightUtil {

    /**
     * 宽高都按 dp 给出
     */
    public static void setViewWidthAndHeight(View view, int widthDp, int heightDp) {
        float density = metrics(view).density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 33 dp at density 2.75 is
        // 90.75, plus 0.5 is 91.25, giving 91.
        setSize(view, (int) (widthDp * density + 0.5f), (int) (heightDp * density + 0.5f));
    }

    /**
     * 一行 count 个，整行去掉 marginDp 后平分，高 = 宽 * 9 / 16
     */
    public static void setViewHight_16t9(View view, int count, int marginDp) {
        int width = columnWidth(view, count, marginDp);
        // At 1080 px wide, density 3, count 2 and 30 dp margin: (1080 − 90) / 2 = 495 px wide, and
        // 495 × 9 / 16 = 278 px high, using integer division.
        setSize(view, width, width * 9 / 16);
    }

    /**
     * 一行 count 个，整行去掉 marginDp 后平分，高 = 宽 * 16 / 9
     */
    public static void setViewHight_9t16(View view, int count, int marginDp) {
        int width = columnWidth(view, count, marginDp);
        // With the same numbers, 495 × 16 / 9 gives 880 px high.
        setSize(view, width, width * 16 / 9);
    }

    /**
     * 整屏宽，高 = 宽 * 9 / 16
     */
    public static void setViewHeight_16t9(View view) {
        int width = metrics(view).widthPixels;
        setSize(view, width, width * 9 / 16);
    }

    /**
     * width 为像素宽，ratio 为宽高比，高 = 宽 / ratio
     */
    public static void setViewHight_custom(View view, int width, float ratio) {
        // A width of 720 with ratio 1.5 gives a height of 480; the result is truncated, not
        // rounded.
        setSize(view, width, (int) (width / ratio));
    }

    private static int columnWidth(View view, int count, int marginDp) {
        DisplayMetrics dm = metrics(view);
        // marginDp is the total for the whole row, not for each item, and the result is truncated
        // to whole pixels.
        return (int) ((dm.widthPixels - marginDp * dm.density) / count);
    }

    private static DisplayMetrics metrics(View view) {
        return view.getContext().getResources().getDisplayMetrics();
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has not yet been added to a parent may have no params, so plain
        // ViewGroup.LayoutParams are created.
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            // Setting the params again makes the view request a new layout with the new size.
            view.setLayoutParams(params);
        }
    }
}
