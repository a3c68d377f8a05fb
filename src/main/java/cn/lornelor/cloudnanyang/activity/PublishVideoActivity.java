/*
 * Drives the screen for publishing a video article: picking the video and cover, entering the
 * title, labels and keywords, and setting the original, visibility and circle switches. onCreate
 * reads the intent extras. initData then chooses one of three modes (new post, local draft,
 * published article) and builds mNewsItem, which setView copies into the widgets. Picker results,
 * dialogs and switch listeners update mNewsItem, mPhotoFile and mVideoBean. submitInfo validates
 * the input and saves the item as a draft row. For publishing it then chains publishPhoto,
 * publishVideo and publishFileFinish into publishInfo, which ends in doSuccess or doError.
 */
package cn.lornelor.cloudnanyang.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ArticleLabel1Adapter;
import cn.lornelor.cloudnanyang.adapter.ArticleLabel2Adapter;
import cn.lornelor.cloudnanyang.adapter.ArticleSonTypeAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleLabelBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.request.PublishDxhRequest;
import cn.lornelor.cloudnanyang.floatingview.DkFloatingView;
import cn.lornelor.cloudnanyang.floatingview.FloatWindow;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_disclosure.BigVideoActivity;
import cn.lornelor.cloudnanyang.m_dxq.CheckDxqInfoActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityC;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.network.UpLoadFileResumeUtil;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.network.VideoCompressResume;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.publish.LableListItem;
import cn.lornelor.cloudnanyang.publish.PublishKeyWordsAdapter;
import cn.lornelor.cloudnanyang.publish.RecommKeyBean;
import cn.lornelor.cloudnanyang.publish.SelectBqKeyActivity;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventNotifyRefreshBean;
import cn.lornelor.cloudnanyang.util.MyGlideEngine;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.FileSizeUtil;
import cn.lornelor.cloudnanyang.utils.MyLengthFilter;
import cn.lornelor.cloudnanyang.widgets.DraftDialogFragment;
import cn.lornelor.cloudnanyang.widgets.MyDialog;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;
import cn.zhihu.matisse.ui.PicSelectActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hpplay.glide.Glide;
import com.hpplay.glide.signature.StringSignature;
import com.luck.picture.lib.permissions.RxPermissions;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.dcloud.feature.weex_switch.SwitchButton;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.json.JSONException;

import top.zibin.luban.Luban;

/**
 * 视频发布页面
 */
