// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): picker options; the pick comes back to the activity's
// onActivityResult under the request code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import cn.zhihu.matisse.ui.MatisseActivity;

public final class PictureSelectionModel {
    private final Activity activity;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Media picked before; the stand-in picker starts empty. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MIME_TYPES, new String[]{"image/*"})
                .putExtra(MatisseActivity.EXTRA_MAX, maxSelectNum), requestCode);
    }
}
