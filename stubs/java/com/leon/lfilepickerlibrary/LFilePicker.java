// Stand-in for LFilePicker (com.leon.lfilepickerlibrary): builder that opens the picker; the picked paths come back
// through the normal activity result as the "paths" string list.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private String[] fileFilter;
    private boolean multiMode = true;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Start path, size limits and choose mode are ignored here; the real picker applies them.
     */
    public LFilePicker withStartPath(String startPath) {
        return this;
    }

    public LFilePicker withIsGreater(boolean isGreater) {
        return this;
    }

    public LFilePicker withFileSize(long fileSize) {
        return this;
    }

    public LFilePicker withFileFilter(String[] fileFilter) {
        this.fileFilter = fileFilter;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public LFilePicker withChooseMode(boolean chooseFile) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, LFilePickerActivity.class)
                .putExtra(LFilePickerActivity.EXTRA_FILTER, fileFilter)
                .putExtra(LFilePickerActivity.EXTRA_MULTI, multiMode);
        activity.startActivityForResult(intent, requestCode);
    }
}
