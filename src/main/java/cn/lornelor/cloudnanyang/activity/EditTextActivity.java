/*
 * Hosts an article editor whose body is a web page in a WebView, with native title field, toolbar
 * and bottom panels around it. loadUrl fetches the page with Jsoup, adds a font rule and loads it;
 * toolbar taps then call the page's editor functions, and the page answers through tongYong and
 * sticky EventBus events that set the toolbar highlights and insert media. editorGetHTML output is
 * turned into a NewsItem and handed to the publish page, saved as a local draft, or sent after a
 * cover upload (Luban, then UpLoadFileUtil). The public static fields are reset in each onCreate
 * and carry the article between these steps.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.EventUpdateImgOrVideo;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.UrlBean;
import cn.lornelor.cloudnanyang.bean.request.PublishDxhRequest;
import cn.lornelor.cloudnanyang.floatingview.DkFloatingView;
import cn.lornelor.cloudnanyang.floatingview.FloatPopWindowActivity;
import cn.lornelor.cloudnanyang.floatingview.FloatWindow;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityC;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.uni_h5_event.EventDistribute;
import cn.lornelor.cloudnanyang.uni_h5_event.activity.EventRequestImageUpdateActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventInputBoxClickCallbackBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventNotifyRefreshBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventSelectionCallbackBean;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.MyLengthFilter;
import cn.lornelor.cloudnanyang.widgets.DraftDialogFragment;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import top.zibin.luban.Luban;

//文本编辑界面
public class EditTextActivity extends BaseActivity {
    /**
     * Intent extra keys written by the three jump methods and read in onCreate; the two boolean
     * flags read false when the caller left them out.
     */
    private final static String DXH_ID = "DXH_ID";
    private final static String ARTICLE_ID = "ARTICLE_ID";
    private final static String IS_DRAFT = "IS_DRAFT";
    private final static String IS_INIT = "IS_INIT";
    private final static String DXQ_NAME = "DXQ_NAME";
    private final static String DXQ_ID = "DXQ_ID";
    /**
     * Shows the title length as "n/28", rewritten by the second title TextWatcher.
     */
    private TextView mTvTextLength;
    private EditText mEtTitle;
    /**
     * Editing toolbar; hidden while the title is touched, shown again when the keyboard hides or
     * the editor input box reports a click.
     */
    private LinearLayout mLlEdit;
    private LinearLayout mLlEditTop;
    /**
     * Panel that takes the keyboard's place; its height is set to the keyboard height on the first
     * keyboard show.
     */
    private LinearLayout mLlEditBottom;
    private RelativeLayout mRlBack;
    private RelativeLayout mRlGoback;
    private RelativeLayout mRlGoforward;
    private RelativeLayout mRlNext;
    private ImageView mIvNext;
    private TextView mTvNext;

    private WebView mWebview;

    /**
     * Font-size buttons for 12, 14, 16, 18 and 20 px, in that order; checkTextSize highlights the
     * one matching the editor's reported size.
     */
    private RelativeLayout mRlTextSmall;
    private RelativeLayout mRlTextMiddle;
    private RelativeLayout mRlTextDefault;
    private RelativeLayout mRlTextBig;
    private RelativeLayout mRlTextVeryBig;
    private RelativeLayout mRlB;
    private RelativeLayout mRlU;
    private RelativeLayout mRlI;
    private RelativeLayout mRlIndent;
    private RelativeLayout mRlAlign;
    private RelativeLayout mRlSpace;
    private RelativeLayout mRlShowImg;
    private RelativeLayout mRlShowVideo;
    private RelativeLayout mRlShowEdit;
    private RelativeLayout mRlShowKeyboard;
    /**
     * Secondary panels under the style row; checkAlignStyle shows at most one of align, indent or
     * space, and shows the color row only when none of them is open.
     */
    private RelativeLayout mRlShowAlign;
    private RelativeLayout mRlShowColor;
    private RelativeLayout mRlShowIndent;
    private RelativeLayout mRlShowSpace;
    /**
     * Color swatches; each click sends a fixed hex color, and checkTextColor both highlights and
     * resizes the swatch matching the selection.
     */
    private View mViewBlack;
    private View mViewGray;
    private View mViewGreen;
    private View mViewGreenDark;
    private View mViewRed;
    private View mViewYellow;
    private View mViewBlue;
    private View mViewPurple;
    private RelativeLayout mRlExecIndent;
    private RelativeLayout mRlExecNoIndent;
    private RelativeLayout mRlAlignEither;
    private RelativeLayout mRlAlignLeft;
    private RelativeLayout mRlAlignCenter;
    private RelativeLayout mRlAlignRight;
    private RelativeLayout mRlSpaceDefault;
    private RelativeLayout mRlSpaceSmall;
    private RelativeLayout mRlSpaceMiddle;
    private RelativeLayout mRlSpaceBig;

    /**
     * Whether the editor reports any body content; combined with a non-blank title it turns the
     * next button blue.
     */
    private boolean mHasContent;
    /**
     * Article being edited, public static and set to null in every onCreate; filled from the draft
     * table, the server or createNewsItem, and read by the publish steps.
     */
    public static NewsItem mNewsItem;
    /**
     * Cover path as first loaded; after a successful draft save or publish this older file is
     * removed through deleteCacheFile, which only touches cache files named with the publish_
     * prefix.
     */
    public static String mOriginalSaveClipImgPath;
    /**
     * Set by showKeyBoard so the next keyboard-show callback scrolls the cursor into view; cleared
     * after each show callback.
     */
    private boolean mIsManualShowKeyBoard;
    /**
     * Keeps the article content from being loaded twice when onPageFinished fires more than once.
     */
    private boolean mHasLoadData;
    /**
     * Cleared after the first keyboard-show callback whatever its height, so panel sizing and
     * mVisibleAreaHeight are computed at most once.
     */
    private boolean mIsFirstOpenKeyBoard = true;
    /**
     * Height in px of the WebView area left above the keyboard and toolbars; scrollWeb scrolls
     * when the cursor falls outside it.
     */
    private int mVisibleAreaHeight;
    private String mDxnumId;
    private String mDxqId;
    /**
     * Dialog driven by showLoading and cleanLoading; the page and article loading steps use
     * showLoadingDialog and dismissLoadingDialog, which do not use this field.
     */
    private LoadingDialog mLoadingDialog;
    private String mArticleId;
    private DraftDialogFragment mDraftDialogFragment;
    /**
     * Fixed external-cache file holding a cover cut from the first inserted media; deleted in
     * onCreate so a file from an earlier session is not taken as this article's cover.
     */
    public static String mDefaultSaveClipImgPath;
    /**
     * Becomes true once a media thumbnail was saved as the cover, which stops further thumbnails
     * from replacing it.
     */
    private boolean mHasSavePic;
    /**
     * Local cover file to upload on publish; when empty, submitInfo sends the article without an
     * upload.
     */
    public static String mPhotoFile;
    /**
     * Whether this editor was opened through jumpDraftEdit; it picks the draft-table load path and
     * changes the back button and publish flags.
     */
    public static boolean mIsDraftEdit;
    /**
     * Set by jumpInit; next() then passes false as the allow-save-draft flag to the publish page.
     */
    public static boolean misInit;
    private String mDxqName;
    /**
     * Holds the cover compression subscription started by publishPhoto.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Finished uploads, upload entries and the resulting URL beans for one cover upload round;
     * clear() empties the first and last before a round starts.
     */
    public static List<TusUploader> mTusUploaders;
    public static List<UpLoadImgBean> mResultEntitys;
    public static List<UrlBean> mUrlBeans;

    /**
     * Editor page address, also used as base and history URL when loading so onPageFinished can
     * compare the reported URL with it.
     */
    private String urlweb;

    /**
     * Opens a locally saved draft; initData looks it up in the draft table by articleId and
     * dxnumId.
     */
    public static void jumpDraftEdit(Context context, String dxnumId, String articleId) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra(DXH_ID, dxnumId);
        intent.putExtra(ARTICLE_ID, articleId);
        intent.putExtra(IS_DRAFT, true);
        context.startActivity(intent);
    }

    /**
     * Opens an existing article, fetched from the server once the editor page has loaded; with
     * either id empty the editor starts blank with the keyboard shown.
     */
    public static void jumpEdit(Context context, String dxnumId, String articleId) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra(DXH_ID, dxnumId);
        intent.putExtra(ARTICLE_ID, articleId);
        context.startActivity(intent);
    }

    /**
     * Starts a new article tied to a circle; createNewsItem copies dxqName and dxqId into the new
     * NewsItem.
     */
    public static void jumpInit(Context context, String dxqName, String dxqId) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra(DXQ_NAME, dxqName);
        intent.putExtra(DXQ_ID, dxqId);
        intent.putExtra(IS_INIT, true);
        context.startActivity(intent);
    }

    /**
     * Order matters: static state is reset before any listener can read it, and the page fetched
     * by initView is loaded through a post to the UI thread, which cannot run before this method
     * returns, so initData's WebViewClient is always installed before the page loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        setContentView(R.layout.activity_edit_text);
        // Debug builds use the development editor page; both addresses pass through
        // BaseUrlList.server.
        if(Constant.DEBUG) {
            urlweb = BaseUrlList.server("https://static.editor.example/total/dev/tinyMCEInApp/#/");
        } else {
            urlweb = BaseUrlList.server("https://static.editor.example/total/tinyMCEInApp/#/");
        }
        mDefaultSaveClipImgPath = getExternalCacheDir() + "/publish_text_cut_img.jpg";
        // The path lies in the external cache and starts with publish_, so deleteCacheFile accepts
        // it and removes any leftover cover.
        deleteCacheFile(mDefaultSaveClipImgPath);

        mDxnumId = getIntent().getStringExtra(DXH_ID);
        mArticleId = getIntent().getStringExtra(ARTICLE_ID);
        mIsDraftEdit = getIntent().getBooleanExtra(IS_DRAFT, false);
        misInit = getIntent().getBooleanExtra(IS_INIT, false);
        mDxqName = getIntent().getStringExtra(DXQ_NAME);
        mDxqId = getIntent().getStringExtra(DXQ_ID);
        // These fields are static and outlive earlier instances, so each new editor clears them.
        mNewsItem = null;
        mPhotoFile = null;

        mUrlBeans = new ArrayList<>();
        mResultEntitys = new ArrayList<>();
        mTusUploaders = new ArrayList<>();

        initView();
        // Subscriptions are sticky, so on registration each handler can receive the last sticky
        // event of its type.
        EventBus.getDefault().register(this);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The publish page's request returns; EXTRA set means the article was handled and
        // this editor closes, EXTRA_1 choosing the origin page instead of the floating window.
        if (requestCode == PublishTextActivity.REQUEST_PUBLISH_TEXT && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("EXTRA", false)) {
                if (data.getBooleanExtra("EXTRA_1", false)) {
                    Intent intent = new Intent(this, OriginPageActivityC.class);
                    intent.putExtra("EXTRA", SharePreferenceU.getDxhId());
                    intent.putExtra("EXTRA_1", true);
                    startActivity(intent);
                } else {
                    showFloatPopWindow();
                }
                finish();
            }
        }
    }

    /**
     * Starts FloatPopWindowActivity and builds a floating view on the application object rather
     * than this activity, which finishes right after; a tap acts only in STATE_SUCCESS, hiding the
     * view and opening the personal page from the current top activity.
     */
    private void showFloatPopWindow() {
        Intent intent = new Intent(this, FloatPopWindowActivity.class);
        startActivity(intent);
        FloatWindow.with(MyApp.myApp)
                .setLayoutId(R.layout.float_music)
                .build();
        FloatWindow.get().setOnClickListener(new DkFloatingView.ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (FloatWindow.get().getCurState() == FloatWindow.STATE_SUCCESS) {
                    FloatWindow.get().hide();
                    DxhUtils.jumpPersonalDxh(MyApp.myApp.getTopActivity(), SharePreferenceU.getDxhId(), true);
                }
            }
        });
    }

    /**
     * Inserts each picked item into the editor: type "1" inserts the thumbnail as an image, any
     * other type inserts a video with location as url and thumb as poster. JSONObject.quote turns
     * the value into a JavaScript string literal, so quotes or backslashes in a URL cannot break
     * the call; for video the JSON object is serialized first and passed as one string. Items
     * without a thumb are skipped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onGetEventUpdateImgOrVideo(EventUpdateImgOrVideo eventUpdateImgOrVideo) {
        if (eventUpdateImgOrVideo != null && eventUpdateImgOrVideo.getUrlBeans() != null && eventUpdateImgOrVideo.getUrlBeans().size() > 0) {
            for (final UrlBean urlBean : eventUpdateImgOrVideo.getUrlBeans()) {
                if (urlBean != null && !TextUtils.isEmpty(urlBean.getThumb())) {
                    if ("1".equals(eventUpdateImgOrVideo.getType())) {
                        mWebview.evaluateJavascript("editorInsertImage(" + JSONObject.quote(urlBean.getThumb()) + ")", null);
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("url", urlBean.getLocation());
                            jsonObject.put("poster", urlBean.getThumb());
                            mWebview.evaluateJavascript("editorInsertVideo(" + JSONObject.quote(jsonObject.toString()) + ")", null);
                        } catch (Exception e) {
                        }
                    }
                    // Only the first thumbnail becomes the cover, and only when none was saved in
                    // this session, the default file is absent and the article has no cover of its
                    // own.
                    if (!mHasSavePic && !new File(mDefaultSaveClipImgPath).exists()) {
                        if (mNewsItem == null || TextUtils.isEmpty(mNewsItem.getEditCoverImg())) {
                            showLoading("");
                            // Glide's submit().get() blocks until the image is loaded, so the
                            // download, crop and file write run on a plain worker thread.
                            new Thread(new Runnable() {//子线程
                                @Override
                                public void run() {
                                    try {
                                        Bitmap bitmap = Glide.with(EditTextActivity.this).asBitmap().load(urlBean.getThumb()).dontAnimate().centerCrop()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL).submit().get();
                                        // On success the saved file becomes the single upload
                                        // entry, replacing whatever mResultEntitys held, and
                                        // mPhotoFile points to it.
                                        if (saveBimap(bitmap, mDefaultSaveClipImgPath)) {
                                            mHasSavePic = true;
                                            mPhotoFile = mDefaultSaveClipImgPath;
                                            UpLoadImgBean upLoadImgBean = new UpLoadImgBean();
                                            upLoadImgBean.setVideo(false);
                                            upLoadImgBean.setLocalPath(mDefaultSaveClipImgPath);
                                            mResultEntitys.clear();
                                            mResultEntitys.add(upLoadImgBean);
                                        }
                                    } catch (Exception e) {
                                        Log.d("", "");
                                    }
                                    // The loading dialog is dismissed on the UI thread whether the
                                    // save worked or threw.
                                    runOnUiThread(new Runnable() {//UI线程更新View
                                        @Override
                                        public void run() {
                                            cleanLoading();
                                        }
                                    });
                                }
                            }).start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors the editor's state at the cursor onto the toolbar: size, color and line-height
     * buttons by value, bold, underline, italic and the four justify buttons by flag, and undo and
     * redo by whether they are reported available.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onGetEventSelectionCallback(EventSelectionCallbackBean eventSelectionCallbackBean) {
        Log.d("gergherth","selectioncalback");
        if (eventSelectionCallbackBean != null) {
            checkTextSize(eventSelectionCallbackBean.getFontSize());
            checkTextColor(eventSelectionCallbackBean.getFontColor());
            checkSpace(eventSelectionCallbackBean.getLineHeight());
            mRlB.setSelected(eventSelectionCallbackBean.isBold());
            mRlU.setSelected(eventSelectionCallbackBean.isUnderline());
            mRlI.setSelected(eventSelectionCallbackBean.isItalic());
            mRlAlignEither.setSelected(eventSelectionCallbackBean.isJustifyFull());
            mRlAlignLeft.setSelected(eventSelectionCallbackBean.isJustifyLeft());
            mRlAlignCenter.setSelected(eventSelectionCallbackBean.isJustifyCenter());
            mRlAlignRight.setSelected(eventSelectionCallbackBean.isJustifyRight());
            mRlGoback.setSelected(eventSelectionCallbackBean.isUndo());
            mRlGoforward.setSelected(eventSelectionCallbackBean.isRedo());
            // hasContent is stored before setNextText so the next button reflects the body as well
            // as the title.
            mHasContent = eventSelectionCallbackBean.isHasContent();
            setNextText();
            checkIndent(eventSelectionCallbackBean.isOutdent());
        }
    }

    /**
     * A tap in the editor body closes the bottom panel and brings back the toolbar, so the
     * keyboard and the panel are not shown together.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onGetEventInputBoxClickCallback(EventInputBoxClickCallbackBean eventInputBoxClickCallbackBean) {
        mLlEditBottom.setVisibility(View.GONE);
        mLlEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Called from page script as Android.tongYong; the WebView calls it on its own background
     * thread, so the work is posted to the UI thread before EventDistribute touches the WebView.
     */
    @JavascriptInterface
    public void tongYong(final String event, final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventDistribute eventDistribute = new EventDistribute();
                eventDistribute.distribute(EditTextActivity.this, mWebview, event, data);
            }
        });

    }

    /**
     * Sizes are given in units of a 375-wide design and scaled by ScreenUtils.widthPixels / 375;
     * the division is integer and done first, so on a 1080 px screen the factor is 2 and 15 units
     * become 30 px.
     */
    private void initView() {
        mTvTextLength = findViewById(R.id.tv_text_length);
        mCompositeDisposable = new CompositeDisposable();

        RelativeLayout mRlTop = findViewById(R.id.rl_top);
        mEtTitle = findViewById(R.id.et_title);
        mLlEdit = findViewById(R.id.ll_edit);
        mLlEditTop = findViewById(R.id.ll_edit_top);
        mLlEditBottom = findViewById(R.id.ll_edit_bottom);
        mRlBack = findViewById(R.id.rl_back);
        mRlGoback = findViewById(R.id.rl_goback);
        mRlGoforward = findViewById(R.id.rl_goforward);
        mRlNext = findViewById(R.id.rl_next);
        mIvNext = findViewById(R.id.iv_next);
        mTvNext = findViewById(R.id.tv_next);
        mWebview = findViewById(R.id.webview);
        mRlTextSmall = findViewById(R.id.rl_text_small);
        mRlTextMiddle = findViewById(R.id.rl_text_middle);
        mRlTextDefault = findViewById(R.id.rl_text_default);
        mRlTextBig = findViewById(R.id.rl_text_big);
        mRlTextVeryBig = findViewById(R.id.rl_text_very_big);
        mRlB = findViewById(R.id.rl_b);
        mRlU = findViewById(R.id.rl_u);
        mRlI = findViewById(R.id.rl_i);
        View view_divider = findViewById(R.id.view_divider);
        mRlIndent = findViewById(R.id.rl_indent);
        mRlAlign = findViewById(R.id.rl_align);
        mRlSpace = findViewById(R.id.rl_space);
        mRlShowImg = findViewById(R.id.rl_show_img);
        mRlShowVideo = findViewById(R.id.rl_show_video);
        mRlShowEdit = findViewById(R.id.rl_show_edit);
        mRlShowKeyboard = findViewById(R.id.rl_show_keyboard);
        mRlShowAlign = findViewById(R.id.rl_show_align);
        mRlShowColor = findViewById(R.id.rl_show_color);
        mRlShowIndent = findViewById(R.id.rl_show_indent);
        mRlShowSpace = findViewById(R.id.rl_show_space);
        mViewBlack = findViewById(R.id.view_black);
        mViewGray = findViewById(R.id.view_gray);
        mViewGreen = findViewById(R.id.view_green);
        mViewGreenDark = findViewById(R.id.view_green_dark);
        mViewRed = findViewById(R.id.view_red);
        mViewYellow = findViewById(R.id.view_yellow);
        mViewBlue = findViewById(R.id.view_blue);
        mViewPurple = findViewById(R.id.view_purple);
        mRlExecIndent = findViewById(R.id.rl_exec_indent);
        mRlExecNoIndent = findViewById(R.id.rl_exec_no_indent);
        mRlAlignEither = findViewById(R.id.rl_align_either);
        mRlAlignLeft = findViewById(R.id.rl_align_left);
        mRlAlignCenter = findViewById(R.id.rl_align_center);
        mRlAlignRight = findViewById(R.id.rl_align_right);
        mRlSpaceDefault = findViewById(R.id.rl_space_default);
        mRlSpaceSmall = findViewById(R.id.rl_space_small);
        mRlSpaceMiddle = findViewById(R.id.rl_space_middle);
        mRlSpaceBig = findViewById(R.id.rl_space_big);

        LinearLayout mLlWebTop = findViewById(R.id.ll_text_size);
        LinearLayout mLlWebBottom = findViewById(R.id.ll_text_style);
        TextView mTvEither = findViewById(R.id.tv_either);
        TextView mTvLeft = findViewById(R.id.tv_left);
        TextView mTvCenter = findViewById(R.id.tv_center);
        TextView mTvRight = findViewById(R.id.tv_right);

        // Starting height of the bottom panel; the first keyboard show replaces it with the
        // keyboard height.
        setViewHeight(mLlEditBottom, 302);

        setViewHeight(mLlWebTop, 48);
        setViewHeight(mLlWebBottom, 48);
        setViewHeight(mRlShowColor, 52);
        setViewHeight(mRlShowIndent, 60);
        setViewHeight(mRlShowAlign, 60);
        setViewHeight(mRlShowSpace, 60);

        // Same 15-unit horizontal padding on both toolbars so their buttons line up.
        mLlEditTop.setPadding(ScreenUtils.widthPixels / 375 * 15, 0, ScreenUtils.widthPixels / 375 * 15, 0);
        mLlEditBottom.setPadding(ScreenUtils.widthPixels / 375 * 15, 0, ScreenUtils.widthPixels / 375 * 15, 0);

        setViewWidth(mRlTextSmall, 64);
        setViewWidth(mRlTextMiddle, 64);
        setViewWidth(mRlTextDefault, 64);
        setViewWidth(mRlTextBig, 64);
        setViewWidth(mRlTextVeryBig, 64);

        setViewSize(mRlB, 48, 48);
        setViewSize(mRlU, 48, 48);
        setViewSize(mRlI, 48, 48);
        setViewSize(mRlIndent, 44, 44);
        setViewSize(mRlAlign, 44, 44);
        setViewSize(mRlSpace, 44, 44);

        // Only the left margin is set for these; a zero argument keeps the existing margin.
        setViewMargin(mRlU, 12, 0);
        setViewMargin(mRlI, 12, 0);
        setViewMargin(mRlAlign, 12, 0);
        setViewMargin(view_divider, 38, 38);

        // A null color selects no swatch and gives every swatch its unselected size, so the color
        // row is laid out before any selection arrives.
        checkTextColor(null);

        setViewSize(mRlAlignEither, 70, 48);
        setViewSize(mRlAlignLeft, 64, 48);
        setViewSize(mRlAlignCenter, 64, 48);
        setViewSize(mRlAlignRight, 64, 48);
        setViewMargin(mTvEither, 0, 4);
        setViewMargin(mTvLeft, 0, 4);
        setViewMargin(mTvCenter, 0, 4);
        setViewMargin(mTvRight, 0, 4);

        setViewSize(mRlSpaceDefault, 48, 48);
        setViewSize(mRlSpaceSmall, 48, 48);
        setViewSize(mRlSpaceMiddle, 48, 48);
        setViewSize(mRlSpaceBig, 48, 48);

        // Exposes this activity to page script under the name Android; tongYong is the method of
        // this class marked for that.
        mWebview.addJavascriptInterface(this, "Android");
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The editor functions called by the toolbar need JavaScript, and DOM storage is turned on
        // for the page's own scripts.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Lets http resources such as media links load inside the page whatever its own scheme,
        // and media may start without a user gesture.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Starts the background fetch; on failure the activity finishes with a toast.
        loadUrl();
    }

    public void loadUrl() {
        new Thread(new Runnable() {//子线程
            @Override
            public void run() {
                try {
                    // The editor page is fetched and given an injected @font-face rule forcing a
                    // bundled asset font on every element; loading with urlweb as base URL keeps
                    // relative resources and the page origin resolving as if loaded directly. Any
                    // network or parse failure closes the editor with a message: there is no page to edit in.
                    Document doc = Jsoup.connect(urlweb).timeout(8000).get();
                    Element head = doc.head();
                    if (head != null) {
                        Element font = doc.createElement("style");
                        font.attr("type", "text/css");
                        font.html("@font-face { font-family: 'FZYaSong-R-GBK';" +
                                " src: url('file:///android_asset/fonts/FZBIAOYSK.TTF') format('truetype');}" +
                                " * { font-family: 'FZYaSong-R-GBK' !important;}");
                        head.appendChild(font);
                    }
                    // loadDataWithBaseURL must run on the UI thread; urlweb as the history URL
                    // lets onPageFinished in initData match the reported URL against it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebview.loadDataWithBaseURL(urlweb, doc.outerHtml(), "text/html", "utf-8", urlweb);
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast("加载失败,请稍后再试");
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Wires toolbar buttons to the editor's script functions through javascript: URLs; the buttons
     * do not set their own highlight, which comes back through the selection event.
     */
    private void initListener() {
        mRlTextSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing -1 closes any open indent, align or space panel and shows the color row
                // again.
                checkAlignStyle(-1);
                mWebview.loadUrl("javascript:editorSetFontSize('12px')");
            }
        });
        mRlTextMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAlignStyle(-1);
                mWebview.loadUrl("javascript:editorSetFontSize('14px')");
            }
        });
        mRlTextDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAlignStyle(-1);
                mWebview.loadUrl("javascript:editorSetFontSize('16px')");
            }
        });
        mRlTextBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAlignStyle(-1);
                mWebview.loadUrl("javascript:editorSetFontSize('18px')");
            }
        });
        mRlTextVeryBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAlignStyle(-1);
                mWebview.loadUrl("javascript:editorSetFontSize('20px')");
            }
        });
        // Bold, underline and italic send toggle commands; whether each is on is read from the
        // next selection event.
        mRlB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetBold()");
            }
        });
        mRlU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetUnderline()");
            }
        });
        mRlI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetItalic()");
            }
        });
        // Index 0, 1 and 2 open the indent, align and space panels; clicking the open one again
        // closes it.
        mRlIndent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAlignStyle(0);
            }
        });
        mRlAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAlignStyle(1);
            }
        });
        mRlSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAlignStyle(2);
            }
        });
        // Color values must match the ones checkTextColor looks for, or the swatch will not
        // highlight after use.
        mViewBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#464646')");
            }
        });
        mViewGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#a2a2a2')");
            }
        });
        mViewGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#7ac161')");
            }
        });
        mViewGreenDark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#72bdc2')");
            }
        });
        mViewRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#e56e6e')");
            }
        });
        mViewYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#efb64d')");
            }
        });
        mViewBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#5380c3')");
            }
        });
        mViewPurple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetTextColor('#8871c1')");
            }
        });
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing article with both ids that is not a draft closes right away; new
                // articles and drafts first ask whether to save a draft.
                if ((!TextUtils.isEmpty(mArticleId) && !TextUtils.isEmpty(mDxnumId)) && !mIsDraftEdit) {
                    finish();
                    return;
                }
                showDraftDialog();
            }
        });
        // The editor keeps the undo history; these buttons only send the commands.
        mRlGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorUndo()");
            }
        });
        mRlGoforward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorRedo()");
            }
        });
        mRlExecIndent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A highlighted indent choice is already in effect, so the click sends nothing;
                // the editor's next report moves the highlight.
                if (!mRlExecIndent.isSelected()) {
                    mWebview.loadUrl("javascript:editorIndent(0)");
                }
            }
        });
        mRlExecNoIndent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRlExecNoIndent.isSelected()) {
                    mWebview.loadUrl("javascript:editorIndent(1)");
                }
            }
        });
        // Justify codes 0 to 3 mean full, left, center and right, the same order as the flags read
        // in the selection handler.
        mRlAlignEither.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetJustify(0)");
            }
        });
        mRlAlignLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetJustify(1)");
            }
        });
        mRlAlignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetJustify(2)");
            }
        });
        mRlAlignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorSetJustify(3)");
            }
        });
        // These line-height strings must match checkSpace exactly, since it compares them as text.
        mRlSpaceDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorLineHeight('1.5')");
            }
        });
        mRlSpaceSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorLineHeight('1.25')");
            }
        });
        mRlSpaceMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorLineHeight('1.75')");
            }
        });
        mRlSpaceBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebview.loadUrl("javascript:editorLineHeight('2')");
            }
        });
        mRlShowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image picker request: type "1" (the code the insert handler treats as an image),
                // up to 9 items, and Integer.MAX_VALUE written as a string for the time and size
                // fields.
                EventRequestImageUpdateActivity.jumpPage(EditTextActivity.this, "{" +
                        "\"type\":" + "\"1\"," +
                        "\"num\":" + "\"9\"," +
                        "\"time\":" + "\"" + Integer.MAX_VALUE + "\"," +
                        "\"size\":" + "\"" + Integer.MAX_VALUE + "\"" +
                        "}");
            }
        });
        mRlShowVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video picker request: type "0" and a single item, with the same time and size
                // values as the image request.
                EventRequestImageUpdateActivity.jumpPage(EditTextActivity.this, "{" +
                        "\"type\":" + "\"0\"," +
                        "\"num\":" + "\"1\"," +
                        "\"time\":" + "\"" + Integer.MAX_VALUE + "\"," +
                        "\"size\":" + "\"" + Integer.MAX_VALUE + "\"" +
                        "}");
            }
        });

        mRlShowEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlEdit.setVisibility(View.VISIBLE);
                // isKeyboardVisbility asks the input method to hide the keyboard and returns
                // whether it had been shown, so the test itself closes an open keyboard; the 10 ms
                // posts let the layout settle before the panel or keyboard swaps in.
                if (isKeyboardVisbility(EditTextActivity.this, mWebview)) {
                    KeyBoardUtils.hideKeyBoard(mWebview);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollWeb();
                            mLlEditBottom.setVisibility(View.VISIBLE);
                        }
                    }, 10);
                } else {
                    mLlEditBottom.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showKeyBoard();
                        }
                    }, 10);
                }

            }
        });
        mRlShowKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the keyboard and always closes the bottom panel, since the two take the
                // same space.
                mLlEditBottom.setVisibility(View.GONE);
                mLlEdit.setVisibility(View.VISIBLE);
                if (isKeyboardVisbility(EditTextActivity.this, mWebview)) {
                    KeyBoardUtils.hideKeyBoard(mWebview);
                } else {
                    showKeyBoard();
                }
            }
        });
        mRlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the next button on every title edit.
                setNextText();
            }
        });
        mEtTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText so it still gets focus and the
                // cursor; hiding the toolbar keeps editor controls away while the title is edited.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mLlEditBottom.setVisibility(View.GONE);
                    mLlEdit.setVisibility(View.GONE);
                }
                return false;
            }
        });
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // With the bottom panel set to the keyboard height, swapping keyboard and panel
                // keeps the WebView the same size.
                if (mIsFirstOpenKeyBoard && height > 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlEditBottom.getLayoutParams();
                    layoutParams.height = height;
                    mLlEditBottom.setLayoutParams(layoutParams);
                    // Example: 2340 px tall screen, 900 px keyboard, 80 px status bar and 147 dp
                    // as 441 px at 3x give 2340 - 900 - 80 - 441 = 919 px of visible editor.
                    mVisibleAreaHeight = ScreenUtils.heightPixels - height - ScreenUtils.getStatusBarHeight(EditTextActivity.this) - UIUtils.dp2px(147);
                }
                // Scrolls only for keyboards opened through showKeyBoard, not for shows started by
                // the user tapping.
                if (mIsManualShowKeyBoard) {
                    scrollWeb();
                }

                mIsManualShowKeyBoard = false;
                mIsFirstOpenKeyBoard = false;
            }

            @Override
            public void keyBoardHide(int height) {
                // Dropping title focus when the keyboard closes lets the toolbar, hidden by the
                // title touch, come back.
                mEtTitle.clearFocus();
                mLlEdit.setVisibility(View.VISIBLE);
            }
        }, this);
        // setFilters replaces any filters set before; MyLengthFilter caps the title at 28 and the
        // callback shows a toast when more is typed.
        mEtTitle.setFilters(new InputFilter[]{new MyLengthFilter(28, new MyLengthFilter.OnInputMaxCallback() {
            @Override
            public void onInputMax() {
                showToast("标题最长限制28个字");
            }
        })});
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a 5-character title shows "5/28".
                mTvTextLength.setText(String.format("%s", mEtTitle.getText().toString().length() + "/28"));
            }
        });
    }

    private void initData() {
        // The loading dialog stays up until the article content is shown or the load is given up.
        showLoadingDialog();
        if (mIsDraftEdit) {//草稿
            try {
                // Draft lookup needs both ids; a missing row leaves the editor open and blank, and
                // any exception closes it.
                mNewsItem = DbManager.getInstance(this).getDraftDao().getDraftById(mArticleId, mDxnumId);
                if (mNewsItem != null) {
                    mOriginalSaveClipImgPath = mNewsItem.getEditCoverImg();
                    // The draft is shown once the editor page (fetched in loadUrl) has loaded.
                    mWebview.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            if (!mHasLoadData) {
                                mHasLoadData = true;
                                setView();
                            }
                        }
                    });
                } else {
                    dismissLoadingDialog();
                }
            } catch (Exception e) {
                dismissLoadingDialog();
                finish();
            }
        } else {
            // Only the first onPageFinished reporting urlweb itself starts the article fetch; any
            // other finish just dismisses the loading dialog.
            mWebview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Log.d("hkthkjorthko", "onPageFinished");
                    if (!mHasLoadData && urlweb.equals(url)) {
                        getDxhArticle();
                        mHasLoadData = true;
                    } else {
                        dismissLoadingDialog();
                    }
                }
            });
        }
    }

    /**
     * Prepares the loaded article for editing: a local cover path whose file is gone clears the
     * cover list, so a missing file is never uploaded; http covers are kept. The body is sent to
     * the editor after a 1000 ms delay, and the loading dialog is dismissed at that point, or at
     * once when there is no body.
     */
    private void setView() {
        if (!TextUtils.isEmpty(mNewsItem.getEditCoverImg()) && !mNewsItem.getEditCoverImg().startsWith("http") && !FileUtils.isFileExists(mNewsItem.getEditCoverImg())) {
            mNewsItem.setCoverImageList(new ArrayList<NewsItem.CoverImagesListBean>());
        }
        if (!TextUtils.isEmpty(mNewsItem.getArticleTitle())) {
            mEtTitle.setText(mNewsItem.getArticleTitle());
        }
        if (!TextUtils.isEmpty(mNewsItem.getContent())) {
            mWebview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    // JSONObject.quote turns the stored HTML into one JavaScript string literal,
                    // escaping quotes and newlines inside it.
                    mWebview.evaluateJavascript("editorSetHTML(" + JSONObject.quote(mNewsItem.getContent()) + ")", null);
                }
            }, 1000);
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Fetches the article to edit; with either id empty it is a new article, so loading ends and
     * the keyboard opens. Only a response with code 0 and a result goes on to setView; every other
     * outcome, including network failure, closes the editor.
     */
    private void getDxhArticle() {
        if (TextUtils.isEmpty(mArticleId) || TextUtils.isEmpty(mDxnumId)) {//不用获取
            dismissLoadingDialog();
            showKeyBoard();
            return;
        }
        SAASRetrofitFactory.createDxhApi().getDxhArticle(mArticleId, mDxnumId).enqueue(new MyBaseCallback<BaseEntity<NewsItem>>(this) {
            @Override
            public void onSuccess(BaseEntity<NewsItem> response) {
                super.onSuccess(response);
                if (response != null && response.getCode() == 0) {
                    mNewsItem = response.getResult();
                    if (mNewsItem != null) {
                        mOriginalSaveClipImgPath = mNewsItem.getEditCoverImg();
                        setView();
                        return;
                    } else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                }
                finish();
            }

            @Override
            public void onFail(String msg) {
                dismissLoadingDialog();
                finish();
            }
        });

    }

    /**
     * Exactly one button is highlighted for the known sizes; a null size counts as the 16px
     * default, and any other value highlights none.
     */
    private void checkTextSize(String fontSize) {
        mRlTextSmall.setSelected("12px".equals(fontSize));
        mRlTextMiddle.setSelected("14px".equals(fontSize));
        mRlTextDefault.setSelected(fontSize == null || "16px".equals(fontSize));
        mRlTextBig.setSelected("18px".equals(fontSize));
        mRlTextVeryBig.setSelected("20px".equals(fontSize));
    }

    /**
     * Each flag becomes true only if it is the chosen index and was not already selected, which
     * makes the buttons toggles: with align open, index 1 yields all false and the color row
     * returns; index 0 instead moves to indent. -1 clears all three.
     */
    private void checkAlignStyle(int index) {
        mRlIndent.setSelected(index == 0 && !mRlIndent.isSelected());
        mRlAlign.setSelected(index == 1 && !mRlAlign.isSelected());
        mRlSpace.setSelected(index == 2 && !mRlSpace.isSelected());
        mRlShowIndent.setVisibility(mRlIndent.isSelected() ? View.VISIBLE : View.GONE);
        mRlShowAlign.setVisibility(mRlAlign.isSelected() ? View.VISIBLE : View.GONE);
        mRlShowSpace.setVisibility(mRlSpace.isSelected() ? View.VISIBLE : View.GONE);
        mRlShowColor.setVisibility(mRlIndent.isSelected() || mRlAlign.isSelected() || mRlSpace.isSelected() ? View.GONE : View.VISIBLE);
    }

    /**
     * A swatch is selected when the reported color contains its hex after
     * EventSelectionCallbackBean.getFontColorTransform; an empty or null color selects none.
     */
    private void checkTextColor(String color) {
        mViewBlack.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#464646")));
        setColorViewSize(mViewBlack);
        mViewGray.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#a2a2a2")));
        setColorViewSize(mViewGray);
        mViewGreen.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#7ac161")));
        setColorViewSize(mViewGreen);
        mViewGreenDark.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#72bdc2")));
        setColorViewSize(mViewGreenDark);
        mViewRed.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#e56e6e")));
        setColorViewSize(mViewRed);
        mViewYellow.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#efb64d")));
        setColorViewSize(mViewYellow);
        mViewBlue.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#5380c3")));
        setColorViewSize(mViewBlue);
        mViewPurple.setSelected(!TextUtils.isEmpty(color) && color.contains(EventSelectionCallbackBean.getFontColorTransform("#8871c1")));
        setColorViewSize(mViewPurple);
    }

    /**
     * Selected swatches grow to 40x52 units with 2-unit side margins, unselected ones are 36x48
     * with 4-unit margins; both take 44 units across, so the row width does not move. The cast
     * needs a RelativeLayout parent.
     */
    private void setColorViewSize(View view) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = view.isSelected() ? ScreenUtils.widthPixels / 375 * 40 : ScreenUtils.widthPixels / 375 * 36;
        layoutParams.height = view.isSelected() ? ScreenUtils.widthPixels / 375 * 52 : ScreenUtils.widthPixels / 375 * 48;
        layoutParams.leftMargin = view.isSelected() ? ScreenUtils.widthPixels / 375 * 2 : ScreenUtils.widthPixels / 375 * 4;
        layoutParams.rightMargin = view.isSelected() ? ScreenUtils.widthPixels / 375 * 2 : ScreenUtils.widthPixels / 375 * 4;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Zero leaves the height untouched.
     */
    private void setViewWidth(View view, int width) {
        setViewSize(view, width, 0);
    }

    /**
     * Zero leaves the width untouched.
     */
    private void setViewHeight(View view, int height) {
        setViewSize(view, 0, height);
    }

    /**
     * Height is scaled by screen width as well, so shapes keep the design's proportions; a zero or
     * negative size leaves that dimension as laid out in XML.
     */
    private void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (width > 0) {
            layoutParams.width = ScreenUtils.widthPixels / 375 * width;
        }
        if (height > 0) {
            layoutParams.height = ScreenUtils.widthPixels / 375 * height;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only RelativeLayout and LinearLayout parameters are changed; other layout types are ignored,
     * and a zero margin keeps the existing value.
     */
    private void setViewMargin(View view, int leftMargin, int rightMargin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            if (leftMargin > 0) {
                params.leftMargin = ScreenUtils.widthPixels / 375 * leftMargin;
            }
            if (rightMargin > 0) {
                params.rightMargin = ScreenUtils.widthPixels / 375 * rightMargin;
            }
            view.setLayoutParams(params);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            if (leftMargin > 0) {
                params.leftMargin = ScreenUtils.widthPixels / 375 * leftMargin;
            }
            if (rightMargin > 0) {
                params.rightMargin = ScreenUtils.widthPixels / 375 * rightMargin;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * The editor reports outdent 1 when the text is indented (outdent can be applied) and 0 when it
     * is not: 1 marks the indent button and 0 the no-indent button, and a marked button does
     * nothing when clicked, so only the other answers. Any other value selects neither.
     */
    private void checkIndent(int isOutdent) {
        // Values are compared as integers from the selection event, so a missing or other value
        // clears both buttons.
        mRlExecNoIndent.setSelected(isOutdent == 0);
        mRlExecIndent.setSelected(isOutdent == 1);
    }

    /**
     * Exact text match against the values the space buttons send; "2.0" or any other form
     * highlights none.
     */
    private void checkSpace(String lineHeight) {
        mRlSpaceDefault.setSelected("1.5".equals(lineHeight));
        mRlSpaceSmall.setSelected("1.25".equals(lineHeight));
        mRlSpaceMiddle.setSelected("1.75".equals(lineHeight));
        mRlSpaceBig.setSelected("2".equals(lineHeight));
    }

    /**
     * hideSoftInputFromWindow returns true only if a keyboard was shown and is now being hidden,
     * so this reports visibility and hides the keyboard at the same time.
     */
    public boolean isKeyboardVisbility(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean result = inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return result;
    }

    /**
     * Left empty so the system back key is ignored; leaving goes through the back button, which
     * can offer to save a draft.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Reads the body and, once the title and body pass, hands the article to the publish page.
     * evaluateJavascript returns JSON, so an empty body arrives as a quoted empty string and an
     * undefined or null result as "null".
     */
    private void next() {
        mWebview.evaluateJavascript("javascript:editorGetHTML()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // Spaces, line breaks and non-breaking spaces are removed first, so a title of
                // only blanks counts as empty.
                if (TextUtils.isEmpty(mEtTitle.getText().toString().replaceAll("\\s+|\\u00A0+", ""))) {
                    showToast("需对标题进行填写");
                } else {
                    if (TextUtils.isEmpty(s) || "\"\"".equals(s) || "null".equals(s)) {
                        showToast("需对正文进行填写");
                    } else {
                        createNewsItem(s);
                        // Save-draft flag for the publish page: false for jumpInit articles,
                        // otherwise the opposite of mIsDraftEdit, so a new or existing article
                        // gets true and a draft gets false.
                        boolean allowSaveDraft = mIsDraftEdit;
                        if (misInit) {
                            allowSaveDraft = false;
                        } else {
                            allowSaveDraft = !allowSaveDraft;
                        }
                        mNewsItem.setTitle(mEtTitle.getText().toString().replaceAll("\n", " ").replaceAll("\r", " "));
                        // The second argument is true for new articles and drafts, and false only
                        // for an existing server article opened with both ids.
                        PublishTextActivity.jump(EditTextActivity.this, (TextUtils.isEmpty(mArticleId) || TextUtils.isEmpty(mDxnumId) || mIsDraftEdit), mIsDraftEdit, allowSaveDraft);
                    }
                }
            }
        });
    }

    /**
     * Blue with the blue icon only when the title has visible text and the editor reported
     * content; gray otherwise.
     */
    private void setNextText() {
        if (!TextUtils.isEmpty(mEtTitle.getText().toString().replaceAll("\\s+|\\u00A0+", "")) && mHasContent) {
            mTvNext.setTextColor(Color.parseColor("#1C7AEF"));
            mIvNext.setImageResource(R.drawable.icon_upload_blue);
        } else {
            mTvNext.setTextColor(Color.parseColor("#B6B6B6"));
            mIvNext.setImageResource(R.drawable.icon_upload_gray);
        }
    }

    private void showDraftDialog() {
        // Created once and reused; save runs submitInfo as a draft, no-save closes the editor,
        // cancel only closes the dialog.
        if (mDraftDialogFragment == null) {
            mDraftDialogFragment = new DraftDialogFragment();
            mDraftDialogFragment.setOnDialogClickListener(new DraftDialogFragment.OnDialogClickListener() {
                @Override
                public void onSaveDraft() {
                    mDraftDialogFragment.dismissAllowingStateLoss();
                    submitInfo(true);
                }

                @Override
                public void onNoSaveDraft() {
                    mDraftDialogFragment.dismissAllowingStateLoss();
                    finish();
                }

                @Override
                public void onCancelDraft() {
                    mDraftDialogFragment.dismissAllowingStateLoss();
                }
            });
        }
        // The visibility check keeps a second tap from showing the dialog again.
        if (!mDraftDialogFragment.isVisible()) {
            mDraftDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Reads the body and either stores a draft or publishes. Drafts skip every check; publishing
     * needs, in order, a title, body, cover, label and, when isDxquan is 1, a circle id. A publish
     * with a local cover file uploads it first through publishPhoto.
     */
    private void submitInfo(final boolean isDraft) {
        mWebview.evaluateJavascript("javascript:editorGetHTML()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // A draft's own cover is queued as the single upload entry so it is uploaded again
                // when published.
                if (mIsDraftEdit && !TextUtils.isEmpty(mNewsItem.getEditCoverImg())) {//草稿
                    mPhotoFile = mNewsItem.getEditCoverImg();
                    UpLoadImgBean upLoadImgBean = new UpLoadImgBean();
                    upLoadImgBean.setVideo(false);
                    upLoadImgBean.setLocalPath(mNewsItem.getEditCoverImg());
                    mResultEntitys.clear();
                    mResultEntitys.add(upLoadImgBean);
                }
                if (!isDraft && TextUtils.isEmpty(mEtTitle.getText().toString().replaceAll("\\s+|\\u00A0+", ""))) {
                    showToast("需对标题进行填写");
                } else if (!isDraft && (TextUtils.isEmpty(s) || "\"\"".equals(s) || "null".equals(s))) {
                    showToast("需对正文进行填写");
                } else {
                    createNewsItem(s);
                    if (!isDraft && (mNewsItem == null || TextUtils.isEmpty(mNewsItem.getEditCoverImg()))) {
                        showToast("需要上传封面图");
                    } else if (!isDraft && (mNewsItem == null || TextUtils.isEmpty(mNewsItem.getArticleLabel()))) {
                        showToast("需对标签进行选择");
                    } else if (!isDraft && (mNewsItem == null || mNewsItem.getIsDxquan() == 1 && TextUtils.isEmpty(mNewsItem.getDxquanId()))) {
                        showToast("需要选择圈子");
                    } else if (isDraft) {
                        publishInfo(isDraft);
                    } else if (TextUtils.isEmpty(mPhotoFile)) {
                        publishInfo(isDraft);
                    } else {
                        publishPhoto(isDraft);
                    }
                }
            }
        });
    }


    /**
     * Compresses the cover on the io scheduler into the image directory, then uploads on the main
     * thread. On failure the error handler shows a toast and an empty stream ends the chain
     * without reaching the subscriber.
     */
    private <T> void publishPhoto(final boolean isDraft) {
        showLoading("上传封面中");
        List<String> fileList = new ArrayList<>();
        fileList.add(mPhotoFile);
        mCompositeDisposable.add(Flowable.just(fileList)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        return Luban.with(EditTextActivity.this)
                                .setTargetDir(getImgPath())
                                .load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        cleanLoading();
                        showToast("上传封面图失败!");
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> list) throws Exception {
                        // Resets upload state so publishFile's count comparison starts from zero.
                        clear();
                        if (mResultEntitys != null && mResultEntitys.size() > 0) {
                            for (int i = 0; i < mResultEntitys.size(); i++) {
                                UpLoadImgBean entity = mResultEntitys.get(i);
                                // Entries are paired with compressed files by index; an entry with
                                // no compressed file keeps its original path and is marked as
                                // uncompressed.
                                if (list.size() > i) {
                                    File file = list.get(i);
                                    int[] ob = computeSize(file);
                                    // Shifting by 10 gives kilobytes: 204800 bytes print as 200k.
                                    String compressInfo = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk", ob[0], ob[1], file.length() >> 10);
                                    Log.i("jsdaifueaew", file.getAbsolutePath() + "===" + compressInfo);
                                    entity.setCompressPath(file.getAbsolutePath());
                                } else {
                                    entity.setCompressPath(entity.getLocalPath());
                                    entity.setCompressed(false);
                                }
                                publishFile(entity, isDraft);
                            }
                        } else {
                            cleanLoading();
                            showToast("上传封面图失败!");
                        }
                    }
                }));
    }

    /**
     * Builds the request from the title and the article fields, using fixed type, cover type and
     * timing values of 0. For drafts it writes the data back into the article and stores it in the
     * local table; otherwise it posts the JSON to publishOrigin and hands the reply to doSuccess
     * or doFail.
     */
    private void publishInfo(final boolean isDraft) {
        showLoading("上传信息中");
        PublishDxhRequest publishRequest = new PublishDxhRequest();
        publishRequest.setArticleTitle(mEtTitle.getText().toString().replaceAll("\n", " ").replaceAll("\r", " "));
        publishRequest.setArticleType(0);
        publishRequest.setCoverType(0);
        // The account id is set only when the stored value is all digits, so Long.parseLong cannot
        // fail here.
        if (CommonUtils.isNumeric(SharePreferenceU.getDxhId())) {
            publishRequest.setDxnumId(Long.parseLong(SharePreferenceU.getDxhId()));
        }
        publishRequest.setTimingPublishFlag(0);
        if (mNewsItem != null) {
            publishRequest.setPublicFlag(mNewsItem.getPublicFlag());
            publishRequest.setOriginalFlag(CommonUtils.isNumeric(mNewsItem.getOriginalFlag()) ? Integer.parseInt(mNewsItem.getOriginalFlag()) : 0);
            // The circle is kept only with a numeric id and a name; otherwise it is cleared and
            // isDxquan set to 0.
            if (CommonUtils.isNumeric(mNewsItem.getDxquanId()) && !TextUtils.isEmpty(mNewsItem.getDxquanName())) {
                publishRequest.setDxquanId(mNewsItem.getDxquanId());
                publishRequest.setIsDxquan(1);
            } else {
                publishRequest.setDxquanId("");
                publishRequest.setIsDxquan(0);
            }
            publishRequest.setArticleLabel(mNewsItem.getArticleLabel());
            publishRequest.setContent(mNewsItem.getContent());
            publishRequest.setCoverImageList(mNewsItem.getCoverImageList());
        }
        Gson gson = new Gson();
        String jsonStr = gson.toJson(publishRequest);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            // Draft ids start with draft_ and are local only, so only a server id is added; it
            // lets the server update that article instead of creating a new one.
            if (!TextUtils.isEmpty(mNewsItem.getArticleId()) && !mNewsItem.getArticleId().startsWith("draft_")) {
                jsonObject.put("articleId", mNewsItem.getArticleId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isDraft) {//保存草稿
            cleanLoading();
            mNewsItem.setTitle(publishRequest.getArticleTitle());
            mNewsItem.setArticleLabel(publishRequest.getArticleLabel());
            mNewsItem.setArticleType(String.valueOf(publishRequest.getArticleType()));
            mNewsItem.setContent(publishRequest.getContent());
            mNewsItem.setCoverType(String.valueOf(publishRequest.getCoverType()));
            mNewsItem.setDxquanId(publishRequest.getDxquanId());
            mNewsItem.setIsDxquan(Integer.parseInt(String.valueOf(publishRequest.getIsDxquan())));
            mNewsItem.setOriginalFlag(String.valueOf(publishRequest.getOriginalFlag()));
            mNewsItem.setPublicFlag(Integer.parseInt(String.valueOf(publishRequest.getPublicFlag())));
            File file = new File(mDefaultSaveClipImgPath);
            if (file.exists()) {
                // Renaming gives the cover a timestamped name, so the next onCreate, which deletes
                // the fixed name, leaves the draft's cover in place.
                String newFilePath = getExternalCacheDir() + "/publish_text_cut_img_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                file.renameTo(new File(newFilePath));
                mNewsItem.getCoverImageList().get(0).setUrl(newFilePath);
            }

            boolean isSuccess;
            // An id with the draft_ prefix updates its row; any other gets a new draft_ plus
            // millisecond id and a new row.
            if (!TextUtils.isEmpty(mNewsItem.getArticleId()) && mNewsItem.getArticleId().startsWith("draft_")) {
                isSuccess = DbManager.getInstance(EditTextActivity.this).getDraftDao().updateDraft(mNewsItem);
            } else {
                mNewsItem.setId(String.valueOf("draft_" + Calendar.getInstance().getTimeInMillis()));
                isSuccess = DbManager.getInstance(EditTextActivity.this).getDraftDao().addDraft(mNewsItem);
            }
            if (isSuccess) {
                // Removes the older cover file only when the cover has changed.
                if (!TextUtils.isEmpty(mNewsItem.getEditCoverImg()) && !mNewsItem.getEditCoverImg().equals(mOriginalSaveClipImgPath)) {
                    deleteCacheFile(mOriginalSaveClipImgPath);
                }
                notifyRefresh();
                showToast("保存草稿成功!");
                {
                    Intent intent = new Intent(this, OriginPageActivityC.class);
                    intent.putExtra("EXTRA", SharePreferenceU.getDxhId());
                    intent.putExtra("EXTRA_1", true);
                    startActivity(intent);
                }
                Intent intent = new Intent();
                intent.putExtra("EXTRA", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast("保存草稿失败!");
            }
            return;
        }
        // Records the cover being published so doSuccess can remove the cached copy afterwards.
        mOriginalSaveClipImgPath = mNewsItem.getEditCoverImg();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        SAASRetrofitFactory.createDxhApi().publishOrigin(body).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity response) {
                super.onSuccess(response);
                doSuccess(isDraft, response);
            }

            @Override
            public void onFail(String msg) {
                doFail(msg);
            }
        });
    }

    /**
     * Uploads one entry and, when the number of finished uploads equals the number of entries,
     * takes the first link's thumb as the cover before publishInfo runs. The shown code always
     * clears mResultEntitys before adding one entry, so one upload leads to one publishInfo call.
     * Any failure dismisses loading with a toast.
     */
    private void publishFile(final UpLoadImgBean mediaEntity, final boolean isDraft) {
        mediaEntity.setUploaded(false);
        UpLoadFileUtil upLoadFileUtil = new UpLoadFileUtil();
        upLoadFileUtil.setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onFinish(TusUploader tusUploader) {
                try {
                    mediaEntity.setOnlinePath(tusUploader.getTusHeaderBean().getLink());
                    mediaEntity.setUploaded(true);
                    mTusUploaders.add(tusUploader);
                    if (mTusUploaders.size() == mResultEntitys.size()) {
                        for (int i = 0; i < mTusUploaders.size(); i++) {
                            UrlBean urlBean = new UrlBean();
                            urlBean.setLocation(mTusUploaders.get(i).getTusHeaderBean().getLink());
                            urlBean.setThumb(mTusUploaders.get(i).getTusHeaderBean().getThump());
                            // Width and height are taken from the entry that just finished.
                            urlBean.setWidth(mediaEntity.getWidth());
                            urlBean.setHeight(mediaEntity.getHeight());
                            mUrlBeans.add(urlBean);
                        }
                        UrlBean urlBean = mUrlBeans.get(0);
                        mNewsItem.setCoverImageList(urlBean.getThumb(), urlBean.getWidth(), urlBean.getHeight());
                    }
                    // Local files under the image directory are removed once uploaded; other paths
                    // are left alone.
                    if (mediaEntity.getLocalPath().startsWith(Constant.File.IMG_DIR)) {//压缩图删除
                        FileUtils.deleteFile(mediaEntity.getLocalPath());
                    }
                    publishInfo(isDraft);
                } catch (Exception e) {
                    cleanLoading();
                    showToast("上传封面图失败!");
                }
            }

            @Override
            public void onError(Exception e) {
                cleanLoading();
                showToast("上传封面图失败!");
            }
        });
        upLoadFileUtil.resumeUpload(mediaEntity, this);
    }

    /**
     * Empties uploaders and URL beans from a previous round; mResultEntitys is kept because it
     * holds the entry to upload.
     */
    private void clear() {
        if (mTusUploaders.size() > 0) {
            mTusUploaders.clear();
        }
        if (mUrlBeans.size() > 0) {
            mUrlBeans.clear();
        }
    }

    /**
     * With code 0 the cached cover and this article's draft row are removed, listeners are told to
     * refresh and the personal page opens; any other code shows a failure toast and the editor
     * stays open.
     */
    private void doSuccess(boolean isDraft, BaseEntity response) {
        cleanLoading();
        if (response != null && response.getCode() == 0) {
            deleteCacheFile(mOriginalSaveClipImgPath);//删除之前缓存的剪切图
            DbManager.getInstance(EditTextActivity.this).getDraftDao().deleteDraft(mNewsItem.getId(), mDefaultSaveClipImgPath, "");
            notifyRefresh();
            showToast(isDraft ? "保存草稿成功!" : "文章发布成功请耐心等待审核");
            DxhUtils.jumpPersonalDxh(EditTextActivity.this, SharePreferenceU.getDxhId(), true);
            finish();
        } else {
            showToast(isDraft ? "保存草稿失败!" : "发布失败!");
        }
    }

    /**
     * Shows the message from the network callback as is.
     */
    private void doFail(final String msg) {
        cleanLoading();
        showToast(msg);
    }

    /**
     * One dialog is reused; it cannot be dismissed by touch or back, so only cleanLoading closes
     * it.
     */
    private void showLoading(String tips) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setTips(tips);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    private void cleanLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * inJustDecodeBounds reads only the image header, so no pixels are loaded; BitmapFactory sets
     * width and height to -1 when the file cannot be decoded.
     */
    private int[] computeSize(File srcFile) {
        int[] ob = new int[2];
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        newOpts.inSampleSize = 1;//设置采样率
        BitmapFactory.decodeFile(srcFile.getAbsolutePath(), newOpts);
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        ob[0] = w;
        ob[1] = h;
        return ob;
    }

    /**
     * mkdirs returns false when the folder already exists; the result is not needed because the
     * path is returned either way.
     */
    private String getImgPath() {
        String path = Constant.File.IMG_DIR;
        //创建文件夹
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    /**
     * 拼接正文
     */
    private void createNewsItem(String result) {
        // A new article defaults to the circle passed to jumpInit, isDxquan 1, original flag "0"
        // and public flag 1.
        if (mNewsItem == null) {
            mNewsItem = new NewsItem();
            mNewsItem.setDxquanName(mDxqName);
            mNewsItem.setDxquanId(mDxqId);
            mNewsItem.setIsDxquan(1);
            mNewsItem.setOriginalFlag("0");
            mNewsItem.setPublicFlag(1);
        }
        mNewsItem.setArticleTitle(mEtTitle.getText().toString().replaceAll("\n", " ").replaceAll("\r", " "));
        if (result != null && !"null".equals(result)) {
            // The result is a JSON string: the outer quotes are cut and unescapeJava undoes
            // escapes, so a value sent as "He said \"hi\"" becomes He said "hi". A "null" result
            // leaves the old body in place.
            String content = StringEscapeUtils.unescapeJava(result.substring(1, result.length() - 1));
            mNewsItem.setContent(content);
        }
        // The thumbnail saved when media was inserted becomes the cover when the article has none.
        if (mHasSavePic && TextUtils.isEmpty(mNewsItem.getEditCoverImg())) {
            mNewsItem.setCoverImageList(mDefaultSaveClipImgPath, 0, 0);
        }
    }

    /**
     * Reads the cursor position from the editor as JSON with y in CSS pixels, converts it to px
     * and, if the cursor is at or above the top or below mVisibleAreaHeight, scrolls by the
     * difference after 50 ms. Example: y 400 at 3x is 1200 px; with 919 visible the view scrolls
     * down 281 px. A bad or "null" reply is ignored.
     */
    private void scrollWeb() {
        mWebview.evaluateJavascript("javascript:cursorPosition()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject jsonObject = new JSONObject(s);
                        final int finalY = UIUtils.dp2px((int) jsonObject.getDouble("y"));//webview中光标位置
                        if (finalY <= 0 || finalY >= mVisibleAreaHeight) {
                            mWebview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mWebview.scrollBy(0, finalY - mVisibleAreaHeight);//光标显示的位置滚动到可视区域的底部
                                }
                            }, 50);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Flag first, so the keyboard-show callback knows to scroll the cursor into view.
     */
    private void showKeyBoard() {
        mIsManualShowKeyBoard = true;
        KeyBoardUtils.showKeyBoard(mWebview);
    }

    /**
     * Walks all elements in document order and stops at the first video with a poster or image
     * with a src; if one is found, the cover is set to mDefaultSaveClipImgPath, not to the address
     * found. Runs only when there is a body and no cover.
     */
    private void setDefaultCoverImg() {
        if (!TextUtils.isEmpty(mNewsItem.getContent()) && TextUtils.isEmpty(mNewsItem.getEditCoverImg())) {
            Document doc = Jsoup.parse(mNewsItem.getContent());
            if (doc != null) {
                Elements elements = doc.getAllElements();
                if (elements != null && elements.size() > 0) {
                    String coverImg = null;
                    for (Element element : elements) {
                        String tagName = element.nodeName();
                        if ("video".equals(tagName)) {
                            Elements videoEs = element.getElementsByTag(tagName);
                            if (videoEs != null && videoEs.size() > 0) {
                                coverImg = videoEs.attr("poster");
                                break;
                            }
                        } else if ("img".equals(tagName)) {
                            Elements imgsEs = element.getElementsByTag(tagName);
                            if (imgsEs != null && imgsEs.size() > 0) {
                                coverImg = imgsEs.attr("src");
                                break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(coverImg)) {
                        mNewsItem.setCoverImageList(mDefaultSaveClipImgPath, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100, creating the file if needed. It returns true once
     * the stream opened, whatever compress returned, and false only when opening or closing the
     * stream throws.
     */
    private boolean saveBimap(Bitmap bitmap, String savePath) {
        File file = new File(savePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                out.close();

            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void deleteCacheFile(String path) {
        // Only files in the external cache whose name starts with publish_ are removed, so http
        // URLs, null and files elsewhere are left untouched.
        if (!TextUtils.isEmpty(path) && path.startsWith(getExternalCacheDir() + "/publish_")) {
            FileUtils.deleteFile(path);
        }
    }

    /**
     * Posts a plain, non-sticky refresh event; only subscribers registered at that moment receive
     * it.
     */
    private void notifyRefresh() {
        EventNotifyRefreshBean eventNotifyRefreshBean = new EventNotifyRefreshBean();
        eventNotifyRefreshBean.setNotify("true");
        EventBus.getDefault().post(eventNotifyRefreshBean);
    }
}
