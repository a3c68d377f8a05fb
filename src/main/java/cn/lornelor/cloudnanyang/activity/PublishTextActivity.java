/*
 * Collects the publishing details for a text article and then either saves it as a local draft or
 * saves it and publishes it to the server. All article state lives in static fields of
 * EditTextActivity (mNewsItem, mResultEntitys, mTusUploaders, mUrlBeans, mPhotoFile and the clip
 * paths), which this screen reads in initView and writes as the user edits. Child screens report
 * back through onActivityResult under request codes 107 (image picker), 118 (crop), 117 (group
 * picker) and 12 (label and keyword picker). Publishing runs showPublishDialog, then submitInfo,
 * which saves the draft and finishes. It then goes to publishPhoto, which compresses and uploads
 * the cover, then publishFileFinish, then publishInfo, which posts the JSON, and finally doSuccess
 * or doError, with progress shown through FloatWindow.
 */
package cn.lornelor.cloudnanyang.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ArticleSonTypeAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleLabelBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.UrlBean;
import cn.lornelor.cloudnanyang.bean.request.PublishDxhRequest;
import cn.lornelor.cloudnanyang.floatingview.FloatWindow;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_dxq.CheckDxqInfoActivity;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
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
import cn.lornelor.cloudnanyang.widgets.MyDialog;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;
import cn.zhihu.matisse.ui.CutImgActivity;

import com.google.gson.Gson;
import com.hpplay.glide.Glide;
import com.hpplay.glide.request.animation.GlideAnimation;
import com.hpplay.glide.request.target.SimpleTarget;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

