/*
 * Every public entry point builds a RequestOptions and goes through load, which skips the request
 * when the context or view is missing or the Activity is destroyed. Sizes given in dp are turned
 * into pixels by dp before use. The Glide request is tied to the context passed in, not to the
 * view's own context.
 */
package cn.lornelor.cloudnanyang.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片的公共方法；model 可以是地址、资源 id 等 Glide 能加载的对象
 */
public class GlideUtil {

    public static void loadImage(Context context, Object model, ImageView view) {
        // Uses the shared default options defined in GlideConfigs.
        load(context, model, view, GlideConfigs.configdefault);
    }

    public static void loadImageDefault(Context context, Object model, ImageView view) {
        // Uses the 16:9 item options from GlideConfigs.
        load(context, model, view, GlideConfigs.item_pic16x9_1);
    }

    /**
     * placeholder 同时用作加载失败和地址为空时的图
     */
    public static void loadImageGen(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder));
    }

    /**
     * radius 为圆角大小（dp）
     */
    public static void loadImageRound(Context context, Object model, ImageView view, int radius) {
        // RoundedCorners rejects a radius of 0 or less, so the pixel radius is raised to at least
        // 1: a radius of 0 dp becomes 1 px.
        load(context, model, view, new RequestOptions().transform(new RoundedCorners(Math.max(1, dp(context, radius)))));
    }

    public static void LoadCircleImage(Context context, Object model, ImageView view) {
        // Uses the default avatar drawable for placeholder, error and null-model cases.
        LoadCircleImage(context, model, R.drawable.avatar_default, view);
    }

    public static void LoadCircleImage(Context context, Object model, int placeholder, ImageView view) {
        load(context, model, view, RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).fallback(placeholder));
    }

    public static void LoadCircleImageWithEdge(Context context, Object model, int placeholder, ImageView view, int colorRes) {
        // A one-dp ring.
        LoadCircleImageWithEdge(context, model, placeholder, view, 1, colorRes);
    }

    /**
     * 圆形图片加一圈 edge（dp）宽的描边
     */
    public static void LoadCircleImageWithEdge(Context context, Object model, int placeholder, ImageView view, int edge, int colorRes) {
        if (view == null) {
            return;
        }
        // The same width is used for the stroke and the padding, so the cropped image sits just
        // inside the ring. The padding replaces any the view had before.
        int width = dp(view.getContext(), edge);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(width, view.getContext().getResources().getColor(colorRes));
        view.setBackground(ring);
        view.setPadding(width, width, width, width);
        load(context, model, view, new RequestOptions().transform(new CircleCrop()).placeholder(placeholder).error(placeholder).fallback(placeholder));
    }

    private static void load(Context context, Object model, ImageView view, RequestOptions options) {
        // Glide refuses to start loads for a destroyed Activity and throws, so such calls return
        // quietly instead.
        if (context == null || view == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(model).apply(options).into(view);
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25 + 0.5 = 8.75, giving 8 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
