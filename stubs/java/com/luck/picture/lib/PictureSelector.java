// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): opens the picker and reads the picked media from its
// activity result. The picker is the Matisse stand-in's screen, which hands the choice to the system document picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import cn.zhihu.matisse.ui.MatisseActivity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Images only: PictureMimeType.ofImage() is the one type of the stand-in. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /**
     * Each LocalMedia carries only its path; duration and types stay 0 or null, unlike the real
     * result.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<String> paths = data == null ? null
                : data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) {
            for (String path : paths) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                result.add(media);
            }
        }
        return result;
    }
}