public class PublishTextActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Request code that jump passes to startActivityForResult; on a successful save, submitInfo
     * returns RESULT_OK with "EXTRA" true and "EXTRA_1" true for a draft or false for a publish.
     */
    public static final int REQUEST_PUBLISH_TEXT = 1000;

    private static final String IS_SHOW_DRAFT_BUTTON = "IS_SHOW_DRAFT_BUTTON"; //是否显示草稿按钮
    private static final String IS_MIsDraftEdit = "mIsDraftEdit"; //是否是草稿编辑
    private static final String IS_Init = "Init"; //是否回填已有关键词和标签

    /**
     * Starts this screen for a result. flag shows the draft button and its divider, isDraft makes
     * submitInfo reuse the stored cover path as the upload source, and isInit prefills keywords
     * and labels from mNewsItem in initView.
     */
    public static void jump(Activity context, boolean flag,boolean isDraft,boolean isInit) {
        Intent intent = new Intent(context, PublishTextActivity.class);
        intent.putExtra(IS_SHOW_DRAFT_BUTTON, flag);
        intent.putExtra(IS_MIsDraftEdit, isDraft);
        intent.putExtra(IS_Init, isInit);
        context.startActivityForResult(intent,REQUEST_PUBLISH_TEXT);
    }

    private RelativeLayout mRlRoot;
    private RelativeLayout mRlClassify;
    private RelativeLayout mRlGroup;
    private RelativeLayout mRlGroupItem;
    private TextView mTvGroup;
    private ImageView mIvClose;
    private RelativeLayout mRlBack;
    private RelativeLayout mRlAddImg;
    private TextView mTvEditCover;
    private TextView mTvTitle;
    private SwitchButton mSbOrigin;
    private SwitchButton mSbSee;
    private SwitchButton mSbSync;
    private TextView mTvAddCover;
    private TextView mTvSaveDraft;
    private TextView mTvPublish;
    private ImageView mIvAddImg;

    private TextView mTvParentType,tvKeywords,tvNoKeywords;
    private LinearLayout mLlChooseType;
    private RelativeLayout mRlUnChooseType;
    private RecyclerView mRlvSonType;


    /**
     * Service used by getKeyABq; it must be created in onCreate before initView, because initView
     * sends the first recommendation request.
     */
    private SAASNetworkService saasNetworkService;
    private ArticleSonTypeAdapter mArticleSonTypeAdapter;
    /**
     * Confirmation dialog, built lazily on the first publish tap and reused afterwards.
     */
    private MyDialog mPublishDialog;

    private boolean mIsShowDraftButton; //是否显示草稿按钮
    private boolean mIsDraftEdit; //是否是草稿编辑
    private boolean isInit; //是否回填已有关键词和标签
    protected PopupWindow mPopupWindow;
    private RecyclerView rcyGjz;
    /**
     * Keywords recommended by the server, filled by getKeyABq and handed to the picker inside
     * recommKeyBeanList.
     */
    private ArrayList<String> selectList;
    /**
     * Keywords the user holds as chosen, from the picker result or prefilled from mNewsItem when
     * isInit is set.
     */
    private ArrayList<String> selectListAdd;
    /**
     * Comma-separated keyword string that submitInfo stores on mNewsItem and publishInfo sends.
     * The latest getKeyABq response or picker result overwrites it.
     */
    private String keywords;
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Passed to SelectBqKeyActivity as "datakey" and replaced by the instance the picker returns,
     * so recommended and added keyword lists survive between visits.
     */
    private RecommKeyBean recommKeyBeanList;
    /**
     * Label selection sent to the picker as "dataselect"; while it is null, the picker gets an
     * empty "stringShowselect".
     */
    private ArrayList<ArticleLabelBean> mSelectDatas;
    private PublishKeyWordsAdapter selectBqAdapter;
    /**
     * Recommended labels from the last getKeyABq response, sent to the picker as "data".
     */
    private ArrayList<ArticleLabelBean> labelList;
    /**
     * Selected label names joined with dashes, for example "A-B", sent to the picker as
     * "stringShowselect".
     */
    private String showKeywords;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {//上传图片回调
            // Replaces the shared pick list with the new result; only the first image is cropped,
            // and the crop output goes to mDefaultSaveClipImgPath.
            List<UpLoadImgBean> temp = UpLoadImgBean.result(data);
            if (temp.isEmpty()) return;

            EditTextActivity.mResultEntitys.clear();
            EditTextActivity.mResultEntitys.addAll(temp);

            final UpLoadImgBean upLoadImgBean = EditTextActivity.mResultEntitys.get(0);
            if (TextUtils.isEmpty(upLoadImgBean.getUri().toString())) return;
            CutImgActivity.jump(this, upLoadImgBean.getUri().toString(), EditTextActivity.mDefaultSaveClipImgPath, 118, 1);

        } else if (requestCode == 118 && resultCode == RESULT_OK) {//裁剪图片回调
            final String clippedPhotoPath = data.getStringExtra("CUT_PHOTO_PATH");

            // A timestamp signature gives each load a new cache key, so a re-crop written to the
            // same path is not served from Glide's cache.
            Glide.with(PublishTextActivity.this).load(clippedPhotoPath).asBitmap().signature(
                    new StringSignature("" + System.currentTimeMillis())).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    showToast("出错了!");//绘图失败回调
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                    try {
                        if (resource == null) {//绘图失败回调
                            showToast("出错了!");
                            return;
                        }
                        if (EditTextActivity.mResultEntitys != null && EditTextActivity.mResultEntitys.size() > 0 && EditTextActivity.mResultEntitys.get(0) != null) {
                            EditTextActivity.mResultEntitys.get(0).setWidth(resource.getWidth());
                            EditTextActivity.mResultEntitys.get(0).setHeight(resource.getHeight());
                        }
                        EditTextActivity.mNewsItem.setCoverImageList(clippedPhotoPath, resource.getWidth(), resource.getHeight());


                        mTvAddCover.setVisibility(View.GONE);
                        mTvEditCover.setVisibility(View.VISIBLE);
                        Glide.with(PublishTextActivity.this).load(clippedPhotoPath).signature(
                                new StringSignature("" + System.currentTimeMillis())).into(mIvAddImg);
                        EditTextActivity.mPhotoFile = clippedPhotoPath;
                    } catch (Exception e) {//绘图失败回调
                        showToast("出错了!");
                    }
                }

            });
        }else if(requestCode==117&&resultCode==RESULT_OK) {
            // The chosen group's id and name go onto mNewsItem; the chosen-group row replaces the
            // "pick a group" row.
            DxqInfoBean dxqInfoBean = (DxqInfoBean) data.getSerializableExtra("getDxqInfo");
             DxqInfoBean dxqInfoBean1 = dxqInfoBean.getDxqInfo(dxqInfoBean);
            EditTextActivity.mNewsItem.setDxquanId(dxqInfoBean1.getId());
            EditTextActivity.mNewsItem.setDxquanName(dxqInfoBean1.getDxquanName());

            mRlGroupItem.setVisibility(View.VISIBLE);
            mRlGroup.setVisibility(View.GONE);
            mTvGroup.setText(dxqInfoBean1.getDxquanName());
        }else if(resultCode==RESULT_OK&&requestCode==12) {
            // The picker returns the parent label ("bean"), the child labels ("beans"), the
            // updated keyword holder and the keyword string. setClassify changes the label fields
            // only when "beans" is non-empty.
            ArticleLabelBean bean   = (ArticleLabelBean) data.getSerializableExtra("bean");
            recommKeyBeanList   = (RecommKeyBean) data.getSerializableExtra("datakey");
            mSelectDatas  = (ArrayList<ArticleLabelBean> ) data.getSerializableExtra("beans");
            keywords = (String) data.getSerializableExtra("keywords");
            setClassify(bean,mSelectDatas);

            // The split rule: "a,b" gives ["a", "b"], "a" gives ["a"], and an empty string gives
            // an empty list, which hides the keyword row and shows the no-keywords text.
            if(keywords.contains(",")) {
                selectListAdd = new ArrayList<String>(Arrays.asList(keywords.split(",")));
            }else {
                selectListAdd.clear();
                if(!TextUtils.isEmpty(keywords))
                    selectListAdd.add(keywords);
            }

            if(selectListAdd.size()==0) {
                rcyGjz.setVisibility(View.GONE);
                tvNoKeywords.setVisibility(View.VISIBLE);
            }
            else {
                rcyGjz.setVisibility(View.VISIBLE);
                selectBqAdapter.setNewData(selectListAdd);
                tvNoKeywords.setVisibility(View.GONE);
            }
            // Stores the chosen list back into the holder so that the next picker visit starts
            // from it.
            recommKeyBeanList.setAddkeylist(selectListAdd);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        setContentView(R.layout.activity_publish_text);
        EventBus.getDefault().register(this);
        mIsShowDraftButton = getIntent().getBooleanExtra(IS_SHOW_DRAFT_BUTTON, true);
        mIsDraftEdit = getIntent().getBooleanExtra(IS_MIsDraftEdit, false);
        isInit= getIntent().getBooleanExtra(IS_Init, false);
        saasNetworkService = SAASRetrofitFactory.createDxhApi();

        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration made in onCreate so the bus keeps no reference to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetUpdateImgOrVideo(Object obj) {
        Log.d("", "");
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetUpdateImgOrVideo1(DxhInfo obj) {
        Log.d("", "");
    }
    /**
     * Binds the views and restores the switches, cover, group and labels from mNewsItem. It also
     * sends the first recommendation request, whose answer arrives asynchronously after this
     * method returns.
     */
    private void initView() {
        mRlRoot = findViewById(R.id.rl_root);
        mRlClassify = findViewById(R.id.rl_classify);
        mRlGroup = findViewById(R.id.rl_group);
        mRlGroupItem = findViewById(R.id.rl_group_item);
        mTvGroup = findViewById(R.id.tv_group);
        mIvClose = findViewById(R.id.iv_close);
        mRlBack = findViewById(R.id.rl_back);
        mRlAddImg = findViewById(R.id.rl_add_img);

        mTvEditCover = findViewById(R.id.tv_edit_cover);
        mTvTitle = findViewById(R.id.tv_title);
        mSbOrigin = findViewById(R.id.sb_origin);
        mSbSee = findViewById(R.id.sb_see);
        mSbSync = findViewById(R.id.sb_sync);
        mTvAddCover = findViewById(R.id.tv_add_cover);
        mTvSaveDraft = findViewById(R.id.tv_save_draft);
        mTvPublish = findViewById(R.id.tv_publish);
        mIvAddImg = findViewById(R.id.iv_add_img);

        mTvParentType = findViewById(R.id.tv_parent_type);
        mRlvSonType = findViewById(R.id.rlv_son_type);
        mLlChooseType = findViewById(R.id.ll_choose_type);
        mRlUnChooseType = findViewById(R.id.rl_unchoose_type);

         rcyGjz = findViewById(R.id.rcy_gjz);
         tvKeywords = findViewById(R.id.tv_keywords);
        tvKeywords.setOnClickListener(this);
         tvNoKeywords = findViewById(R.id.tv_no_keywords);
        rcyGjz.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        selectBqAdapter = new PublishKeyWordsAdapter(new ArrayList());
        rcyGjz.setAdapter(selectBqAdapter);
        findViewById(R.id.ll_bq).setOnClickListener(this);
        // On the Done key, an empty title is rejected. Otherwise both keyword lists and the
        // selection are cleared and recommendations are fetched again for the new title, which
        // resets the keywords and labels.
        mTvTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    String contentString = mTvTitle.getText().toString().trim();
                    if(TextUtils.isEmpty(contentString)){
                        AlertUtils.getsingleton().toast("请输入内容");
                        return true;//key锁住，不再执行后续动作
                    }
                    selectList.clear();
                    selectListAdd.clear();
                    mSelectDatas = new ArrayList<>();
                    getKeyABq(contentString, EditTextActivity.mNewsItem.getContent(),false);
                    KeyBoardUtils.hideKeyBoard(mTvTitle);
                    return true;
                }
                return false;
            }
        });
        View viewDivider = findViewById(R.id.view_divider);
        mTvSaveDraft.setVisibility(mIsShowDraftButton ? View.VISIBLE : View.GONE);
        viewDivider.setVisibility(mIsShowDraftButton ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlBack.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight(this);
        mRlBack.setLayoutParams(params);
        ViewGroup.LayoutParams layoutParams = mRlAddImg.getLayoutParams();
        // The cover box is screen width minus 76dp, at 16:9. The integer division happens before
        // the multiply: a width of 1004 gives 1004/16 = 62, times 9 = 558, not 564.
        layoutParams.width = ScreenUtils.widthPixels - UIUtils.dp2px(76);
        layoutParams.height = layoutParams.width / 16 * 9;
        mRlAddImg.setLayoutParams(layoutParams);

        mArticleSonTypeAdapter = new ArticleSonTypeAdapter(this, new ArrayList<ArticleLabelBean>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlvSonType.setLayoutManager(linearLayoutManager);
        mRlvSonType.setAdapter(mArticleSonTypeAdapter);
        // The lists and holder are created here, before any editor action or network callback can
        // use them.
        selectList = new ArrayList<>();
        selectListAdd = new ArrayList<>();
        recommKeyBeanList = new RecommKeyBean();
        mCompositeDisposable = new CompositeDisposable();
        mTvTitle.setText(EditTextActivity.mNewsItem.getArticleTitle());
        // The response to this request replaces keywords, labels and the label text whenever it
        // carries a label list. That can overwrite what the isInit block below restores.
        getKeyABq(mTvTitle.getText().toString(), EditTextActivity.mNewsItem.getContent(),false);
        // Restores saved keywords with the same split rule as the picker result; a single keyword
        // is appended to the empty list created above.
        if (isInit&&!TextUtils.isEmpty(EditTextActivity.mNewsItem.getKeywords())) {
            if (EditTextActivity.mNewsItem.getKeywords().contains(",")) {
                selectListAdd = new ArrayList<String>(Arrays.asList(EditTextActivity.mNewsItem.getKeywords().split(",")));
            } else {
                selectListAdd.add(EditTextActivity.mNewsItem.getKeywords());
            }
            recommKeyBeanList.setAddkeylist(selectListAdd);

            if (selectListAdd.size() == 0) {
                rcyGjz.setVisibility(View.GONE);
                tvNoKeywords.setVisibility(View.VISIBLE);
            } else {
                rcyGjz.setVisibility(View.VISIBLE);
                selectBqAdapter.setNewData(selectListAdd);
                tvNoKeywords.setVisibility(View.GONE);
            }

            // The restored selection is one bean whose id and name are the whole comma-joined
            // strings stored on mNewsItem.
            ArticleLabelBean bean = new ArticleLabelBean();
            bean.setId(EditTextActivity.mNewsItem.getArticleLabel());
            bean.setLabelName(EditTextActivity.mNewsItem.getArticleLabelNames());
            mSelectDatas = new ArrayList<>();
            mSelectDatas.add(bean);
            showKeywords = EditTextActivity.mNewsItem.getArticleLabelNames().replace(",", "-");
        }
        // The listeners are attached later in initListener, so these setChecked calls do not write
        // back to mNewsItem. The See switch is inverted: it is checked when publicFlag is not 1.
        mSbOrigin.setChecked("1".equals(EditTextActivity.mNewsItem.getOriginalFlag()));
        mSbSee.setChecked(!(1 == EditTextActivity.mNewsItem.getPublicFlag()));
        mSbSync.setChecked(1 == EditTextActivity.mNewsItem.getIsDxquan());

        // The cover preview shows only for a remote path starting with "http" or a local file that
        // still exists.
        if (!TextUtils.isEmpty(EditTextActivity.mNewsItem.getEditCoverImg()) && (EditTextActivity.mNewsItem.getEditCoverImg().startsWith("http") ||
                FileUtils.isFileExists(EditTextActivity.mNewsItem.getEditCoverImg()))) {
            mTvAddCover.setVisibility(View.GONE);
            mTvEditCover.setVisibility(View.VISIBLE);
            Glide.with(this).load(EditTextActivity.mNewsItem.getEditCoverImg()).signature(
                    new StringSignature("" + System.currentTimeMillis())).into(mIvAddImg);
        }
        // With the group flag set and a group name present, the chosen group is shown. If the item
        // has no article id, the close icon and sync switch are hidden so the group cannot be
        // dropped. With the flag set but no name, the picker row shows instead; with the flag off,
        // neither row shows.
        if (1 == EditTextActivity.mNewsItem.getIsDxquan()) {
            if (!TextUtils.isEmpty(EditTextActivity.mNewsItem.getDxquanName())) {
                mTvGroup.setText(EditTextActivity.mNewsItem.getDxquanName());
                mRlGroupItem.setVisibility(View.VISIBLE);
                mRlGroup.setVisibility(View.GONE);
                if (TextUtils.isEmpty(EditTextActivity.mNewsItem.getArticleId())) {
                    mIvClose.setVisibility(View.GONE);
                    mSbSync.setVisibility(View.GONE);
                }
            } else {
                mRlGroupItem.setVisibility(View.GONE);
                mRlGroup.setVisibility(View.VISIBLE);
            }


        } else {
            mRlGroupItem.setVisibility(View.GONE);
            mRlGroup.setVisibility(View.GONE);
        }

        // Rebuilds the label chain from matching comma lists. For ids "101,101002" and names
        // "A,B", the first entry is the parent and the rest are children, so setClassify yields
        // "101,101002" and shows "A-B  | ". A single label leaves the display unchanged, because
        // the child list is empty.
        if (!TextUtils.isEmpty(EditTextActivity.mNewsItem.getArticleLabel()) && !TextUtils.isEmpty(EditTextActivity.mNewsItem.getArticleLabelNames())) {
            String[] parentType = EditTextActivity.mNewsItem.getArticleLabel().split(",");
            String[] parentTypeName = EditTextActivity.mNewsItem.getArticleLabelNames().split(",");
            if (parentType.length > 0 && parentTypeName.length > 0 && parentType.length == parentTypeName.length) { //加入length>0判断 没有标签不认为编辑到这一步
                ArticleLabelBean bean = null;
                List<ArticleLabelBean> list = new ArrayList<>();

                for (int i = 0; i < parentType.length; i++) {
                    ArticleLabelBean labelBean = new ArticleLabelBean();
                    labelBean.setId(parentType[i]);
                    labelBean.setLabelName(parentTypeName[i]);
                    if (i == 0) {
                        bean = labelBean;
                    } else {
                        list.add(labelBean);
                    }
                }

                if (list.size() > 0) {
                    setClassify(bean, list);
                }

            }
        }
    }

    /**
     * Wires the controls; each switch writes straight into mNewsItem, so its state is kept even if
     * the screen is closed without saving.
     */
    private void initListener() {
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes without setting a result or saving anything.
                finish();
            }
        });

        mRlAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPic();
            }
        });

        mSbSee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton sb, boolean checked) {
                // Checked means not public: checked writes 0, unchecked writes 1.
                EditTextActivity.mNewsItem.setPublicFlag(checked ? 0 : 1);
            }
        });

        mSbOrigin.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton sb, boolean checked) {
                EditTextActivity.mNewsItem.setOriginalFlag(checked ? "1" : "0");
            }
        });

        mSbSync.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton sb, boolean checked) {
                EditTextActivity.mNewsItem.setIsDxquan(checked ? 1 : 0);
                // Turning sync on shows the picker row only if no group is already shown. Turning
                // it off hides both rows and clears the group id and name.
                mRlGroup.setVisibility(checked && mRlGroupItem.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                if (!checked) {
                    mRlGroupItem.setVisibility(View.GONE);
                    EditTextActivity.mNewsItem.setDxquanId("");
                    EditTextActivity.mNewsItem.setDxquanName("");
                }
            }
        });

        // The classify row and any child-type item open the picker with only the keyword holder;
        // the result comes back through the code 12 branch.
        mRlClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTabList();
            }
        });

        mRlGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishTextActivity.this, CheckDxqInfoActivity.class);
                startActivityForResult(intent, 117);
            }
        });

        // Removing the group keeps the group flag, so a publish is refused until another group is
        // picked.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlGroupItem.setVisibility(View.GONE);
                mRlGroup.setVisibility(View.VISIBLE);
                EditTextActivity.mNewsItem.setDxquanId("");
                EditTextActivity.mNewsItem.setDxquanName("");
            }
        });

        // A draft is saved at once, while publishing goes through the confirmation dialog.
        mTvSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitInfo(true);
            }
        });

        mTvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPublishDialog();
            }
        });

        mArticleSonTypeAdapter.setOnItemClickListener(new ArticleSonTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                getTabList();
            }
        });

    }

    /**
     * RxPermissions emits one boolean, true only when every requested permission is granted. On
     * denial, a tip dialog is shown and dismissing it finishes this whole screen.
     */
    private void openPic() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(PermissionUtil.getReadImagesPermission(),
                PermissionUtil.getReadVideoPermission(),
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            openPictureSelecter();
                        } else {
                            PermissionTipUtil.tip(PublishTextActivity.this,"拍照，存储")
                                    .setOnDismissListener(
                                            new DialogInterface.OnDismissListener() {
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
     * 打开相册
     */
    private void openPictureSelecter() {
        // Allows a single still image (JPEG, PNG, BMP or WEBP) or a camera capture stored through
        // the app's file provider; the choice comes back under request code 107.
        Matisse.from(PublishTextActivity.this)
                .choose(EnumSet.of(MimeType.JPEG,MimeType.PNG, MimeType.BMP,MimeType.WEBP), false)
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.lornelor.cloudnanyang.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(107);
    }




    /**
     * Runs once per finished upload and records the online link. When the finished count equals
     * the number of picked entities, it builds the URL list, sets the first thumbnail as the cover
     * and updates the draft row. Every UrlBean takes its width and height from the entity that
     * finished last. publishInfo then runs after each finish; with the single cover image used
     * here, there is one finish.
     */
    private void publishFileFinish(TusUploader uploader, UpLoadImgBean upLoadImgBean) {
        try {
            upLoadImgBean.setOnlinePath(uploader.getTusHeaderBean().getLink());
            upLoadImgBean.setUploaded(true);
            EditTextActivity.mTusUploaders.add(uploader);
            if (EditTextActivity.mTusUploaders.size() == EditTextActivity.mResultEntitys.size()) {
                for (int i = 0; i < EditTextActivity.mTusUploaders.size(); i++) {
                    UrlBean urlBean = new UrlBean();
                    urlBean.setLocation(EditTextActivity.mTusUploaders.get(i).getTusHeaderBean().getLink());
                    urlBean.setThumb(EditTextActivity.mTusUploaders.get(i).getTusHeaderBean().getThump());
                    urlBean.setWidth(upLoadImgBean.getWidth());
                    urlBean.setHeight(upLoadImgBean.getHeight());
                    EditTextActivity.mUrlBeans.add(urlBean);
                }
                UrlBean urlBean0 = EditTextActivity.mUrlBeans.get(0);
                EditTextActivity.mNewsItem.setCoverImageList(urlBean0.getThumb(), urlBean0.getWidth(), urlBean0.getHeight());
                DbManager.getInstance(this).getDraftDao().updateDraft(EditTextActivity.mNewsItem);
                //删除裁剪图视频(移动)封面
                deleteCacheFile(EditTextActivity.mOriginalSaveClipImgPath);
            }
            // Only local files under Constant.File.IMG_DIR are removed; other local paths such as
            // camera or gallery originals are left alone.
            if (upLoadImgBean.getLocalPath().startsWith(Constant.File.IMG_DIR))
                FileUtils.deleteFile(upLoadImgBean.getLocalPath());
            publishInfo();

        } catch (Exception e) {
            // Any exception here, for example a missing upload header, is reported with a toast
            // and the floating window's error state.
            doError(true);
        }
    }

    /**
     * A remote cover needs no upload, so publishing goes straight to publishInfo. Otherwise the
     * cover is compressed with Luban on the io scheduler, and the callback on the main thread
     * uploads each entity in mResultEntitys. Compressed files are matched to entities by index.
     */
    private <T> void publishPhoto() {
        if (EditTextActivity.mPhotoFile.startsWith("http")) {
            publishInfo();
            return;
        }
        final List<String> temp = new ArrayList<>();
            temp.add(EditTextActivity.mPhotoFile);
        mCompositeDisposable.add(Flowable.just(temp)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> paths) throws Exception {
                        return Luban.with(PublishTextActivity.this)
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
                    public void accept(List<File> files) {
                        // Resets the uploader and URL lists, so the count in publishFileFinish
                        // starts at zero.
                        clear();
                        if (EditTextActivity.mResultEntitys != null && EditTextActivity.mResultEntitys.size() > 0) {
                            for (int i = 0; i < EditTextActivity.mResultEntitys.size(); i++) {
                                final UpLoadImgBean upLoadImgBean = EditTextActivity.mResultEntitys.get(i);
                                if (files.size() > i) {
                                    final File file = files.get(i);

                                    int[] outDimens = computeSize(file);
                                    // Shifting right by 10 gives whole kilobytes: 150000 bytes
                                    // logs as 146k.
                                    String outSize = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk", outDimens[0], outDimens[1], file.length() >> 10);
                                    Log.i("jsdaifueaew", file.getAbsolutePath() + "===" + outSize);

                                    upLoadImgBean.setCompressPath(file.getAbsolutePath());
                                } else {
                                    upLoadImgBean.setCompressPath(upLoadImgBean.getLocalPath());
                                    upLoadImgBean.setCompressed(false);
                                }
                                upLoadImgBean.setUploaded(false);
                                new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
                                    @Override
                                    public void onProgress(int percent) {
                                        // Only values below 100 are forwarded; 100 is set in
                                        // doSuccess once the server accepts the article.
                                        if (percent < 100) {
                                            FloatWindow.get().setProgress(percent);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        doError(true);
                                    }

                                    @Override
                                    public void onFinish(TusUploader uploader) {
                                        publishFileFinish(uploader, upLoadImgBean);
                                    }
                                }).resumeUpload(upLoadImgBean, PublishTextActivity.this);
                            }
                        } else {//未知错误
                            doError(true);
                        }
                    }
                }));
    }

    /**
     * Creates the Luban target directory if needed and returns its path, whether or not mkdirs
     * succeeded.
     */
    private String getImgPath() {
        String file = Constant.File.IMG_DIR;
        new File(file).mkdirs();
        return file;
    }

    /**
     * 计算图片长宽
     */
    private int[] computeSize(File file) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    /**
     * Empties both shared lists before a new upload round.
     */
    private void clear() {
        if (EditTextActivity.mTusUploaders.size() > 0) {
            EditTextActivity.mTusUploaders.clear();
        }
        if (EditTextActivity.mUrlBeans.size() > 0) {
            EditTextActivity.mUrlBeans.clear();
        }
    }

    /**
     * Ensures the video directory exists; a plain file in its place is deleted and replaced with a
     * directory.
     */
    private String getVideoPath() {
        FileUtils.ensureHomeDir();
        File file = new File(Constant.File.VIDEO_COM);
        if (file.exists()) {
            if (!file.isDirectory()) {
                file.delete();
                file.mkdir();
            }
        } else {
            file.mkdir();
        }
        return file.getPath();
    }

    /**
     * Joins the parent and children, each followed by a comma, then cuts the last comma. Parent
     * 101/A with children 101002/B and 101003/C gives "101,101002,101003" and shows "A-B-C  | ". A
     * null parent or an empty list changes nothing.
     */
    private void setClassify(ArticleLabelBean articleTypeItem, List<ArticleLabelBean> list) {
        if (articleTypeItem == null || list == null || list.size() <= 0) return;
        String tempStr = articleTypeItem.getId() + ",";
        String tempStrName = articleTypeItem.getLabelName() + ",";

        for (ArticleLabelBean labelBean : list) {
              tempStr = tempStr + labelBean.getId() + ",";
                tempStrName = tempStrName + labelBean.getLabelName() + ",";
        }
        if (tempStr.endsWith(",")) {
            tempStr = tempStr.substring(0, tempStr.length() - 1);//截取掉后面的","
            tempStrName = tempStrName.substring(0, tempStrName.length() - 1);
        }
        EditTextActivity.mNewsItem.setArticleLabel(tempStr);
        EditTextActivity.mNewsItem.setArticleLabelNames(tempStrName);
        tvKeywords.setText(tempStrName.replace(",", "-")+"  | ");
        showKeywords = tempStrName.replace(",","-");

    }

    /**
     * The dialog cannot be cancelled by back or an outside tap; confirming calls
     * submitInfo(false).
     */
    private void showPublishDialog() {
        if (mPublishDialog == null) {
            mPublishDialog = new MyDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    submitInfo(false);
                }
            });
            Button btnDisView = mPublishDialog.getBtnDisView();
            // Fixed colours for the cancel and confirm buttons; removing their backgrounds leaves
            // plain text buttons on the rounded white root.
            btnDisView.setTextColor(Color.parseColor("#ff444444"));
            btnDisView.setText("取消");
            btnDisView.setBackground(null);
            Button btnOKView = mPublishDialog.getBtnOkView();
            btnOKView.setTextColor(Color.parseColor("#ff2f6cb2"));
            btnOKView.setText("确认");
            btnOKView.setBackground(null);
            mPublishDialog.getDialogContentView().setText("信息发布后将进入审核状态,无法再次更改,确认发布?");
            mPublishDialog.getDialogTitleView().setText("是否确认发布");
            mPublishDialog.setCancelable(false);
            mPublishDialog.getRootView().setBackgroundResource(R.drawable.bg_radius_10_white);
        }
        mPublishDialog.show();
    }

    /**
     * The title is written to mNewsItem first, so it is saved even for a draft. Drafts skip every
     * check, while a publish needs a title, cover, label and, with the group flag on, a group id.
     * Then the fixed fields are set, the cropped cover is moved, the item is stored locally and
     * the screen finishes.
     */
    private void submitInfo(boolean isDraft) {
        EditTextActivity.mNewsItem.setArticleTitle(mTvTitle.getText().toString().trim());
        // When editing a draft, the stored cover becomes the single entity to upload and the
        // source path for publishPhoto.
        if (mIsDraftEdit && !TextUtils.isEmpty(EditTextActivity.mNewsItem.getEditCoverImg())) {
            EditTextActivity.mPhotoFile = EditTextActivity.mNewsItem.getEditCoverImg();
            UpLoadImgBean upLoadImgBean = new UpLoadImgBean();
            upLoadImgBean.setVideo(false);
            upLoadImgBean.setLocalPath(EditTextActivity.mNewsItem.getEditCoverImg());
            EditTextActivity.mResultEntitys.clear();
            EditTextActivity.mResultEntitys.add(upLoadImgBean);
        }
        if (!isDraft && TextUtils.isEmpty(EditTextActivity.mNewsItem.getArticleTitle())) {
            showToast("需对标题进行填写");
            return;
        } else if (!isDraft && TextUtils.isEmpty(EditTextActivity.mNewsItem.getEditCoverImg())) {
            showToast("需要上传封面图");
            return;
        } else if (!isDraft && TextUtils.isEmpty(EditTextActivity.mNewsItem.getArticleLabel())) {
            showToast("需对标签进行选择");
            return;
        } else if (!isDraft && 1 == EditTextActivity.mNewsItem.getIsDxquan() && TextUtils.isEmpty(EditTextActivity.mNewsItem.getDxquanId())) {
            showToast("需要选择圈子");
            return;
        } else {
            EditTextActivity.mNewsItem.setKeywords(this.keywords);
            EditTextActivity.mNewsItem.setArticleType("0");
            EditTextActivity.mNewsItem.setCoverType("0");

            // The stored flag follows the data rather than the switch: it is 1 only when the group
            // id is numeric and the name is non-empty.
            if (CommonUtils.isNumeric(EditTextActivity.mNewsItem.getDxquanId()) && !TextUtils.isEmpty(EditTextActivity.mNewsItem.getDxquanName())) {
                EditTextActivity.mNewsItem.setIsDxquan(1);
            } else {
                EditTextActivity.mNewsItem.setIsDxquan(0);
            }
            // The crop output is renamed to a unique cache name
            // "publish_video_clip_img_<millis>.jpg", so the next crop cannot overwrite it and
            // deleteCacheFile can recognise it by its prefix. The first cover entry is pointed at
            // the new path.
            File newFile = new File(EditTextActivity.mDefaultSaveClipImgPath);
            if (newFile.exists()) {
                String dstPath = getExternalCacheDir() + "/publish_video_clip_img_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                newFile.renameTo(new File(dstPath));
                EditTextActivity.mPhotoFile = dstPath;
                EditTextActivity.mNewsItem.getCoverImageList().get(0).setUrl(dstPath);
            }
            boolean isSuccess;
            // An article id with the "draft_" prefix marks an existing local row, which is
            // updated. Otherwise a new id of "draft_" plus the current milliseconds is set and the
            // item is inserted.
            if (!TextUtils.isEmpty(EditTextActivity.mNewsItem.getArticleId()) && EditTextActivity.mNewsItem.getArticleId().startsWith("draft_")) {//修改数据库
                isSuccess = DbManager.getInstance(this).getDraftDao().updateDraft(EditTextActivity.mNewsItem);
            } else {//添加数据库
                EditTextActivity.mNewsItem.setId(String.valueOf("draft_" + Calendar.getInstance().getTimeInMillis())); //草稿唯一id
                isSuccess = DbManager.getInstance(this).getDraftDao().addDraft(EditTextActivity.mNewsItem);
            }
            //删除临时裁剪封面
            if (isSuccess && !TextUtils.isEmpty(EditTextActivity.mNewsItem.getEditCoverImg()) &&
                    !EditTextActivity.mNewsItem.getEditCoverImg().equals(EditTextActivity.mOriginalSaveClipImgPath)) {
                deleteCacheFile(EditTextActivity.mOriginalSaveClipImgPath);
            }

            // A draft ends here with a refresh event and a result. A publish finishes the screen
            // first and then keeps uploading and posting; progress and failures reach the user
            // through FloatWindow and toasts.
            if (isDraft) {
                if (isSuccess) {
                    notifyRefresh();
                    showToast("保存草稿成功!");
                    Intent newIntent = new Intent();
                    newIntent.putExtra("EXTRA", true);
                    newIntent.putExtra("EXTRA_1", true);
                    setResult(RESULT_OK, newIntent);
                    this.finish();
                } else {
                    doError(false);
                    showToast("保存草稿失败!");
                }
            } else {
                if (isSuccess) {
                    // Records the current cover as the original, so a later save or upload knows
                    // which cached clip to remove.
                    EditTextActivity.mOriginalSaveClipImgPath = EditTextActivity.mNewsItem.getEditCoverImg();
                    Intent newIntent = new Intent();
                    newIntent.putExtra("EXTRA", true);
                    newIntent.putExtra("EXTRA_1", false);
                    setResult(RESULT_OK, newIntent);
                    this.finish();

                    if (TextUtils.isEmpty(EditTextActivity.mPhotoFile)) {
                        publishInfo();
                    } else {
                        publishPhoto();
                    }
                } else {
                    doError(true);
                }
            }
        }
    }

    /**
     * A code of 0 means the server accepted: the local draft row and its clip are deleted and
     * lists are told to refresh. For a publish, a per-day counter in preferences limits the points
     * hint. The first publish of a day stores the date with count 1 and shows it. The second sees
     * 1, stores 2 and shows it again. Later publishes that day see 2 and show nothing.
     */
    private void doSuccess(boolean isDraft, BaseEntity entity) {
        if (entity != null && entity.getCode() == 0) {
            DbManager.getInstance(this).getDraftDao().deleteDraft(EditTextActivity.mNewsItem.getId(), EditTextActivity.mDefaultSaveClipImgPath, "");
            notifyRefresh();
            AlertUtils.getsingleton().toastShort(isDraft ? "保存草稿成功!" : "文章发布成功请耐心等待审核");
            if (!isDraft) {
                String date = SharePreferenceU.read("push_date", "");
                String now = DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd");
                if(date.equals(now)){
                    int times = SharePreferenceU.read("push_times", 0);
                    if (times < 2) {
                        SharePreferenceU.apply("push_times", 2);
                        AlertUtils.getsingleton().toastShort("审核通过之后加积分");
                    }
                }else {
                    SharePreferenceU.apply("push_date", now);
                    SharePreferenceU.apply("push_times", 1);
                    AlertUtils.getsingleton().toastShort("审核通过之后加积分");
                }

            }
            // Full progress marks the floating indicator as complete.
            FloatWindow.get().setProgress(100);

        } else {
            doError(false);
            showToast(isDraft ? "保存草稿失败!" : "发布失败,请稍后重试");
        }
    }

    /**
     * The server's reason text is not shown; the user gets the generic failure toast.
     */
    private void doFail(String reason) {
        doError(true);
    }

    /**
     * Builds the request from mNewsItem, with article type, cover type and timed flag all 0. The
     * account id is sent only when the stored id is numeric, the group only when its id is numeric
     * and its name present, and a non-numeric original flag is sent as 0.
     */
    private void publishInfo() {
        PublishDxhRequest request = new PublishDxhRequest();
        request.setArticleTitle(EditTextActivity.mNewsItem.getArticleTitle());
        request.setArticleLabel(EditTextActivity.mNewsItem.getArticleLabel());
        request.setKeywords(keywords);
        request.setArticleType(0l);
        request.setContent(EditTextActivity.mNewsItem.getContent());
       request.setCoverImageList(EditTextActivity.mNewsItem.getCoverImageList());
        request.setCoverType(0l);
        if (CommonUtils.isNumeric(SharePreferenceU.getDxhId()))
            request.setDxnumId(Long.parseLong(SharePreferenceU.getDxhId()));
        if (CommonUtils.isNumeric(EditTextActivity.mNewsItem.getDxquanId()) && !TextUtils.isEmpty(EditTextActivity.mNewsItem.getDxquanName())) {
            request.setDxquanId(EditTextActivity.mNewsItem.getDxquanId());
            request.setIsDxquan(1L);

        } else {
            request.setDxquanId("");
            request.setIsDxquan(0L);
        }
        request.setOriginalFlag(CommonUtils.isNumeric(EditTextActivity.mNewsItem.getOriginalFlag()) ? Integer.parseInt(EditTextActivity.mNewsItem.getOriginalFlag()) : 0);
        request.setPublicFlag(EditTextActivity.mNewsItem.getPublicFlag());
        request.setTimingPublishFlag(0l);


       // Serialising to a JSONObject allows articleId to be added; it is sent only for ids without
       // the "draft_" prefix, so local draft ids never reach the server.
       String str = new Gson().toJson(request);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
            if (!TextUtils.isEmpty(EditTextActivity.mNewsItem.getArticleId()) && !EditTextActivity.mNewsItem.getArticleId().startsWith("draft_")) {
                jsonObject.put("articleId", EditTextActivity.mNewsItem.getArticleId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // A fresh service instance is used here rather than the field created in onCreate.
        SAASNetworkService saasNetworkService = SAASRetrofitFactory.createDxhApi();
        saasNetworkService.publishOrigin(requestBody).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);

                doSuccess(false, entity);
            }

            @Override
            public void onFail(String reason) {
                doFail(reason);
            }
        });

    }

    /**
     * Posts the title and content to get recommended labels and keywords. With open set, only
     * labelList and the recommended keywords are stored; otherwise the keywords, label text and
     * mNewsItem labels are replaced as well. Both calls in this class pass false.
     */
    private void getKeyABq(String articleTitle, String content, boolean open) {
        Map<String, Object> data = new HashMap<>();
        data.put("articleTitle", articleTitle);
        data.put("content", content);

        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        saasNetworkService.getArticleRecommend(body).enqueue(new MyBaseCallback<BaseEntity<LableListItem>>(this){
            @Override
            public void onSuccess(BaseEntity<LableListItem> model) {
                super.onSuccess(model);

                // A response without a label list changes nothing, and onFail is empty, so a
                // failed request keeps the previous state.
                if (model.getResult().getLabelList() != null) {
                    if(open) {
                        labelList= new ArrayList<>(model.getResult().getLabelList());
                        // A comma list replaces selectList; a single keyword is appended to the
                        // existing list, which the Done handler clears beforehand.
                        if (model.getResult().getKeywords().contains(",")) {
                            selectList = new ArrayList<String>(Arrays.asList(model.getResult().getKeywords().split(",")));
                        } else {
                            if (!TextUtils.isEmpty(model.getResult().getKeywords()))
                                selectList.add(model.getResult().getKeywords());
                        }
                        recommKeyBeanList.setRecommkeylist(selectList);
                    }else {
                        // The server's keywords become what submitInfo and publishInfo send unless
                        // the picker returns others later.
                        keywords = model.getResult().getKeywords();
                        if (model.getResult().getKeywords().contains(",")) {
                            selectList = new ArrayList<String>(Arrays.asList(model.getResult().getKeywords().split(",")));
                        } else {
                            if (!TextUtils.isEmpty(model.getResult().getKeywords()))
                                selectList.add(model.getResult().getKeywords());
                        }
                        labelList= new ArrayList<>(model.getResult().getLabelList());
                        // Takes the first label from the list; an empty label list gives no label.
                        ArticleLabelBean  bean =labelList.isEmpty() ? null : labelList.get(0);
                        recommKeyBeanList.setRecommkeylist(selectList);

                        if (selectList.size() == 0) {
                            rcyGjz.setVisibility(View.GONE);
                            tvNoKeywords.setVisibility(View.VISIBLE);
                        } else {
                            rcyGjz.setVisibility(View.VISIBLE);
                            selectBqAdapter.setNewData(selectList);
                            tvNoKeywords.setVisibility(View.GONE);
                        }
                        if (bean == null) return;
                        String labelIds ="";
                        String childName ="";
                        for(int i =0;i<labelList.size();i++) {
                            // Only the first recommended label can start the chain, and only when
                            // its id is three characters long; labelIds stays empty otherwise.
                            if(labelList.get(0).getId().length()==3) {
                                labelIds = labelList.get(0).getId();
                            }
                            // A longer id joins the chain when its first three characters appear
                            // in labelIds, so a chain like "101" picks up "101002" and labelIds becomes
                            // "101,101002"; childName keeps the name of the last id that matched.
                            if(labelList.get(i).getId().length()>3) {
                               if(labelList.get(i).getId().substring(0,3).contains(labelIds)) {
                                  childName = labelList.get(i).getLabelName();
                                   labelIds= labelIds+","+labelList.get(i).getId();
                               }
                            }
                        }
                        // Shown text is the first label's name, a dash, then the last matching
                        // child name; when nothing matched, childName is empty and the text ends with a
                        // bare dash.
                        tvKeywords.setText(bean.getLabelName()+"-"+childName+"  | ");
                        showKeywords = bean.getLabelName()+"-"+childName;
                        // The names are recovered by turning dashes back into commas: "A-B"
                        // becomes "A,B", and an empty child name turns "A-" into "A,".
                        EditTextActivity.mNewsItem.setArticleLabel(labelIds);
                        EditTextActivity.mNewsItem.setArticleLabelNames(showKeywords.replace("-", ","));
                    }

                }
            }

            @Override
            public void onFail(String reason) {

            }
        });

    }

    private void getTabList() {
        // the label tree entry: the label picker, which takes the whole tree from the server when given no labels
        Intent intent = new Intent(PublishTextActivity.this, SelectBqKeyActivity.class);
        // Only the keyword holder is sent, unlike the keyword row, which also sends labels and the
        // current selection.
        intent.putExtra("datakey", recommKeyBeanList);
        startActivityForResult(intent, 12);
    }

    /**
     * Deletes only paths under the external cache directory that start with "publish_", such as
     * the renamed clips from submitInfo; empty paths and remote URLs are ignored.
     */
    private void deleteCacheFile(String path) {
        if (!TextUtils.isEmpty(path) && path.startsWith(getExternalCacheDir() + "/publish_"))
            FileUtils.deleteFile(path);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The label row and the keyword text both open the picker with the full current state, but
        // only after a title has been entered, since recommendations depend on it.
        if (id == R.id.ll_bq || id == R.id.tv_keywords) {
            if(TextUtils.isEmpty(mTvTitle.getText())) {
                ShowToast.showToast("请输入标题");
                return;
            }
            Intent intent = new Intent(PublishTextActivity.this, SelectBqKeyActivity.class);
            intent.putExtra("data", labelList);
            intent.putExtra("dataselect",mSelectDatas);
            intent.putExtra("stringShowselect",mSelectDatas==null?"":showKeywords);
            intent.putExtra("datakey",recommKeyBeanList);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * Callers include upload and network callbacks, so the work is posted to the UI thread. The
     * floating window always enters its error state, and the toast is optional.
     */
    private void doError(final boolean showToast) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showToast) AlertUtils.getsingleton().toast("发布失败,请稍后重试");
                FloatWindow.get().error();

            }
        });
    }

    /**
     * Posts a refresh event with notify set to "true" for any registered subscriber after a draft
     * save or a successful publish.
     */
    private void notifyRefresh() {
        EventNotifyRefreshBean eventNotifyRefreshBean = new EventNotifyRefreshBean();
        eventNotifyRefreshBean.setNotify("true");
        EventBus.getDefault().post(eventNotifyRefreshBean);
    }
}
