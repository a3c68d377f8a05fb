/*
 * Routes a WebView's file-chooser requests into an UploadMessage and forwards page progress and
 * title changes to the ActivityCallBack given to createBuild. The nested builder pairs that
 * callback with a fresh UploadMessage, and the client reads both through it. When a page asks for
 * files, the Uri[] callback is stored on the UploadMessage and the picker opens with the activity
 * and num current at that moment, so both need setting beforehand. The host activity must pass its
 * activity results to getUploadMessage().onActivityResult so the pending callback gets answered.
 */
package cn.lornelor.cloudnanyang.util.webInput;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class FileChooserWebChromeClient extends WebChromeClient {
    FileChooserWebChromeClientBuild build;
    Activity activity;
    /**
     * Passed to the picker as the most items a user may select.
     */
    int num;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static FileChooserWebChromeClient createBuild(ActivityCallBack callBack){

        return new FileChooserWebChromeClientBuild(callBack).build();
    }

    private FileChooserWebChromeClient(FileChooserWebChromeClientBuild build) {
        this.build = build;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        build.uploadMessage.setUploadMessageAboveL(filePathCallback);
        build.uploadMessage.openChooserActivity(activity,num);
        // Returning true tells the WebView the app is handling the request, so the stored callback
        // must later receive a value (even null) before another chooser can be answered.
        return true;
    }

    public UploadMessage getUploadMessage(){
        return build.uploadMessage;
    }

    static class FileChooserWebChromeClientBuild{
        UploadMessage uploadMessage;
        ActivityCallBack callBack;

        FileChooserWebChromeClientBuild(ActivityCallBack callBack){
            uploadMessage = new UploadMessage();
            this.callBack=callBack;
        }

        public FileChooserWebChromeClient build(){
            return new FileChooserWebChromeClient(this);
        }
    }

    public interface ActivityCallBack {
        void FileChooserBack(Intent intent);
        void onSupperProgressChanged(WebView view, int newProgress);
        void onSupperReceivedTitle(WebView view, String title);

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        build.callBack.onSupperProgressChanged(view,newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        build.callBack.onSupperReceivedTitle(view,title);

    }
}
