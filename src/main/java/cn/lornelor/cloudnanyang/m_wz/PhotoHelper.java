/*
 * Both pickers open the gallery for images only and deliver the result under the same request
 * code, so the caller's onActivityResult cannot tell the single-image and multi-image pick apart
 * by that code.
 */
package cn.lornelor.cloudnanyang.m_wz;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Opens the image picker; the pick arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST. */
public class PhotoHelper {

    /** Picks up to maxNum images; selected are the ones picked before. */
    public static void multiPhotoPicker(Activity activity, int maxNum, List<LocalMedia> selected) {
        // selectionMedia marks the earlier picks as already selected, and they count toward
        // maxNum.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Passes no earlier selection and limits the pick to one image.
     */
    public static void singlePhotoPicker(Activity activity) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
