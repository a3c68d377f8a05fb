/*
 * Opens a web page described by a JSON list of key/value fields passed in the EXTRA string: field
 * 2 supplies the URL, and field 0 supplies the title and text used when sharing. The WebView runs
 * JavaScript, shows a loading dialog while pages load, and exposes this activity to page scripts
 * so that intivideo can open a video in an external player. A two-finger pinch on the page changes
 * the text zoom in steps of 10 within 100 to 140; the size is saved under defaultsize and
 * reapplied the next time the screen is created. The back key walks the page history before
 * closing the screen, and onDestroy clears cookies and cache.
 */
package cn.lornelor.cloudnanyang.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.Functions;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.Utils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class FunctionWebActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    WebView web;
    WebSettings settings;
    RelativeLayout rela_back;
    LayoutInflater inflater;
    ImageView imageView3;
    /**
     * Fields decoded from the EXTRA string; entry 0 feeds the share title and text and entry 2 the
     * page URL, so the list must hold at least three entries.
     */
    List<Functions.ResultBean.KvFieldListBean> sourceData;
    LoadingDialog loadingDialog;
    float start = 0;
    /**
     * Direction of the last pinch seen in ACTION_MOVE, 1 for fingers spreading and 2 for closing;
     * ACTION_POINTER_UP turns it into one text zoom step.
     */
    int end = 0;
    /**
     * Text zoom percentage given to setTextZoom; restored from the defaultsize preference and kept
     * between 100 and 140 by onTouch.
     */
    int textsize = 100;
    float oldDist;//两指距离
    /**
     * Rough finger count: ACTION_DOWN sets 1, each extra pointer down adds 1, each extra pointer
     * up subtracts 1, and ACTION_UP resets it to 0.
     */
    private int mode = 0; //当前模式

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setContentView(R.layout.page_web);
        loadingDialog = new LoadingDialog(this);
        SharePreferenceU.initPrefers(this);
        sourceData = GSON.toList(getIntent().getStringExtra("EXTRA"), new TypeToken<List<Functions.ResultBean.KvFieldListBean>>() {
        }.getType());
        // Read before init(), which applies this value as the starting text zoom.
        textsize = SharePreferenceU.read("defaultsize", 100);

        web = (WebView) findViewById(R.id.web);
        web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult hitTestResult = web.getHitTestResult();
                if (hitTestResult != null) {
                    String url = hitTestResult.getExtra();
                    // The save-photo dialog is offered only for long presses on an image whose
                    // hit-test extra is a valid URL.
                    if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {    // 图片链接
                        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                                || hitTestResult.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE
                                || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                            CommonUtils.showSavePhotoDialog(FunctionWebActivity.this, url);
                        }
                    }

                }
                // Returning false leaves the long press unconsumed, so the WebView's default
                // handling still runs.
                return false;
            }
        });
        web.setOnTouchListener(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        init();
        rela_back = (RelativeLayout) findViewById(R.id.backimg);
        imageView3 = (ImageView) findViewById(R.id.shareshow);
        rela_back.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        // Page scripts can reach this activity as the Android object, but they can call only
        // methods marked with JavascriptInterface, which here means intivideo.
        web.addJavascriptInterface(this, "Android");
        // The URL comes from the third field, and nothing is loaded if it is empty.
        String url = sourceData.get(2).getValue();
        Log.e("onCreate: ", url);
        if (Utils.isNotEmpty(url)) {
            web.loadUrl(url);
        }
        // 更改webview的UA
        String ua = web.getSettings().getUserAgentString();
        web.getSettings().setUserAgentString(ua + "HNDTBrowser");
        //测试事件统计

        HashMap<String, String> map = new HashMap<String, String>();
        // Each creation of this screen records one analytics event carrying these two attributes.
        map.put("type", "h5");
        map.put("quantity", "1");//购买数量
        MobclickAgent.onEvent(FunctionWebActivity.this, "purchase", map);

    }

    /**
     * Hands the URL to whichever installed app handles video MIME types; if no app does,
     * startActivity throws ActivityNotFoundException.
     */
    @JavascriptInterface
    public void intivideo(String url) {
        Intent video_intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        video_intent.setDataAndType(uri, "video/*");
        startActivity(video_intent);
    }

    @SuppressLint("WrongConstant")
    private void init() {
        settings = web.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        // With the WebView's own zoom turned off, text size changes only through the setTextZoom
        // calls in onTouch.
        settings.setSupportZoom(false);// 不支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A cached copy is used whenever one exists, even an expired one, and the network is used
        // only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setTextZoom(textsize);

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog can close here, once progress passes 95, before onPageFinished fires.
                if (newProgress > 95) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
        web.setWebViewClient(new WebViewClient() {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {


                super.onPageStarted(view, url, favicon);
                // Shown at every page start, including navigation inside the page; both
                // onPageFinished and onProgressChanged dismiss it.
                loadingDialog.show();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingDialog.dismiss();
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // 在微信、易信和人人网等平台中，这个字段为标题
        oks.setTitle(sourceData.get(0).getValue());
        // 标题的超链接
        oks.setTitleUrl(sourceData.get(2).getValue());
        oks.setText(sourceData.get(0).getDescription());
        oks.setSite(getString(R.string.app_name));
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                //回调信息，可以在这里获取详细的分享内容和分享状态信息
                if (SinaWeibo.NAME.equals(platform.getName())) {//判断指定分享平台名称
                    // For Sina Weibo the URL is removed from the share parameters; other platforms
                    // keep what was set above.
                    paramsToShare.setUrl(null);
                }
            }
        });
        oks.show(FunctionWebActivity.this);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.shareshow:
                showShare();
            default:
                break;
        }
    }

    @Override
    public Resources getResources() {

        Resources res = super.getResources();
        // A fresh default Configuration resets values such as fontScale to 1, so the system
        // font-size setting doesn't scale this activity's resources; this is reapplied on every
        // call.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking keeps only the action code, so the pointer down and pointer up cases match
        // whichever pointer index caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                //多点触摸,如果有两个手指
                start = oldDist = spacing(event);
                mode += 1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A finished pinch moves the zoom by one 10-point step: closing needs the result
                // to stay at least 100, and spreading needs it to stay below 150. From 130 a
                // spread gives 140; the next spread would give 150, which fails, so 140 is the
                // ceiling.
                if (end == 2) {
                    if (textsize - 10 >= 100) {
                        if (textsize - 10 >= 100) {
                            settings.setTextZoom(textsize - 10);
                            textsize = textsize - 10;
                        }

                    }

                } else if (end == 1) {
                    if (textsize + 10 <= 150) {
                        if (textsize + 10 < 150) {
                            settings.setTextZoom(textsize + 10);
                            textsize = textsize + 10;
                        }

                    }

                }
                // The size is saved each time an extra finger lifts, even when it did not change.
                SharePreferenceU.write("defaultsize", textsize);
                mode -= 1;
                break;
            case MotionEvent.ACTION_DOWN:
                mode = 1;
                break;
            case MotionEvent.ACTION_UP:
                mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                //如果mode>=2证明mode = mode + 1,++机身多待了一个手指
                if (mode >= 2) {
                    float newDist = spacing(event);
                    //判断手指移动的距离x是否
                    if (newDist > oldDist + 1) {
                        zoom(newDist / oldDist);
                        oldDist = newDist;
                        end = 1;
                    }
                    if (newDist < oldDist - 1) {
                        zoom(newDist / oldDist);
                        oldDist = newDist;
                        end = 2;
                    }
                }
                break;

        }
        // Returning false passes every touch on to the WebView, so scrolling and taps keep
        // working.
        return false;
    }

    //两指距离
    private float spacing(MotionEvent scroll) {
        // Straight-line distance between pointers 0 and 1, so dx 30 and dy 40 give 50; callers use
        // it only when a second pointer is down.
        float x = scroll.getX(0) - scroll.getX(1);
        float y = scroll.getY(0) - scroll.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    //收缩放大
    private void zoom(float distance) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog keeps it from outliving the activity's window.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        web.reload();
        // CookieManager is shared across the whole app, so this removes cookies for every WebView,
        // not just this page.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        web.setWebChromeClient(null);
        web.setWebViewClient(null);
        web.getSettings().setJavaScriptEnabled(false);
        // Passing true also clears the disk cache, not only the memory cache.
        web.clearCache(true);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("走了真这一步了吗", keyCode + "");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through the page history first and is consumed; with no history left, the
            // activity finishes and the event still goes on to super.
            if (web.canGoBack()) {
                web.goBack(); //goBack()表示返回WebView的上一页面
                return true;
            }
            finish();
        }
        Log.e("走了真这一步了吗", "");

        return super.onKeyDown(keyCode, event);
    }
}