public class PublishVideoActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Intent extra keys. The three static jump helpers write them and onCreate reads them back;
     * which of them are present decides the mode that initData picks.
     */
    private static final String DXH_ID = "DXH_ID";
    private static final String ARTICLE_ID = "ARTICLE_ID";
    private static final String IS_DRAFT = "IS_DRAFT";
    private static final String IS_INIT = "IS_INIT";
    private static final String DXQ_NAME = "DXQ_NAME";
    private static final String DXQ_ID = "DXQ_ID";
    /**
     * Media picked in the last picker round. After a video pick it is replaced by a single cover
     * entry. publishPhoto walks it by index and pairs entry i with compressed file i.
     */
    private List<UpLoadImgBean> mResultEntitys = new ArrayList<>();
    private RelativeLayout mRlAddImg;//封面
    private ImageView mIvAddImg;//封面
    private View mBgAddImg;//封面
    private View mBgAddImgShadow;//阴影
    private RelativeLayout mRlEdit;
    private TextView mTvAddCover;
    private RelativeLayout mRlPreviewVideo;//预览视频
    private RelativeLayout mRlChangeVideo;//更换视频
    private RelativeLayout mRlChangeCover;//更换封面
    private EditText mEtTitle;//标题
    private SwitchButton mSbOrigin;//原创
    private SwitchButton mSbSync;//同步到圈子
    private SwitchButton mSbSee;//谁可以看
    private RelativeLayout mRlRoot;//根布局
    private RelativeLayout mRlGroupItem;//功能区域
    private RelativeLayout mRlGroup;//功能区域
    private ImageView mIvClose;//功能区域
    private TextView mTvSaveDraft;//功能区域
    private TextView mTvPublish;//功能区域
    private RelativeLayout mRlClassify;//标签
    /**
     * Together with mArticleId, non-empty values switch initData into edit mode. If either is
     * empty the screen starts a new post.
     */
    private String mDxnumId;
    private String mArticleId;
    private TextView mTvParentType;//标签
    private RecyclerView mRlvSonType;//标签
    private ArticleSonTypeAdapter mArticleSonTypeAdapter;//标签
    protected CompositeDisposable mCompositeDisposable;//文件上传
    /**
     * Fixed cache names used as scratch targets. onCreate deletes them, submitInfo copies media
     * into them, then renames them with a timestamp so the next session starts with the fixed
     * names free.
     */
    private String mDefaultSaveClipImgPath;//保存草稿
    private String mDefaultSaveVideoPath;//保存草稿
    private boolean mIsDraftEdit;//保存草稿
    /**
     * The article being edited, created or loaded by initData. Switch listeners, picker results
     * and every submit step read or write it.
     */
    private NewsItem mNewsItem;//保存草稿
    /**
     * Paths the item had when it was loaded. submitInfo skips copying a file that still equals
     * them and deletes the old cache files once the item points elsewhere.
     */
    private String mOriginalSaveClipImgPath;//点击其他则删除
    private String mOriginalSaveVideoPath;//点击其他则删除
    private DraftDialogFragment mDraftDialogFragment;
    /**
     * Cover to upload. When it is non-null, submitInfo starts the publish chain with publishPhoto
     * instead of publishVideo.
     */
    private UpLoadImgBean mPhotoFile;
    /**
     * Video to upload. Its local path is compared with the cover path to detect that the cover
     * must be taken as a frame from the video itself.
     */
    private UpLoadImgBean mVideoBean;
    private Date mStartDate;
    /**
     * Byte limit for the video, 5368709120 bytes (5 GiB) by default. onCreate replaces it with a
     * stored preference when one is set. The picker's maxSize and the file-length check in
     * submitInfo both use it.
     */
    private long zsize = 5368709120L;
    /**
     * Duration limit in seconds, compared with getLocalVideoDuration. 3600 seconds matches the
     * sixty-minute message shown to the user.
     */
    private long ztime = 3600L;
    /**
     * Label selection as returned by SelectBqKeyActivity, or rebuilt from the saved item in
     * setView. It is passed back out as the "dataselect" extra.
     */
    private ArrayList<ArticleLabelBean> mSelectDatas;
    private View mViewDivider;
    private boolean misInit;
    private String mDxqName;//初始化的圈子名字
    private String mDxqId;//初始化的圈子id
    private MyDialog mPublishDialog;//发布
    private LinearLayout llKeyBq;
    /**
     * Recommended labels from the last title-based request in getKeyABq. They are handed to
     * SelectBqKeyActivity as its "data" extra.
     */
    private ArrayList<ArticleLabelBean> dtolis;
    /**
     * Carries the recommended keyword list and the user-added list to the keyword selector and
     * back. Both onActivityResult and getKeyABq keep it in step.
     */
    private RecommKeyBean recommKeyBeanList;
    /**
     * Comma-joined keyword string returned by the selector or loaded from the item. It is stored
     * and published unchanged.
     */
    private String keywords;
    /**
     * Label names joined with dashes, passed to the selector as the current display string when a
     * selection exists.
     */
    private String showKeywords;
    private SAASNetworkService saasNetworkService;
    private TextView tvKeywords;
    private TextView tvNoKeywords;
    /**
     * Keywords recommended from the title. selectListAdd holds the keywords chosen in the selector
     * or restored from the item.
     */
    private ArrayList<String> selectList;
    private ArrayList<String> selectListAdd;
    private PublishKeyWordsAdapter selectBqAdapter;
    private NestedScrollView scrollView;
    private RecyclerView rcyGjz;
    private RelativeLayout mRlUnChooseType;
    private LinearLayout mLlChooseType;
    private TextView mTvGroup;
    private TextView mTvTextLength;
    private View alphaView;
    private RelativeLayout mRlBack;

    /**
     * Opens a published article for editing. Both ids are set and IS_DRAFT stays false, so
     * initData loads the article from the server and hides the save-draft action.
     */
    public static void jumpEdit(Context context, String dxnumId, String articId) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        intent.putExtra(DXH_ID, dxnumId);
        intent.putExtra(ARTICLE_ID, articId);
        context.startActivity(intent);
    }

    /**
     * Opens a local draft. initData looks it up with getDraftById using the article id and the
     * dxnum id, and closes the page if nothing is found.
     */
    public static void jumpDraftEdit(Context context, String dxnumId, String articId) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        intent.putExtra(DXH_ID, dxnumId);
        intent.putExtra(ARTICLE_ID, articId);
        intent.putExtra(IS_DRAFT, true);
        context.startActivity(intent);
    }

    /**
     * Starts a new post in a preset circle. With no article ids initData takes the new-post
     * branch, and a non-empty circle name hides the sync switch and the close icon.
     */
    public static void jumpInit(Context context, String dxqName, String dxqId) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        intent.putExtra(DXQ_NAME, dxqName);
        intent.putExtra(DXQ_ID, dxqId);
        intent.putExtra(IS_INIT, true);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107) {        //封面图
            if (resultCode == RESULT_OK) {
                List<UpLoadImgBean> result = UpLoadImgBean.result(data);
                // An empty result returns early, so the previous selection and mNewsItem are left
                // untouched.
                if (result.isEmpty()) {
                    return;
                } else {
                    mResultEntitys.clear();
                    mResultEntitys.addAll(result);
                }
                final UpLoadImgBean mediaEntity = mResultEntitys.get(0);
                if (mediaEntity != null && !TextUtils.isEmpty(mediaEntity.getLocalPath())) {
                    // An image result becomes the cover only; the current video is kept.
                    if (!mediaEntity.isVideo()) {
                        mNewsItem.setCoverImageList(mediaEntity.getLocalPath(), mediaEntity.getWidth(), mediaEntity.getHeight());
                        setCoverImgView(mediaEntity.getLocalPath(), mediaEntity.getWidth(), mediaEntity.getHeight());
                        mPhotoFile = mediaEntity;
                    } else {
                        // Video branch. The video file's own path stands in as the cover:
                        // mPhotoFile gets that path with isVideo false. submitInfo and
                        // publishPhoto later find the two paths equal and save a frame of the
                        // video as the real cover image.
                        PicSelectActivity.setClipImgs(this, mediaEntity.getLocalPath(), mDefaultSaveClipImgPath, String.valueOf(System.currentTimeMillis()), mediaEntity.getWidth(), mediaEntity.getHeight());
                        mNewsItem.setCoverImageList(mediaEntity.getLocalPath(), mediaEntity.getWidth(), mediaEntity.getHeight());
                        mNewsItem.setMedia(mediaEntity.getLocalPath());
                        mRlEdit.setVisibility(View.GONE);
                        mIvAddImg.setVisibility(View.GONE);
                        mRlPreviewVideo.setVisibility(View.VISIBLE);
                        mTvAddCover.setVisibility(View.VISIBLE);
                        setCoverImgView(mediaEntity.getLocalPath(), mediaEntity.getWidth(), mediaEntity.getHeight());
                        UpLoadImgBean upLoadImgBean = new UpLoadImgBean();
                        upLoadImgBean.setVideo(false);
                        upLoadImgBean.setLocalPath(mediaEntity.getLocalPath());
                        mPhotoFile = upLoadImgBean;
                        mResultEntitys.clear();
                        mResultEntitys.add(mPhotoFile);
                        mVideoBean = mediaEntity;

                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Cancelling while no video is attached closes the page. In new-post mode the
                // picker opens at once, so backing out of it leaves the screen.
                if (mNewsItem == null || TextUtils.isEmpty(mNewsItem.getMedia())) {
                    finish();
                }
            }
        } else if (requestCode == 117 && resultCode == RESULT_OK) {   //圈子
            // The chosen circle is stored on the item, and the chosen-circle row replaces the
            // "pick a circle" row.
            DxqInfoBean dxqjian = (DxqInfoBean) data.getSerializableExtra("getDxqInfo");
            DxqInfoBean bean = dxqjian.getDxqInfo(dxqjian);
            mNewsItem.setDxquanId(bean.getId());
            mNewsItem.setDxquanName(bean.getDxquanName());
            mRlGroupItem.setVisibility(View.VISIBLE);
            mRlGroup.setVisibility(View.GONE);
            mTvGroup.setText(bean.getDxquanName());
        }else if(requestCode == 12 && resultCode == RESULT_OK){
            //标签智能推荐
            ArticleLabelBean articleLabelBean = (ArticleLabelBean) data.getSerializableExtra("bean");
            // Request 12 returns the parent label, the selected labels, the keyword bean and the
            // comma-joined keyword string. setClassify applies the labels before the keywords are
            // split.
            recommKeyBeanList = (RecommKeyBean) data.getSerializableExtra("datakey");
            mSelectDatas = (ArrayList<ArticleLabelBean>) data.getSerializableExtra("beans");
            keywords = (String) data.getSerializableExtra("keywords");
            setClassify(articleLabelBean, mSelectDatas);
            // A string with commas is split into a new list, so "a,b" gives [a, b]. A single
            // keyword goes into the cleared list, and an empty string leaves the list empty, which
            // shows the no-keywords hint.
            if (keywords.contains(",")){
                selectListAdd = new ArrayList<>(Arrays.asList(keywords.split(",")));
            } else{
                selectListAdd.clear();
                if(!TextUtils.isEmpty(keywords)) {
                    selectListAdd.add(keywords);
                }
            }
            if(selectListAdd.size() == 0){
                rcyGjz.setVisibility(View.GONE);
                tvNoKeywords.setVisibility(View.VISIBLE);
            }else {
                rcyGjz.setVisibility(View.VISIBLE);
                selectBqAdapter.setNewData(selectListAdd);
                tvNoKeywords.setVisibility(View.GONE);
            }
            // The added keywords are stored back so the next launch of the selector starts from
            // them.
            recommKeyBeanList.setAddkeylist(selectListAdd);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this,true);
        setContentView(R.layout.activity_publish_video);
        EventBus.getDefault().register(this);
        mDefaultSaveClipImgPath = getExternalCacheDir() + "/publish_video_clip_img.jpg";//保存草稿
        mDefaultSaveVideoPath = getExternalCacheDir() + "/publish_video.mp4";//保存草稿
        // submitInfo renames and attaches any file found at these paths, so a leftover from an
        // earlier session would otherwise be published as if it were fresh.
        deleteCacheFile(mDefaultSaveClipImgPath);
        deleteCacheFile(mDefaultSaveVideoPath);
        mDxnumId = getIntent().getStringExtra(DXH_ID);
        mArticleId = getIntent().getStringExtra(ARTICLE_ID);
        mIsDraftEdit = getIntent().getBooleanExtra(IS_DRAFT, false);
        misInit = getIntent().getBooleanExtra(IS_INIT, false);
        mDxqName = getIntent().getStringExtra(DXQ_NAME);
        mDxqId = getIntent().getStringExtra(DXQ_ID);
        //视频大小上限，未配置时使用默认值
        long zsizetoSp = SharePreferenceU.read("zsize", 0L);
        // A stored value of 0 means the limit was never configured.
        if (zsizetoSp != 0) {
            this.zsize = zsizetoSp;
        } else {
            this.zsize = 5368709120L;
        }
        saasNetworkService = SAASRetrofitFactory.createDxhApi();
        initView();
        initListener();
        initData();
    }

    /**
     * Binds the widgets, sets up the two horizontal recycler views, and creates the lists, the
     * keyword bean and the disposable container. Later code assumes these are non-null.
     */
    private void initView() {
        mTvTextLength = findViewById(R.id.tv_text_length);
        alphaView = findViewById(R.id.view_float);
        mRlRoot = findViewById(R.id.rl_root);
        mTvGroup = findViewById(R.id.tv_group);

        llKeyBq = findViewById(R.id.ll_key_bq);
        mIvClose = findViewById(R.id.iv_close);
        mRlBack = findViewById(R.id.rl_back);
        scrollView = findViewById(R.id.net_scro);
        mRlClassify = findViewById(R.id.rl_classify);
        mRlGroup = findViewById(R.id.rl_group);
        mRlGroupItem = findViewById(R.id.rl_group_item);
        mRlAddImg = findViewById(R.id.rl_add_img);
        mRlPreviewVideo = findViewById(R.id.rl_preview_video);
        mRlEdit = findViewById(R.id.rl_edit);
        //关键字标签
        rcyGjz = findViewById(R.id.rcy_gjz);
        tvKeywords = findViewById(R.id.tv_keywords);
        tvKeywords.setOnClickListener(this);
        tvNoKeywords = findViewById(R.id.tv_no_keywords);
        rcyGjz.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectBqAdapter = new PublishKeyWordsAdapter(new ArrayList<>());
        rcyGjz.setAdapter(selectBqAdapter);

        mRlChangeVideo = findViewById(R.id.rl_change_video);
        mRlChangeCover = findViewById(R.id.rl_change_cover);
        mEtTitle = findViewById(R.id.et_title);
        mSbOrigin = findViewById(R.id.sb_origin);
        mSbSync = findViewById(R.id.sb_sync);
        mSbSee = findViewById(R.id.sb_see);
        mTvParentType = findViewById(R.id.tv_parent_type);
        mTvSaveDraft = findViewById(R.id.tv_save_draft);
        mTvPublish = findViewById(R.id.tv_publish);
        mIvAddImg = findViewById(R.id.iv_add_img);
        mBgAddImg = findViewById(R.id.bg_add_img);
        mBgAddImgShadow = findViewById(R.id.bg_add_img_shadow);
        mRlvSonType = findViewById(R.id.rlv_son_type);
        mLlChooseType = findViewById(R.id.ll_choose_type);
        mRlUnChooseType = findViewById(R.id.rl_unchoose_type);
        mTvAddCover = findViewById(R.id.tv_add_cover);
        findViewById(R.id.ll_bq).setOnClickListener(this);
        mViewDivider = findViewById(R.id.view_divider);
        // Moves the back bar below the status bar, since onCreate makes the status bar transparent
        // and the content would otherwise draw under it.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlBack.getLayoutParams();
        lp.topMargin = ScreenUtils.getStatusBarHeight(this);
        mRlBack.setLayoutParams(lp);
        mArticleSonTypeAdapter = new ArticleSonTypeAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRlvSonType.setLayoutManager(manager);
        mRlvSonType.setAdapter(mArticleSonTypeAdapter);
        // The keyword lists start empty here; onActivityResult and getKeyABq clear or append to
        // them without null checks.
        selectList = new ArrayList<>();
        selectListAdd = new ArrayList<>();
        recommKeyBeanList = new RecommKeyBean();

        mCompositeDisposable = new CompositeDisposable();
    }

    private void initListener() {
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New posts and drafts go through the draft dialog on back; a published article
                // being edited just closes.
                if (TextUtils.isEmpty(mArticleId) || TextUtils.isEmpty(mDxnumId) || mIsDraftEdit) {
                    showDraftDialog();
                } else {
                    finish();
                }
            }
        });
        // Tapping the cover area either opens the cover picker directly or offers a choice between
        // changing the video and changing the cover; see showChangeCoverOrVideoPop.
        mRlAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeCoverOrVideoPop();
            }
        });
        mRlChangeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPic(true, "");
            }
        });
        // The switch is inverted against the flag: checked stores publicFlag 0 and unchecked
        // stores 1. setView applies the same mapping in reverse.
        mSbSee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mNewsItem.setPublicFlag(isChecked ? 0 : 1);
            }
        });
        // The original flag is kept as the string "1" or "0"; publishInfo parses it back to an
        // int.
        mSbOrigin.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mNewsItem.setOriginalFlag(isChecked ? "1" : "0");
            }
        });
        // The pick-circle row shows only while sync is on and no circle is chosen. Turning sync
        // off clears the circle id and name, so submitInfo and publishInfo later compute isDxquan
        // 0.
        mSbSync.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mNewsItem.setIsDxquan(isChecked ? 1 : 0);
                mRlGroup.setVisibility(isChecked && mRlGroupItem.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                if (!isChecked) {
                    mRlGroupItem.setVisibility(View.GONE);
                    mNewsItem.setDxquanId("");
                    mNewsItem.setDxquanName("");
                }
            }
        });
        // Both the label row and a tap on a selected child label fetch the label tree again and
        // reopen the picker.
        mRlClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTabList();
            }
        });
        mRlGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishVideoActivity.this, CheckDxqInfoActivity.class);
                startActivityForResult(intent, 117);
            }
        });
        // Removes the chosen circle but leaves sync on. submitInfo then refuses to publish until
        // another circle is picked.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlGroupItem.setVisibility(View.GONE);
                mRlGroup.setVisibility(View.VISIBLE);
                mNewsItem.setDxquanId("");
                mNewsItem.setDxquanName("");
            }
        });
        mTvSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInfo(true);
            }
        });
        // Publishing goes through a confirmation dialog, while saving a draft calls submitInfo
        // directly.
        mTvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPublishDialog();
            }
        });
        mArticleSonTypeAdapter.setOnItemClickListener(new ArticleSonTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                getTabList();
            }
        });
        mRlPreviewVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击预览视频
                DisclosureBean bean = new DisclosureBean();
                ArrayList<DisclosureBean.VideoUrlBean> videoUrl = new ArrayList<>();
                DisclosureBean.VideoUrlBean urlBean = new DisclosureBean.VideoUrlBean();
                // The preview plays whatever the item's media is, a local path or an uploaded URL,
                // wrapped as a single-entry DisclosureBean.
                urlBean.setDataUrl(mNewsItem.getMedia());
                videoUrl.add(urlBean);
                bean.setVideoUrl(videoUrl);
                Intent intent = new Intent(PublishVideoActivity.this, BigVideoActivity.class);
                intent.putExtra("EXTRA",bean);
                startActivity(intent);
            }
        });
        mRlChangeCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPic(false, mNewsItem.getMedia());
            }
        });
        // The length filter caps the title and shows a toast on hitting the cap. The watcher below
        // keeps the counter in the form "current/28", for example "5/28".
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
                mTvTextLength.setText(String.format("%s",mEtTitle.getText().toString().length()+"/"+28));
            }
        });
        mEtTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's Done action an empty trimmed title shows a toast and consumes
                // the event. Otherwise the previous keywords and label choice are cleared and
                // recommendations are requested with isAllBQ false, so the first recommended label
                // is applied.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String title = mEtTitle.getText().toString().trim();
                    if(TextUtils.isEmpty(title)){
                        AlertUtils.getsingleton().toast("请输入内容");
                        return  true;
                    }
                    selectList.clear();
                    selectListAdd.clear();

                    mSelectDatas = new ArrayList<>();
                    mEtTitle.clearFocus();
                    getKeyABq(title,false);
                    KeyBoardUtils.hideKeyBoard(mEtTitle);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 根据标题获取推荐标签和关键字
     * @param title
     */
    private void getKeyABq(String title,boolean isAllBQ) {

        // Posts the title with empty content as JSON. With isAllBQ true (called from setView for a
        // loaded item) only the recommended keyword list is refreshed and the saved labels stay.
        // With false, labels, keywords and the shown text are all replaced.
        Map<String, Object> map = new HashMap<>();
        map.put("articleTitle", title);
        map.put("content", "");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        saasNetworkService.getArticleRecommend(requestBody).enqueue(new MyBaseCallback<BaseEntity<LableListItem>>(this) {
            @Override
            public void onSuccess(BaseEntity<LableListItem> response) {
                super.onSuccess(response);
                if(response.getResult().getLabelList() !=null){
                    if(isAllBQ){
                        dtolis = new ArrayList<>();
                        // A comma string becomes a new list. A single keyword is appended to the
                        // existing selectList, which the Done handler has just cleared.
                        if (response.getResult().getKeywords().contains(",")) {
                            selectList = new ArrayList<>(Arrays.asList(response.getResult().getKeywords().split(",")));
                        } else {
                            if(!TextUtils.isEmpty(response.getResult().getKeywords())) {
                                selectList.add(response.getResult().getKeywords());
                            }
                        }
                        recommKeyBeanList.setRecommkeylist(selectList);
                        llKeyBq.setVisibility(View.VISIBLE);
                    }else{
                        if (response.getResult().getKeywords().contains(",")) {
                            selectList = new ArrayList<>(Arrays.asList(response.getResult().getKeywords().split(",")));
                        } else {
                            if(!TextUtils.isEmpty(response.getResult().getKeywords())) {
                                selectList.add(response.getResult().getKeywords());
                            }
                        }
                        dtolis = new ArrayList<>(response.getResult().getLabelList());
                        ArticleLabelBean articleLabelBean = dtolis.isEmpty() ? null : dtolis.get(0);
                        recommKeyBeanList.setRecommkeylist(selectList);
                        // Clearing the added list means keywords picked earlier for the old title
                        // are dropped from the bean.
                        recommKeyBeanList.setAddkeylist(null);
                        if(selectList.size() == 0){
                            rcyGjz.setVisibility(View.GONE);
                            tvNoKeywords.setVisibility(View.VISIBLE);
                        }else {
                            rcyGjz.setVisibility(View.VISIBLE);
                            selectBqAdapter.setNewData(selectList);
                            tvNoKeywords.setVisibility(View.GONE);
                        }
                        // Builds the label id pair from the recommendations. If the first id is
                        // three characters long it is the parent, and the loop stops at the first
                        // longer id whose three-character prefix contains it. Example: ids "101",
                        // "101002", "203" give labelIds "101,101002" and show the name of
                        // "101002".
                        String labelIdsshow ="";
                        String  labelIds = "";
                        for (int i = 0; i < dtolis.size(); i++) {
                            if(dtolis.get(0).getId().length() == 3){
                                labelIds = dtolis.get(0).getId();
                            }
                            if(dtolis.get(i).getId().length() > 3){
                                String substring = dtolis.get(i).getId().substring(0, 3);
                                if(substring.contains(labelIds)){
                                    labelIdsshow = dtolis.get(i).getLabelName();
                                    labelIds = labelIds + "," + dtolis.get(i).getId();
                                    break;
                                }

                            }
                        }
                        // With no recommended labels the keywords are still shown, but the label
                        // text and the item's labels are left as they were.
                        if (articleLabelBean == null) {
                            return;
                        }
                        // The display uses a dash between parent and child names. The stored label
                        // names use commas, matching the format setClassify writes and setView
                        // splits.
                        tvKeywords.setText(articleLabelBean.getLabelName()+"-"+labelIdsshow+"  | ");
                        showKeywords = articleLabelBean.getLabelName()+"-"+labelIdsshow;
                        llKeyBq.setVisibility(View.VISIBLE);
                        mNewsItem.setArticleLabel(labelIds);
                        mNewsItem.setArticleLabelNames(showKeywords.replace("-", ","));
                    }
                }

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    private void openPic(boolean isVideo, String mediaPath) {
        // Asks for image-read, video-read and camera permissions together. The picker opens only
        // if all are granted; otherwise a tip dialog is shown, and dismissing it closes the page.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(), "android.permission.CAMERA").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    openPictureSelecter(isVideo, mediaPath);
                } else {
                    PermissionTipUtil.tip(PublishVideoActivity.this, "拍照，存储").setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 选择多媒体文件
     */
    private void openPictureSelecter(boolean isVideo, String mediaPath) {
        // Single-select picker for either videos or images, delivering its result under request
        // code 107. In video mode the size and time caps use zsize and ztime; in image mode -1 and
        // empty messages are passed. The media path is handed to forResult as its second argument.
        Matisse.from(this)
                //选择类型
                .choose(isVideo ? MimeType.ofVideo() : MimeType.ofImage(), false)
                // 只显示一种媒体类型
                .showSingleMediaType(true)
                // 开启相机，和 captureStrategy 一起使用
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.lornelor.cloudnanyang.fileprovider"))
                .countable(true)
                // 最大文件大小
                .maxSize(isVideo ? zsize : -1L,isVideo ? "选择的视频文件过大,请确保不超过"+FileSizeUtil.FormetFileSize(zsize):"")
                // 设置最大视频时间
                .maxTime(isVideo ? ztime : -1L,isVideo ? "选择的视频时长过长,请确保不超过60分钟":"")
                // 最大选择数量
                .maxSelectable(1)
                // 界面的方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 缩略图缩放比例
                .thumbnailScale(0.8f)
                // 自定义主题
                .theme(R.style.Matisse_Dracula)
                // 图片加载引擎
                .imageEngine(new MyGlideEngine()).forResult(107, mediaPath);

    }


    /**
     * Shared by save-draft and publish. A draft needs only a video. Publishing also requires a
     * cover, a title, a label, and a circle when sync is on; each failed check shows a toast and
     * returns before anything is written.
     */
    private void submitInfo(boolean isSaveDraft) {

        if (TextUtils.isEmpty(mNewsItem.getMedia())) {
            showToast("需要上传视频");
            return;
        }
        // When editing a draft the pickers may not have run, so the video and cover beans are
        // rebuilt from the stored paths. A cover bean is made only when a cover path exists.
        if (mIsDraftEdit) {
            mVideoBean = new UpLoadImgBean();
            mVideoBean.setVideo(true);
            mVideoBean.setLocalPath(mNewsItem.getMedia());
            if (!TextUtils.isEmpty(mNewsItem.getEditCoverImg())) {
                mPhotoFile = new UpLoadImgBean();
                mPhotoFile.setVideo(false);
                mPhotoFile.setLocalPath(mNewsItem.getEditCoverImg());
                mResultEntitys.clear();
                mResultEntitys.add(mPhotoFile);
            }
        }

        // The size and duration limits are checked for drafts as well as for publishing. An
        // unreadable file reports duration 0 and so passes the duration check.
        if (mVideoBean != null) {
            File file = new File(mVideoBean.getLocalPath());
            if (file.length() > zsize) {
                AlertUtils.getsingleton().toast("选择的视频文件过大,请确保不超过"+FileSizeUtil.FormetFileSize(zsize));
                return;
            }
            long localVideoDuration = getLocalVideoDuration(file.getPath());
            if (localVideoDuration > ztime) {
                AlertUtils.getsingleton().toast("选择的视频时长过长,请确保不超过60分钟");
                return;
            }
        }

        if (!isSaveDraft && TextUtils.isEmpty(mNewsItem.getEditCoverImg())) {
            showToast("需要上传封面图");
            return;
        }
        // Spaces, line breaks and non-breaking spaces are stripped before the emptiness test, so a
        // title made only of them counts as empty.
        if (!isSaveDraft && TextUtils.isEmpty(mEtTitle.getText().toString().replaceAll("\\s+|\\u00A0+", ""))) {
            showToast("需对标题进行填写");
            return;
        }
        if (!isSaveDraft&& TextUtils.isEmpty(mNewsItem.getArticleLabel())) {
            showToast("需对标签进行选择");
            return;
        }
        if (!isSaveDraft && mSbSync.isChecked() && TextUtils.isEmpty(mNewsItem.getDxquanId())) {
            showToast("需要选择圈子");
            return;
        }

        // The floating progress window appears before the background work starts. Its animation
        // finishes this activity, while the save and upload chain continues through callbacks.
        if (!isSaveDraft) {
            //显示悬浮球
            showFloatPopWindow();
        }
        //判断 mVideoBean mPhotoFile 是否更改过路径 更改过 从沙盒拷贝内容到默认目录
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Worker thread: files are copied into the default cache names only when their
                // path differs from the one loaded, so an unchanged draft file is not copied onto
                // itself.
                if (mVideoBean != null && !TextUtils.isEmpty(mVideoBean.getLocalPath()) && !mVideoBean.getLocalPath().equals(mOriginalSaveVideoPath)) {
                    FileUtils.copyFile(new File(mVideoBean.getLocalPath()), new File(mDefaultSaveVideoPath));
                }
                if (mPhotoFile != null && !TextUtils.isEmpty(mPhotoFile.getLocalPath()) && !mPhotoFile.getLocalPath().equals(mOriginalSaveClipImgPath)) {
                    // A cover that is the video itself is turned into an image by taking a frame
                    // with MediaMetadataRetriever. Any other cover is decoded and re-saved as the
                    // clip image.
                    if (mVideoBean != null && mPhotoFile.getLocalPath().equals(mVideoBean.getLocalPath())) {
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(mPhotoFile.getLocalPath());
                        PicSelectActivity.saveBimap(media.getFrameAtTime(), mDefaultSaveClipImgPath);
                    } else {
                        PicSelectActivity.saveBimap(BitmapFactory.decodeFile(mPhotoFile.getLocalPath()), mDefaultSaveClipImgPath);
                    }
                }

                // Back on the UI thread the item is finalised: line breaks in the title become
                // spaces, the article type is "1" and the cover type "0", and isDxquan is 1 only
                // for a numeric circle id with a non-empty name.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNewsItem.setKeywords(keywords);
                        //标题中的换行符替换为空格
                        mNewsItem.setTitle(mEtTitle.getText().toString().replaceAll("\n", " ").replaceAll("\r", " "));
                        mNewsItem.setArticleType("1");
                        mNewsItem.setCoverType("0");
                        if (CommonUtils.isNumeric(mNewsItem.getDxquanId()) && !TextUtils.isEmpty(mNewsItem.getDxquanName())) {
                            mNewsItem.setIsDxquan(1);
                        } else {
                            mNewsItem.setIsDxquan(0);
                        }
                        //图片 视频 重命名
                        File file = new File(mDefaultSaveClipImgPath);
                        // Each default file that exists is renamed with the current millis, for
                        // example publish_video_1234.mp4. The item then points at the renamed copy
                        // and the fixed name is free again.
                        if (file.exists()) {
                            String imgPath = getExternalCacheDir() + "/publish_video_clip_img_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                            file.renameTo(new File(imgPath));
                            // If the item has no cover entry yet, one is created with mPhotoFile's
                            // size, or with an empty bean's size when there is no cover file.
                            // Otherwise only the first entry's URL is replaced.
                            if (mNewsItem.getCoverImageList() == null || mNewsItem.getCoverImageList().isEmpty()) {
                                UpLoadImgBean cover = mPhotoFile != null ? mPhotoFile : new UpLoadImgBean();
                                mNewsItem.setCoverImageList(imgPath, cover.getWidth(), cover.getHeight());
                            } else {
                                mNewsItem.getCoverImageList().get(0).setUrl(imgPath);
                            }
                        }
                        file = new File(mDefaultSaveVideoPath);
                        if (file.exists()) {
                            String videoPath = getExternalCacheDir() + "/publish_video_" + Calendar.getInstance().getTimeInMillis() + ".mp4";
                            file.renameTo(new File(videoPath));
                            mNewsItem.setMedia(videoPath);
                        }
                        boolean isSaveSuccess ;
                        // An article id starting with "draft_" marks an existing local row, which
                        // is updated. Anything else gets a new id "draft_" plus the current millis
                        // and is inserted, so even a published article is saved locally before
                        // publishing.
                        if (!TextUtils.isEmpty(mNewsItem.getArticleId()) && mNewsItem.getArticleId().startsWith("draft_")) {
                            isSaveSuccess = DbManager.getInstance(PublishVideoActivity.this).getDraftDao().updateDraft(mNewsItem);
                        } else {
                            mNewsItem.setId(String.valueOf("draft_" + Calendar.getInstance().getTimeInMillis()));
                            isSaveSuccess = DbManager.getInstance(PublishVideoActivity.this).getDraftDao().addDraft(mNewsItem);
                        }
                        // Only after the row is saved are the earlier cache files removed, and
                        // only when the item now points elsewhere. deleteCacheFile limits this to
                        // publish_ files in the cache directory.
                        if (isSaveSuccess) {
                            //成功后删除之前保存的文件
                            if (!TextUtils.isEmpty(mNewsItem.getEditCoverImg()) && !mNewsItem.getEditCoverImg().equals(mOriginalSaveClipImgPath)) {
                                deleteCacheFile(mOriginalSaveClipImgPath);
                            }
                            if (!TextUtils.isEmpty(mNewsItem.getMedia()) && !mNewsItem.getMedia().equals(mOriginalSaveVideoPath)) {
                                deleteCacheFile(mOriginalSaveVideoPath);
                                //视频压缩后的内容
                                deleteCompressFile();
                            }
                        }

                        // A saved draft opens the personal page with the dxh id and a true flag,
                        // returns RESULT_OK with EXTRA set to true, and closes.
                        if (isSaveDraft) {
                            if (isSaveSuccess) {
                                showToast("保存草稿成功!");
                                Intent intent = new Intent(PublishVideoActivity.this, OriginPageActivityC.class);
                                intent.putExtra("EXTRA", SharePreferenceU.getDxhId());
                                intent.putExtra("EXTRA_1", true);
                                startActivity(intent);
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("EXTRA", true);
                                setResult(RESULT_OK, resultIntent);
                                finish();
                            } else {
                                showToast("保存草稿失败!");
                            }
                        } else {
                            // Before uploading, the saved paths become the new originals. The
                            // chain then starts with the cover when there is one, otherwise with
                            // the video, otherwise it goes straight to publishInfo. A failed draft
                            // save ends in doError.
                            if (isSaveSuccess) {
                                //记录已保存的路径
                                mOriginalSaveClipImgPath = mNewsItem.getEditCoverImg();
                                mOriginalSaveVideoPath = mNewsItem.getMedia();
                                if (mPhotoFile == null) {
                                    if (mVideoBean == null) {
                                        publishInfo();
                                    } else {
                                        publishVideo();
                                    }
                                } else {
                                    publishPhoto();
                                }
                                //发布
                            } else {
                                doError(true);
                            }
                        }
                    }
                });

            }
        }).start();

    }

    /**
     * 视频时长 秒
     */
    private int getLocalVideoDuration(String videoPath) {
        // Duration in whole seconds by integer division, so "61999" milliseconds gives 61. Any
        // failure, including missing metadata that makes parseInt throw, returns 0.
        try {
            //利用MediaMetadataRetrieve获取本地文件
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            String durationstr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //毫秒转为秒
            int duration = Integer.parseInt(durationstr) / 1000;

            String widthstr =mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightstr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return duration;
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    private <T> void publishPhoto() {
        // A cover that is already a remote URL is not uploaded again, and the chain moves on to
        // the video or to publishInfo.
        if (mPhotoFile.getLocalPath().startsWith("http")) {
            if (mVideoBean == null) {
                publishInfo();
                return;
            } else {
                publishVideo();
                return;
            }
        }
        // When the cover is the video file, a frame is written to the default clip path and the
        // bean is pointed at it. If saving fails the publish stops with an error.
        if (mVideoBean != null && !TextUtils.isEmpty(mVideoBean.getLocalPath()) && mVideoBean.getLocalPath().equals(mPhotoFile.getLocalPath())) {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(mPhotoFile.getLocalPath());
            boolean saved = PicSelectActivity.saveBimap(media.getFrameAtTime(), mDefaultSaveClipImgPath);
            if (!saved) {
                doError(true);
                return;
            }
            mPhotoFile.setLocalPath(mDefaultSaveClipImgPath);
        }

        List<String> list = new ArrayList<>();
        list.add(mPhotoFile.getLocalPath());
        // Luban compresses the cover on an io thread into the image directory. On error, doError
        // runs and an empty Flowable replaces the stream, so the subscriber below is never called.
        mCompositeDisposable.add(Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> paths) throws Exception {
                        return Luban.with(PublishVideoActivity.this)
                                .setTargetDir(getImgPath())
                                .load(paths)
                                .get();
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        doError(true);
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {

                    @Override
                    public void accept(final List<File> files) {
                        // Entry i takes compressed file i. When there are fewer files, the entry
                        // keeps its local path and is marked uncompressed. The log line shows
                        // width*height and size in KB, where shifting by 10 divides by 1024, so
                        // 204800 bytes reads 200k.
                        if (mResultEntitys != null && mResultEntitys.size() > 0) {
                            for (int i = 0; i < mResultEntitys.size(); i++) {
                                final UpLoadImgBean mediaEntity = mResultEntitys.get(i);
                                if (files.size() > i) {
                                    File file = files.get(i);
                                    int[] imgsize = computeSize(file);
                                    String format = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk",
                                            imgsize[0], imgsize[1], file.length() >> 10);
                                    Log.i("jsdaifueaew", file.getAbsolutePath() + "===" + format);
                                    mediaEntity.setCompressPath(file.getAbsolutePath());
                                } else {
                                    mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                                    mediaEntity.setCompressed(false);
                                }
                                // Each entry is marked not uploaded before its resumable upload
                                // starts. A finished upload continues the chain in
                                // publishFileFinish, and an error calls doError.
                                mediaEntity.setUploaded(false);
                                //上传图片
                                new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        doError(true);
                                    }

                                    @Override
                                    public void onFinish(TusUploader uploader) {
                                        publishFileFinish(uploader, mediaEntity);
                                    }
                                }).resumeUpload(mediaEntity, PublishVideoActivity.this);
                            }
                        } else {
                            //没有上传
                            doError(true);
                        }
                    }
                }));
    }

    /**
     * Creates the image directory if needed and returns it as the Luban target; the result of
     * mkdirs is not checked.
     */
    private String getImgPath() {
        String filePath = Constant.File.IMG_DIR;
        File path = new File(filePath);
        path.mkdirs();
        return filePath;
    }


    /**
     * Decodes bounds only, so no pixel memory is allocated. If the file cannot be decoded,
     * BitmapFactory leaves -1 in the width and height.
     */
    private int[] computeSize(File file) {
        int[] result = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        result[0] = options.outWidth;
        result[1] = options.outHeight;
        return result;
    }

    private String getVideoPath() {
        FileUtils.ensureHomeDir();
        String path = getExternalCacheDir() + "/publish_video_compress" + mNewsItem.getId() + ".mp4";
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return file.getPath();
    }

    /**
     * The dialog is built once and reused. Its three choices are to save and leave through
     * submitInfo(true), to leave without saving, or to cancel. show is skipped while it is already
     * visible.
     */
    private void showDraftDialog() {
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
        if (!mDraftDialogFragment.isVisible()) {
            mDraftDialogFragment.show(getSupportFragmentManager(), "");
        }

    }

    private void showChangeCoverOrVideoPop() {
        // Once the video preview is showing, the only choice is a new cover, so the picker opens
        // directly without the popup.
        if (mRlPreviewVideo.getVisibility() == View.VISIBLE) {
            openPic(false, mNewsItem.getMedia());
            return;
        }
        // Focus moves off the title before the popup opens. The window is dimmed to 0.7 alpha
        // while the popup shows, and its dismiss listener restores full alpha.
        mEtTitle.clearFocus();
        mRlRoot.requestFocus();
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_change_cover_or_video, null);
        TextView tvChangeVideo = contentView.findViewById(R.id.tv_change_video);
        TextView tvChangeCover = contentView.findViewById(R.id.tv_change_cover);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        FrameLayout frame = contentView.findViewById(R.id.frame);
        final PopupWindow mPopupWindow = new PopupWindow(contentView, -1, -1);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowStyle);
        mPopupWindow.setOutsideTouchable(true);
        tvChangeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPic(true, "");
                mPopupWindow.dismiss();
            }
        });
        tvChangeCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPic(false, mNewsItem.getMedia());
                mPopupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);
            }
        });
        mPopupWindow.setContentView(contentView);
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Two-level label picker in a full-screen popup. A four-column grid shows the top labels;
     * tapping one loads its children into adapter2 and swaps the adapter, and OK applies the
     * chosen children through setClassify.
     */
    private void showClassifyPop(ArrayList<ArticleLabelBean> data) {
        mEtTitle.clearFocus();
        mRlRoot.requestFocus();

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_classify, null);
        RelativeLayout rlClose = contentView.findViewById(R.id.rl_close);
        RelativeLayout rlRoot = contentView.findViewById(R.id.rl_root);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        RecyclerView rlv = contentView.findViewById(R.id.rlv);
        FrameLayout frame = contentView.findViewById(R.id.frame);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        rlv.setLayoutManager(new GridLayoutManager(this, 4));
        ArticleLabel1Adapter adapter1 = new ArticleLabel1Adapter(this, data);
        rlv.setAdapter(adapter1);
        final ArticleLabel2Adapter adapter2 = new ArticleLabel2Adapter(this, new ArrayList<>());
        final PopupWindow mPopupWindow = new PopupWindow(contentView, -1, -1);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowStyle);
        mPopupWindow.setOutsideTouchable(true);
        LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) rlRoot.getLayoutParams();
        // The panel height is the screen height minus 88dp.
        lparams.height = ScreenUtils.heightPixels - UIUtils.dp2px(44 + 44);
        rlRoot.setLayoutParams(lparams);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        View.OnClickListener titleBackListener;
        // The close button works as back: on the child list it returns to the top grid and resets
        // the title and icon, and on the top grid it dismisses the popup.
        rlClose.setOnClickListener(titleBackListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText("选择分类");
                if (rlv.getAdapter() instanceof ArticleLabel1Adapter) {
                    mPopupWindow.dismiss();
                } else {
                    rlv.setAdapter(adapter1);
                }
                ivClose.setImageResource(R.drawable.ic_btn_close);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleLabelBean parentArticleLabelBean = adapter2.getParentArticleLabelBean();
                List<ArticleLabelBean> selectBean = adapter2.getSelectBean();
                // OK does nothing until at least one child label is selected; a toast asks for a
                // choice.
                if (selectBean == null || selectBean.size() == 0) {
                    ShowToast.showToast("请选择圈子类型");
                } else {
                    setClassify(parentArticleLabelBean, selectBean);
                    mPopupWindow.dismiss();
                }
            }
        });
        adapter1.setOnItemClickListener(new ArticleLabel1Adapter.OnItemClickListener() {
            @Override
            public void onClick(ArticleLabelBean articleLabelBean) {
                tvTitle.setText(articleLabelBean.getLabelName());
                adapter2.addData(articleLabelBean);
                rlv.setAdapter(adapter2);
                ivClose.setImageResource(R.drawable.icon_back4);
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);
            }
        });
        mPopupWindow.setContentView(contentView);
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Writes the labels to the item. With parent "101"/"A" and children "101002"/"B", "101003"/"C"
     * the ids become "101,101002,101003" and the names "A,B,C". The row shows "A-B  | ", and
     * showKeywords becomes "A-B-C". A null parent or an empty child list changes nothing.
     */
    private void setClassify(ArticleLabelBean parentArticleLabelBean, List<ArticleLabelBean> selectedBeans) {
        if (parentArticleLabelBean != null && selectedBeans != null && selectedBeans.size() > 0) {
            StringBuilder idBuilder = new StringBuilder(parentArticleLabelBean.getId() + ",");
            for (ArticleLabelBean bean : selectedBeans) {
                idBuilder.append(bean.getId() + ",");
            }
            String articleLabel = idBuilder.toString();
            // Every id and name is appended with a trailing comma, and the last one is cut off
            // here and below.
            if (articleLabel.endsWith(",")) {
                articleLabel = articleLabel.substring(0, articleLabel.length() - 1);
            }
            mNewsItem.setArticleLabel(articleLabel);

            StringBuilder nameBuilder = new StringBuilder(parentArticleLabelBean.getLabelName() + ",");
            StringBuilder showNameBuilder = new StringBuilder(parentArticleLabelBean.getLabelName() + ",");
            for (ArticleLabelBean bean : selectedBeans) {
                nameBuilder.append(bean.getLabelName() + ",");
            }
            //显示时只取第一个子标签
            for (ArticleLabelBean bean : selectedBeans) {
                showNameBuilder.append(bean.getLabelName() + ",");
                break;
            }
            String articleLabelNames = nameBuilder.toString();
            if (articleLabelNames.endsWith(",")) {
                articleLabelNames = articleLabelNames.substring(0, articleLabelNames.length() - 1);
            }
            String showArticleLabelNames = showNameBuilder.toString();
            if (showArticleLabelNames.endsWith(",")) {
                showArticleLabelNames = showArticleLabelNames.substring(0, showArticleLabelNames.length() - 1);
            }
            mNewsItem.setArticleLabelNames(articleLabelNames);
            tvKeywords.setText(showArticleLabelNames.replace(",", "-")+"  | ");
            showKeywords = articleLabelNames.replace(",", "-");
            llKeyBq.setVisibility(View.VISIBLE);
        }
    }

    private void showPublishDialog() {
        // Built once and reused. It cannot be dismissed by tapping outside, and its positive
        // button runs submitInfo(false).
        if (mPublishDialog == null) {
            mPublishDialog = new MyDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    submitInfo(false);
                }
            });
            Button btnDisView = mPublishDialog.getBtnDisView();
            btnDisView.setTextColor(Color.parseColor("#ff444444"));
            btnDisView.setText("取消");
            btnDisView.setBackground(null);
            Button btnOkView = mPublishDialog.getBtnOkView();
            btnOkView.setTextColor(Color.parseColor("#ff2f6cb2"));
            btnOkView.setText("确认");
            btnOkView.setBackground(null);
            btnOkView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mPublishDialog.getDialogContentView().setText("信息发布后将进入审核状态,无法再次更改,确认发布?");
            mPublishDialog.getDialogTitleView().setText("是否确认发布");
            mPublishDialog.setCancelable(false);
            mPublishDialog.getRootView().setBackgroundResource(R.drawable.bg_radius_10_white);

        }
        mPublishDialog.show();
    }

    private void publishVideo() {
        // A video that is already a remote URL needs no upload, so only the article request is
        // sent.
        String path = mVideoBean.getLocalPath();
        if (path.startsWith("http")) {
            publishInfo();
            return;
        }
        // Compresses the local video to the per-item compress paths and uploads it. Progress of 99
        // or more is not forwarded, which leaves 100 for doSuccess. The paths depend on the item
        // id that submitInfo sets before this runs.
        VideoCompressResume.compressVideoLow(this, mVideoBean.getLocalPath(),getCompressVideoPath(),getCompressVideoSuccessPath()
                , 4, new UpLoadFileResumeUtil.OnUploadChangeListener() {
                    @Override
                    public void onProgress(int progress) {
                        if(progress < 99){
                            FloatWindow.get().setProgress(progress);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        doError(true);
                    }

                    @Override
                    public void onFinish(TusUploader uploader) {
                        publishFileFinish(uploader,mVideoBean);
                    }
                });
    }

    /**
     * Builds the publish request from the item and the title field. By the time it runs, the media
     * and cover fields hold upload links set by publishFileFinish, or the remote URLs the item
     * already had.
     */
    private void publishInfo() {
        PublishDxhRequest requestBean = new PublishDxhRequest();
        requestBean.setArticleTitle(mEtTitle.getText().toString().replaceAll("\n", " ").replaceAll("\r", " "));//处理换行符并设置发布的标题
        requestBean.setArticleLabel(mNewsItem.getArticleLabel());
        requestBean.setKeywords(keywords);          //智能标签

        requestBean.setArticleType(1L);//视频
        requestBean.setContent(mNewsItem.getContent());
        requestBean.setCoverImageList(mNewsItem.getCoverImageList());
        requestBean.setCoverType(0L);
        // The dxnum id is sent only when the stored id is numeric; otherwise the field is left
        // unset.
        if (CommonUtils.isNumeric(SharePreferenceU.getDxhId())) {
            requestBean.setDxnumId(Long.parseLong(SharePreferenceU.getDxhId()));
        }
        // The circle is sent only with a numeric id and a non-empty name; otherwise an empty id
        // and isDxquan 0 are sent.
        if (CommonUtils.isNumeric(mNewsItem.getDxquanId()) && !TextUtils.isEmpty(mNewsItem.getDxquanName())) {
            requestBean.setDxquanId(mNewsItem.getDxquanId());
            requestBean.setIsDxquan(1L);
        } else {
            requestBean.setDxquanId("");
            requestBean.setIsDxquan(0L);
        }
        requestBean.setOriginalFlag(CommonUtils.isNumeric(mNewsItem.getOriginalFlag()) ? Integer.parseInt(mNewsItem.getOriginalFlag()) : 0);
        requestBean.setPublicFlag(mNewsItem.getPublicFlag());
        requestBean.setMedia(mNewsItem.getMedia());
        requestBean.setTimingPublishFlag(0L);
        // The request is serialised with Gson and re-parsed with org.json so articleId can be
        // added. Only server ids are added, never local "draft_" ids, which makes the server treat
        // the request as an edit.
        Gson gson = new Gson();
        String json = gson.toJson(requestBean);
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(json);
            if (!TextUtils.isEmpty(mNewsItem.getArticleId()) && !mNewsItem.getArticleId().startsWith("draft_")) {
                jsonObject.put("articleId", mNewsItem.getArticleId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        SAASRetrofitFactory.createDxhApi().publishOrigin(requestBody).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity response) {
                super.onSuccess(response);
                doSuccess(false, response);
            }

            @Override
            public void onFail(String msg) {
                doFail(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PicSelectActivity.stopMediaCodeFrame();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 如果正在编辑草稿 本地取 直接使用当前数据
     * 如果从个人编辑而来 则使用id接口取
     */
    private void initData() {
        // New post: the video picker opens at once, and the item starts in sync mode with the
        // circle from the extras, not original, and publicFlag 1.
        if (TextUtils.isEmpty(mArticleId) || TextUtils.isEmpty(mDxnumId)) {
            //新建
            mTvSaveDraft.setVisibility(View.VISIBLE);
            mViewDivider.setVisibility(View.VISIBLE);
            openPic(true, "");
            mNewsItem = new NewsItem();
            mNewsItem.setIsDxquan(1);
            mNewsItem.setDxquanName(mDxqName);
            mNewsItem.setDxquanId(mDxqId);
            mNewsItem.setOriginalFlag("0");
            mNewsItem.setPublicFlag(1);
            // A preset circle cannot be removed on this screen, so its close icon and the sync
            // switch are hidden.
            if(!TextUtils.isEmpty(mDxqName)){
                mIvClose.setVisibility(View.GONE);
                mSbSync.setVisibility(View.GONE);
            }
            setView();
        } else {
            if (mIsDraftEdit) {
                //草稿编辑
                try {
                    mTvSaveDraft.setVisibility(View.VISIBLE);
                    mViewDivider.setVisibility(View.VISIBLE);
                    // An exception while reading the local draft closes the page. A null result
                    // closes the page too.
                    mNewsItem = DbManager.getInstance(this).getDraftDao().getDraftById(mArticleId, mDxnumId);
                    // The paths loaded with the draft become the originals used by submitInfo for
                    // its copy and delete decisions.
                    if (mNewsItem != null) {
                        //点击其他则删除
                        mOriginalSaveClipImgPath = mNewsItem.getEditCoverImg();
                        mOriginalSaveVideoPath = mNewsItem.getMedia();
                    } else {
                        finish();
                        return;
                    }
                    setView();
                } catch (Exception e) {
                    finish();
                }
            } else {
                // A published article cannot be saved as a draft here, so the action and its
                // divider are hidden. The page waits on a loading dialog and closes if the fetch
                // fails or returns a non-zero code.
                mTvSaveDraft.setVisibility(View.GONE);
                mViewDivider.setVisibility(View.GONE);
                //已发布编辑
                showLoadingDialog();
                SAASRetrofitFactory.createDxhApi().getDxhArticle(mArticleId, mDxnumId).enqueue(new MyBaseCallback<BaseEntity<NewsItem>>(PublishVideoActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<NewsItem> response) {
                        super.onSuccess(response);
                        dismissLoadingDialog();
                        if (response != null && response.getCode() == 0) {
                            mNewsItem = response.getResult();
                            mOriginalSaveClipImgPath = mNewsItem.getEditCoverImg();
                            mOriginalSaveVideoPath = mNewsItem.getMedia();
                            setView();
                        } else {
                            //获取不到数据则关闭页面
                            finish();
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        dismissLoadingDialog();
                        //获取不到数据则关闭页面
                        finish();
                    }
                });
            }
        }
    }


    private void doSuccess(boolean isSaveDraft, BaseEntity baseEntity) {
        // Code 0 counts as success. The compressed files and the local draft row are deleted,
        // other screens get a refresh event, and the page returns RESULT_OK. The only caller
        // passes isSaveDraft false.
        if (baseEntity != null && baseEntity.getCode() == 0) {
            deleteCompressFile();
            //删除草稿
            DbManager.getInstance(PublishVideoActivity.this).getDraftDao().deleteDraft(mNewsItem.getId(), mDefaultSaveClipImgPath, mDefaultSaveVideoPath);

            notifyRefresh();

            AlertUtils.getsingleton().toastShort(isSaveDraft ? "保存草稿成功!" : "视频上传完成，文章发布成功请耐心等待审核");
            // A daily counter kept in preferences. The first publish of a day stores the yyyyMMdd
            // date with count 1, and the second raises the count to 2; each of these shows the
            // points hint, while later publishes that day show none.
            if(!isSaveDraft){
                long current = System.currentTimeMillis();
                String sDate = DateFormatUtils.format(current, "yyyyMMdd");
                String read = SharePreferenceU.read("push_date", "");
                if(read.equals(sDate)){
                    //同一天
                    int times = SharePreferenceU.read("push_times", 0);
                    if(times < 2){
                        SharePreferenceU.apply("push_times",2);
                        AlertUtils.getsingleton().toastShort("审核通过之后加积分");
                    }
                }else{
                    SharePreferenceU.apply("push_date",sDate);
                    SharePreferenceU.apply("push_times",1);
                    AlertUtils.getsingleton().toastShort("审核通过之后加积分");
                }
            }
            // Sets the floating window to 100, the value publishVideo's progress updates never
            // reach.
            FloatWindow.get().setProgress(100);
            Intent intent = new Intent();
            intent.putExtra("EXTRA", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // On a non-zero code doError runs without its own message and this method shows the
            // specific one.
            doError(false);
            showToast(isSaveDraft ? "保存草稿失败!" : "发布失败,请稍后重试");
        }
    }

    /**
     * The server message is ignored and the generic failure toast is shown.
     */
    private void doFail(String msg) {
        doError(true);
    }

    private void setView() {
        if (mNewsItem == null) {
            return;
        }
        // Local paths that no longer exist on disk are dropped: a missing cover empties the cover
        // list and a missing video clears the media. Remote http URLs are kept without a check.
        boolean editCoverImgIsNotOk = !TextUtils.isEmpty(mNewsItem.getEditCoverImg()) && !mNewsItem.getEditCoverImg().startsWith("http") && !FileUtils.isFileExists(mNewsItem.getEditCoverImg());
        if (editCoverImgIsNotOk) {
            mNewsItem.setCoverImageList(new ArrayList<NewsItem.CoverImagesListBean>());
        }

        boolean mediaIsNotOk = !TextUtils.isEmpty(mNewsItem.getMedia()) && !mNewsItem.getMedia().startsWith("http") && !FileUtils.isFileExists(mNewsItem.getMedia());
        if (mediaIsNotOk) {
            mNewsItem.setMedia("");
        }

        // Loading a title also refreshes the recommended keywords, with isAllBQ true so the saved
        // labels are not replaced.
        if (!TextUtils.isEmpty(mNewsItem.getArticleTitle())) {
            mEtTitle.setText(mNewsItem.getArticleTitle());
            getKeyABq(mNewsItem.getArticleTitle(),true);
        }

        //关键字赋值
        if(!TextUtils.isEmpty(mNewsItem.getKeywords())){
            // Saved keywords are split like the selector's result and shown. A single-entry
            // mSelectDatas is rebuilt that carries the full comma id and name strings.
            keywords = mNewsItem.getKeywords();
            if (mNewsItem.getKeywords().contains(",")){
                selectListAdd = new ArrayList<>(Arrays.asList(mNewsItem.getKeywords().split(",")));
            } else{
                selectListAdd.add(mNewsItem.getKeywords());
            }

            recommKeyBeanList.setAddkeylist(selectListAdd);
            if(selectListAdd.size() == 0){
                rcyGjz.setVisibility(View.GONE);
                tvNoKeywords.setVisibility(View.VISIBLE);
            }else {
                rcyGjz.setVisibility(View.VISIBLE);
                selectBqAdapter.setNewData(selectListAdd);
                tvNoKeywords.setVisibility(View.GONE);
            }
            ArticleLabelBean articleLabelBean = new ArticleLabelBean();
            articleLabelBean.setId(mNewsItem.getArticleLabel());
            articleLabelBean.setLabelName(mNewsItem.getArticleLabelNames());
            mSelectDatas = new ArrayList<>();
            mSelectDatas.add(articleLabelBean);
            showKeywords = mNewsItem.getArticleLabelNames().replace(",", "-");
        }
        // The switches follow the flags: original when "1", public switch on unless publicFlag is
        // 1, and sync when isDxquan is 1.
        mSbOrigin.setChecked("1".equals(mNewsItem.getOriginalFlag()));
        mSbSee.setChecked(mNewsItem.getPublicFlag() == 1 ? false : true);
        mSbSync.setChecked((mNewsItem.getIsDxquan() == 1) ? true : false);

        if (!TextUtils.isEmpty(mNewsItem.getMedia())) {
            int width = 0;
            int height = 0;
            // The stored cover size is used only when the first cover entry has numeric width and
            // height.
            if (mNewsItem.getCoverImageList() != null && mNewsItem.getCoverImageList().size() > 0 && mNewsItem.getCoverImageList().get(0) != null && CommonUtils.isNumeric(mNewsItem.getCoverImageList().get(0).getWidth()) && CommonUtils.isNumeric(mNewsItem.getCoverImageList().get(0).getHeight())) {
                width = Integer.parseInt(mNewsItem.getCoverImageList().get(0).getWidth());
                height = Integer.parseInt(mNewsItem.getCoverImageList().get(0).getHeight());
            }
            // Without a usable stored size, the video's own size is read on a worker thread. A
            // rotation of "90" makes the shorter side the width, so 1920x1080 rotated gives
            // 1080x1920 and a portrait box.
            if (width > 0 && height > 0) {
                setCoverImgView(mNewsItem.getEditCoverImg(), width, height);
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(mNewsItem.getMedia());
                            int videoWidth = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            int videoHeight = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            int myWidth = 0;
                            int myHeight = 0;
                            if ("90".equals(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))) {
                                myWidth = Math.min(videoWidth, videoHeight);
                                myHeight = Math.max(videoWidth, videoHeight);
                            } else {
                                myWidth = Math.max(videoWidth, videoHeight);
                                myHeight = Math.min(videoWidth, videoHeight);
                            }
                            int finalMyWidth = myWidth;
                            int finalMyHeight = myHeight;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setCoverImgView(mNewsItem.getEditCoverImg(), finalMyWidth, finalMyHeight);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();

            }

            PicSelectActivity.setClipImgs(this, mNewsItem.getMedia(), mDefaultSaveClipImgPath, String.valueOf(System.currentTimeMillis()), width, height);
        } else {
            // Without a video the cover is sized with 0 by 0, which falls into the landscape box
            // in setCoverImgView.
            setCoverImgView(mNewsItem.getEditCoverImg(), 0, 0);
        }

        // Sync on with a known circle shows the chosen-circle row, sync on without one shows the
        // pick row, and sync off hides both.
        if (mNewsItem.getIsDxquan() == 1) {
            if (!TextUtils.isEmpty(mNewsItem.getDxquanName())) {
                mTvGroup.setText(mNewsItem.getDxquanName());
                mRlGroupItem.setVisibility(View.VISIBLE);
                mRlGroup.setVisibility(View.GONE);
            } else {
                mRlGroupItem.setVisibility(View.GONE);
                mRlGroup.setVisibility(View.VISIBLE);
            }
        } else {
            mRlGroupItem.setVisibility(View.GONE);
            mRlGroup.setVisibility(View.GONE);
        }
        // Saved labels are rebuilt only when the id and name lists have the same length. The first
        // entry is the parent and the rest are children, so "101,101002" with "A,B" is re-applied
        // through setClassify, but a parent with no child is not.
        if (!TextUtils.isEmpty(mNewsItem.getArticleLabel()) && !TextUtils.isEmpty(mNewsItem.getArticleLabelNames())) {
            String[] ids = mNewsItem.getArticleLabel().split(",");
            String[] names = mNewsItem.getArticleLabelNames().split(",");
            if (ids.length > 0 && names.length > 0 && ids.length == names.length) {
                List<ArticleLabelBean> selectedList = new ArrayList<>();
                ArticleLabelBean labelBean = null;
                for (int i = 0; i < ids.length; i++) {
                    ArticleLabelBean bean = new ArticleLabelBean();
                    bean.setId(ids[i]);
                    bean.setLabelName(names[i]);
                    if (i == 0) {
                        labelBean = bean;
                    } else {
                        selectedList.add(bean);
                    }
                }
                if (selectedList.size() > 0) {
                    setClassify(labelBean, selectedList);
                }
            }
        }

    }


    /**
     * 获取标签列表
     */
    private void getTabList() {
        // The label picker opens only on code 0 with a non-empty list; every other outcome shows a
        // request-failed toast.
        SAASRetrofitFactory.createLabelApi().getLabelListtree().enqueue(new MyBaseCallback<BaseEntity<ArrayList<ArticleLabelBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArrayList<ArticleLabelBean>> response) {
                super.onSuccess(response);
                if (response != null && response.getCode() == 0 && response.getResult() != null && response.getResult().size() > 0) {
                    showClassifyPop(response.getResult());
                } else {
                    showToast("请求失败!");
                }
            }

            @Override
            public void onFail(String msg) {
                showToast("请求失败!");
            }
        });
    }

    /**
     * Puts the cover area into its "cover present" state. Height greater than width gives a
     * 166x250 dp portrait box, and anything else, including equal or zero sizes, gives a 178x100
     * dp box.
     */
    private void setCoverImgView(String editCoverImg, int width, int height) {
        mBgAddImg.setBackgroundResource(R.drawable.bg_radius_8_gray4);
        mBgAddImgShadow.setVisibility(View.GONE);
        mIvAddImg.setVisibility(View.VISIBLE);
        mRlPreviewVideo.setVisibility(View.GONE);
        mRlEdit.setVisibility(View.VISIBLE);
        mTvAddCover.setVisibility(View.GONE);
        int imgHeight = 0;
        int imgWidth = 0;


        if (height > width) {
            imgWidth = UIUtils.dp2px(166);
            imgHeight = UIUtils.dp2px(250);
        }else{
            imgWidth = UIUtils.dp2px(178);
            imgHeight = UIUtils.dp2px(100);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlAddImg.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;
        mRlAddImg.setLayoutParams(lp);

        if (!TextUtils.isEmpty(editCoverImg)) {
            // The time-based signature makes Glide load the file again each time, because the same
            // path, such as the default clip image, can be overwritten with new content.
            Glide.with(this).load(editCoverImg).signature(new StringSignature(System.currentTimeMillis() + "")).override(imgWidth,imgHeight).into(mIvAddImg);
        }
    }

    private void deleteCacheFile(String editCoverImg) {
        //只删除缓存目录下以 publish_ 开头的文件
        if (!TextUtils.isEmpty(editCoverImg) && editCoverImg.startsWith(getExternalCacheDir() + "/publish_")) {
            FileUtils.deleteFile(editCoverImg);
        }
    }


    @Override
    public void onClick(View v) {
        // Both the label text and the label row open the selector, and only once a title has been
        // entered. The display string is passed only when a selection exists, and the result comes
        // back under request code 12.
        switch (v.getId()){
            case R.id.tv_keywords:
            case R.id.ll_bq:
                //添加标签关键字
                if(TextUtils.isEmpty(mEtTitle.getText())){
                    ShowToast.showToast("请输入标题");
                }else{
                    Intent intent = new Intent(this, SelectBqKeyActivity.class);
                    intent.putExtra("data",dtolis);
                    intent.putExtra("dataselect",mSelectDatas);
                    String stringShowselect = "";
                    if(mSelectDatas !=null && mSelectDatas.size()!=0){
                        stringShowselect = showKeywords;
                    }
                    intent.putExtra("stringShowselect",stringShowselect);
                    intent.putExtra("datakey",recommKeyBeanList);
                    startActivityForResult(intent,12);
                }
                break;

        }

    }

    /**
     * Stores the upload link on the bean. For a video, the item's media becomes the link and the
     * draft row is updated, so a later retry sees a remote URL and skips the upload. For a cover,
     * the cover list takes the returned thumb link with the bean's size.
     */
    private void publishFileFinish(TusUploader tusUploader,  UpLoadImgBean upLoadImgBean) {
        try {
            upLoadImgBean.setOnlinePath(tusUploader.getTusHeaderBean().getLink());
            upLoadImgBean.setUploaded(true);
            if (upLoadImgBean.isVideo()) {
                mNewsItem.setMedia(upLoadImgBean.getOnlinePath());
                DbManager.getInstance(this).getDraftDao().updateDraft(mNewsItem);
                deleteCacheFile(mOriginalSaveVideoPath);
                //视频压缩后的内容
                deleteCompressFile();
            } else {
                mNewsItem.setCoverImageList(tusUploader.getTusHeaderBean().getThump(), upLoadImgBean.getWidth(), upLoadImgBean.getHeight());
                DbManager.getInstance(this).getDraftDao().updateDraft(mNewsItem);
                deleteCacheFile(mOriginalSaveClipImgPath);
            }
            // A source file that lives in the image directory is deleted once uploaded.
            if (upLoadImgBean.getLocalPath().startsWith(Constant.File.IMG_DIR)) {
                FileUtils.deleteFile(upLoadImgBean.getLocalPath());
            }
            // Continues the chain: after the video comes the article request, and after the cover
            // comes the video when there is one. Any exception on the way ends in doError.
            if (upLoadImgBean.isVideo()) {
                publishInfo();
            } else {
                if (mVideoBean == null) {
                    publishInfo();
                } else {
                    publishVideo();
                }
            }
        } catch (Exception e) {
            doError(true);
        }
    }

    private void doError(boolean isShowMsg) {
        // Posted to the UI thread because upload and compression callbacks can call this from
        // other threads. The floating window is switched to its error state in every case, and the
        // toast shows only when asked for.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShowMsg) {
                    AlertUtils.getsingleton().toast("发布失败,请稍后重试");
                }
                FloatWindow.get().error();
            }
        });
    }



    private void showFloatPopWindow() {
        //隐藏当前页面内容
        mRlBack.setVisibility(View.GONE);
        // Hides the form and builds the floating progress window on the application context, so it
        // outlives this activity. Tapping it after success hides it and opens the personal dxh
        // page from the current top activity.
        scrollView.setVisibility(View.GONE);
        FloatWindow.with(MyApp.myApp)
                // 设置浮窗XML布局文件
                .setLayoutId(R.layout.float_music)
                .build();
        FloatWindow.get().setOnClickListener(new DkFloatingView.ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (FloatWindow.get().getCurState() == FloatWindow.STATE_SUCCESS) {
                    FloatWindow.get().hide();
                    DxhUtils.jumpPersonalDxh(MyApp.myApp.getTopActivity(), SharePreferenceU.getDxhId(),true);
                }
            }
        });
        startPublish();
    }

    /**
     * Posts a refresh event whose notify field is "true" to EventBus subscribers.
     */
    private void notifyRefresh() {
        EventNotifyRefreshBean bean = new EventNotifyRefreshBean();
        bean.setNotify("true");
        EventBus.getDefault().post(bean);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetUpdateImgOrVideo1(DxhInfo dxhInfo) {
        Log.d("", "");
    }
    /**
     * Shows the floating window, then shrinks, moves and fades the overlay view over 700 ms and
     * closes the page when the animation ends. The scale targets 70dp against the screen size, so
     * at density 3 on a 1080px-wide screen scaleX ends near 210/1080, about 0.19.
     */
    private void startPublish() {
        //缩小并移向悬浮窗位置
        ObjectAnimator anim = ObjectAnimator.ofFloat(alphaView, "scaleX", 1.0f,
                Float.valueOf(ScreenUtils.dp2px(70))/Float.valueOf(ScreenUtils.widthPixels));
        // The overlay moves 118dp right and 235dp up while it shrinks and fades.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(alphaView, "translationX", 0.0f,
                Float.valueOf(ScreenUtils.dp2px(118)));
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(alphaView, "translationY", 0.0f,
                Float.valueOf(ScreenUtils.dp2px(-235)));
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(alphaView, "alpha", 1.0f,0f);
        //大小和渐变是同步效果


        ObjectAnimator anim5 = ObjectAnimator.ofFloat(alphaView, "scaleY", 1.0f,
                Float.valueOf(ScreenUtils.dp2px(70))/Float.valueOf(ScreenUtils.heightPixels));
        Log.d("onAnimationEnd","animator3");
        FloatWindow.get().show();

        AnimatorSet set = new AnimatorSet();
        set.setDuration(700);
        set.playTogether(anim2,anim3,anim4,anim,anim5);
        set.start();
        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //结束以后结束该页面
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    /**
     * Removes both compression outputs for the current item. When the item has no id both paths
     * are empty and nothing is deleted.
     */
    private void deleteCompressFile() {
        deleteCacheFile(getCompressVideoPath());
        deleteCacheFile(getCompressVideoSuccessPath());
    }
    /**
     * Compression paths are keyed by the item id, so each draft gets its own pair; publishVideo
     * and the cleanup steps must see the same id.
     */
    private String getCompressVideoPath() {
        if(mNewsItem!=null && !TextUtils.isEmpty(mNewsItem.getId())) {
            return getExternalCacheDir() + "/publish_video_compress_" + mNewsItem.getId() + ".mp4";
        }else{
            return "";
        }
    }
    private String getCompressVideoSuccessPath() {
        if(mNewsItem!=null && !TextUtils.isEmpty(mNewsItem.getId())) {
            return getExternalCacheDir() + "/publish_video_compress_success_" + mNewsItem.getId() + ".mp4";
        }else{
            return "";
        }
    }
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }
}
