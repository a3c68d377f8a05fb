/*
 * Holds the WebView's pending file callbacks and answers them. openChooserActivity asks for image,
 * video and camera permissions, then opens a Matisse image picker under request code 107 or, on
 * refusal, answers the pending callbacks with null. The host activity's onActivityResult must be
 * forwarded here; it serves the Uri[] callback when set, else the single-Uri one, and clears
 * whichever it answers, so each stored callback gets at most one value from here. resultEntitys
 * keeps the items from the latest successful pick.
 */
package cn.lornelor.cloudnanyang.util.webInput;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.util.MyGlideEngine;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;

import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UploadMessage {
    /**
     * Replaced wholesale on each non-empty pick, so it only ever holds the latest selection.
     */
    private List<UpLoadImgBean> resultEntitys=new ArrayList<>();

    private ValueCallback<Uri> uploadMessage;

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setUploadMessageAboveL(ValueCallback<Uri[]> uploadMessageAboveL) {
        this.uploadMessageAboveL = uploadMessageAboveL;
    }

    public static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * 指定上传的文件类型
     */
    public Intent openImageChooserActivity(String[] types){
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);

        // The wildcard type lets EXTRA_MIME_TYPES decide what is offered; unlike the overload
        // below, the raw intent is returned without a chooser wrapper.
        i.setType("*/*");
        i.putExtra(Intent.EXTRA_MIME_TYPES, types);

        return i;
    }
    /**
     * 指定上传的文件类型
     */
    public Intent openImageChooserActivity(String acceptType){
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);

        i.setType(acceptType);

        // Wraps the request in the system chooser titled "Image Chooser".
        return Intent.createChooser(i,"Image Chooser");
    }

    /**
     * 打开文件选择器
     */
    public void openChooserActivity(final Activity activity, final int num){
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(PermissionUtil.getReadImagesPermission(),PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true here only when every requested permission was
                        // granted.
                        if (aBoolean) {
                            // Images only, with in-picker camera capture through the app's file
                            // provider; up to num items, and result code 107, which
                            // onActivityResultAboveL checks.
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage(), true)
                                    .showSingleMediaType(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "cn.lornelor.cloudnanyang.fileprovider"))
                                    .countable(true)
                                    .maxSelectable(num)
                                    .restrictOrientation(1)
                                    .thumbnailScale(0.8f)
                                    .theme(R.style.Matisse_Dracula)
                                    .imageEngine(new MyGlideEngine())
                                    .forResult(107); // 设置作为标记的请求码
                        } else {
                            // Answering null releases the WebView's pending request so the page
                            // can open a chooser again later.
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            }
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                                uploadMessage = null;
                            }
                            PermissionTipUtil.tip(activity, "拍照，存储");
                        }
                    }
                });
    }
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {

        // With nothing pending the result belongs to someone else and is ignored.
        if (uploadMessage == null && uploadMessageAboveL == null)
            return;
        // Cancelled or empty results become null for the single-Uri callback.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                : intent.getData();

        if (uploadMessageAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        // Results with any other request code leave the array callback pending.
        if (requestCode==107&&uploadMessageAboveL!=null){
            // On cancel results stays null, so the page is told nothing was chosen.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                List<UpLoadImgBean> resultList = UpLoadImgBean.result(intent);
                // An empty pick returns without answering, leaving the callback pending.
                if(resultList==null||resultList.isEmpty()){
                    return;
                }
                resultEntitys.clear();
                resultEntitys.addAll(resultList);
                // Each selected item's local path is delivered, in selection order.
                results = new Uri[resultEntitys.size()];
                for (int i = 0; i < resultEntitys.size(); i++) {
                    // Uri.parse on a plain path such as "/storage/a.jpg" gives a URI with no
                    // scheme, only that path.
                    results[i] = Uri.parse(resultEntitys.get(i).getLocalPath());
                }
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }

    }
}
