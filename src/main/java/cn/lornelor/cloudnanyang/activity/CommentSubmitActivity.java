/*
 * Runs the screen where a user writes a comment or reply, may attach one picture, and sends it.
 * The reply target, the options and a CommentParam come in through intent extras. A picked image
 * is compressed with Luban on an IO thread and then uploaded by UpLoadFileUtil. Submit first
 * checks that the picture, if any, has an online link, then fills the CommentParam and sends it
 * through one of three CommentAction paths. Results go out as EventBus events and as mini-program
 * events. The static helpers build the CommentParam and map type strings for the screens that open
 * this one.
 */
package cn.lornelor.cloudnanyang.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MediaAdapter;
import cn.lornelor.cloudnanyang.bean.MsgCommentBean;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.HotlineCommentEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventCommentResultBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyGlideEngine;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;

import com.luck.picture.lib.permissions.RxPermissions;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import top.zibin.luban.Luban;

public class CommentSubmitActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Read from the COMMENTPARAMBEAN extra. Submit writes the picture URL, the parent comment id
     * and the reply-to user into it before sending, so it must be present whenever submit is
     * pressed.
     */
    CommentParam commentParam;
    /**
     * In the message-derived path, submit replaces this with a new bean built from commentParam's
     * reply fields.
     */
    CommentsNew.ResultBean.RecordsBean recordsBean;//原引用
    CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean;//二级回复 可为null
    RecyclerView recyclerview;
    LinearLayout tvImgAdd;
    RelativeLayout relReplyCom;
    ImageView imgReplyClose;
    TextView tvReplyContent, tvReplyName;
    RoundImageView imgReplyHead;
    EditText editContext;
    Button btnSubmit;
    ImageView imgClose;
    View viewTransparent;
    private boolean hotlineNeedAdd;//发布评论后 是否需要发送热线评论事件
    boolean img_add_success;

    /**
     * Holds the compression subscription started in withRx.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Beans from the most recent pick. They are cleared and refilled on each result, and the
     * compression callback walks them by index to pair each bean with its compressed file.
     */
    private List<UpLoadImgBean> resultEntitys = new ArrayList<>();
    /**
     * The adapter's data list is what counts as the attached pictures. Any item there blocks
     * further picks, and item 0's online path is what submit sends.
     */
    private MediaAdapter mMediaAdapter;

    /**
     * Intent extra keys: a CommentParam, a boolean for the picture button, and the optional
     * top-level and second-level comments being replied to.
     */
    public static final String COMMENTPARAMBEAN = "comment_param_bean";
    public static final String CANADDPIC = "can_add_pic";
    public static final String REPLYCONTENT = "reply_content";
    public static final String REPLYCONTENT2 = "reply_content2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_submit);
        ScreenUtils.setWindowStatusBarTransparent(this);

        recyclerview = findViewById(R.id.recyclerview);
        tvImgAdd = findViewById(R.id.tv_img_add);
        relReplyCom = findViewById(R.id.rel_reply_com);
        imgReplyClose = findViewById(R.id.img_reply_close);
        tvReplyContent = findViewById(R.id.tv_reply_content);
        tvReplyName = findViewById(R.id.tv_reply_name);
        imgReplyHead = findViewById(R.id.img_reply_head);
        editContext = findViewById(R.id.edit_context);
        btnSubmit = findViewById(R.id.btn_submit);
        imgClose = findViewById(R.id.img_close);
        viewTransparent = findViewById(R.id.view_transparent);

        imgClose.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        imgReplyClose.setOnClickListener(this);
        tvImgAdd.setOnClickListener(this);

        // Set by callers that want a HotlineCommentEvent after a successful comment; false when
        // absent.
        hotlineNeedAdd = getIntent().getBooleanExtra("needAdd", false);

        mCompositeDisposable = new CompositeDisposable();

        // Sizes the transparent strip to the full screen width and to the status bar height plus
        // 50 dp converted to pixels.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        int width = ScreenUtils.widthPixels;
        int height = statusBarHeight + UIUtils.dp2px(this, 50);
        ViewGroup.LayoutParams layoutParams = viewTransparent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        viewTransparent.setLayoutParams(layoutParams);

        // The picture button is hidden unless the caller passes true.
        boolean can_add_pic = getIntent().getBooleanExtra(CANADDPIC, false);//是否可以添加图片
        if (can_add_pic) {
            tvImgAdd.setVisibility(View.VISIBLE);
        } else {
            tvImgAdd.setVisibility(View.GONE);
        }

        commentParam = (CommentParam) getIntent().getSerializableExtra(COMMENTPARAMBEAN);
        recordsBean = (CommentsNew.ResultBean.RecordsBean) getIntent().getSerializableExtra(REPLYCONTENT);
        subCommentBean = (CommentsNew.ResultBean.RecordsBean.SubCommentBean) getIntent().getSerializableExtra(REPLYCONTENT2);
        // The reply header prefers the second-level reply. Otherwise it shows the top-level
        // comment, and it is hidden when neither is given.
        if (subCommentBean == null) {
            if (recordsBean == null) {
                relReplyCom.setVisibility(View.GONE);
            } else {
                relReplyCom.setVisibility(View.VISIBLE);
                GlideUtil.loadImageGen(this, recordsBean.getIcon(), imgReplyHead, R.drawable.avatar_default);
                tvReplyName.setText(recordsBean.getNickName());
                tvReplyContent.setText(recordsBean.getComment());
            }
        } else {
            relReplyCom.setVisibility(View.VISIBLE);
            GlideUtil.loadImageGen(this, subCommentBean.getIcon(), imgReplyHead, R.drawable.avatar_default);
            tvReplyName.setText(subCommentBean.getNickname());
            tvReplyContent.setText(subCommentBean.getComment());
        }


        // Three-column grid; with the one-picture limit only the first cell is used.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The add callback does nothing; pictures are added through tvImgAdd instead.
        mMediaAdapter = new MediaAdapter(R.layout.item_com_submit_pic, new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onAddMedia() {
            }
        }, this, 1);
        recyclerview.setAdapter(mMediaAdapter);

        // The submit button is shown only while the trimmed text is non-empty, so text made only
        // of spaces cannot be sent.
        editContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString().trim();
                if (content.length() > 0) {
                    btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    btnSubmit.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_img_add:
                // One-picture limit: an item already in the adapter, even one still uploading,
                // rejects another pick. Login is checked before any permission request.
                if (mMediaAdapter.getData().size() > 0) {
                    AlertUtils.getsingleton().toast("最多上传1张图片");
                    return;
                }
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(this);
                    return;
                }
                if (img_add_success) {
                    AlertUtils.getsingleton().toast("最多上传1张图片");
                    return;
                }
                // Asks for image read, video read and camera together. The consumer gets true only
                // when all of them are granted, and only then opens the picker.
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    openPictureSelecter();
                                } else {
                                    PermissionTipUtil.tip(CommentSubmitActivity.this, "拍照，存储");
                                }
                            }
                        });
                break;
            // Both close buttons just finish, with nothing submitted.
            case R.id.img_close:
                finishView();
                break;
            case R.id.img_reply_close:
                finishView();
                break;
            case R.id.btn_submit:
                // If a picture is attached, it must already have an online path from uploadFile,
                // or submit stops with a toast. With no picture, the comment goes as text only.
                if (mMediaAdapter.getData().size() > 0) {
                    if (MyStringUtils.isString(mMediaAdapter.getData().get(0).getOnlinePath())) {
                        commentParam.setPicUrl(mMediaAdapter.getData().get(0).getOnlinePath());
                    } else {
                        AlertUtils.getsingleton().toast("资源未上传完成，请上传完成后发布");
                        return;
                    }
                }
                // Message-derived replies build a fresh RecordsBean from commentParam's reply
                // fields and hand it to commentGen through editContext's tag. The return keeps the
                // later branches from also sending.
                if (commentParam.isDxhMsg()) {
                    CommentAction commentAction = new CommentAction();
                    recordsBean = new CommentsNew.ResultBean.RecordsBean();
                    recordsBean.setParentCommentId(commentParam.getParentCommentId());//一级评论
                    recordsBean.setCommentUserId(commentParam.getReplyToUserId());
                    recordsBean.setCommentId(commentParam.getReplyToComment());
                    recordsBean.setNickName(commentParam.getReplyToUserNickname());
                    editContext.setTag(recordsBean);
                    commentAction.commentGen(this, "1", commentParam.getArticleId(), commentParam.getArticleTitle(), "", editContext, CommentAction.COMMENT_TYPE_1, true, null, null, null, -2L);
                    commentAction.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                        @Override
                        public void onSuccess(String jsonString) {
                            finish();
                        }

                        @Override
                        public void onFail(Call call, Exception e, int msgCode) {
                            AlertUtils.getsingleton().toast(e.toString());
                        }
                    });
                    return;
                }
                // For a reply to a top-level comment, that comment's id becomes the parent. The
                // bean on editContext's tag tells CommentAction what is being replied to. A
                // second-level reply then overwrites the tag, so the tag ends up as the deepest
                // target.
                if (recordsBean != null) {
                    commentParam.setParentCommentId(recordsBean.getCommentId());//一级评论
                    recordsBean.setParentCommentId(recordsBean.getCommentId());//一级评论
                    editContext.setTag(recordsBean);
                }
                if (subCommentBean != null) {
                    commentParam.setReplyToUserId(subCommentBean.getCommentUserId());//二级回复
                    subCommentBean.setBaseCommentId(recordsBean.getCommentId());//一级评论

                    editContext.setTag(subCommentBean);
                }

                // Article type "5" goes to commentLycForum with the article id, title and reply-to
                // user. Every other type goes to commentHotLine with the whole commentParam.
                if ("5".equals(commentParam.getArticleType())) {
                    CommentAction commentAction = new CommentAction();
                    commentAction.commentLycForum(this, commentParam.getArticleId(), commentParam.getArticleTitle(),
                            commentParam.getReplyToUserId(), editContext).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                        @Override
                        public void onSuccess(String jsonString) {
                            try {
                                // On success, signals the cached mini program and posts a result
                                // event with code 0. If that throws, finish is called early, but
                                // the events below are still posted and finish runs again.
                                IUniMP iUniMP = UniJumpUtil.getUniMPCaches("__UNI__4C5A015");
                                if (iUniMP != null) {
                                    iUniMP.sendUniMPEvent("replySuccess", "");
                                }
                                EventCommentResultBean eventCommentResultBean = new EventCommentResultBean();
                                eventCommentResultBean.setCode(0);
                                eventCommentResultBean.setArticleId(commentParam.getArticleId());
                                EventBus.getDefault().post(eventCommentResultBean);
                            } catch (Exception e) {
                                finish();
                            }
                            // CommentActiveEvent(3) is posted on every success. The hotline event
                            // is posted only when the needAdd extra was true.
                            EventBus.getDefault().post(new CommentActiveEvent(3));
                            if (hotlineNeedAdd) {
                                EventBus.getDefault().post(new HotlineCommentEvent(commentParam.getArticleId()));
                            }
                            finish();
                        }

                        @Override
                        public void onFail(Call call, Exception e, int msgCode) {
                            // On failure, shows a toast and posts a result event with code -1. The
                            // screen stays open, so the text can be sent again.
                            AlertUtils.getsingleton().toast(e.toString());
                            EventCommentResultBean eventCommentResultBean = new EventCommentResultBean();
                            eventCommentResultBean.setCode(-1);
                            eventCommentResultBean.setArticleId(commentParam.getArticleId());
                            EventBus.getDefault().post(eventCommentResultBean);
                        }
                    });
                } else {
                    CommentAction commentAction = new CommentAction();
                    commentAction.commentHotLine(this, commentParam, editContext).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                        @Override
                        public void onSuccess(String jsonString) {
                            try {
                                IUniMP iUniMP = UniJumpUtil.getUniMPCaches("__UNI__FAE12B7");
                                if (iUniMP != null) {
                                    iUniMP.sendUniMPEvent("replySuccess", "");
                                }
                                EventCommentResultBean eventCommentResultBean = new EventCommentResultBean();
                                eventCommentResultBean.setCode(0);
                                eventCommentResultBean.setArticleId(commentParam.getArticleId());
                                EventBus.getDefault().post(eventCommentResultBean);
                            } catch (Exception e) {
                                finish();
                            }
                            EventBus.getDefault().post(new CommentActiveEvent(3));
                            if (hotlineNeedAdd) {
                                EventBus.getDefault().post(new HotlineCommentEvent(commentParam.getArticleId()));
                            }
                            finish();
                        }

                        @Override
                        public void onFail(Call call, Exception e, int msgCode) {
                            // This path shows the exception's message, while the forum path shows
                            // toString.
                            AlertUtils.getsingleton().toast(e.getMessage());
                            EventCommentResultBean eventCommentResultBean = new EventCommentResultBean();
                            eventCommentResultBean.setCode(-1);
                            eventCommentResultBean.setArticleId(commentParam.getArticleId());
                            EventBus.getDefault().post(eventCommentResultBean);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Opens a picker for images only, with camera capture through the app's file provider and at
     * most one item in portrait orientation. The choice comes back to onActivityResult under
     * request code 107.
     */
    private void openPictureSelecter() {
        Matisse.from(CommentSubmitActivity.this)
                .choose(MimeType.ofImage(), true)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the picker is handled; a cancel leaves the adapter untouched.
        if (requestCode == 107 && resultCode == RESULT_OK) {

            List<UpLoadImgBean> resultBeans = UpLoadImgBean.result(data);
            // A null or empty result returns before any state is changed.
            if (resultBeans == null || resultBeans.isEmpty()) {
                return;
            }
            // The same bean objects go into both resultEntitys and the adapter's list. Fields set
            // later by compression and upload are therefore seen by the adapter too.
            resultEntitys.clear();
            resultEntitys.addAll(resultBeans);
            List<UpLoadImgBean> data1 = mMediaAdapter.getData();

            UpLoadImgBean item = resultEntitys.get(0);
            List<String> images = new ArrayList<>();
            for (UpLoadImgBean option : resultEntitys) {
                images.add(option.getLocalPath());
                mMediaAdapter.getData().add(option);
            }

            // Local paths are sent for compression before the refresh, so the new item shows at
            // once while compression runs.
            withRx(images);

            mMediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts on the calling thread, compresses on an IO thread, and delivers on the main thread.
     * Errors are logged and turned into an empty stream, so the subscriber gets nothing and no
     * upload starts. The item then stays in the adapter without an online path, and submit refuses
     * until the user removes it.
     */
    private <T> void withRx(List<T> list) {
        mMediaAdapter.startCalcProgress();
        mCompositeDisposable.add(Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(List<T> list) throws Exception {
                        // Luban's get compresses the whole list in one call and writes the output
                        // into the image directory.
                        return Luban.with(CommentSubmitActivity.this)
                                .setTargetDir(getImgPath())
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("jsdaifueaew", throwable.getMessage());
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(final List<File> files) {
                        // Beans and compressed files are paired by index. If there are fewer files
                        // than beans, for example two beans and one file, the second bean falls
                        // back to its local path and is marked not compressed. Every bean is
                        // uploaded either way.
                        for (int i = 0; i < resultEntitys.size(); i++) {
                            UpLoadImgBean entity1 = resultEntitys.get(i);
                            if (files.size() > i) {
                                File file = files.get(i);
                                // The size is only read for the log line below.
                                int[] size = computeSize(file);

                                String compressPath = file.getAbsolutePath();
                                // Shifting the length right by 10 gives whole kilobytes: 307200
                                // bytes >> 10 = 300k.
                                String message = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk", size[0], size[1], file.length() >> 10);
                                Log.i("jsdaifueaew", compressPath + "===" + message);
                                entity1.setCompressPath(compressPath);
                            } else {
                                entity1.setCompressPath(entity1.getLocalPath());
                                entity1.setCompressed(false);
                            }
                            uploadFile(entity1);
                        }
                    }
                }));
    }

    /**
     * The entity counts as uploaded only once the TUS upload returns a non-empty link. If no link
     * comes back, the online path stays unset and submit keeps refusing; if the upload errors, the
     * picture is taken off.
     */
    private void uploadFile(UpLoadImgBean mediaEntity) {
        // Marked not uploaded before the transfer starts, so the adapter can show it as pending.
        mediaEntity.setUploaded(false);
        new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onProgress(int uploadProgress) {

            }

            @Override
            public void onFinish(TusUploader tusUploader) {
                // The bean is updated only when the uploader, its header bean and a non-empty link
                // are all present. Otherwise nothing changes, and submit keeps refusing.
                if (tusUploader != null && tusUploader.getTusHeaderBean() != null && MyStringUtils
                        .isString(tusUploader.getTusHeaderBean().getLink())) {
                    mediaEntity.setOnlinePath(tusUploader.getTusHeaderBean().getLink());
                    mediaEntity.setThumbUrl(tusUploader.getTusHeaderBean().getThump());
                    mediaEntity.setUploaded(true);
                    // The local file is deleted only when its path lies under the app's image
                    // directory. A SecurityException is ignored, so a failed delete does not undo
                    // the finished upload.
                    try {
                        if (mediaEntity.getLocalPath().startsWith(Constant.File.IMG_DIR)) {
                            FileUtils.deleteFile(mediaEntity.getLocalPath());
                        }
                    } catch (SecurityException e) {
                    }

                    mMediaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed upload is taken off and reported, so the user can pick it again or
                // send the text alone.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mMediaAdapter.getData().remove(mediaEntity);
                        mMediaAdapter.notifyDataSetChanged();
                        AlertUtils.getsingleton().toast("上传文件失败");
                    }
                });
            }
        }).resumeUpload(mediaEntity, this);
    }

    /**
     * Creates the directory if needed and returns the path whether or not mkdirs succeeded; Luban
     * writes its output there.
     */
    private String getImgPath() {
        String path = Constant.File.IMG_DIR;
        new File(path).mkdirs();
        return path;
    }

    /**
     * With inJustDecodeBounds set, BitmapFactory reads only the image header and allocates no
     * pixels. For a file it cannot decode, both values come back as -1.
     */
    private int[] computeSize(File srcImg) {
        int[] size = new int[2];

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;

        BitmapFactory.decodeFile(srcImg.getAbsolutePath(), options);

        size[0] = options.outWidth;
        size[1] = options.outHeight;

        return size;
    }

    /**
     * Closes the screen without sending anything.
     */
    private void finishView() {
        finish();
    }


    /**
     * Without a type id it passes -1, the same value getTypeId returns when there is no usable id.
     */
    public static CommentParam initCommentParam(String articleId, String articleTitle, String moudleId, String articleType) {
        return initCommentParam(articleId, articleTitle, moudleId, articleType, -1);
    }

    /**
     * Builds a parameter object for the current user. The user id, nickname and icon come from
     * SharedPreferences, with empty strings when the last two are unset. Source and tenant are
     * fixed values.
     */
    public static CommentParam initCommentParam(String articleId, String articleTitle, String moudleId, String articleType, long typeId) {
        CommentParam commentParam = new CommentParam();
        commentParam.setArticleId(articleId);
        commentParam.setArticleTitle(articleTitle);
        commentParam.setMoudleId(moudleId);
        commentParam.setCommentUserId(SharePreferenceU.getUserId());
        commentParam.setSource(3);
        commentParam.setTenantId("151");
        commentParam.setNickName(SharePreferenceU.read("USER_NICKNAME", ""));
        commentParam.setIcon(SharePreferenceU.read("USER_ICON", ""));
        commentParam.setArticleType(articleType);//文章类型
        commentParam.setTypeId(typeId);//频道类型
        return commentParam;
    }

    /**
     * 消息页面 参数初始化
     *
     * @param bean
     * @return
     */
    public static CommentParam initParamByDxhMsg(MsgCommentBean bean) {
        // Fills the reply-to user, comment and nickname from the message's author and sets the
        // dxhMsg flag. That flag makes onClick take the commentGen path.
        CommentParam commentParam = new CommentParam();
        commentParam.setArticleId(bean.getArticleId());
        commentParam.setArticleTitle(bean.getArticleTitle());
        commentParam.setMoudleId(bean.getDxnumId());
        commentParam.setSource(3);
        commentParam.setTenantId("151");
        commentParam.setNickName(SharePreferenceU.read("USER_NICKNAME", ""));
        commentParam.setIcon(SharePreferenceU.read("USER_ICON", ""));
        commentParam.setDxhMsg(true);//是否是 消息转换来的参数
        commentParam.setDxhMsgType(bean.getType());//消息类别
        commentParam.setParentCommentId(bean.getParentCommentId());
        commentParam.setCommentUserId(SharePreferenceU.getUserId());
        commentParam.setReplyToUserId(bean.getCommentUserId());
        commentParam.setReplyToComment(bean.getCommentId());
        commentParam.setReplyToUserNickname(bean.getNickname());
        // commentType is parsed as an int, and an empty or null value gives 0. A non-numeric value
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(bean.getCommentType())) {
            commentParam.setCommentType(Integer.parseInt(bean.getCommentType()));
        } else {
            commentParam.setCommentType(0);
        }
        return commentParam;
    }

    /**
     * Returns the id only when CommonUtils accepts it as numeric and it is above zero. "12" gives
     * 12, and "0" gives -1.
     */
    public static long getTypeId(String typeId) {
        if (CommonUtils.isNumeric(typeId) && Long.parseLong(typeId) > 0) {
            return Long.parseLong(typeId);
        }
        return -1L;
    }

    /**
     * Maps a category id to an article type code. "1" maps to itself and unknown ids give "-1". A
     * result of "5" sends submit down the forum path, and a null argument throws a
     * NullPointerException from the string switch.
     */
    public static String getArticleType(String type) {
        switch (type) {
            case "1":
                return "1";
            case "1392047446073212929":
                return "2";
            case "1392047218779684865":
                return "3";
            case "1392047446073212930":
                return "5";
            case "1392047446073212934":
                return "6";
            default:
                return "-1";
        }
    }

    /***  资讯的特殊性  增加频道id 获取逻辑
     *
     * @param type
     * @return
     */
    public static String getChannelId(String type) {
        // Only one category id has a channel id; every other input gives an empty string.
        switch (type) {
            case "1392047446073212929":
                return "1364496290951598080";
            default:
                return "";
        }
    }
}
