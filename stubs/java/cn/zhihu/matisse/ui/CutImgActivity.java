// Stand-in for the Matisse picker fork (cn.zhihu.matisse): the crop screen. The stand-in does not crop: it saves
// the whole image as a JPEG at the save path and returns that path in CUT_PHOTO_PATH.
package cn.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;

public class CutImgActivity extends Activity {
    private static final String EXTRA_URI = "uri";
    private static final String EXTRA_SAVE_PATH = "save_path";

    public static void jump(Activity activity, String uri, String savePath, int requestCode, int mode) {
        Intent intent = new Intent(activity, CutImgActivity.class)
                .putExtra(EXTRA_URI, uri)
                .putExtra(EXTRA_SAVE_PATH, savePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String savePath = getIntent().getStringExtra(EXTRA_SAVE_PATH);
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra(EXTRA_URI)))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
        }
        if (bitmap != null && PicSelectActivity.saveBimap(bitmap, savePath)) {
            setResult(RESULT_OK, new Intent().putExtra("CUT_PHOTO_PATH", savePath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
