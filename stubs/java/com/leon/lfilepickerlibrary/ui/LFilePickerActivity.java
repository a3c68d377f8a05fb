// Stand-in for LFilePicker (com.leon.lfilepickerlibrary): the picker screen. It hands the choice to the system
// document picker and returns the files picked there whose extension passes the filter (content is
// copied into the cache dir) as "paths".
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class LFilePickerActivity extends Activity {
    public static final String EXTRA_FILTER = "filter";
    public static final String EXTRA_MULTI = "multi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, true)), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toFilePath(uri);
            if (path != null && accepted(path)) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        }
        finish();
    }

    private boolean accepted(String path) {
        String[] filter = getIntent().getStringArrayExtra(EXTRA_FILTER);
        if (filter == null || filter.length == 0) {
            return true;
        }
        for (String ext : filter) {
            if (path.toLowerCase().endsWith("." + ext.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a file: uri keeps the picked file's own path; any other is copied to a new cache file
     * named <millis>_<display name>, so the path returned is the copy's, where the real picker
     * returns files from its own file browser.
     */
    private String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "pick";
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                name = new File(c.getString(0)).getName();
            }
        } catch (Exception ignored) {
        }
        File out = new File(getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
