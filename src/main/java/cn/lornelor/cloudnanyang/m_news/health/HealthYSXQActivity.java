/*
 * Shows a health profile page built from an article detail. onCreate wires the header views and a
 * WebView, then fetches the detail for the inherited newsItem behind a loading cover. On success,
 * doResponse copies fields into newsItem and fills the avatar, name, a specialty line with a
 * leading icon and up to three labels. It then loads the body into the WebView through a raw HTML
 * template. The cover hides once loading passes 98 percent, or on any error. WebChromeClient
 * custom-view callbacks move fullscreen video into a black holder over the decor view and back.
 */
package cn.lornelor.cloudnanyang.m_news.health;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.ArticleInfoUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HealthYSXQActivity extends FloatingPlayerControlActivity implements View.OnClickListener {

    private WebSettings settings;
    private TextView ys_name;
    private TextView ys_yy;
    private TextView ys_ks;
    private TextView ys_sc;
    private TextView ys_zc;
    /**
     * Shared match-parent params used both for the fullscreen holder on the decor view and for the
     * video view inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;
    /**
     * Non-null exactly while a fullscreen video view is shown; showCustomView and hideCustomView
     * use it as their guard.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private LoadingCover coverview;
    private int mNewProgress;
    private boolean urlStarted;
    private ArticleDetail.ResultBean articleDetail;
    private AvatarImageView avatarImageView;
    private MyWebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_ysxq);
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#157EFF"));
        // iniview must run before getArticleDetails, since the fetch shows coverview and the
        // response writes into the views found there.
        iniview();
        getArticleDetails();
    }

    private void iniview() {
        View view = findViewById(R.id.title_layout).findViewById(R.id.titlebar);
        view.setBackgroundResource(R.color.f157_color);
        myWebView = (MyWebView) findViewById(R.id.webview);
        avatarImageView = (AvatarImageView) findViewById(R.id.ys_logo);
        ys_name = (TextView) findViewById(R.id.ys_name);
        ys_yy = (TextView) findViewById(R.id.ys_yy);
        ys_ks = (TextView) findViewById(R.id.ys_ks);
        ys_sc = (TextView) findViewById(R.id.ys_sc);
        ys_zc = (TextView) findViewById(R.id.ys_zc);
        coverview = (LoadingCover) findViewById(R.id.coverview);
        // Registers this activity with page scripts under the name Android.
        myWebView.addJavascriptInterface(this, "Android");
        // Returns false on every path, so a long press is never consumed and the WebView's default
        // handling still runs.
        myWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = myWebView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                String extra = hitTestResult.getExtra();
                if (!TextUtils.isEmpty(extra) && URLUtil.isValidUrl(extra) && hitTestResult.getType() != WebView.HitTestResult.IMAGE_TYPE && hitTestResult.getType() != WebView.HitTestResult.IMAGE_ANCHOR_TYPE) {
                    switch (hitTestResult.getType()) {
                        case WebView.HitTestResult.IMAGE_TYPE:
                            break;
                    }
                }
                return false;
            }
        });
        settings = myWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);//本地localStorage
        // Page text zoom follows the app-wide text size setting held on MyApp.
        settings.setTextZoom(MyApp.myApp.textSizeStyle.getWebtextZoom());
        myWebView.setVerticalScrollBarEnabled(false);
        myWebView.setVerticalScrollbarOverlay(false);
        myWebView.setHorizontalScrollBarEnabled(false);
        myWebView.setHorizontalScrollbarOverlay(false);

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest originalUrl, WebResourceError statusCode) {
                super.onReceivedError(webView, originalUrl, statusCode);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, asks the page script to measure its video placeholder,
                // then sets the body background color with an inline script.
                view.loadUrl("javascript:jsFun.measureMyVideoViewPlaceHolder()");

                myWebView.loadUrl("javascript:(function(){" + "document.body.style.backgroundColor='#F3F8FF';" + "})()");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String url = request.getUrl().toString();
                urlStarted = true;
                // Link clicks go to IntentUtil; returning true keeps the WebView from loading the
                // URL itself, and false lets it load normally.
                return IntentUtil.jumpFromHyperlink(HealthYSXQActivity.this, webView, url, false);
            }
        });
        // Re-runs the placeholder measurement whenever MyWebView reports a size change, so the
        // script measures against the current layout.
        myWebView.setOnMeasureChangeListener(new MyWebView.OnMeasureChangeListener() {
            @Override
            public void onMeasureChange() {
                myWebView.evaluateJavascript("javascript:jsFun.measureMyVideoViewPlaceHolder()", null);
            }
        });
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mNewProgress = newProgress;
                Log.e("加载进度1", String.valueOf(newProgress));
                // The cover is hidden only at progress 99 or 100; a load that stops lower keeps it
                // shown unless doError runs.
                if (mNewProgress > 98) {
                    Log.e("加载进度2", String.valueOf(newProgress));
                    coverview.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is returned as the video loading view.
                FrameLayout frameLayout = new FrameLayout(HealthYSXQActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }


        });


    }

    /**
     * Otherwise the video view is wrapped in a FullscreenHolder laid over the whole decor view.
     * The status bar is hidden, the callback is kept for hideCustomView, and orientation is left
     * to the sensor.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(HealthYSXQActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Undoes showCustomView: it restores the status bar, removes the holder, clears both fields,
     * tells the WebView through the saved callback, and locks the screen back to portrait.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        myWebView.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Black full-screen container for video. onTouchEvent returns true, so touches that reach it
     * are consumed and do not fall through to views beneath it in the decor view.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * 设置状态栏是否可见（不可见时全屏）
     *
     * @param visible
     */
    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is passed as the mask, so visible=true clears just that flag and
        // visible=false sets it; other window flags stay as they are.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * The cover is shown first. An error response hides it through doError, while a successful one
     * leaves it up until the WebView passes 98 percent progress.
     */
    private void getArticleDetails() {
        coverview.setVisibility(View.VISIBLE);
        ArticleInfoUtils.getArticleDetail(this, newsItem, new ArticleInfoUtils.OnGetArticleDetailCallBack() {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> articleDetailResultBeanBaseEntity, int isHasData) {
                doResponse(articleDetailResultBeanBaseEntity, isHasData);
            }

            @Override
            public void onError(String errorMsg, int isHasData) {
                doError();
            }
        });
    }

    /**
     * Only code 0 updates the page; any other code or a null response hides the cover. Any
     * exception is logged and the cover is hidden.
     */
    private void doResponse(BaseEntity<ArticleDetail.ResultBean> articleDetailResultBeanBaseEntity, int isHasData) {
        try {
            if (articleDetailResultBeanBaseEntity != null) {
                if (articleDetailResultBeanBaseEntity.getCode() == 0) {
                    articleDetail = articleDetailResultBeanBaseEntity.getResult();
                    LogUtils.str("doResponse: ", GSON.toJson(articleDetail));
                    //用文章详情更新 newsItem
                    newsItem.setCommentAuditFlag(articleDetail.getCommentAuditFlag());
                    newsItem.setSupportShowFlag(articleDetail.getSupportShowFlag());
                    newsItem.setPraiseNumber(articleDetail.getPraiseNumber());
                    newsItem.setShareDesc(articleDetail.getShareDesc());
                    newsItem.setShareImg(articleDetail.getShareImg());
                    newsItem.setShareTitle(articleDetail.getShareTitle());
                    if (!TextUtils.isEmpty(articleDetail.getVisitUrl())) {
                        newsItem.setVisitUrl(articleDetail.getVisitUrl());
                    }
                    // The avatar image comes from newsItem's default cover image, not from
                    // articleDetail.
                    Glide.with(this)
                            .load(newsItem.getDefaultCoverImg())
                            .apply(GlideConfigs.item_picscreenwidth)
                            .into(avatarImageView);

                    // 用图标替换开头的两个字“擅长”
                    String iconIn = "擅长 " + articleDetail.getSummary();
                    // The span covers indexes 0 to 1, the two prefix characters, and leaves the
                    // space after them as text. For a summary "ABC", the view shows the icon, a
                    // space, then ABC.
                    SpannableString ss2 = new SpannableString(iconIn);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_health_sc, null);
//  这里设置的是图片的长和宽
                    drawable.setBounds(0, 0, UIUtils.dp2px(this, 28), UIUtils.dp2px(this, 16));// 必须设置图片大小，否则不显示
                    ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at index 0 would join the span
                    // and text inserted at index 2 would not.
                    ss2.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ys_sc.setText(ss2);
                    ys_name.setText(newsItem.getTitle());
                    String seoKeywords = articleDetail.getSeoKeywords();
                    // A null keyword string shows no labels. Only the first three
                    // labels are shown, in the order zc, yy, ks; any more are ignored.
                    String[] labels = seoKeywords == null ? new String[0] : seoKeywords.split(",");

                    if (labels != null) {
                        // For "a,b,c,d", ys_zc gets a, ys_yy gets b, ys_ks gets c, and d is
                        // skipped. An empty string splits into one empty label, so ys_zc becomes
                        // visible with no text.
                        for (int i = 0; i < labels.length; i++) {
                            if (i == 0) {
                                ys_zc.setText(labels[i]);
                                ys_zc.setVisibility(View.VISIBLE);
                            } else if (i == 1) {
                                ys_yy.setText(labels[i]);
                                ys_yy.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                ys_ks.setText(labels[i]);
                                ys_ks.setVisibility(View.VISIBLE);

                            }
                        }

                    }

                    // The raw template holds a %@ marker where the body goes; replace substitutes
                    // every occurrence.
                    String format = readTextFile(getResources().openRawResource(R.raw.news_detail_format));
                    // A null or empty body is swapped for a failure message, so the template
                    // always receives text.
                    if (TextUtils.isEmpty(articleDetail.getContentBody())) {
                        articleDetail.setContentBody("加载失败,请稍后再试");
                    }
                    Log.e("获取内容1", "66" + format);
                    // Every "!important" is removed from the body before it is inserted.
                    format = format.replace("%@", articleDetail.getContentBody().replace("!important", ""));
                    Log.e("获取内容2", "66" + format);
                    format = format.replaceAll("href=\"([0-9]{18,21})\"", "href=\"local://$1\"");
                    Log.e("获取内容3", "66" + format);
                    // With a null base URL the page loads against about:blank, so relative links
                    // and resources have no server to resolve against.
                    myWebView.loadDataWithBaseURL(null, format, "text/html", "utf-8", null);
                } else {
                    doError();
                }
            } else {
                doError();
            }

        } catch (Exception e) {
            LogUtils.e("获取信息3", e.toString());
            doError();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks, then decodes it with the platform default charset. An
     * IOException ends the copy and returns whatever was read so far, which may be empty.
     */
    private String readTextFile(InputStream inputStream) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] buf = new byte[1024];

        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {

                outputStream.write(buf, 0, len);

            }
            outputStream.close();

            inputStream.close();

        } catch (IOException e) {

        }
        return outputStream.toString();
    }

    /**
     * Only hides the cover; the header and WebView keep whatever content they already had.
     */
    private void doError() {
        coverview.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {

    }
}
