/*
 * Holds shared Glide RequestOptions presets that image loads across the app reuse by reference.
 * Each preset sets a disk cache strategy, usually a placeholder and an error drawable shown while
 * loading or on failure, and sometimes a fixed decode size through override. The fields are static
 * and not final, so reassigning one changes it for every later caller.
 */
package cn.lornelor.cloudnanyang.m_common;

import cn.lornelor.cloudnanyang.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideConfigs {
    /**
     * Decodes at a 400×400 square but shows the 4:3 cover drawable while loading and on error.
     */
    public static RequestOptions pic4x4 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_4x3)
            .error(R.drawable.cover_default_4x3)
            .override(400, 400);
    /**
     * The 400×300 override keeps a 4:3 ratio, since 400 × 3 / 4 = 300, which limits memory for
     * list items.
     */
    public static RequestOptions item_pic4x3 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_4x3)
            .error(R.drawable.cover_default_4x3)
            .override(400, 300);
    /**
     * Same as item_pic4x3 but without override, so Glide sizes the image to the target view.
     */
    public static RequestOptions item_pic4x3_1 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_4x3)
            .error(R.drawable.cover_default_4x3);
    /**
     * A 400×100 override gives a 4:1 strip, since 400 / 4 = 100.
     */
    public static RequestOptions item_pic4x1 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_4x1)
            .error(R.drawable.cover_default_4x1)
            .override(400, 100);
    public static RequestOptions item_pic4x1_nosize = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_4x1)
            .error(R.drawable.cover_default_4x1);
    public static RequestOptions item_pic3x4 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_3x4)
            .error(R.drawable.cover_default_3x4);
    /**
     * The placeholder and error image are the same white circle drawable, decoded at 300×300.
     */
    public static RequestOptions circle_white = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.circle_white)
            .error(R.drawable.circle_white)
            .override(300, 300);
    /**
     * Caches all variants on disk and sets no placeholder, error image or size.
     */
    public static RequestOptions configdefault = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * 400 × 9 / 16 = 225, so the override keeps the 16:9 ratio of the placeholder.
     */
    public static RequestOptions item_pic16x9 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_16x9)
            .error(R.drawable.cover_default_16x9)
            .override(400, 225);
    public static RequestOptions item_pic16x9_1 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_16x9)
            .error(R.drawable.cover_default_16x9);
    /**
     * DiskCacheStrategy.NONE writes nothing to the disk cache, so each load fetches the source
     * again unless the memory cache still holds it.
     */
    public static RequestOptions item_pic16x9_2 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.cover_default_16x9)
            .error(R.drawable.cover_default_16x9);
    /**
     * Avatar preset decoded at 192×192, with the default avatar drawable shown while loading and
     * on error.
     */
    public static RequestOptions pichead = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.avatar_default)
            .error(R.drawable.avatar_default)
            .override(192, 192);
    public static RequestOptions picheadDxh = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.icon_avatar_default_dxh)
            .error(R.drawable.icon_avatar_default_dxh)
            .override(192, 192);
    /**
     * Adds a CircleCrop transform, so the avatar is cropped to a circle after it is decoded at
     * 192×192.
     */
    public static RequestOptions picheadDxhCircle = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.icon_avatar_default_xsp)
            .error(R.drawable.icon_avatar_default_xsp)
            .override(192, 192)
            .transform(new CircleCrop());
    public static RequestOptions tabImage = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.logo_180)
            .error(R.drawable.logo_180);
    public static RequestOptions floating_voice_default = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.icon_voice_float_default_img)
            .error(R.drawable.icon_voice_float_default_img)
            .override(192, 192);
    /**
     * Uses exactly the same settings as pichead.
     */
    public static RequestOptions origin = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.avatar_default)
            .error(R.drawable.avatar_default)
            .override(192, 192);
    /**
     * Uses circleCrop() with the app logo mipmap as placeholder and error image.
     */
    public static RequestOptions piccircle = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
            .override(192, 192);
    public static RequestOptions picnotification = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
            .override(192, 192);
    /**
     * 720 × 9 / 16 = 405, so this full-width cover stays 16:9 at a larger decode size than
     * item_pic16x9.
     */
    public static RequestOptions item_picscreenwidth = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_screenwidth16x9)
            .error(R.drawable.cover_default_screenwidth16x9)
            .override(720, 405);
    public static RequestOptions item_picscreenwidth2 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_screenwidth16x9)
            .error(R.drawable.cover_default_screenwidth16x9);
    /**
     * Has no placeholder or error image and caps the decode size at 1280×1280.
     */
    public static RequestOptions picsviewbig = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(1280, 1280);
    /**
     * Portrait 405×720 is the 9:16 inverse of the 720×405 full-width size.
     */
    public static RequestOptions item_video = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_video_def)
            .error(R.drawable.ic_video_def)
            .override(405, 720);
    public static RequestOptions open_advert = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_video_def)
            .error(R.drawable.ic_video_def);
    public static RequestOptions item_long = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_4x1)
            .error(R.drawable.cover_default_4x1);
    /**
     * Uses the same 405×720 portrait size as item_video but the 9:16 cover drawable.
     */
    public static RequestOptions item_9x16 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_9x16)
            .error(R.drawable.cover_default_9x16)
            .override(405, 720);
    /**
     * Has no override, so the image is sized to the target view.
     */
    public static RequestOptions  item_short_play_3x4= new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_3x4_150)
            .error(R.drawable.cover_default_3x4_150);
}
