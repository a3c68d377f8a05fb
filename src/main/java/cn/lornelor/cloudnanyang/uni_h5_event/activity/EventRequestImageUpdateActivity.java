/*
 * Collects images, a video, an audio clip or an arbitrary file for an embedded web or mini-program
 * page, uploads them, and hands the resulting links back to that page. The JSON extra read in
 * initView picks the path: audio goes through AudioActivity, a file goes through the system picker
 * and UpLoadFileUtil.UploadFile, and images or video go through the Matisse picker to
 * onActivityResult. From there, images are compressed by Luban in withRx, video by VideoCompress
 * in compressVideo, and each item is uploaded by uploadFile. The links are delivered through the
 * DCUniMPJSCallback when one was passed in, otherwise through an EventBus event. Almost every
 * success, failure or cancel path ends in finish(), so one launch serves one pick-and-upload
 * round.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.EventUpdateImgOrVideo;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.UrlBean;
import cn.lornelor.cloudnanyang.bean.WebImageUpdataBean;
import cn.lornelor.cloudnanyang.bean.request.CheckFileRequest;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.AudioActivity;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyGlideEngine;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.vincent.videocompressor.VideoCompress;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;

/**
 * One instance runs a single pick-and-upload round; mMediaList, resultEntitys, tusUploaders and
 * urlBeans are shared between the picker result, the compression stage and the upload listeners.
 */
public class EventRequestImageUpdateActivity extends BaseActivity {
    /**
     * Intent extra keys; EXTRA_CALL_BACK carries a parcelable JS callback, while
     * EXTRA_CALL_BACK_h5 carries a plain name that is only used to tag the EventBus result of a
     * file upload.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";
    private static final String EXTRA_CALL_BACK = "EXTRA_CALL_BACK";
    private static final String EXTRA_CALL_BACK_h5 = "EXTRA_CALL_BACK_h5";

    private LoadingDialog loadingDialog;

    /**
     * Type code from the request JSON: "3" audio, "4" file, "1" images, and any other value video;
     * it is also copied into the EventBus event.
     */
    private String mType;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Static, so the limit set from the request's num field by one launch stays in place for later
     * instances until another image or video request overwrites it.
     */
    static int maxImageCount = 9;
    static final int maxVideoCount = 1;
    /**
     * When non-null, results go to this callback; when null, they are posted on EventBus instead.
     */
    private DCUniMPJSCallback mCallBack;
    private String callBackName;
    /**
     * Holds one uploader per finished upload; its size is compared with resultEntitys to detect
     * that the whole batch is done.
     */
    private List<TusUploader> tusUploaders = new ArrayList<>();
    /**
     * Link and thumbnail pairs built in upload order only after every item of the batch has
     * finished.
     */
    private List<UrlBean> urlBeans = new ArrayList<>();
    /**
     * Items accepted in this round; the first entry decides whether the round is a video round,
     * and clear() empties it before the uploads start.
     */
    private List<UpLoadImgBean> mMediaList = new ArrayList<>();
    /**
     * The current picker selection, in picker order; withRx pairs it with Luban's output list by
     * index, and uploadFile uses its size as the batch size.
     */
    private List<UpLoadImgBean> resultEntitys = new ArrayList<>();
    private ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();

    //时间
    private Date startDate;
    //文件大小
    private int zsize = Integer.MAX_VALUE;
    //视频时长
    private int ztime = Integer.MAX_VALUE;

    /**
     * Launch variant for mini-program callers: the upload links come back through the parcelable
     * callback.
     */
    public static void jumpPage(Context context, String data, DCUniMPJSCallback callBack) {
        Intent intent = new Intent(context, EventRequestImageUpdateActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_CALL_BACK, callBack);
        context.startActivity(intent);
    }

    /**
     * Launch variant for H5 callers: with no JS callback, results go out over EventBus, and a file
     * upload's event carries this name.
     */
    public static void jumpPage(Context context, String data, String callBack) {
        Intent intent = new Intent(context, EventRequestImageUpdateActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_CALL_BACK_h5, callBack);
        context.startActivity(intent);
    }

