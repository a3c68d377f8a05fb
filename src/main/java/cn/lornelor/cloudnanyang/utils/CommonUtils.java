/*
 * Groups small helpers: digit checks on strings, reading, writing and clearing the primary
 * clipboard, and saving an image into the shared gallery. Both save entry points show a two-item
 * dialog and run their work on a new thread when the first item is picked. Both pass the image to
 * saveToGallery, which writes a JPEG through MediaStore. Any exception on that thread ends in a
 * failure toast posted back to the UI thread.
 */
package cn.lornelor.cloudnanyang.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 数字判断、剪贴板、保存图片
 */
public class CommonUtils {

    /**
     * 全是数字（可以为空串以外的任意长度）
     */
    public static boolean isNumeric(String str) {
        // Accepts ASCII digits only: "007" passes, while "-7" and "1.5" fail. Null and empty fail
        // at isEmpty before matches runs.
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }

    /**
     * 整数，可带负号
     */
    public static boolean isWholeNumeric(String str) {
        // Allows one optional leading minus: "-12" passes, while "-" and "+3" fail.
        return !TextUtils.isEmpty(str) && str.matches("-?[0-9]+");
    }

    public static String getClipboardContentTest(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when there is no clipboard service, no clip, or an empty clip, and also
        // when the first item has no text form.
        if (cm == null || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    public static void setClipboardContentTest(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("Label", text));
            // The toast shows only when the service exists and the copy was made.
            AlertUtils.getsingleton().toast("已复制到剪贴板");
        }
    }

    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * 询问后把网络图片存入相册
     */
    public static AlertDialog showSavePhotoDialog(final Activity activity, final String url) {
        return showSaveDialog(activity, new Runnable() {
            @Override
            public void run() {
                try {
                    // Glide's submit().get() blocks until the file is downloaded or cached, which
                    // is why this runs on the thread started by showSaveDialog.
                    File file = Glide.with(activity.getApplicationContext()).asFile().load(url).submit().get();
                    InputStream in = new FileInputStream(file);
                    saveToGallery(activity, in);
                } catch (Exception e) {
                    toast(activity, "保存失败");
                }
            }
        });
    }

    /**
     * 询问后把 data:image/...;base64, 格式的图片存入相册
     */
    public static AlertDialog showSaveBase64Dialog(final Activity activity, final String data) {
        return showSaveDialog(activity, new Runnable() {
            @Override
            public void run() {
                try {
                    // Decodes only the text after the first comma. Without a comma, indexOf gives
                    // -1, so the whole string is decoded.
                    byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
                    saveToGallery(activity, new java.io.ByteArrayInputStream(bytes));
                } catch (Exception e) {
                    toast(activity, "保存失败");
                }
            }
        });
    }

    private static AlertDialog showSaveDialog(Activity activity, final Runnable save) {
        return new AlertDialog.Builder(activity)
                .setItems(new String[]{"保存图片", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            // Index 0 is "保存图片". The work goes to a background thread because the
                            // download and decode block.
                            new Thread(save).start();
                        }
                    }
                })
                .show();
    }

    private static void saveToGallery(Activity activity, InputStream in) throws Exception {
        // A stream that is not a decodable image gives a null bitmap; compress then throws into
        // the caller's catch, which shows the failure toast.
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        in.close();
        ContentValues values = new ContentValues();
        // The file name is the current time in milliseconds plus .jpg, and the image is always
        // re-encoded as JPEG at quality 100, whatever its source format.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream out = activity.getContentResolver().openOutputStream(uri);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        toast(activity, "图片已保存到相册");
    }

    private static void toast(Activity activity, final String text) {
        // Toasts must be shown on the UI thread, but callers here run on the save thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertUtils.getsingleton().toast(text);
            }
        });
    }
}
