/*
 * Uploads several local files named by the page and answers once with all the resulting links.
 * eventHandle parses an MpDataBean and starts one upImage per entry, all sharing one list and the
 * total count. Each upload's listener adds a HotUpImageBean on success or null on error. Whichever
 * callback brings the list up to the count strips the nulls and sends the JSON through the WebView
 * or the uni callback, so the reply goes out only after every file has ended.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.bean.HotUpImageBean;
import cn.lornelor.cloudnanyang.bean.MpDataBean;
import cn.lornelor.cloudnanyang.bean.request.CheckAudioRequest;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * 多图上传
 * */
public class EventDxrxUpload extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {

        Log.e("除了吧", "777");

        MpDataBean bean = GSON.toObject(content.toString(), MpDataBean.class);
        List<HotUpImageBean> list = new ArrayList<>();
        // Each entry supplies a path and a type; the shared list and the list size let the
        // listeners tell when the last upload has finished.
        for (int i = 0; i < bean.getList().size(); i++) {
            Log.e("除了吧", "777");
            // The appId passed on comes from the content (bean.getAppid()), not from the
            // eventHandle parameter.
            upImage(context, webView, bean.getAppid(), bean.getList().get(i).getPath(), uniCallBack, h5CallBackName, list, bean.getList().size(),bean.getList().get(i).getType());
        }


        return null;
    }


    /**
     * Resolves path to a local file and starts its upload. Completion is reported only through the
     * listener, so this method returns before the upload ends.
     */
    private void upImage(Context context, WebView webView, String appId, String path, DCUniMPJSCallback uniCallBack, String h5CallBackName, List<HotUpImageBean> imageBeans, int fileCount, String type) {
        String localPath;
        if (path.startsWith("file:///")){
            localPath = (path.substring(8));
        }else {
            // Other paths are taken as relative to the app's folder. Example: an external files
            // dir of "/x/files", appId "A" and path "/img/1.png" give "x/apps/A/img/1.png"; every
            // "files" in the dir is replaced.
            localPath = context.getExternalFilesDir("").getAbsolutePath().replace("files", "apps").substring(1) + "/" + appId + "/" + path.substring(1);

        }
        Log.e("结果",localPath);
        File file = new File(localPath);
        // Each file gets its own UpLoadFileUtil, so the callbacks run independently while all
        // writing to the same list.
        UpLoadFileUtil tus = new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(TusUploader uploader) {
                Log.e("除了吧", "777");
                CheckAudioRequest checkAudioRequest = new CheckAudioRequest();
                checkAudioRequest.setFileUrl(uploader.getTusHeaderBean().getLink());
                try {
                    // A success records the uploaded link, the thumbnail link from the same tus
                    // header and the entry's type.
                    HotUpImageBean hotUpImageBean = new HotUpImageBean();
                    hotUpImageBean.setPath(( uploader.getTusHeaderBean().getLink()));
                    hotUpImageBean.setThumbUrl(( uploader.getTusHeaderBean().getThump()));
                    hotUpImageBean.setType(type);
                    imageBeans.add(hotUpImageBean);
                    // The size is compared after adding, so only the callback that completes the
                    // count replies. E.g. with three files and one failure the list reaches [bean,
                    // null, bean], the null is removed and two links are sent.
                    if (imageBeans.size() == fileCount){
                        imageBeans.removeAll(Collections.singleton(null));
                        String json= GSON.toJson(imageBeans).replaceAll("\\\\","");
                        Log.e("法法",json);
                        if (webView != null) {
                            h5ExecuteCallBack(webView, h5CallBackName, json);
                        } else {
                            uniCallBack.invoke(json);
                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Exception e) {
                Log.e("除了吧", e.toString());
                // A failed upload counts as done but stays out of the answer, so the page still
                // gets the other files' links once all have ended.
                imageBeans.add(null);
                if (imageBeans.size() == fileCount) {
                    imageBeans.removeAll(Collections.singleton(null));
                    String json = GSON.toJson(imageBeans).replaceAll("\\\\", "");
                    if (webView != null) {
                        h5ExecuteCallBack(webView, h5CallBackName, json);
                    } else {
                        uniCallBack.invoke(json);
                    }
                }
            }
        });
        // Starts the transfer; results arrive later through the listener above.
        tus.UploadFile(file);

    }
}