    /**
     * Launch variant with no callback at all, so every result is delivered only over EventBus.
     */
    public static void jumpPage(Context context, String data) {
        Intent intent = new Intent(context, EventRequestImageUpdateActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 rejects a fixed orientation on translucent or floating activities during
        // onCreate, so the orientation is cleared first, and only on that exact API level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation(this);
            }
        }
        // Must run after the orientation fix, because the platform's orientation check happens
        // inside super.onCreate.
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 8.0 bug修复
     */
    private static void fixOrientation(Activity activity) {
        // Writes the private mActivityInfo field through reflection; if the field cannot be
        // reached, the exception is swallowed and the declared orientation stays as it is.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            // UNSPECIFIED lets the system pick the orientation, which avoids the 8.0 check that a
            // fixed orientation would trigger.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
        }
    }

    /**
     * 8.0 bug修复
     */
    private boolean isTranslucentOrFloating() {
        // Defaults to false, so any reflection failure means the orientation fix is skipped.
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable attributes of the current theme and passes them
            // to the hidden static ActivityInfo.isTranslucentOrFloating, which is why the receiver
            // given to invoke is null.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
        }
        return isTranslucentOrFloating;
    }

    private void initView() {
        // All three extras are optional on their own, but the data extra is required; without it
        // the activity closes at once.
        String mDataSources = getIntent().getStringExtra(EXTRA_DATA);
        mCallBack = getIntent().getParcelableExtra(EXTRA_CALL_BACK);
        callBackName = getIntent().getStringExtra(EXTRA_CALL_BACK_h5);

        if (TextUtils.isEmpty(mDataSources)) {
            finish();
            return;
        }
        try {
            // Time and size arrive as strings; empty ones leave the Integer.MAX_VALUE defaults,
            // which act as no limit, and non-numeric ones throw into the catch below, which logs
            // and leaves the activity open with nothing started.
            WebImageUpdataBean webImageUpdataBean = GSON.toObject(mDataSources, WebImageUpdataBean.class);
            Log.e("卡卡卡", webImageUpdataBean.toString());
            mType = webImageUpdataBean.getType();
            String time = webImageUpdataBean.getTime();
            String size = webImageUpdataBean.getSize();
            if (!TextUtils.isEmpty(time)) {
                ztime = Integer.parseInt(time);
            }
            if (!TextUtils.isEmpty(size)) {
                zsize = Integer.parseInt(size);
            }
            // A null type from the JSON also lands in the catch, because switching on a null
            // String throws.
            switch (mType) {
                case "3": {  //语音
                    Intent intent = new Intent(this, AudioActivity.class);
                    // For audio the time field is passed as the maximum recording time; zero or
                    // negative leaves AudioActivity at its own default.
                    if (ztime > 0) {
                        intent.putExtra(AudioActivity.MAX_TIME, ztime);
                    }
                    startActivityForResult(intent, 112);
                }
                break;
                // Lets the user pick any MIME type; the result comes back under request code
                // 10009.
                case "4": {//文件
                    Intent intent = new Intent();
                    intent.setType("*/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 10009);
                    break;
                }
                default:
                    // Image and video requests take num as the picture limit; for example, num "3"
                    // with two items already held would leave a picker limit of 1.
                    maxImageCount = Integer.parseInt(webImageUpdataBean.getNum());
                    onAddMedia(mType);
                    break;
            }
        } catch (Exception e) {
            Log.e("卡卡卡", e.toString());
        }
    }

    /**
     * Sends a guest to login and stops there, so no picker opens until the user is logged in.
     */
    private void onAddMedia(String mType) {
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(this);
            return;
        }
        // With earlier picks present, a video already taken blocks further picks, and images are
        // capped at maxImageCount; only more images can be added.
        if (localMediaArrayList.size() > 0) {
            if (mMediaList.get(0).isVideo()) {
                AlertUtils.getsingleton().toast("最多上传一个视频");
                return;
            }
            if (mMediaList.size() >= maxImageCount) {
                AlertUtils.getsingleton().toast(String.format("最多上传%d张图片", maxImageCount));
                return;
            }
            openPic(false);
        } else {
            // On a first pick, type "1" opens the image picker and every other type opens the
            // video picker.
            if (mType.equals("1")) {
                openPic(false);
            } else {
                openPic(true);
            }

        }
    }

    /**
     * Compresses the given local paths on the io scheduler and then starts one upload per selected
     * item on the main thread; a compression error dismisses the loading dialog, finishes the
     * activity and ends the stream without emitting.
     */
    private <T> void withRx(List<T> photoList) {
        mCompositeDisposable.add(Flowable.just(photoList)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(List<T> list) throws Exception {
                        // Luban writes the compressed copies into the image directory and returns
                        // them as a list that is expected to follow the input order.
                        return Luban.with(EventRequestImageUpdateActivity.this)
                                .setTargetDir(getImgPath())
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
                    // This runs before onErrorResumeNext swaps the error for an empty stream, so
                    // cleanup happens here and the subscriber below is never called on failure.
                    @Override
                    public void accept(Throwable throwable) {
                        cleanLoading();
                        Log.e("jsdaifueaew", throwable.getMessage());
                    }
                }).onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        // Resets the uploader, link and media lists so the completion count in
                        // uploadFile starts from zero for this batch.
                        clear();
                        if (resultEntitys != null && resultEntitys.size() > 0) {
                            for (int i = 0; i < resultEntitys.size(); i++) {
                                UpLoadImgBean tagEntity = resultEntitys.get(i);
                                //压缩结果中有对应文件，则压缩成功
                                if (files.size() > i) {
                                    File file = files.get(i);
                                    int[] arr = computeSize(file);
                                    // Logs the decoded width and height and the size in kilobytes;
                                    // for example, 307200 bytes shifted right by 10 gives 300k.
                                    String size =
                                            String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk", arr[0], arr[1], file.length() >> 10);
                                    Log.i("jsdaifueaew", file.getAbsolutePath() + "===" + size);
                                    tagEntity.setCompressPath(file.getAbsolutePath());
                                } else {
                                    //压缩失败
                                    tagEntity.setCompressPath(tagEntity.getLocalPath());
                                    tagEntity.setCompressed(false);
                                }

                                // Uploads start one after another without waiting, so their
                                // onFinish callbacks can arrive in any order.
                                uploadFile(tagEntity);
                            }
                        } else {
                            cleanLoading();
                        }
                    }
                }));
    }

    /**
     * The mkdirs result is ignored, so the path is returned even if the directory could not be
     * created.
     */
    private String getImgPath() {
        String imgPath = Constant.File.IMG_DIR;
        File imgDir = new File(imgPath);
        //noinspection ResultOfMethodCallIgnored
        imgDir.mkdirs();
        return imgPath;
    }

    /**
     * Returns {width, height} from the file header alone; if decoding fails, BitmapFactory leaves
     * both values at -1.
     */
    private int[] computeSize(File file) {
        int[] arr = new int[2];
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true; // prevents loading the bitmap into Memory
        opt.inSampleSize = 1;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        arr[0] = opt.outWidth;
        arr[1] = opt.outHeight;
        return arr;
    }

    /**
     * Opens Matisse for one media type with in-picker camera capture through the app's
     * FileProvider; the selection returns under request code 107.
     */
    private void openPictureSelecter(boolean isVideo, int remaincount) {
        Matisse.from(this)
                .choose(isVideo ? MimeType.ofVideo() : MimeType.ofImage(), false)
                .showSingleMediaType(true)//开启了所有资源后是否只能选择一种类型
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.lornelor.cloudnanyang.fileprovider"))// 存储到哪里  必须配置
                .countable(true)
                .maxSelectable(remaincount)//最大可选数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)//缩略比例
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(107);
    }

    /**
     * Remaining slots = limit minus items held; with 9 images allowed and 4 held, the picker
     * allows 5, and a video round allows at most 1.
     */
    private void openPic(boolean isVideo) {
        // 根据剩余数来
        int remaincount;
        if (!isVideo) {
            remaincount = maxImageCount - mMediaList.size();
        } else {
            remaincount = maxVideoCount - mMediaList.size();
        }

        // RxPermissions' request emits a single true only when every listed permission is granted;
        // any refusal shows a hint dialog, and dismissing it closes the activity.
        new RxPermissions(this).request(PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    openPictureSelecter(isVideo, remaincount);
                } else {
                    PermissionTipUtil.tip(EventRequestImageUpdateActivity.this, "拍照，存储").setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            EventRequestImageUpdateActivity.this.finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Dispatches the three launched flows: 107 is the media picker, 112 is the audio recorder and
     * 10009 is the system file picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The blocking dialog is shown before the result code is checked, so the cancel branch
            // also has to clear it, and that clear finishes the activity.
            case 107: {
                showLoading();
                if (resultCode == RESULT_OK) {
                    // An empty or null selection is treated as a cancel.
                    List<UpLoadImgBean> selectList = UpLoadImgBean.result(data);
                    if (selectList == null || selectList.isEmpty()) {
                        cleanLoading();
                        return;
                    }
                    resultEntitys.clear();
                    resultEntitys.addAll(selectList);

                    // With items already held, a held video blocks any new pick, and a new pick
                    // that contains a video is rejected so that images and video are never mixed.
                    if (!mMediaList.isEmpty()) {
                        UpLoadImgBean first = mMediaList.get(0);
                        if (first.isVideo()) {
                            AlertUtils.getsingleton().toast("最多上传一个视频");
                            cleanLoading();
                            return;
                        } else {
                            boolean isHasVideo = false;
                            for (UpLoadImgBean bean : resultEntitys) {
                                if (bean.isVideo()) {
                                    isHasVideo = true;
                                    break;
                                }
                            }
                            if (isHasVideo) {
                                AlertUtils.getsingleton().toast("请单独上传视频内容");
                                cleanLoading();
                                return;
                            }
                        }
                    }
                    // A video round takes only the first selected item and skips image
                    // compression; compressVideo checks its size and duration limits before
                    // uploading it.
                    UpLoadImgBean first = resultEntitys.get(0);
                    if (first.isVideo()) {
                        mMediaList.add(first);
                        compressVideo(first);
                        return;
                    }
                    // Every image is recorded in mMediaList before compression, and its local path
                    // is what Luban receives.
                    List<String> list = new ArrayList<>();
                    for (UpLoadImgBean bean : resultEntitys) {
                        list.add(bean.getLocalPath());
                        mMediaList.add(bean);
                    }
                    withRx(list);
                } else {
                    cleanLoading();
                }
            }
            break;
            // Hands the recorded clip's URL, taken from the url extra, to the JS callback when
            // there is one; the activity closes whether recording succeeded or not.
            case 112: {//语音
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (mCallBack != null) {
                            mCallBack.invoke(data.getStringExtra("url"));
                        }
                    }
                    finish();
                } else {
                    finish();
                }
            }
            break;
            // Uploads one picked file of up to 50 MB, then returns its link and closes; any read
            // or upload failure shows a toast and closes.
            case 10009:{//项目文件
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        showToast("文件获取失败");
                        finish();
                        return;
                    }
                    File file = null;
                    // A file URI is used in place, while a content URI is first copied into the
                    // cache directory under a timestamp name with an extension looked up from its
                    // MIME type.
                    if (uri.getScheme().equals("file")) {
                        file = new File(uri.getPath());
                    } else if (uri.getScheme().equals("content")) {
                        showLoadingDialog();
                        ContentResolver contentResolver = getContentResolver();
                        MimeTypeMap mtm = MimeTypeMap.getSingleton();
                        String mime = mtm.getExtensionFromMimeType(contentResolver.getType(uri));
                        String name = System.currentTimeMillis() + "." + mime;
                        try {
                            InputStream inputStream = contentResolver.openInputStream(uri);
                            file = new File(getCacheDir().getAbsolutePath(), name);
                            FileUtils.copyFile(inputStream, file);
                            inputStream.close();
                            dismissLoadingDialog();
                        } catch (IOException e) {
                            dismissLoadingDialog();
                            showToast("文件读取失败");
                            finish();
                            return;
                        }
                    }
                    // The limit is 50 * 1024 * 1024 = 52428800 bytes; a larger file is refused
                    // before any upload starts.
                    if (file.length() > (50 * 1024 * 1024)) {
                        dismissLoadingDialog();
                        showToast("文件大小不可大于50M");
                        finish();
                        return;
                    }
                    showLoadingDialog();
                    File finalFile = file;
                    // The upload listener may be called off the main thread, which is why both
                    // outcomes switch to the UI thread before touching dialogs or finishing.
                    new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
                        @Override
                        public void onProgress(int currentPosition) {

                        }

                        @Override
                        public void onFinish(TusUploader tusUploader) {
                            // The link goes to the JS callback when present; otherwise it is
                            // posted on EventBus as a CheckFileRequest tagged with the H5 callback
                            // name.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("除了吧", "777");
                                    dismissLoadingDialog();
                                    if (mCallBack != null) {
                                        mCallBack.invoke(tusUploader.getTusHeaderBean().getLink());
                                    } else {
                                        EventBus.getDefault().post(new CheckFileRequest(callBackName, tusUploader.getTusHeaderBean().getLink()));
                                    }
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onError(Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("除了吧", e.toString());
                                    dismissLoadingDialog();
                                    showToast("上传文件失败");
                                    finish();
                                }
                            });
                        }
                    }).UploadFile(finalFile, EventRequestImageUpdateActivity.this);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Reuses a single dialog instance and makes it non-cancelable, so the user cannot dismiss it
     * while work is running.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Besides dismissing the dialog, this always finishes the activity, so every caller is also
     * ending the round.
     */
    private void cleanLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        finish();

    }


    /**
     * Checks the size and duration limits, then compresses into the video directory and uploads
     * either the compressed file or, on failure, the original file.
     */
    private void compressVideo(UpLoadImgBean upLoadImgBean) {
        File file = new File(upLoadImgBean.getLocalPath());
        String s = upLoadImgBean.getLocalPath();
        // zsize is compared in kilobytes: a size of "10240" rejects a 12 MB video, because
        // 12582912 / 1024 = 12288 > 10240.
        long sizeKb = file.length() / 1024;
        if (sizeKb > zsize) {
            AlertUtils.getsingleton().toast("您提交的视频大小超过了规定限制");
            clear();
            cleanLoading();
            return;
        }
        //获取本地的视频时长
        int durationSeconds = getLocalVideoDuration(file.getPath());
        if (durationSeconds > ztime) {
            AlertUtils.getsingleton().toast("您提交的视频时长超过了规定限制");
            clear();
            cleanLoading();
            return;
        }
        // compressVideoLow is given the source path, the output directory and the value 4, and it
        // reports through the listener below.
        VideoCompress.compressVideoLow(upLoadImgBean.getLocalPath(), getVideoPath(), 4, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

                startDate = new Date();
                Log.e("compressVideo----", "开始压缩时间：" + new SimpleDateFormat("HH:mm:ss").format(startDate));
                Log.e("compressVideo----", "压缩前大小：" + upLoadImgBean.getSize() / 1000 + "K");
                long a = upLoadImgBean.getSize() * 3 / 1000 / 1000;
            }

            @Override
            public void onSuccess(String outPath) {
                Log.e("compressVideo----", "压缩成功：" + outPath);
                Date endDate = new Date();
                Log.e("compressVideo----", "结束压缩：" + new SimpleDateFormat("HH:mm:ss").format(endDate));
                Log.e("compressVideo----", "压缩耗时：" + (endDate.getTime() - startDate.getTime()));
                File file = new File(outPath);
                Log.e("compressVideo----", "压缩后大小：" + file.length() / 1000 + "K");
                // An output below 1000 bytes counts as unusable, so the original file is uploaded
                // instead.
                if (file.length() / 1000 == 0) {
                    Log.e("compressVideo----", "压缩后太小！！！");
                    upLoadImgBean.setCompressPath(upLoadImgBean.getLocalPath());
                } else {
                    upLoadImgBean.setCompressPath(outPath);
                }
                // Clears the batch state right before the upload; resultEntitys is kept, so the
                // batch size stays that of the selection.
                clear();
                uploadFile(upLoadImgBean);
            }

            @Override
            public void onFail() {
                // A failed compression does not stop the flow; the original file is uploaded and
                // marked as not compressed.
                Log.e("compressVideo----", "压缩失败");
                upLoadImgBean.setCompressPath(upLoadImgBean.getLocalPath());
                upLoadImgBean.setCompressed(false);
                clear();
                uploadFile(upLoadImgBean);
            }

            @Override
            public void onProgress(int percent) {
            }
        });
    }

    /**
     * 获取本地视频的时长，返回单位为秒
     *
     * @param path 视频路径
     */
    private int getLocalVideoDuration(String path) {
        //单位为秒
        int second = 0;
        // Any failure, including missing duration metadata, is caught here, and the method returns
        // 0 seconds.
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(path);// 本地视频的路径
            int duration = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//时长(毫秒)
            String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
            String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
            // METADATA_KEY_DURATION is in milliseconds; for example, 65400 ms becomes 65 s.
            second = duration / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return second;
    }

    /**
     * Makes sure the home directory exists, then the video output directory, replacing a plain
     * file of the same name with a directory.
     */
    private String getVideoPath() {
        FileUtils.ensureHomeDir();
        File videoDir = new File(Constant.File.VIDEO_COM);
        if (videoDir.exists()) {
            // 同名文件占位时替换为目录
            if (!videoDir.isDirectory()) {
                videoDir.delete();
                videoDir.mkdir();
            }
        } else {
            videoDir.mkdir();
        }
        return videoDir.getPath();
    }

    /**
     * Resumes or starts a tus upload for one item; once the number of finished uploaders equals
     * the selection size, all links are delivered in one JSON array or one EventBus event.
     */
    private void uploadFile(UpLoadImgBean mediaEntity) {
        mediaEntity.setUploaded(false);
        new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onProgress(int currentPosition) {
            }

            @Override
            public void onFinish(TusUploader tusUploader) {
                // Any exception while recording or delivering the result is caught so that the
                // dialog still closes.
                try {
                    mediaEntity.setOnlinePath(tusUploader.getTusHeaderBean().getLink());
                    mediaEntity.setUploaded(true);
                    tusUploaders.add(tusUploader);
                    // Links are listed in finishing order, which can differ from the selection
                    // order.
                    if (tusUploaders.size() == resultEntitys.size()) {
                        for (int i = 0; i < tusUploaders.size(); i++) {
                            UrlBean urlBean = new UrlBean();
                            urlBean.setLocation(tusUploaders.get(i).getTusHeaderBean().getLink());
                            urlBean.setThumb(tusUploaders.get(i).getTusHeaderBean().getThump());
                            urlBeans.add(urlBean);
                        }
                        // The JS callback receives a Gson array of location and thumb objects,
                        // while EventBus receivers get the list itself together with the request
                        // type.
                        if (mCallBack != null) {
                            String jsonString = new Gson().toJson(urlBeans);
                            mCallBack.invoke(jsonString);
                        } else {
                            EventUpdateImgOrVideo event = new EventUpdateImgOrVideo();
                            event.setUrlBeans(urlBeans);
                            event.setType(mType);
                            EventBus.getDefault().post(event);
                        }
                    }
                    // Deletes the source only when it lies inside the app's own image directory,
                    // so the user's own picked files are not touched.
                    if (mediaEntity.getLocalPath().startsWith(Constant.File.IMG_DIR)) {
                        FileUtils.deleteFile(mediaEntity.getLocalPath());
                    }
                    // Runs after every finished upload, not only the last one, and it finishes the
                    // activity.
                    cleanLoading();
                } catch (Exception e) {
                    cleanLoading();
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("上传文件失败");
                cleanLoading();
            }
        }).resumeUpload(mediaEntity, this);
    }

    /**
     * Empties the uploader, link and media lists but not resultEntitys, whose size the upload
     * callback still needs as the batch size.
     */
    private void clear() {
        if (tusUploaders.size() > 0) {
            tusUploaders.clear();
        }
        if (urlBeans.size() > 0) {
            urlBeans.clear();
        }
        if (mMediaList.size() > 0) {
            mMediaList.clear();
        }
    }


}
