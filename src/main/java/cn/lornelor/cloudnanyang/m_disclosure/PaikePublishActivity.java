/*
 * Lets a user write a text post with up to nine images or one video, then submit it or save it as
 * a draft to one of three back ends chosen by an intent extra. Picked media arrives in
 * onActivityResult. Images are compressed by Luban in withRx and a video by VideoCompress in
 * compressVideo, and each item then goes to uploadFile, which sets the item's online path when the
 * tus upload finishes. updateData and updateDraft build the request map from the edit text and the
 * adapter's items, and call picks a save or update endpoint. The back key and the left title image
 * share a change check that decides whether to offer a draft, and a draft requested while logged
 * out is sent from syncLoginState after login.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.CommonDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MediaAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PublishBean;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.UpdateMyPublishBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyGlideEngine;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.vincent.videocompressor.VideoCompress;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

import top.zibin.luban.Luban;

/**
 * 发布页面
 */
public class PaikePublishActivity extends BaseActivity implements View.OnClickListener, MediaAdapter.OnAddMediaListener {
    /**
     * Intent extra key for the business type; onCreate reads it with a default of 0, which selects
     * the title and the endpoints in call.
     */
    public static final String BUSINESS_TYPE = "PaikePublishActivity_BUSINESS_TYPE";
    /**
     * Intent extra key for a parcelable ContentBean; when present, the screen edits that post
     * instead of creating a new one.
     */
    public static final String EXTRA_PUBLISH_BEAN = "EXTRA_TEXT";
    private EditText questionedit;
    private TitleLayout titleLayout;
    private Date startDate;
    /**
     * Scratch item that initEditView reassigns for each media entry of the edited post.
     */
    private UpLoadImgBean upLoadImgBean;
    /**
     * Holds only the latest batch: onActivityResult and initEditView clear and refill it, and
     * withRx copies it before compressing.
     */
    private List<UpLoadImgBean> resultEntitys = new ArrayList<>();
    /**
     * Non-null means edit mode: it adds an id to the request map, switches call to the update
     * endpoints and is compared against on back.
     */
    private PublishBean.ContentBean mEditBean;
    PopupForFileSelect popupForFileSelect;
    /**
     * Retrofit service created in onCreate by SAASRetrofitFactory.createPaikeApi; call uses it for
     * every save and update request.
     */
    private SAASNetworkService gwApi;
    /**
     * 保存草稿时未登录而跳转到登录页面则为true，登录成功后由eventbus回调再保存草稿。
     */
    private boolean isPaikeLogin;
    /**
     * Set just before finishing after a successful submit; once true, both back handlers finish
     * without offering a draft.
     */
    private boolean isUpdateSuccessFinish;
    /**
     * Any value other than 1 or 2 falls into the default branches, both for the title and for the
     * endpoints.
     */
    private int businessType = 0;//业务类别，0：拍客 1：梨园论坛 2：福利社区
    /**
     * Image cap, also passed to MediaAdapter; with 3 images already added, openPic lets the picker
     * return 9 - 3 = 6 more.
     */
    static final int maxImageCount = 9;
    /**
     * Video cap; since a video is only offered on an empty list, openPic computes 1 - 0 = 1.
     */
    static final int maxVideoCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; it lets syncLoginState receive login events
        // while the screen exists.
        EventBus.getDefault().register(this);
        popupForFileSelect = new PopupForFileSelect(this);
        gwApi = SAASRetrofitFactory.createPaikeApi();
        // Must exist before withRx runs, because each compression stream is added to it.
        mCompositeDisposable = new CompositeDisposable();
        setContentView(R.layout.activity_publish);
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        businessType = getIntent().getIntExtra(BUSINESS_TYPE, 0);
        titleLayout = findViewById(R.id.titlebar);
        switch (businessType) {
            case 1:
                titleLayout.setTitleText("梨园论坛");
                break;
            case 2:
                titleLayout.setTitleText("福利社区");
                break;
            default:
                titleLayout.setTitleText("拍客");
                break;
        }
        titleLayout.getTitleRightText().setOnClickListener(this);
        titleLayout.getTitleLeftImg().setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerview);
        // Media thumbnails are laid out in a four-column vertical grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mMediaAdapter = new MediaAdapter(this, this, maxImageCount);
        recyclerView.setAdapter(mMediaAdapter);
        mMediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Rebuilds localMediaArrayList from the adapter items, preferring the compressed
                // path and otherwise the local path, with every entry typed as an image.
                if (mMediaAdapter.getData().size() > 0) {
                    localMediaArrayList.clear();
                    // fromIterable with a plain Consumer and no scheduler runs synchronously, so
                    // the list is complete before onItemClick returns.
                    Flowable.fromIterable(mMediaAdapter.getData())
                            .subscribe(new Consumer<UpLoadImgBean>() {
                                @Override
                                public void accept(UpLoadImgBean upLoadImgBean) throws Exception {
                                    localMediaArrayList.add(new LocalMedia(TextUtils.isEmpty(upLoadImgBean.getCompressPath()) ? upLoadImgBean.getLocalPath() : upLoadImgBean.getCompressPath(), 0,
                                            PictureMimeType.ofImage(), "image"));

                                }
                            });
                }
            }
        });
        questionedit = findViewById(R.id.questionedit);
        questionedit.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        // A bean here puts the screen in edit mode, and initEditView fills the text and media from
        // it.
        mEditBean = getIntent().getParcelableExtra(EXTRA_PUBLISH_BEAN);
        if (mEditBean != null) {
            initEditView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Snapshot of the edit text, refreshed by the back, left-image and submit handlers; updateData
     * and updateDraft read this field, not the view.
     */
    private String editContext;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            editContext = questionedit.getText().toString();
            if (null != mEditBean) {//编辑已有内容
                boolean isEdit = false;
                if (mEditBean.getVideoUrl() != null && mEditBean.getVideoUrl().size() != 0 || mMediaAdapter.getData() == null || mMediaAdapter.getData().size() <= 0) {
                    if (mEditBean.getVideoUrl() != null && mEditBean.getVideoUrl().size() > 0) {
                        if (mMediaAdapter.getData() == null || mMediaAdapter.getData().size() == 0) {
                            isEdit = true;
                        } else if (mEditBean.getVideoUrl() != null && mMediaAdapter.getData() != null) {
                            if (mEditBean.getVideoUrl().size() == mMediaAdapter.getData().size()) {
                                for (int i = 0; i < mMediaAdapter.getData().size(); i++) {
                                    if (!TextUtils.isEmpty(mMediaAdapter.getData().get(i).getOnlinePath()) && !mMediaAdapter.getData().get(i).getOnlinePath().startsWith("http")) {
                                        isEdit = true;
                                        break;
                                    }
                                }
                            } else {
                                isEdit = true;
                            }
                        }
                    }
                } else {
                    isEdit = true;
                }
                // Empty text never prompts, even with changed media; otherwise a prompt needs
                // changed text or changed media.
                if (!isUpdateSuccessFinish && (!TextUtils.isEmpty(editContext) && (!editContext.equals(mEditBean.getBreakingName()) || isEdit))) {
                    showSaveDialog();
                } else {
                    finish();
                }
            } else {//新发布
                // For a new post, any non-empty text prompts unless a submit already succeeded.
                if (!isUpdateSuccessFinish && (!TextUtils.isEmpty(editContext))) {
                    showSaveDialog();
                } else {
                    finish();
                }
            }
            // Back is decided entirely by the branches above; super.onKeyDown is not called for
            // this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Right title text submits, and the left title image repeats the back-key logic.
        if (v.getId() == R.id.titlerightText) {
            if (!AppHelper.isLogined()) {
                // Keeping isPaikeLogin false means the login event will not trigger a draft save,
                // so the user must tap submit again after logging in.
                isPaikeLogin = false;
                AppHelper.jumpLogin(this);
                return;
            }
            // Refreshed here because updateData reads editContext rather than the view.
            editContext = questionedit.getText().toString();
            if (TextUtils.isEmpty(editContext)) {
                AlertUtils.getsingleton().toast("请填写内容后再提交");
                return;
            }
            if (businessType == 0) {
                // Only business type 0 records this click through ShenCeUtils.
                ShenCeUtils.baseModuleClick("photo", "photo_FaBuPaiKe", "发布拍客");
            }
            updateData();
        } else if (v.getId() == R.id.toleftImg) {
            // Same change check and outcome as onKeyDown, for the title bar's left image.
            boolean isEdit = false;
            editContext = questionedit.getText().toString();
            if (null != mEditBean) {//编辑已有内容
                if (mEditBean.getVideoUrl() != null && mEditBean.getVideoUrl().size() != 0 || mMediaAdapter.getData() == null || mMediaAdapter.getData().size() <= 0) {
                    if (mEditBean.getVideoUrl() != null && mEditBean.getVideoUrl().size() > 0) {
                        if (mMediaAdapter.getData() == null || mMediaAdapter.getData().size() == 0) {
                            isEdit = true;
                        } else if (mEditBean.getVideoUrl() != null && mMediaAdapter.getData() != null) {
                            if (mEditBean.getVideoUrl().size() == mMediaAdapter.getData().size()) {
                                for (int i = 0; i < mMediaAdapter.getData().size(); i++) {
                                    if (!TextUtils.isEmpty(mMediaAdapter.getData().get(i).getOnlinePath()) && !mMediaAdapter.getData().get(i).getOnlinePath().startsWith("http")) {
                                        isEdit = true;
                                        break;
                                    }
                                }
                            } else {
                                isEdit = true;
                            }
                        }
                    }
                } else {
                    isEdit = true;
                }
                if (!isUpdateSuccessFinish && (!TextUtils.isEmpty(editContext) && (!editContext.equals(mEditBean.getBreakingName()) || isEdit))) {
                    showSaveDialog();
                } else {
                    finish();
                }
            } else {//新发布
                if (!isUpdateSuccessFinish && (!TextUtils.isEmpty(editContext))) {
                    showSaveDialog();
                } else {
                    finish();
                }
            }
        }
    }

    private RecyclerView recyclerView;
    MediaAdapter mMediaAdapter;


    @Override
    public void onAddMedia() {
        if (!AppHelper.isLogined()) {
            isPaikeLogin = false;
            AppHelper.jumpLogin(this);
            return;
        }
        if (!mMediaAdapter.getData().isEmpty()) {
            if (mMediaAdapter.getData().get(0).isVideo()) {
                AlertUtils.getsingleton().toast("最多上传一个视频");
            } else {
                if (mMediaAdapter.getData().size() >= maxImageCount) {
                    AlertUtils.getsingleton().toast(String.format("最多上传%d张图片", maxImageCount));
                } else {
                    // Existing images allow only more images, so the picker opens in image mode
                    // without asking.
                    openPic(false);
                }
            }
        } else {
            popupForFileSelect.show(isVideo -> openPic(isVideo));
        }
    }

    private void openPic(boolean isVideo) {
        // The remaining count is taken at tap time, before the permission request; for example, 9
        // - 4 = 5 when four images are present.
        int count = isVideo ? (maxVideoCount - mMediaAdapter.getData().size()) : (maxImageCount - mMediaAdapter.getData().size());
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when all three permissions are granted; otherwise a tip
        // names camera and storage.
        rxPermissions.request(PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    openPictureSelecter(isVideo, count);
                } else {
                    PermissionTipUtil.tip(PaikePublishActivity.this, "拍照，存储");
                }
            }
        });
    }

    /**
     * Rebuilds adapter items from the edited post's media list. An entry with neither picture
     * becomes an image at its data URL, one with only a transcode picture becomes an image at that
     * picture, and one with a video picture becomes a video carrying its duration. Every item gets
     * its online path set and is marked uploaded, so updateData accepts unchanged media as is.
     */
    private void initEditView() {
        questionedit.setText(mEditBean.getBreakingName());
        for (int i = 0; i < mEditBean.getVideoUrl().size(); i++) {
            upLoadImgBean = new UpLoadImgBean();
            if (TextUtils.isEmpty(mEditBean.getVideoUrl().get(i).getTranscodePicture()) && TextUtils.isEmpty(mEditBean.getVideoUrl().get(i).getVideoPicture())) {
                upLoadImgBean.setVideo(false);
                upLoadImgBean.setLocalPath(mEditBean.getVideoUrl().get(i).getDataUrl());
                upLoadImgBean.setOnlinePath(mEditBean.getVideoUrl().get(i).getDataUrl());
            } else {
                if (TextUtils.isEmpty(mEditBean.getVideoUrl().get(i).getVideoPicture())) {
                    upLoadImgBean.setVideo(false);
                    upLoadImgBean.setLocalPath(mEditBean.getVideoUrl().get(i).getTranscodePicture());
                    upLoadImgBean.setOnlinePath(mEditBean.getVideoUrl().get(i).getTranscodePicture());
                } else {
                    upLoadImgBean.setVideo(true);
                    upLoadImgBean.setLocalPath(mEditBean.getVideoUrl().get(i).getVideoPicture());
                    upLoadImgBean.setOnlinePath(mEditBean.getVideoUrl().get(i).getVideoPicture());
                    upLoadImgBean.setDuration(mEditBean.getVideoUrl().get(i).getDuration());

                }
            }
            upLoadImgBean.setUploaded(true);
            // Cleared and refilled with a single item on each pass, so after the loop it holds
            // only the last entry.
            resultEntitys.clear();
            resultEntitys.add(upLoadImgBean);
            mMediaAdapter.getData().addAll(resultEntitys);
        }
        mMediaAdapter.notifyDataSetChanged();
    }

    private void openPictureSelecter(boolean isVideo, int remainderCount) {
        // Single media type, camera capture through the app's file provider authority, and at most
        // remainderCount items; request code 107 is matched in onActivityResult.
        Matisse.from(PaikePublishActivity.this)
                .choose(isVideo ? MimeType.ofVideo() : MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.lornelor.cloudnanyang.fileprovider"))
                .countable(true)
                .maxSelectable(remainderCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(107);

    }

    private ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            // Turns the picker result into UpLoadImgBean items; an empty or null result changes
            // nothing.
            List<UpLoadImgBean> result = UpLoadImgBean.result(data);
            if (result == null || result.isEmpty()) {
                return;
            }
            resultEntitys.clear();
            resultEntitys.addAll(result);
            List<UpLoadImgBean> dataList = mMediaAdapter.getData();
            // An existing video rejects any new pick, and existing images reject a batch
            // containing a video; an empty list accepts either.
            if (!dataList.isEmpty()) {
                if (dataList.get(0).isVideo()) {
                    AlertUtils.getsingleton().toast("最多上传一个视频");
                    return;
                } else {
                    for (UpLoadImgBean it : resultEntitys) {
                        if (it.isVideo()) {
                            AlertUtils.getsingleton().toast("请单独上传视频内容");
                            return;
                        }
                    }
                }
            }
            // The first item decides the path: an image batch is appended whole and compressed
            // together, while for a video only the first item is added.
            UpLoadImgBean mediaEntityFirst = resultEntitys.get(0);
            if (!mediaEntityFirst.isVideo()) {
                List<String> compressPaths = new ArrayList<>();
                for (UpLoadImgBean it : resultEntitys) {
                    //上传
                    compressPaths.add(it.getLocalPath());
                    mMediaAdapter.getData().add(it);
                }
                // withRx snapshots resultEntitys, so the field must already hold this batch when
                // it is called.
                withRx(compressPaths);
            } else {
                mMediaAdapter.getData().add(mediaEntityFirst);
                compressVideo(mediaEntityFirst);
            }
            // New items show right away, but their online paths stay empty until uploads finish,
            // and updateData refuses to publish until then.
            mMediaAdapter.notifyDataSetChanged();
        }
    }

    private void compressVideo(UpLoadImgBean mediaEntity) {
        // The compressed file is written into the directory returned by getVideoPath.
        VideoCompress.compressVideoLow(mediaEntity.getLocalPath(), getVideoPath(), 4, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                startDate = new Date();
                Log.e("compressVideo----", "开始压缩时间：" + new SimpleDateFormat("HH:mm:ss").format(startDate));
                Log.e("compressVideo----", "压缩前大小：" + (mediaEntity.getSize() / 1000) + "K");
                // Progress maximum estimated from the byte size, e.g. 20,000,000 bytes gives
                // 20,000,000 * 3 / 1,000,000 = 60; with integer division, files under 333,334
                // bytes give 0.
                long progressMaxValue = mediaEntity.getSize() * 3L / 1000000L;
                mMediaAdapter.startVideoProgress(progressMaxValue);
            }

            @Override
            public void onFail() {
                Log.e("compressVideo----", "压缩失败");
                // On failure the original file is uploaded and flagged uncompressed.
                mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                mediaEntity.setCompressed(false);
                uploadFile(mediaEntity);
            }

            @Override
            public void onSuccess(String outputPath) {
                Log.e("compressVideo----", "压缩成功：" + outputPath);
                Date endDate = new Date();
                Log.e("compressVideo----", "结束压缩：" + new SimpleDateFormat("HH:mm:ss").format(endDate));
                Log.e("compressVideo----", "压缩耗时：" + (endDate.getTime() - startDate.getTime()));
                File file = new File(outputPath);
                Log.e("compressVideo----", "压缩后大小：" + (file.length() / 1000) + "K");
                // An output under 1000 bytes gives 0 here and is replaced by the original file for
                // upload.
                if ((file.length() / 1000) == 0) {
                    Log.e("compressVideo----", "压缩后太小！！！");
                    mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                } else {
                    mediaEntity.setCompressPath(outputPath);
                }
                uploadFile(mediaEntity);
            }

            @Override
            public void onProgress(int percent) {

            }
        });
    }

    private void uploadFile(UpLoadImgBean mediaEntity) {
        LogUtils.i("Jfldksjalfkda", mediaEntity.getLocalPath());
        // The item is marked not uploaded until onFinish receives a link.
        mediaEntity.setUploaded(false);
        UpLoadFileUtil upLoadFileUtil = new UpLoadFileUtil();
        upLoadFileUtil.setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onError(Exception e) {
                // A failed upload is taken off the list and reported, so the user can pick it
                // again or publish the rest.
                runOnUiThread(() -> {
                    mMediaAdapter.getData().remove(mediaEntity);
                    mMediaAdapter.notifyDataSetChanged();
                    AlertUtils.getsingleton().toast("上传文件失败");
                });
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(TusUploader upload) {
                // Only a response with a link sets the online path, thumbnail and uploaded flag;
                // without one the item keeps no online path, which blocks publishing.
                if (upload != null && upload.getTusHeaderBean() != null) {
                    if (MyStringUtils.isString(upload.getTusHeaderBean().getLink())) {
                        Log.e("返回值", GSON.toJson(upload.getTusHeaderBean().getThump()));
                        mediaEntity.setOnlinePath(upload.getTusHeaderBean().getLink());
                        mediaEntity.setThumbUrl(upload.getTusHeaderBean().getThump());
                        mediaEntity.setUploaded(true);
                        try {
                            // Only a local source under Constant.File.IMG_DIR is deleted, and a
                            // SecurityException is ignored so the item still counts as uploaded.
                            if (mediaEntity.getLocalPath().startsWith(Constant.File.IMG_DIR)) {
                                FileUtils.deleteFile(mediaEntity.getLocalPath());
                            }
                        } catch (SecurityException e) {

                        }
                        mMediaAdapter.notifyDataSetChanged();
                    }
                }
            }
        }).resumeUpload(mediaEntity, this);
    }

    /**
     * Creates the image directory with mkdirs and returns it; Luban writes compressed images
     * there.
     */
    private String getImgPath() {
        String dirType = Constant.File.IMG_DIR;
        File file = new File(dirType);
        file.mkdirs();
        return dirType;
    }

    /**
     * Ensures Constant.File.VIDEO_COM is a directory, deleting a plain file of that name first.
     * FileUtils.ensureHomeDir runs before this, and mkdir creates only the last path level.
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
     * Created in onCreate; withRx adds each image compression stream to it.
     */
    protected CompositeDisposable mCompositeDisposable;

    private <T> void withRx(List<T> path) {
        mMediaAdapter.startCalcProgress();
        // The batch is kept as picked, since a later pick replaces resultEntitys before this one
        // comes back from compression.
        final List<UpLoadImgBean> batch = new ArrayList<>(resultEntitys);
        // Luban's blocking get runs on the io scheduler and the results come back on the main
        // thread. An error is logged and then replaced by an empty stream, so the subscriber is
        // not called for that batch.
        mCompositeDisposable.add(Flowable.just(path)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(List<T> list) throws Exception {
                        return Luban.with(PaikePublishActivity.this)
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
                    public void accept(List<File> fileList) {
                        // Outputs are paired with batch items by position. For example, if three
                        // are picked and Luban returns two files, the third item uploads its local
                        // path flagged uncompressed.
                        for (int i = 0; i < batch.size(); i++) {
                            UpLoadImgBean item = batch.get(i);
                            if (fileList.size() > i) {
                                File f = fileList.get(i);
                                int[] wh = computeSize(f);
                                // f.length() >> 10 gives the size in KiB; for example, 204,800
                                // bytes gives 200.
                                String logInfo = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk",
                                        wh[0], wh[1], f.length() >> 10);
                                Log.i("jsdaifueaew", f.getAbsolutePath() + "===" + logInfo);
                                item.setCompressPath(f.getAbsolutePath());
                            } else {
                                item.setCompressPath(item.getLocalPath());
                                item.setCompressed(false);
                            }
                            uploadFile(item);
                        }
                    }
                }));
    }

    private int[] computeSize(File target) {
        // inJustDecodeBounds reads only the image header, so no bitmap is allocated; a file that
        // cannot be decoded leaves -1 in both sizes.
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(target.getAbsolutePath(), options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    private void updateData() {
        // Builds the submit request; any item without an online path aborts with a toast before
        // the loading dialog appears.
        String city = SharePreferenceU.getCity();
        HashMap<String, Object> map = new HashMap<>();
        if (mEditBean != null) {//编辑进入传ID
            map.put("id", mEditBean.getId());
            map.put("auditStatus", "0");//0提交 5草稿
            // In edit mode, the text is sent only when it differs from the original name; for a
            // new post, it is sent whenever it is non-empty.
            if (!TextUtils.isEmpty(editContext) && !editContext.equals(mEditBean.getBreakingName())) {
                map.put("breakingName", editContext);
                map.put("breakingDescribe", editContext);
            }
        } else {
            if (!TextUtils.isEmpty(editContext)) {
                map.put("breakingName", editContext);
                map.put("breakingDescribe", editContext);
            }
        }
        // Sent as 1 in every request, from both updateData and updateDraft.
        map.put("breakingType", 1);

        if (mMediaAdapter.getData().size() > 0) {
            // Online paths are joined with commas, e.g. items "a" and "b" give "a,b"; thumbUrl
            // ends up from the last video item in the list.
            StringBuilder strFileUrl = new StringBuilder();
            String thumbUrl = null;
            for (int i = 0; i < mMediaAdapter.getData().size(); i++) {
                if (!MyStringUtils.isString(mMediaAdapter.getData().get(i).getOnlinePath())) {
                    AlertUtils.getsingleton().toast("资源未上传完成，请上传完成后发布");
                    return;
                }
                String fileUrl = mMediaAdapter.getData().get(i).getOnlinePath();
                if (mMediaAdapter.getData().get(i).isVideo()) {
                    thumbUrl = mMediaAdapter.getData().get(i).getThumbUrl();
                }
                if (!TextUtils.isEmpty(fileUrl)) {
                    strFileUrl.append(fileUrl);
                    if (i < mMediaAdapter.getData().size() - 1) {
                        strFileUrl.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(strFileUrl.toString())) {
                // A leading comma is stripped before the value is put in the map.
                if (strFileUrl.toString().startsWith(",")) {
                    map.put("fileUrl", strFileUrl.substring(1));
                } else {
                    map.put("fileUrl", strFileUrl.toString());
                }
            }
            Log.e("返回值", "" + thumbUrl);
            if (MyStringUtils.isString(thumbUrl)) {
                Log.e("返回值", "" + thumbUrl);
                map.put("thumbUrl", thumbUrl);
            }
        } else {
            // With no media, fileUrl is sent empty.
            map.put("fileUrl", "");
        }
        map.put("city", city);
        // Fixed tenant value, also sent by updateDraft.
        map.put("tenantId", "151");
        map.put("userId", SharePreferenceU.getUserId());
        // The loading dialog is not cancelable, which blocks further taps until call's callback
        // dismisses it.
        LoadingDialog loadingDialog = new LoadingDialog(PaikePublishActivity.this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        call(map, loadingDialog);
    }

    /**
     * Same map as updateData, except that auditStatus is "5" for both new and edited posts. It
     * reads editContext as last stored, which matters when it runs from syncLoginState after
     * login. Pending uploads abort it with the same toast, and nothing is saved.
     */
    private void updateDraft() {
        String city = SharePreferenceU.getCity();
        HashMap<String, Object> map = new HashMap<>();
        if (mEditBean != null) {//编辑进入传ID
            map.put("id", mEditBean.getId());
            if (!TextUtils.isEmpty(editContext) && !editContext.equals(mEditBean.getBreakingName())) {
                map.put("breakingName", editContext);
                map.put("breakingDescribe", editContext);
            }
        } else {
            if (!TextUtils.isEmpty(editContext)) {
                map.put("breakingName", editContext);
                map.put("breakingDescribe", editContext);
            }
        }
        map.put("breakingType", 1);

        if (mMediaAdapter.getData().size() > 0) {
            StringBuilder strFileUrl = new StringBuilder();
            String thumbUrl = null;
            for (int i = 0; i < mMediaAdapter.getData().size(); i++) {
                if (!MyStringUtils.isString(mMediaAdapter.getData().get(i).getOnlinePath())) {
                    AlertUtils.getsingleton().toast("资源未上传完成，请上传完成后发布");
                    return;
                }
                String fileUrl = mMediaAdapter.getData().get(i).getOnlinePath();
                if (mMediaAdapter.getData().get(i).isVideo()) {
                    thumbUrl = mMediaAdapter.getData().get(i).getThumbUrl();
                }
                if (!TextUtils.isEmpty(fileUrl)) {
                    strFileUrl.append(fileUrl);
                    if (i < mMediaAdapter.getData().size() - 1) {
                        strFileUrl.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(strFileUrl.toString())) {
                if (strFileUrl.toString().startsWith(",")) {
                    map.put("fileUrl", strFileUrl.substring(1));
                } else {
                    map.put("fileUrl", strFileUrl.toString());
                }
            }
            if (MyStringUtils.isString(thumbUrl)) {
                map.put("thumbUrl", thumbUrl);
            }
        } else {
            map.put("fileUrl", "");
        }
        map.put("city", city);
        map.put("tenantId", "151");
        map.put("userId", SharePreferenceU.getUserId());
        map.put("auditStatus", "5");
        LoadingDialog loadingDialog = new LoadingDialog(PaikePublishActivity.this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        call(map, loadingDialog);
    }

    /**
     * Edit mode picks the update endpoints and a new post picks the save endpoints, with business
     * type 1, 2 or default selecting the forum; e.g. type 2 with no edit bean calls saveZbhnForum.
     */
    private void call(HashMap<String, Object> map, LoadingDialog loadingDialog) {
        Call<BaseEntity> call;
        if (mEditBean != null) {
            switch (businessType) {
                case 1:
                    call = gwApi.updateLycForum(map);
                    break;
                case 2:
                    call = gwApi.updateZbhnForum(map);
                    break;
                default:
                    call = gwApi.updateDisclosure(map);
                    break;
            }
        } else {
            switch (businessType) {
                case 1:
                    call = gwApi.saveLycForum(map);
                    break;
                case 2:
                    call = gwApi.saveZbhnForum(map);
                    break;
                default:
                    call = gwApi.saveDisclosure(map);
                    break;
            }
        }
        // On success, the activity finishes and posts UpdateMyPublishBean on EventBus; on failure,
        // the dialog is dismissed and the screen stays open with its content.
        call.enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                super.onSuccess(baseEntity);
                loadingDialog.dismiss();
                showToast("提交成功");
                isUpdateSuccessFinish = true;
                finish();
                UpdateMyPublishBean updateMyPublishBean = new UpdateMyPublishBean();
                EventBus.getDefault().post(updateMyPublishBean);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                loadingDialog.dismiss();
                LogUtils.i("fjksajoifdsa", msg);
            }
        });
    }

    private void showSaveDialog() {
        // Business types 1 and 2 are never offered a draft; the screen just closes.
        if (businessType == 1 || businessType == 2) finish();
        else {
            CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(CommonDialogFragment.TITLE_TEXT, "提示");
            bundle.putString(CommonDialogFragment.CONTENT_TEXT, "内容尚未提交，是否保存为草稿？");
            bundle.putString(CommonDialogFragment.CANCEL_TEXT, "取消");
            bundle.putString(CommonDialogFragment.CONFIRM_TEXT, "保存");
            commonDialogFragment.setArguments(bundle);
            commonDialogFragment.setCancelable(false);
            commonDialogFragment.show(getSupportFragmentManager(), "");
            commonDialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                @Override
                public void cancel() {
                    commonDialogFragment.dismiss();
                    finish();
                }

                @Override
                public void confirm() {
                    commonDialogFragment.dismiss();
                    if (AppHelper.isLogined()) {
                        updateDraft();
                    } else {
                        isPaikeLogin = true;
                        AppHelper.jumpLogin(PaikePublishActivity.this);
                    }
                }
            });
        }
    }

    /**
     * 同步登录状态
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void syncLoginState(EventLogin eventLogin) {
        // Acts only when a draft save is pending and the event reports "yes"; a login from the
        // submit button leaves isPaikeLogin false and saves nothing.
        if (isPaikeLogin && "yes".equals(eventLogin.getIsLogind())) {//保存草稿
            updateDraft();
        }
    }

}
