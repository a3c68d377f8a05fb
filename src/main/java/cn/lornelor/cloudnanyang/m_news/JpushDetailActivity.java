/*
 * Shows one news article chosen by the NewsItem passed in the intent: getArticleDetails fetches
 * its detail over HTTP, renders the HTML body in a WebView inside a list header, and then calls
 * getComments to page comments into the same ListView through CommentsAdapter. onCreate binds
 * every view, installs a layout listener that watches for the soft keyboard, a scroll listener
 * that loads the next page and switches the top bar, and the WebView settings, and only then
 * starts the request. curPage is shared by the scroll listener, getComments and
 * onCommentPageFailed. articleDetail stays null until a code-0 response arrives, and the bars that
 * use it are hidden until then. The tag on editText carries the comment being replied to, set by
 * the reply span and read by the keyboard listener. A pinch on the WebView steps a text zoom value
 * that is saved in preferences.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Activity that also serves as the click listener for its own buttons and as the touch listener
 * for the WebView's pinch handling.
 */
public class JpushDetailActivity extends SwipeBackActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Inflated header row of web_listview, holding the source bar, the title, the WebView and the
     * related-news list, so the article scrolls together with the comments below it.
     */
    View header_layout;
    private ProgressBar loadprogressBar;
    MyWebView myWebView;
    ListView web_listview;
    private ListView relatednewsList;

    private TextView descriptext, nametext, titletext_header, origintext, reportertext, editortext, nametext_header, descriptext_header;
    private TextView sendtext;
    private ImageView coverview,dzImg, scImg, shareImg;
    private RelativeLayout commentimg;
    private ImageView title_image;
    private EditText editText;
    private AvatarImageView iconimg, iconImg_header;
    private ShareSDKUtils shareSDKUtils;
    private View networkcover;
    private FooterLoadViewPull footerLoadView;
    CommentsAdapter commentsAdap;

    ViewGroup title_container;
    private TextView loadcompletetext;

    /**
     * Finger spacing in pixels at the last ACTION_MOVE that counted as a pinch step. It is the
     * reference distance for the next comparison in onTouch.
     */
    float oldDist;
    /**
     * Count of fingers down as tracked by onTouch: ACTION_DOWN sets it to 1, each extra pointer
     * adds 1, each lifted extra pointer subtracts 1, and ACTION_UP resets it to 0.
     */
    private int mode = 0;
    float start = 0;
    /**
     * Direction of the last pinch seen in ACTION_MOVE: 1 means the fingers spread apart and 2
     * means they closed. 0 means no pinch has happened yet, and ACTION_POINTER_UP applies no step
     * in that case.
     */
    int end = 0;
    /**
     * Base text zoom in percent, read from the "defaultsize" preference. onTouch moves it in steps
     * of 10 and keeps it below 150, and it only goes down while the result stays at least 100.
     */
    int textsize = 100;
    private GzLayout gzLayout, gzlayout_header;
    private LinearLayout bottom_layout;
    private TextView commentnumtext;
    /**
     * One-based page number of the comment list. It goes up before a scroll-triggered load, is
     * reset to 1 after posting a comment, and goes back down by one when a later page fails.
     */
    int curPage = 1;
    private View sendLayout;
    private View bottomActionLayout;
    boolean isKeyboardShowing;
    /**
     * Stays -1 until onCreate reads the real status bar height. It is used both to size the status
     * bar spacer and to offset the header avatar position in onScroll.
     */
    private int statusBarHeight = -1;
    private FormatUtils formatUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any request so that getComments can use it at any time after onCreate.
        mCommentGetList = new CommentGetList();
        // getArticleDetails reads this item's id with no null check, so the launching intent must
        // carry the NewsItem under "EXTRA".
        newsItem = (NewsItem) getIntent().getSerializableExtra("EXTRA");

        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_newsdetail);
        formatUtils = new FormatUtils();

        statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // Sizes the spacer view to the real status bar height so the content starts below the bar.
        findViewById(R.id.statusbar).getLayoutParams().height = statusBarHeight;
        final ViewGroup root = (ViewGroup) findViewById(R.id.root).getRootView();
        // Detects the soft keyboard by comparing the root's bottom edge with the bottom of the
        // visible window frame. With SOFT_INPUT_ADJUST_RESIZE set further down, the visible frame
        // shrinks when the keyboard opens. For example, at density 3 the threshold is 300 px, so a
        // keyboard 900 px tall gives a difference of 900 and counts as shown.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int heightDifference = root.getBottom() - r.bottom;
                LogUtils.i("Jfkdsjalkfda", "root.getbottom=" + root.getBottom() + r.bottom);
                if (heightDifference > 100 * ScreenUtils.density) { // if more than 100dp, its probably a keyboard...
                    // Global layout fires on every layout pass, so isKeyboardShowing makes each
                    // branch run only once per open or close transition.
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        if (!editText.hasFocus()) {
                            editText.requestFocus();
                        }
                        // While the keyboard is up the pen icon is removed and the send row
                        // replaces the like, collect and share row.
                        editText.setCursorVisible(true);
                        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        sendLayout.setVisibility(View.VISIBLE);
                        bottomActionLayout.setVisibility(View.GONE);
                        // The tag is a comment record only when the reply span in a comment row
                        // opened the keyboard. It is null for a plain comment on the article, and
                        // that choice decides the hint shown.
                        CommentsNew.ResultBean.RecordsBean tag = (CommentsNew.ResultBean.RecordsBean) editText.getTag();
                        editText.setText(null);
                        if (tag == null) {
                            editText.setHint(getResources().getString(R.string.leavemessage));
                        } else {
                            editText.setHint("回复  " + tag.getNickName());
                        }
                    }
                } else {
                    // Closing the keyboard drops the reply target and clears the text. The pen
                    // icon shows only when the field was empty just before this clear.
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        editText.setCursorVisible(false);
                        if (!TextUtils.isEmpty(editText.getText())) {
                            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        } else {
                            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                        }
                        sendLayout.setVisibility(View.GONE);
                        bottomActionLayout.setVisibility(View.VISIBLE);
                        editText.setTag(null);
                        editText.setText(null);
                        editText.setHint("评论");
                    }
                }
            }
        });
        SharePreferenceU.initPrefers(this);
        findViewById(R.id.backimg).setOnClickListener(this);

        bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
        // Hidden until the article loads, because the actions in this bar use articleDetail.
        bottom_layout.setVisibility(View.GONE);
        title_container = (RelativeLayout) findViewById(R.id.title_container);
        title_image = ((ImageView) findViewById(R.id.title_image));
        iconimg = (AvatarImageView) findViewById(R.id.iconimg);
        nametext = (TextView) findViewById(R.id.nametext);
        descriptext = (TextView) findViewById(R.id.stamptext);

        gzLayout = findViewById(R.id.gzlayout);
        gzLayout.setOnClickListener(this);
        topshareimg = findViewById(R.id.topshareimg);
        // The top share button and the follow layout stay hidden until getArticleDetails succeeds
        // and fills articleDetail.
        topshareimg.setVisibility(View.GONE);
        gzLayout.setVisibility(View.GONE);

        web_listview = (ListView) findViewById(R.id.web_listview);
        coverview = (ImageView) findViewById(R.id.coverview);
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);

        // The article header becomes ListView position 0, so comment rows start at position 1 and
        // the footer comes after the last comment.
        header_layout = View.inflate(this, R.layout.newsdetail_header_layout, null);
        iconImg_header = (AvatarImageView) header_layout.findViewById(R.id.iconimg_header);
        nametext_header = (TextView) header_layout.findViewById(R.id.nametext_header);
        descriptext_header = (TextView) header_layout.findViewById(R.id.descriptext_header);
        gzlayout_header = header_layout.findViewById(R.id.gzlayout_header);
        gzlayout_header.setOnClickListener(this);
        titletext_header = (TextView) header_layout.findViewById(R.id.titletext_header);
        myWebView = (MyWebView) header_layout.findViewById(R.id.web);
        origintext = (TextView) header_layout.findViewById(R.id.origintext);
        reportertext = (TextView) header_layout.findViewById(R.id.reportertext);
        editortext = (TextView) header_layout.findViewById(R.id.editortext);
        relatednewsList = header_layout.findViewById(R.id.relatednewsList);
        relatednewsList = (ListView) header_layout.findViewById(R.id.relatednewsList);

        // The header and footer are added before setAdapter, which older versions of ListView
        // require.
        web_listview.addHeaderView(header_layout);
        footerLoadView = new FooterLoadViewPull(this);
        web_listview.addFooterView(footerLoadView);
        commentsAdap = new CommentsAdapter();
        web_listview.setAdapter(commentsAdap);
        web_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // userScrollY records where the user stopped scrolling, and
                    // toCommentsOrUserLastViewPos uses it to toggle back to that spot.
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        userScrollY = getScrollYs();
                        LogUtils.i("jfdlksajieasd", "SCROLL_STATE_IDLE==" + curScrollY);
                        // Loads the next page only when the last visible row is the footer. For
                        // example, with 20 comments the count is 22 (header, 20 rows, footer), so
                        // the footer's index is 21. The footer must also not report that all data
                        // is loaded, and a visible footer blocks a second request.
                        if (web_listview.getLastVisiblePosition() == web_listview.getCount() - 1 && !footerLoadView.hasNoData() && footerLoadView.getVisibility() != View.VISIBLE) {
                            curPage++;
                            footerLoadView.setLoading();
                            getComments();
                        }

                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Finds where the header avatar sits below the status bar. While it is more than 5
                // dp down, the top bar shows title_image. Once it scrolls up to the bar, the top
                // bar shows the source info in title_container instead.
                curScrollY = getScrollYs();
                LogUtils.i("jfdlksajieasd", "onScroll==" + curScrollY);
                int[] location = new int[2];
                iconImg_header.getLocationInWindow(location);
                int y = location[1] - statusBarHeight;
                int gap = UIUtils.dp2px(5.0F);
                if (gap < y) {
                    title_container.setVisibility(View.INVISIBLE);
                    title_image.setVisibility(View.VISIBLE);
                } else {
                    title_container.setVisibility(View.VISIBLE);
                    title_image.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Related articles live in a nested list inside the header. getArticleDetails fills it
        // with at most three items.
        recommendsAdapter = new SingleLayoutNewsAdapter(this);
        relatednewsList.setAdapter(recommendsAdapter);

        // Starts in the state onScroll uses while the header avatar is still well below the status
        // bar.
        title_container.setVisibility(View.INVISIBLE);
        title_image.setVisibility(View.VISIBLE);


        // Only the base for the next pinch step. The WebView's first zoom comes from the app text
        // size style set below.
        textsize = SharePreferenceU.read("defaultsize", 100);
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // "Android". intivideo is the one defined here.
        myWebView.addJavascriptInterface(this, "Android");
        String ua = myWebView.getSettings().getUserAgentString();
        // Appends a fixed token to the default user agent, with no separator, so the server can
        // tell requests from this WebView apart.
        myWebView.getSettings().setUserAgentString(ua+"HNDTBrowser");
        // Opens the save-photo dialog only for image hit types whose extra is a valid URL. It
        // returns false on every path, so the long press is never consumed.
        myWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = myWebView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();

                String imgUrl = result.getExtra();
                if (TextUtils.isEmpty(imgUrl))
                    return false;
                if (!URLUtil.isValidUrl(imgUrl)) {
                    return false;
                }
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    CommonUtils.showSavePhotoDialog(JpushDetailActivity.this, imgUrl);
                    return false;
                }
                return false;
            }
        });
        // Pinch gestures on the WebView go to onTouch, which returns false so the WebView still
        // gets every event.
        myWebView.setOnTouchListener(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // SOFT_INPUT_ADJUST_RESIZE makes the window shrink when the keyboard opens, which is what
        // the global layout listener measures.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        settings = myWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The starting zoom comes from the app-wide text size style, not from the saved textsize.
        settings.setTextZoom(MyApp.myApp.textSizeStyle.getWebtextZoom());
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // urlStarted lets only the first link through until onResume clears it. Any later
                // link returns true, so the WebView does not navigate by itself.
                if (!urlStarted) {
                    urlStarted = true; // handle only the first link until the page resumes
                    final String newUrl = request.getUrl().toString();
                    LogUtils.i("fdkjsfalkdsaf", newUrl);
                    // Links that do not start with "weixin" go to IntentUtil, and its return value
                    // decides whether the WebView loads the URL. "weixin" links are sent to the
                    // system as ACTION_VIEW.
                    if (!newUrl.startsWith("weixin")) {
                        return IntentUtil.jumpFromHyperlink(JpushDetailActivity.this, view, newUrl, false);
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(newUrl);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("fdkjsfalkdsaf", e.toString());
                    }
                    return true;
                }
                return true;
            }
        });
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Above 98 percent progress the animated loading cover is hidden and its animation
                // stopped.
                if (progress > 98) {
                    coverview.setVisibility(View.INVISIBLE);
                    coverview.clearAnimation();
                }
            }
        });

        sendLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        editText = (EditText) findViewById(R.id.edittext);
        sendtext = (TextView) findViewById(R.id.sendtext);
        dzImg = (ImageView) findViewById(R.id.praiseimg);
        scImg = (ImageView) findViewById(R.id.collectimg);
        shareImg = (ImageView) findViewById(R.id.shareimg);
        commentimg = (RelativeLayout) findViewById(R.id.commentimg);
        commentnumtext = (TextView) findViewById(R.id.commentnumtext);

        sendtext.setOnClickListener(this);
        commentimg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        topshareimg.setOnClickListener(this);


        Map<String, String> map = new HashMap<>();
        map.put("type", "h5");
        map.put("quantity", "1");
        MobclickAgent.onEvent(this, "purchase", map);
        // Called last, after every view and listener is bound, because the response callback
        // writes to them.
        getArticleDetails();
    }


    /**
     * Toggles the comment button between the comments and the reading position. If nothing has
     * been scrolled yet, it jumps to position 1, the first comment. If rows past the header are
     * visible, it returns to the top when userScrollY is zero or at least the header height, and
     * otherwise smooth-scrolls the header to -userScrollY. When only the header shows, it jumps to
     * the comments.
     */
    private void toCommentsOrUserLastViewPos() {
        View firstChild = web_listview.getChildAt(0);
        if (curScrollY == 0 && userScrollY == 0) {
            web_listview.setSelection(1);
        } else if (web_listview.getLastVisiblePosition() >= 1) {
            // firstChild is dereferenced only here, where a row past the header is visible, so the
            // list has children.
            if (userScrollY >= firstChild.getHeight()) {
                web_listview.setSelection(0);
            } else if (userScrollY == 0) {
                web_listview.setSelection(0);
            } else {
                web_listview.smoothScrollToPositionFromTop(0, -userScrollY);
            }
        } else {
            web_listview.setSelection(1);
        }
    }


    /**
     * Row heights keyed by adapter position. A height is stored the first time that row is first
     * visible at the top and is never updated afterwards.
     */
    private HashMap<Integer, Integer> itemHeight = new HashMap<Integer, Integer>();
    int curScrollY, userScrollY;

    /**
     * Estimates the total scroll offset as the cached heights of all positions above the first
     * visible one plus how far that row's top is above the list top. For example, with cached
     * heights 2000 at 0 and 300 at 1, first position 2 and top -50, the result is 2000 + 300 + 50
     * = 2350. Rows never seen at the top are left out of the sum.
     */
    public int getScrollYs() {
        View c = web_listview.getChildAt(0); // this is the first visible row
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = web_listview.getFirstVisiblePosition();
        if (!itemHeight.containsKey(firstVisiblePosition)) {
            itemHeight.put(firstVisiblePosition, c.getHeight());
        }
        int top = c.getTop();

        int heights = 0;
        for (Map.Entry<Integer, Integer> entry : itemHeight.entrySet()) {
            if (entry.getKey() < firstVisiblePosition) {
                heights += entry.getValue();
            }
        }
        return -top + heights;
    }


    WebSettings settings;

    /**
     * CommentAction reads the text (and possibly the reply target) from editText. On success the
     * list is reloaded from page 1, which clears the adapter first, and the field is emptied.
     */
    private void comment() {
        new CommentAction().commentDetail(this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String result) {
                AlertUtils.getsingleton().toast(getResources().getString(R.string.commitok));
                curPage = 1;
                getComments();
                editText.setText("");
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                AlertUtils.getsingleton().toast(e.getMessage());
            }
        });
    }


    @JavascriptInterface
    public void intivideo(String videoUrl) {
        if (!URLUtil.isNetworkUrl(videoUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(videoUrl);
        intent.setDataAndType(uri, "video/*");
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables link handling in shouldOverrideUrlLoading after the user comes back from a
        // link that was opened.
        urlStarted = false;
        MobclickAgent.onResume(this);
    }

    /**
     * The ShareSDKUtils instance is created once and holds shareInfoMap itself, so later calls
     * only rewrite the map entries. Reaching this needs articleDetail loaded, which the hidden
     * share buttons ensure until success.
     */
    private void showShare() {
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", articleDetail.getArticleId());
        shareInfoMap.put("share_url", articleDetail.getVisitUrl());
        shareInfoMap.put("share_title", articleDetail.getArticleTitle());
        shareInfoMap.put("share_context", articleDetail.getArticleOrigin());
        shareInfoMap.put("share_imageurl", "");
        LogUtils.i("FJDLKSADA", shareInfoMap.toString());
        shareSDKUtils.showPop();
    }

    /**
     * Adapter for the comment rows below the header. Its positions start at 0, one less than the
     * ListView positions, because of the header row.
     */
    public class CommentsAdapter extends BaseAdapter implements View.OnClickListener {
        List<CommentsNew.ResultBean.RecordsBean> list = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        String viewallcomments = getResources().getString(R.string.viewallcomments);
        ForegroundColorSpan text_normalspan = new ForegroundColorSpan(getResources().getColor(R.color.text_normal));
        /**
         * Size for the reply label: 13 sp converted to pixels with the current display metrics.
         */
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        /**
         * A single span is shared by all rows. It finds its comment from the tag that getView sets
         * on the clicked TextView, stores it as the reply target on editText, and opens the
         * keyboard. The keyboard listener then keeps that target and shows the reply hint.
         */
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) widget.getTag(R.id.statustext);
                editText.setTag(recordsBean);
                editText.setText(null);
                editText.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_comment_newsdetail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);
            // Stores the adapter position under a layout-id key so updateItem can match on-screen
            // rows. Header and footer rows never carry this tag.
            holder.itemView.setTag(R.layout.item_comment_newsdetail, position);
            holder.nametext.setText(recordsBean.getNickName());
            holder.contenttext.setText(recordsBean.getComment());
            String time = formatUtils.timeToHumanity(recordsBean.getCreateTime());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The appended suffix " · 回复" is 5 characters, so the three spans cover exactly that
            // suffix. For example, a 4-character time gives spans over characters 4 to 9.
            builder.append(time + " · 回复");
            builder.setSpan(sizeSpan, time.length(), time.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(clickableSpan, time.length(), time.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            holder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setSpan(text_normalspan, time.length(), time.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Binds the record to the TextView that the shared clickableSpan will receive as its
            // widget.
            holder.timetext.setTag(R.id.statustext, recordsBean);
            holder.timetext.setText(builder);
            if (!TextUtils.isEmpty(recordsBean.getIcon())) {
                Glide.with(JpushDetailActivity.this).load(recordsBean.getIcon()).into(holder.logoimg);
            } else {
                holder.logoimg.setImageResource(R.drawable.avatar_default);
            }
            holder.logoimg.setIdentifyFlag(recordsBean.getIdentifyFlag());
            // A new listener is attached on every bind so it captures this row's record.
            holder.logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpPersonalDxh(JpushDetailActivity.this,recordsBean.getDxnumId());
                }
            });

            // Keys are needed because the default tag of praisecontainer already holds the
            // ViewHolder, which is set in its constructor.
            holder.praisecontainer.setTag(R.id.praisecontainer, position);
            holder.praiseimg.setSelected(recordsBean.isLikesFlag());
            holder.praisenumtext.setSelected(recordsBean.isLikesFlag());
            holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));

            holder.commentlayout.setTag(R.id.commentlayout, position);

            // The text sizes of the three content views are rewritten only when the main one
            // differs from the app's current normal size.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(holder.contenttext.getTextSize())) {
                holder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                holder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                holder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }
            setChildComments(holder, recordsBean);
            return convertView;
        }

        /**
         * Picks the reply preview from getReplyNum, not from the size of the sub-comment list. 0
         * hides the block, 1 shows one row, 2 shows two rows, and any other value shows two rows
         * plus the "view all" line with the count. The rows filled are limited by how many
         * sub-comments the list holds.
         */
        private void setChildComments(ViewHolder holder, CommentsNew.ResultBean.RecordsBean recordsBean) {
            List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> mList = recordsBean.getSubComment();
            if (recordsBean.getReplyNum() == 0) {
                holder.commentlayout.setVisibility(View.GONE);
            } else if (recordsBean.getReplyNum() == 1) {
                holder.commentlayout.setVisibility(View.VISIBLE);
                holder.usercommentlayout1.setVisibility(View.VISIBLE);
                holder.usercommentlayout2.setVisibility(View.GONE);
                holder.moretext.setVisibility(View.GONE);
                if (mList != null && mList.size() > 0) {
                    CommentsNew.ResultBean.RecordsBean.SubCommentBean comments = mList.get(0);
                    holder.nametext1.setText(comments.getNickname());
                    holder.contenttext1.setText(comments.getComment());
                }
            } else if (recordsBean.getReplyNum() == 2) {
                holder.commentlayout.setVisibility(View.VISIBLE);
                holder.usercommentlayout1.setVisibility(View.VISIBLE);
                holder.usercommentlayout2.setVisibility(View.VISIBLE);
                holder.moretext.setVisibility(View.GONE);
                if (mList != null) {
                    if (mList.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean comments = mList.get(0);
                        holder.nametext1.setText(comments.getNickname());
                        holder.contenttext1.setText(comments.getComment());
                    }
                    if (mList.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean comments = mList.get(1);
                        holder.nametext2.setText(comments.getNickname());
                        holder.contenttext2.setText(comments.getComment());
                    }
                }
            } else {
                holder.commentlayout.setVisibility(View.VISIBLE);
                holder.usercommentlayout1.setVisibility(View.VISIBLE);
                holder.usercommentlayout2.setVisibility(View.VISIBLE);
                holder.moretext.setVisibility(View.VISIBLE);
                // The string resource is a format pattern that takes the total reply count.
                holder.moretext.setText(String.format(viewallcomments, recordsBean.getReplyNum()));
                if (mList != null) {
                    if (mList.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean comments = mList.get(0);
                        holder.nametext1.setText(comments.getNickname());
                        holder.contenttext1.setText(comments.getComment());
                    }
                    if (mList.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean comments = mList.get(1);
                        holder.nametext2.setText(comments.getNickname());
                        holder.contenttext2.setText(comments.getComment());
                    }
                }
            }
        }

        public void clear() {
            list.clear();
        }

        public void addAll(List<CommentsNew.ResultBean.RecordsBean> commentlistList) {
            list.addAll(commentlistList);
        }

        /**
         * Row clicks and clicks on the preview block share this handler. The view's id picks the
         * branch, and each branch reads the position stored under that id.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.commentlayout) {
                int position = (int) v.getTag(R.id.commentlayout);
                CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);
                // Opens the full reply thread for this comment with request code 106.
                // onActivityResult passes the returned record to updateItem.
                startActivityForResult(new Intent(JpushDetailActivity.this, PopCommentActivity.class).putExtra("EXTRA_TYPE", 2).putExtra("EXTRA", recordsBean).putExtra("EXTRA_1", new NewsItem().set(articleDetail)), 106);
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            } else if (v.getId() == R.id.praisecontainer) {
                final int position = (int) v.getTag(R.id.praisecontainer);
                final ViewHolder holder = (ViewHolder) v.getTag();
                // The current like state is read from the view, so the request toggles it. The
                // count changes by one locally only after the server succeeds.
                final boolean hasPraised = holder.praiseimg.isSelected();
                final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);
                new DzAction().dzWithParentId(JpushDetailActivity.this, recordsBean.getCommentId(), articleDetail.getArticleId(), hasPraised, "PL", newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int mposition) {
                        holder.praiseimg.setSelected(!hasPraised);
                        holder.praisenumtext.setSelected(!hasPraised);
                        recordsBean.setLikesFlag(!hasPraised);
                        // For example, a liked comment with 12 likes becomes 11 and unselected,
                        // and an unliked one with 12 becomes 13 and selected.
                        if (hasPraised) {
                            recordsBean.setLikesNum(recordsBean.getLikesNum() - 1);
                            holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                        } else {
                            recordsBean.setLikesNum(recordsBean.getLikesNum() + 1);
                            holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
            }
        }

        /**
         * Finds the stored entry with indexOf, so matching follows RecordsBean.equals. It copies
         * the like count, like flag and reply count onto the stored object. Then it rebinds only
         * the visible row tagged with that index, so the list does not need to be rebuilt.
         */
        public void updateItem(CommentsNew.ResultBean.RecordsBean recordsBean) {
            int index = list.indexOf(recordsBean);
            if (index >= 0) {
                list.get(index).setLikesNum(recordsBean.getLikesNum());
                list.get(index).setLikesFlag(recordsBean.isLikesFlag());
                list.get(index).setReplyNum(recordsBean.getReplyNum());
                int childCount = web_listview.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = web_listview.getChildAt(i);
                    Object tag = child.getTag(R.layout.item_comment_newsdetail);
                    if (tag != null) {
                        int position = (int) tag;
                        if (position == index) {
                            ViewHolder holder = (ViewHolder) child.getTag();
                            holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                            holder.praiseimg.setSelected(recordsBean.isLikesFlag());
                            setChildComments(holder, recordsBean);
                        }
                    }
                }
            }
        }

        /**
         * Holds a row's subviews. The praise container gets the holder as its plain tag so the
         * click handler can reach the row's views.
         */
        class ViewHolder {
            AvatarImageView logoimg;
            TextView nametext;
            TextView contenttext;
            TextView timetext;
            ImageView praiseimg;
            View praisecontainer;
            TextView praisenumtext;
            View itemView;

            TextView nametext1, nametext2, contenttext1, contenttext2;
            private View commentlayout, usercommentlayout1, usercommentlayout2;
            private final TextView moretext;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
                itemView.setOnClickListener(CommentsAdapter.this);
                logoimg = (AvatarImageView) itemView.findViewById(R.id.user_logo);
                praisecontainer = itemView.findViewById(R.id.praisecontainer);
                praisecontainer.setOnClickListener(CommentsAdapter.this);
                praisecontainer.setTag(this);
                praiseimg = (ImageView) itemView.findViewById(R.id.praiseimg);
                praisenumtext = (TextView) itemView.findViewById(R.id.praisetext);
                nametext = (TextView) itemView.findViewById(R.id.nametext);
                contenttext = (TextView) itemView.findViewById(R.id.contenttext);
                timetext = (TextView) itemView.findViewById(R.id.statustext);

                nametext1 = (TextView) itemView.findViewById(R.id.nametext1);
                nametext2 = (TextView) itemView.findViewById(R.id.nametext2);
                contenttext1 = (TextView) itemView.findViewById(R.id.contenttext1);
                contenttext2 = (TextView) itemView.findViewById(R.id.contenttext2);
                commentlayout = itemView.findViewById(R.id.commentlayout);
                commentlayout.setOnClickListener(CommentsAdapter.this);
                usercommentlayout1 = itemView.findViewById(R.id.usercommentlayout1);
                usercommentlayout2 = itemView.findViewById(R.id.usercommentlayout2);
                moretext = (TextView) itemView.findViewById(R.id.moretext);
            }
        }
    }

    /**
     * Central click handler for the activity's buttons. The share_* cases each build a new
     * ShareSDKUtils and use shareInfoMap as showShare last filled it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.shareimg:
                showShare();
                break;
            case R.id.topshareimg:
                showShare();
                break;
            case R.id.freshbtn:
                getArticleDetails();
                break;
            case R.id.sendtext:
                // Posting a comment needs a logged-in user. Otherwise the login screen opens and
                // the typed text is left in place.
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(JpushDetailActivity.this);
                }
                break;
            case R.id.commentimg:
                toCommentsOrUserLastViewPos();
                break;
            // Both follow layouts are passed, so tapping either one updates both.
            case R.id.gzlayout:
                UserActionUtils.solveDxhGz(this, articleDetail.getAppId(), articleDetail.getArticleOriginId(), articleDetail.getArticleOriginLogo(), articleDetail.getArticleOriginCode(), null, gzLayout, gzlayout_header);
                break;
            case R.id.gzlayout_header:
                UserActionUtils.solveDxhGz(this, articleDetail.getAppId(), articleDetail.getArticleOriginId(), articleDetail.getArticleOriginLogo(), articleDetail.getArticleOriginCode(), null, gzLayout, gzlayout_header);
                break;
            case R.id.collectimg:
                solveSc();
                break;
            case R.id.praiseimg:
                solveDz();
                break;
            case R.id.share_dingding:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("content", articleDetail.getVisitUrl());
                clipboardManager.setPrimaryClip(clipData);
                AlertUtils.getsingleton().makeText(this, "链接已经复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.share_qq:
                new ShareSDKUtils(this).showShare(this, QQ.NAME, shareInfoMap);
                break;
            case R.id.share_weibo:
                new ShareSDKUtils(this).showShare(this, SinaWeibo.NAME, shareInfoMap);
                break;
            case R.id.share_wechat:
                new ShareSDKUtils(this).showShare(this, Wechat.NAME, shareInfoMap);
                break;
            case R.id.share_wechatmoment:
                new ShareSDKUtils(this).showShare(this, WechatMoments.NAME, shareInfoMap);
                break;
        }
    }

    /**
     * Tracks a two-finger pinch on the WebView. ACTION_MOVE records the direction whenever the
     * spacing changes by more than 1 px. ACTION_POINTER_UP applies one step of 10 in the last
     * direction and saves the value. For example, spreading from 130 sets zoom 142 and textsize
     * 140; spreading again fails the check 150 < 150, so nothing changes.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = 1;
                break;
            case MotionEvent.ACTION_UP:
                mode = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP: // 多点触控之后
                if (end == 2) {
                    if (textsize - 10 >= 100) {
                        settings.setTextZoom(textsize - 10 - 2);
                        textsize -= 10;
                    }
                } else if (end == 1) {
                    if (textsize + 10 < 150) {
                        settings.setTextZoom(textsize + 10 + 2);
                        textsize += 10;
                    }
                }
                // The value is written on every pointer-up, even when no step was applied.
                SharePreferenceU.write("defaultsize", textsize);
                mode -= 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // 多点触控开启
                oldDist = spacing(event);
                start = oldDist;
                mode += 1;
                break;
            case MotionEvent.ACTION_MOVE: // 触屏移动
                if (mode >= 2) {
                    float newDist = spacing(event);
                    if (newDist > oldDist + 1) {
                        float scale = newDist / oldDist;
                        zoom(scale);
                        oldDist = newDist;
                        end = 1;
                    }
                    if (newDist < oldDist - 1) {
                        float scale = newDist / oldDist;
                        zoom(scale);
                        oldDist = newDist;
                        end = 2;
                    }

                }
                break;
        }
        return false;
    }

    // 取第1触点和第2触点之间的距离
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void zoom(float scale) {

    }

    /**
     * CookieManager is process-wide, so removing all cookies here affects every WebView in the
     * app. JavaScript is then turned off and the WebView cache is cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myWebView.reload();
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        myWebView.getSettings().setJavaScriptEnabled(false);
        myWebView.clearCache(true);
    }

    private boolean urlStarted;

    /**
     * Back first walks the WebView history. When there is none, the activity is finished and the
     * key still goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("走了真这一步了吗", "" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
                return true;
            } else {
                finish();
            }
        }
        Log.e("走了真这一步了吗", "");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the current collect state so the server toggles it. Only on success does the icon flip
     * and the matching toast appear. A failure leaves the icon unchanged.
     */
    private void solveSc() {
        new SCAction().SCWz(JpushDetailActivity.this, new NewsItem().set(articleDetail), scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String result) {
                if (scImg.isSelected()) {
                    toast("取消收藏");
                    scImg.setSelected(false);
                } else {
                    toast("收藏成功");
                    scImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Like solveSc, but for the article like button: the request carries the current selection and
     * getFixOn, and the icon flips only after success.
     */
    private void solveDz() {
        DzAction dzAction = new DzAction();
        dzAction.dzWz(JpushDetailActivity.this, articleDetail.getArticleId(), dzImg.isSelected(), articleDetail.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int id) {
                if (dzImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消点赞");
                    dzImg.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("点赞成功");
                    dzImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    private CommentGetList mCommentGetList;

    /**
     * Requests page curPage for newsItem. A total of 0 or less shows the empty footer and hides
     * the count. A total above 999 shows "999+". When pages is at most curPage the footer reports
     * that all data is loaded: for example, a total of 45 with 3 pages and curPage 3. Page 1
     * clears the adapter before adding, so a reload replaces the list rather than appending to it.
     */
    private void getComments() {
        mCommentGetList.getComment(JpushDetailActivity.this, newsItem, String.valueOf(curPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean result) {
                if (result != null) {
                    try {
                        int total = result.getTotal();
                        if (total <= 0) {
                            footerLoadView.setEmptyBackGround();
                            commentnumtext.setVisibility(View.INVISIBLE);
                        } else {
                            commentnumtext.setVisibility(View.VISIBLE);
                            if (total > 999) {
                                commentnumtext.setText("999+");
                            } else {
                                commentnumtext.setText(Integer.toString(total));
                            }
                            if (result.getPages() <= curPage) {
                                footerLoadView.setLoadAllComplete();
                            } else {
                                footerLoadView.goneForNextPull();
                            }
                        }
                        List<CommentsNew.ResultBean.RecordsBean> commentlistList = result.getRecords();
                        if (curPage == 1) {
                            commentsAdap.clear();
                        }
                        commentsAdap.addAll(commentlistList);
                        commentsAdap.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String result) {
                onCommentPageFailed();
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable t) {
                onCommentPageFailed();
            }
        });
    }

    /**
     * Moves curPage back so the next scroll to the footer asks for the same page again. Page 1
     * stays at 1. The footer is reset so scrolling can trigger the request again.
     */
    private void onCommentPageFailed() {
        if (curPage > 1) {
            curPage--;
        }
        footerLoadView.goneForNextPull();
        AlertUtils.getsingleton().toast("评论加载失败");
    }

    /**
     * Posted to the header view's queue so both follow layouts change together after the current
     * layout pass.
     */
    private void setAlreadyGzState() {
        gzlayout_header.post(new Runnable() {
            @Override
            public void run() {
                gzlayout_header.setSelected(true, false);
                gzLayout.setSelected(true, false);
            }
        });
    }

    private void setNotGzState() {
        gzlayout_header.post(new Runnable() {
            @Override
            public void run() {
                gzlayout_header.setSelected(false, false);
                gzLayout.setSelected(false, false);
            }
        });
    }


    /**
     * Null until a code-0 article response. Click handlers that read it rely on their buttons
     * staying hidden before then.
     */
    ArticleDetail.ResultBean articleDetail;
    private SingleLayoutNewsAdapter recommendsAdapter;
    ImageView topshareimg;

    /**
     * Shows the loading cover and hides the retry cover, then fetches the article together with
     * its related list. userId is added only for a logged-in user. A transport error, a non-zero
     * code or a parse exception all show the retry cover, and its button calls this method again.
     */
    private void getArticleDetails() {
        Log.e("获取", "" + newsItem.getId());
        networkcover.setVisibility(View.INVISIBLE);
        coverview.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(coverview);

        GetBuilder getBuilder = OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("articleId", newsItem.getId());
        if (AppHelper.isLogined())
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("获取信息1", e.toString());
                coverview.setVisibility(View.GONE);
                coverview.clearAnimation();
                networkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e("获取信息6", response);
                    ArticleDetail articleDetails = GSON.toObject(response, ArticleDetail.class);
                    // Only code 0 fills the page. Any other code shows the retry prompt.
                    if (articleDetails.getCode() == 0) {
                        articleDetail = articleDetails.getResult();
                        // Each flag counts as set only when equal to 1, and the matching icon or
                        // follow state is chosen from that.
                        int attention = articleDetail.getAttention(), collection = articleDetail.getCollection(), support = articleDetail.getSupport();
                        if (attention == 1) {
                            setAlreadyGzState();
                        } else {
                            setNotGzState();
                        }
                        iconimg.setIdentifyFlag(articleDetail.getIdentifyFlag());
                        iconImg_header.setIdentifyFlag(articleDetail.getIdentifyFlag());

                        scImg.setSelected(collection == 1);
                        dzImg.setSelected(support == 1);
                        // Prepends a style block that forces videos and images to full width and
                        // sets fixed text rules for common tags. Every "!important" is stripped
                        // from the article body, so the body's own rules cannot override this
                        // block.
                        String head = "<head><style>video{width:100% !important;height:auto !important;object-fit: fill;}img{width:100% !important;height:auto !important;}div,p,h1,h2,h3,h4,h5,span{font-size:%ldpx !important;" +
                                "line-height:1.65 !important;color:#333 !important;}</style></head>";
                        String htmlTxt = head + articleDetail.getContentBody().replace("!important", "");
                        myWebView.loadDataWithBaseURL(null, htmlTxt, "text/html", "utf-8", null);
                        String origin = "来源：" + articleDetail.getArticleOrigin();
                        origintext.setText(origin);
                        reportertext.setVisibility(View.GONE);
                        // Each part is added only when it is non-empty, so the line is blank when
                        // both are missing.
                        StringBuffer buffer = new StringBuffer();
                        if (!TextUtils.isEmpty(articleDetail.getEditorial())) {
                            buffer.append("记者：").append(articleDetail.getEditorial());
                        }
                        if (!TextUtils.isEmpty(articleDetail.getJournalist())) {
                            buffer.append("    编辑：").append(articleDetail.getJournalist());
                        }
                        editortext.setText(buffer.toString());
                        List relatedList = articleDetail.getRelatedList();
                        // The related list is capped at the first three entries before it goes to
                        // the adapter.
                        if (relatedList != null && relatedList.size() > 3) {
                            relatedList = relatedList.subList(0, 3);
                            recommendsAdapter.addAll(relatedList);
                        } else {
                            recommendsAdapter.addAll(relatedList);
                        }
                        recommendsAdapter.notifyDataSetChanged();
                        Glide.with(JpushDetailActivity.this).load("" + articleDetail.getArticleOriginLogo()).into(iconimg);
                        Glide.with(JpushDetailActivity.this).load("" + articleDetail.getArticleOriginLogo()).into(iconImg_header);
                        nametext.setText(articleDetail.getArticleOrigin());
                        nametext_header.setText(articleDetail.getArticleOrigin());
                        String timeToHumanity = formatUtils.timeToHumanity(articleDetail.getPublishTime());
                        descriptext.setText(timeToHumanity);
                        descriptext_header.setText(timeToHumanity);
                        titletext_header.setText(articleDetail.getArticleTitle());
                        // The action bar, top share button and follow layout appear only here,
                        // once articleDetail is set.
                        bottom_layout.setVisibility(View.VISIBLE);
                        topshareimg.setVisibility(View.VISIBLE);
                        gzLayout.setVisibility(View.VISIBLE);
                        // Comments are fetched only after the article succeeds, using the current
                        // curPage.
                        getComments();
                    } else {
                        coverview.setVisibility(View.GONE);
                        coverview.clearAnimation();
                        networkcover.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    LogUtils.e("获取信息3", e.toString());
                    coverview.setVisibility(View.GONE);
                    coverview.clearAnimation();
                    networkcover.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Request code 106 comes from the comment thread opened in CommentsAdapter.onClick. An OK
     * result carries the updated record under "EXTRA", and updateItem applies it to the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 106) {
            if (resultCode == Activity.RESULT_OK) {
                CommentsNew.ResultBean.RecordsBean records = (CommentsNew.ResultBean.RecordsBean) data.getSerializableExtra("EXTRA");
                commentsAdap.updateItem(records);
            }
        }
    }

    private NewsItem newsItem;

    /**
     * Filled by showShare and read by ShareSDKUtils and by the share_* click cases.
     */
    HashMap<String, String> shareInfoMap = new HashMap<>();


}
