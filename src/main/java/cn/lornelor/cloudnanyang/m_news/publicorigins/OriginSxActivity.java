/*
 * Shows a paged message thread with one counterpart and lets the user send text, images or a
 * single video into it, or delete the whole thread. The counterpart arrives either as an
 * Origins.ResultBean or as a DxhUserInfoBean. Every network method checks the first before the
 * second, and each kind uses its own service and family of endpoints. A successful send resets
 * paging and reloads through getList and doGetList; a successful delete clears the list and closes
 * the screen. Media passes through a permission request, Matisse picking (request code 107),
 * compression and resumable upload, and ends in comment with the uploaded link.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.JubaoActivity;
import cn.lornelor.cloudnanyang.adapter.FusionQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.SxListBean;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.request.SxCreateRequest;
import cn.lornelor.cloudnanyang.bean.request.SxDeleteRequest;
import cn.lornelor.cloudnanyang.bean.request.SxListRequest;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_disclosure.PopupForFileSelect;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyGlideEngine;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.JubaoBottomDialog;
import cn.lornelor.cloudnanyang.widgets.SxMoreBottomDialog;
import cn.vincent.videocompressor.VideoCompress;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;

import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import top.zibin.luban.Luban;

public class OriginSxActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate: EXTRA_ORIGIN carries a Parcelable Origins.ResultBean and
     * EXTRA_C_ORIGIN a Parcelable DxhUserInfoBean; when both are present, origin takes precedence
     * in every branch below.
     */
    public static final String EXTRA_ORIGIN = "OriginSxActivity_EXTRA_ORIGIN";
    public static final String EXTRA_C_ORIGIN = "OriginSxActivity_C_EXTRA_ORIGIN";

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * When non-null, this routes listing, sending and deleting to saasNetworkService with typed
     * request objects.
     */
    private Origins.ResultBean origin;
    /**
     * Used only when origin is null. Its isDxhZhudong flag chooses between the Zhu and Bei
     * endpoints, and getBlackInfo writes its black flag.
     */
    private DxhUserInfoBean dxhUserInfoBean;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Next page to request, starting at 1. doGetList advances it after each page that is not the
     * last, and doCreateSx and doDeleteSx put it back to 1.
     */
    private int page = 1;
    private TextView tv_send;
    private ImageView img_add;
    protected PopupForFileSelect popupForFileSelect;

    private SAASNetworkService saasNetworkService;
    private SAASNetworkService saasNetworkServiceC;
    private EditText editText;
    private FusionQuickAdapter.SxAdapter sxAdapter;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Media from the latest picker result; withRx walks it by index and pairs each entry with the
     * compressed file at the same position.
     */
    private List<UpLoadImgBean> resultEntitys = new ArrayList<>();
    private KeyBoardUtils keyBoardUtils;
    private AlerDialog delete_all;
    JubaoBottomDialog jubaoBottomDialog;
    SxMoreBottomDialog sxMoreBottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin_sx);
        ScreenUtils.setStatusBarWhite(this);
        origin = getIntent().getParcelableExtra(EXTRA_ORIGIN);
        dxhUserInfoBean = getIntent().getParcelableExtra(EXTRA_C_ORIGIN);
        // The flag is forced off only when both the counterpart's dxnumId and the locally stored
        // own id equal dxxzsId, so getList and deleteAll then use the Bei endpoints.
        if (dxhUserInfoBean != null && BaseUrlList.dxxzsId.equals(dxhUserInfoBean.getDxnumId()) && BaseUrlList.dxxzsId.equals(SharePreferenceU.getDxhId())) {
            dxhUserInfoBean.setDxhZhudong(false);
        }
        popupForFileSelect = new PopupForFileSelect(this);
        mCompositeDisposable = new CompositeDisposable();
        saasNetworkService = SAASRetrofitFactory.createSxApi();
        saasNetworkServiceC = SAASRetrofitFactory.createDxhApi();
        // initView must run before getList, because getList's callbacks use swipeRefreshLayout,
        // sxAdapter and layoutManager, which initView assigns.
        initView();
        getList();
        getBlackInfo();
    }

    private void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe);
        recyclerView = findViewById(R.id.rcy);
        findViewById(R.id.titlerightImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModulePinYinClick("wodexiaoxi", "wdxx_sixin_更多");
                // The dialog is built once and reused, so it keeps the dxhUserInfoBean reference
                // from the first tap; that is the same object getBlackInfo updates.
                if (sxMoreBottomDialog == null)
                    sxMoreBottomDialog = new SxMoreBottomDialog(OriginSxActivity.this, dxhUserInfoBean, new SxMoreBottomDialog.OnItemClick() {
                        @Override
                        public void selectModel(int position) {
                            // Position 0 opens JubaoActivity after a login check, with title and
                            // id taken from origin, or else from dxhUserInfoBean; any other
                            // position goes to the delete confirmation.
                            if (position == 0) {
                                if (!AppHelper.isLogined()) {
                                    AppHelper.jumpLogin(OriginSxActivity.this);
                                    return;
                                }
                                Intent intent = new Intent(OriginSxActivity.this, JubaoActivity.class);
                                intent.putExtra("jb_status", "102");
                                if (origin != null) {
                                    intent.putExtra("jb_title1", origin.getName());
                                    intent.putExtra("jb_dxid", origin.getId());
                                } else if (dxhUserInfoBean != null) {
                                    intent.putExtra("jb_title1", dxhUserInfoBean.getNickname());
                                    intent.putExtra("jb_dxid", dxhUserInfoBean.getDxnumId());
                                }
                                startActivity(intent);
                                // Dismissed only on the path that started JubaoActivity; the login
                                // redirect above returns first and leaves the dialog open.
                                sxMoreBottomDialog.dismiss();
                            } else {
                                deleteDuihua();
                            }

                        }
                    });
                sxMoreBottomDialog.show();
            }
        });
        findViewById(R.id.toleftImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title follows the same precedence as the network calls: origin's name, otherwise the
        // nickname.
        TextView textView = findViewById(R.id.titletext);
        if (origin != null)
            textView.setText(origin.getName());
        else if (dxhUserInfoBean != null) {
            textView.setText(dxhUserInfoBean.getNickname());
        }
        img_add = findViewById(R.id.img_add);
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupForFileSelect.show(new PopupForFileSelect.OnSelectType() {
                    @Override
                    public void onSelect(boolean isVideo) {
                        openPic(isVideo);
                    }
                });
            }
        });
        tv_send = findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        editText = findViewById(R.id.edit);
        layoutManager = new LinearLayoutManager(this);
        // The adapter starts empty; doGetList fills it with setNewData for page 1 and addData(0,
        // ...) for later pages.
        sxAdapter = new FusionQuickAdapter.SxAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(sxAdapter);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action sends the current text the same way as tapping
                // tv_send.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                    return false;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps one of the two buttons visible: the attach button while the field is
                // empty, the send button once it holds any character.
                if (s.length() > 0) {
                    img_add.setVisibility(View.GONE);
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.VISIBLE);
                    tv_send.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A pull requests the page stored in page. doGetList prepends later pages above the
        // current list, so a pull shows earlier messages rather than refreshing the newest ones.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList();
            }
        });
        new KeyBoardUtils(this, new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("keyBoardUtils", "keyBoardShow:" + height);
                // Keeps the last adapter position, where doGetList places the newest message, in
                // view when the keyboard opens.
                layoutManager.scrollToPositionWithOffset(sxAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("keyBoardUtils", "keyBoardHide:" + height);
            }
        });
    }

    private void deleteDuihua() {
        // The confirmation dialog is created once; its positive button runs deleteAll, and its
        // negative button only dismisses.
        if (delete_all == null)
            delete_all = new AlerDialog(this, "删除当前对话？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteAll();
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
            );
        delete_all.show();
    }

    private void showJubao() {
        if (jubaoBottomDialog == null)
            jubaoBottomDialog = new JubaoBottomDialog(this, new JubaoBottomDialog.OnItemClick() {
                @Override
                public void selectModel(String reason) {
                    if (origin != null)
                        sendJubao("对" + origin.getName() + "举报：" + reason);
                    else if (dxhUserInfoBean != null)
                        sendJubao("对" + dxhUserInfoBean.getNickname() + "举报：" + reason);
                    jubaoBottomDialog.dismiss();
                }
            });
        jubaoBottomDialog.show();
    }

    private void sendJubao(String content) {
        OkHttpUtils
                .post()
                .url(BaseUrlList.PaikeUrl + "ny_news/addFeedback")
                .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .addParams("content", content)
                .addParams("tenantId", "151")
                .addParams("type", "3")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("举报失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        showToast("举报成功");
                    }
                });
    }

    /**
     * Type "0" marks a text message. comment shows a toast and hides the loading dialog if
     * MyStringUtils.isString rejects the text.
     */
    public void sendMessage() {
        showLoadingDialog();
        comment(editText.getText().toString(), "0");
    }

    private void openPic(boolean video) {
        // Images allow up to 9 picks and video exactly 1; max is passed on to Matisse's
        // maxSelectable.
        int max = video ? 1 : 9;
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits one combined Boolean, so the picker opens only when all three
        // permissions are granted; otherwise a tip is shown.
        rxPermission.request(PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            openPictureSelecter(video, max);
                        } else {
                            PermissionTipUtil.tip(OriginSxActivity.this, "拍照，存储");
                        }
                    }
                });
    }

    private void openPictureSelecter(boolean video, int max) {
        // showSingleMediaType keeps a batch to the chosen kind, all images or one video, which
        // onActivityResult depends on when it checks only the first entry. The result comes back
        // under request code 107.
        Matisse.from(this)
                .choose(video ? MimeType.ofVideo() : MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.lornelor.cloudnanyang.fileprovider"))
                .countable(true)
                .maxSelectable(max)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(107);
    }

    /**
     * 计算图片的尺寸
     **/
    private int[] computeSize(File file) {
        // With inJustDecodeBounds set, BitmapFactory reads only the image header and allocates no
        // pixels. It returns {width, height}, and both are -1 if the file cannot be decoded. The
        // only caller is the log line in withRx.
        int[] wh = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        wh[0] = options.outWidth;
        wh[1] = options.outHeight;
        return wh;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results from the Matisse picker (code 107) are handled; a cancelled pick
        // changes nothing.
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            showLoadingDialog();
            List<UpLoadImgBean> selected = UpLoadImgBean.result(data);
            if (selected.isEmpty()) {
                return;
            }
            // resultEntitys is replaced rather than appended to, so each pick starts a fresh batch
            // that withRx indexes from 0.
            resultEntitys.clear();
            resultEntitys.addAll(selected);
            UpLoadImgBean mediaEntity = resultEntitys.get(0);
            // The first entry decides the route for the whole batch: images go to Luban
            // compression in withRx, and a video goes to compressVideo.
            if (!mediaEntity.isVideo()) {
                //noinspection unchecked
                ArrayList paths = new ArrayList();
                for (UpLoadImgBean resultEntity : resultEntitys) {
                    paths.add(resultEntity.getLocalPath());
                }
                withRx(paths);
            } else {
                long size = mediaEntity.getSize();
                // The limit is 1024*1024*500 = 524,288,000 bytes; a larger video is rejected
                // before any compression starts.
                if (size > 1024 * 1024 * 500) {
                    dismissLoadingDialog();
                    showToast("视频文件过大");
                    return;
                }
                compressVideo(mediaEntity);
            }
        }
    }

    private String getVideoPath() {
        // Makes VIDEO_COM a directory; if a plain file already sits at that path, it is deleted
        // and a directory is created instead. The mkdir results are ignored, so the path is
        // returned even if creation failed.
        FileUtils.ensureHomeDir();

        File videoDir = new File(Constant.File.VIDEO_COM);
        if (videoDir.exists()) {
            if (!videoDir.isDirectory()) {
                //noinspection ResultOfMethodCallIgnored
                videoDir.delete();
                //noinspection ResultOfMethodCallIgnored
                videoDir.mkdir();
            }
        } else {
            //noinspection ResultOfMethodCallIgnored
            videoDir.mkdir();
        }
        return videoDir.getPath();
    }

    private void compressVideo(final UpLoadImgBean first) {
        // Writes into the directory from getVideoPath. Both onSuccess and onFail end in
        // uploadFile, so a video is always uploaded, compressed or not.
        VideoCompress.compressVideoLow(first.getLocalPath(), getVideoPath(), 4, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String s) {
                Log.e("compressVideo----", "压缩成功：" + s);
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                String dateStr = sdf.format(date);
                Log.e("compressVideo----", "结束压缩：" + dateStr);
                File file = new File(s);
                Log.e("compressVideo----", "压缩后大小：" + file.length() / 1000 + "K");
                // Integer division by 1000 gives 0 for any output under 1000 bytes (999 bytes /
                // 1000 = 0). Such an output counts as unusable, and the original file is uploaded
                // instead.
                if (file.length() / 1000 == 0) {
                    Log.e("compressVideo----", "压缩后太小！！！");
                    first.setCompressPath(first.getLocalPath());
                } else
                    first.setCompressPath(s);
                uploadFile(first);
            }

            @Override
            public void onFail() {
                // On failure the original video is uploaded uncompressed, and the compressed flag
                // is cleared.
                first.setCompressPath(first.getLocalPath());
                first.setCompressed(false);
                uploadFile(first);
            }

            @Override
            public void onProgress(int percent) {
            }
        });
    }

    private String getImgPath() {
        // The result of mkdirs is ignored, and the fixed IMG_DIR path is returned either way.
        // uploadFile deletes a media's local file only when its local path starts with this same
        // directory.
        String path = Constant.File.IMG_DIR;
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    private <T> void withRx(List<T> pipes) {
        // Luban runs on the io scheduler and blocks inside get(); results move back to the main
        // thread before any UI call. An error shows a toast and is then turned into an empty
        // stream by onErrorResumeNext, so the subscriber never runs and no file of the batch is
        // uploaded.
        mCompositeDisposable.add(Flowable.just(pipes)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(List<T> list) throws Exception {
                        return Luban.with(OriginSxActivity.this).setTargetDir(getImgPath()).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissLoadingDialog();
                        showToast("文件上传失败");
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        // Files are paired with entries by position, which assumes Luban returns
                        // one output per input in input order. Entries beyond the end of files
                        // upload their original.
                        for (int i = 0; i < resultEntitys.size(); i++) {
                            UpLoadImgBean mediaEntity = resultEntitys.get(i);
                            if (files.size() > i) {
                                File file = files.get(i);
                                int[] size = computeSize(file);
                                String res = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk", size[0], size[1], (file.length() >> 10));
                                Log.i("jsdaifueaew", file.getAbsolutePath() + "===" + res);
                                // The extension is the text after the last dot, so "pic.GIF" gives
                                // "GIF"; a path with no dot yields the whole path. For exactly
                                // "gif" or "GIF", the original file is sent instead of Luban's
                                // output.
                                String type = mediaEntity.getLocalPath().substring(mediaEntity.getLocalPath().lastIndexOf(".") + 1);
                                if ("gif".equals(type)) {
                                    mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                                    mediaEntity.setCompressed(false);
                                } else if ("GIF".equals(type)) {
                                    mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                                    mediaEntity.setCompressed(false);
                                } else
                                    mediaEntity.setCompressPath(file.getAbsolutePath());
                            } else {
                                mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                                mediaEntity.setCompressed(false);
                            }

                            // Each entry is uploaded separately, and each successful upload calls
                            // comment on its own, so a batch of 3 images becomes 3 messages.
                            uploadFile(mediaEntity);
                        }
                    }
                }));
    }

    private void uploadFile(UpLoadImgBean mediaEntity) {
        // The uploaded flag is cleared before the upload starts and set again only once the server
        // returns a link.
        mediaEntity.setUploaded(false);
        UpLoadFileUtil upLoadFileUtil = new UpLoadFileUtil();
        upLoadFileUtil.setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(TusUploader bean) {
                // The code goes on only when a result has a header whose link passes
                // MyStringUtils.isString. The link becomes the online path, and getThump becomes
                // the thumbnail URL.
                if (bean != null) {
                    if (bean.getTusHeaderBean() != null) {
                        if (MyStringUtils.isString(bean.getTusHeaderBean().getLink())) {
                            Log.e("返回值", GSON.toJson(bean.getTusHeaderBean().getThump()));
                            mediaEntity.setOnlinePath(bean.getTusHeaderBean().getLink());
                            mediaEntity.setThumbUrl(bean.getTusHeaderBean().getThump());
                            mediaEntity.setUploaded(true);
                            try {
                                // After the upload, a local file under IMG_DIR is deleted. A
                                // SecurityException from the delete is ignored, so the message is
                                // still sent.
                                if (mediaEntity.getLocalPath().startsWith(Constant.File.IMG_DIR))
                                    FileUtils.deleteFile(mediaEntity.getLocalPath());
                            } catch (SecurityException e) {

                            }
                            // The message content is the uploaded link, with type "2" for video
                            // and "1" for image.
                            comment(mediaEntity.getOnlinePath(), mediaEntity.isVideo() ? "2" : "1");

                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                dismissLoadingDialog();
                showToast("文件上传失败");
            }
        }).resumeUpload(mediaEntity, this);
    }

    private void comment(String content, String type) {
        // Content rejected by MyStringUtils.isString stops here with a toast; this covers pressing
        // send with nothing sendable in the field.
        if (!MyStringUtils.isString(content)) {
            showToast("不能发送空白消息");
            dismissLoadingDialog();
            return;
        }
        // The origin route sends a typed SxCreateRequest with the user's id, the origin id, and
        // the icon and nickname read from SharePreferenceU under "USER_ICON" and "USER_NICKNAME",
        // defaulting to empty strings.
        if (origin != null) {
            SxCreateRequest createRequest = new SxCreateRequest(content, type, SharePreferenceU.getUserId(), origin.getId(), "0", "0",
                    "151", SharePreferenceU.read("USER_ICON", ""), SharePreferenceU.read("USER_NICKNAME", ""));
            saasNetworkService.createSx(createRequest).enqueue(new MyBaseCallback<BaseEntity>(OriginSxActivity.this) {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    super.onSuccess(baseEntity);
                    doCreateSx();
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                    dismissLoadingDialog();
                }
            });
        } else if (dxhUserInfoBean != null) {
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("content", content);
            jsonParams.put("type", type);
            // Each flag is true only when both the counterpart's dxnumId and the locally stored
            // own id equal the same fixed id from BaseUrlList. Either flag routes the message to
            // saveDxhdxxzs and skips the Zhu/Bei choice.
            boolean dxxzsSend = BaseUrlList.dxxzsId.equals(dxhUserInfoBean.getDxnumId()) && BaseUrlList.dxxzsId.equals(SharePreferenceU.getDxhId());
            boolean czzzxSend = BaseUrlList.czzzxId.equals(dxhUserInfoBean.getDxnumId()) && BaseUrlList.czzzxId.equals(SharePreferenceU.getDxhId());
            if (czzzxSend) {
                // messageType 1 is added only in the czzzx case; the dxxzs case sends only content
                // and type.
                jsonParams.put("messageType", 1);
            }
            if (dxxzsSend || czzzxSend) {
                JSONObject jsonObject = new JSONObject(jsonParams);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                saasNetworkServiceC.saveDxhdxxzs(requestBody).enqueue(new MyBaseCallback<BaseEntity>(OriginSxActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        doCreateSx();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        dismissLoadingDialog();
                    }
                });
            } else {
                // Zhu sends under the counterpart's dxnumId and Bei under the locally stored own
                // id; both use the counterpart's id as fromUserId.
                if (dxhUserInfoBean.isDxhZhudong()) {
                    jsonParams.put("dxnumId", dxhUserInfoBean.getDxnumId());
                    jsonParams.put("fromUserId", dxhUserInfoBean.getId());
                    JSONObject jsonObject = new JSONObject(jsonParams);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    saasNetworkServiceC.createDxhSxZhu(requestBody).enqueue(new MyBaseCallback<BaseEntity>(OriginSxActivity.this) {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            super.onSuccess(baseEntity);
                            doCreateSx();
                        }

                        @Override
                        public void onFail(String errMsg) {
                            super.onFail(errMsg);
                            dismissLoadingDialog();
                        }
                    });
                } else {
                    jsonParams.put("dxnumId", SharePreferenceU.getDxhId());
                    jsonParams.put("fromUserId", dxhUserInfoBean.getId());
                    JSONObject jsonObject = new JSONObject(jsonParams);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    saasNetworkServiceC.createDxhSxBei(requestBody).enqueue(new MyBaseCallback<BaseEntity>(OriginSxActivity.this) {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            super.onSuccess(baseEntity);
                            doCreateSx();
                        }

                        @Override
                        public void onFail(String errMsg) {
                            super.onFail(errMsg);
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        }
    }

    private void doCreateSx() {
        // Runs after any successful send. It clears the input, which also swaps the buttons back
        // through the TextWatcher, then reloads from page 1 so doGetList replaces the list through
        // setNewData.
        dismissLoadingDialog();
        editText.setText("");
        page = 1;
        getList();
    }

    private void getList() {
        if (origin != null) {
            // Page size is 20 on every route. The origin route uses a typed request on
            // saasNetworkService, and the other route uses a JSON body on saasNetworkServiceC.
            SxListRequest sxListRequest = new SxListRequest(origin.getId(), SharePreferenceU.getUserId(), 20, page);
            saasNetworkService.getSxList(sxListRequest).enqueue(new MyBaseCallback<BaseEntity<SxListBean>>(OriginSxActivity.this) {
                @Override
                public void onSuccess(BaseEntity<SxListBean> baseEntity) {
                    super.onSuccess(baseEntity);
                    doGetList(baseEntity, false);
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                    // A failed load only stops the refresh spinner and leaves the list and page
                    // unchanged.
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else if (dxhUserInfoBean != null) {
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("dxnumId", dxhUserInfoBean.getDxnumId());
            jsonParams.put("userId", dxhUserInfoBean.getId());
            jsonParams.put("limit", "20");
            jsonParams.put("page", page);
            JSONObject jsonObject = new JSONObject(jsonParams);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            // The Zhu and Bei lists differ only in endpoint and in the bei flag passed to
            // doGetList, which flips isReply for the Bei list.
            if (dxhUserInfoBean.isDxhZhudong()) {
                saasNetworkServiceC.getDxhSxListZhu(requestBody).enqueue(new MyBaseCallback<BaseEntity<SxListBean>>(OriginSxActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<SxListBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        doGetList(baseEntity, false);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            } else {
                saasNetworkServiceC.getDxhSxListBei(requestBody).enqueue(new MyBaseCallback<BaseEntity<SxListBean>>(OriginSxActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<SxListBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        doGetList(baseEntity, true);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }
    }

    private void getBlackInfo() {
        // Runs only on the dxh route and is skipped for the dxxzsId counterpart. A failure is
        // ignored and leaves the black flag as it was.
        if (dxhUserInfoBean != null && !BaseUrlList.dxxzsId.equals(dxhUserInfoBean.getDxnumId())) {
            saasNetworkServiceC.getDxhIsBlack(dxhUserInfoBean.getId()).enqueue(new MyBaseCallback<BaseEntity<Boolean>>(OriginSxActivity.this) {
                @Override
                public void onSuccess(BaseEntity<Boolean> baseEntity) {
                    super.onSuccess(baseEntity);
                    dxhUserInfoBean.setBlack(baseEntity.getResult());
                }

                @Override
                public void onFail(String errMsg) {
                }
            });
        }
    }

    /**
     * Merges one page into the adapter. Items are reversed, and for Bei lists isReply is flipped.
     * Page 1 replaces the data and moves to the bottom, while later pages are trimmed of overlap
     * and inserted above the existing items.
     */
    private void doGetList(BaseEntity<SxListBean> baseEntity, boolean bei) {
        swipeRefreshLayout.setRefreshing(false);
        if (baseEntity.getResult() != null && baseEntity.getResult().getItems() != null && baseEntity.getResult().getItems().size() > 0) {
            List<SxListBean.ItemsDTO> items = baseEntity.getResult().getItems();
            // Reverses the response list in place, so [e,d,c] becomes [c,d,e] and the last element
            // ends up at the bottom of the view.
            Collections.reverse(items);//reverse 逆向（反向）
            if (bei) {
                for (SxListBean.ItemsDTO item : items) {
                    // Maps 0 to 1 and any other value to 0, e.g. 1 becomes 0 and 2 also becomes 0.
                    item.setIsReply(item.getIsReply() == 0 ? 1 : 0);
                }
            }
            // Uses the page number echoed by the server, not the local page field, to decide
            // between replacing and prepending.
            if (baseEntity.getResult().getPage() == 1) {
                sxAdapter.setNewData(items);
                swipeRefreshLayout.setEnabled(true);
                // Re-enables pulling, which an earlier last or empty page may have turned off, and
                // scrolls toward the last item so the bottom of the thread shows.
                layoutManager.scrollToPositionWithOffset(sxAdapter.getItemCount() - 1, -10000);
            } else {
                // firstId is the top message on screen. If the new page also contains it at index
                // i, only items before i are kept: a page [w,x,y,c,d] with c already at the top
                // keeps [w,x,y].
                String firstId = sxAdapter.getData().get(0).getId();
                for (int i = 0; i < items.size(); i++) {
                    if (firstId.equals(items.get(i).getId())) {
                        items = items.subList(0, i);
                    }
                }
                sxAdapter.addData(0, items);
                // After n items are inserted, the former top message sits at position n. Pinning
                // it to the top keeps the view still, and scrolling up 500 px then shows part of
                // the inserted history.
                layoutManager.scrollToPositionWithOffset(items.size(), 0);
                recyclerView.smoothScrollBy(0, -500);
            }
            // On the last page, pull-to-refresh is switched off so no request goes past pages;
            // otherwise page becomes the server's page + 1 for the next pull.
            if (baseEntity.getResult().getPage() == baseEntity.getResult().getPages())
                swipeRefreshLayout.setEnabled(false);
            else
                page = baseEntity.getResult().getPage() + 1;
        } else {
            // A missing or empty page also disables pull-to-refresh, which ends paging until
            // doGetList re-enables it for a page 1 result.
            swipeRefreshLayout.setEnabled(false);
        }
    }

    private void deleteAll() {
        showLoadingDialog();
        if (origin != null) {
            SxDeleteRequest sxDeleteRequest = new SxDeleteRequest(origin.getId(), "151", SharePreferenceU.getUserId());
            saasNetworkService.deleteSxList(sxDeleteRequest).enqueue(new MyBaseCallback<BaseEntity>(OriginSxActivity.this) {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    super.onSuccess(baseEntity);
                    doDeleteSx();
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                    dismissLoadingDialog();
                }
            });
        } else if (dxhUserInfoBean != null) {
            // Zhu deletes by the counterpart's dxnumId and Bei by the counterpart's id; the origin
            // route above sends a typed SxDeleteRequest.
            if (dxhUserInfoBean.isDxhZhudong()) {
                saasNetworkServiceC.deleteDxhSxListZhu(dxhUserInfoBean.getDxnumId()).enqueue(new MyBaseCallback<BaseEntity>(OriginSxActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        doDeleteSx();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        dismissLoadingDialog();
                    }
                });
            } else {
                saasNetworkServiceC.deleteDxhSxListBei(dxhUserInfoBean.getId()).enqueue(new MyBaseCallback<BaseEntity>(OriginSxActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        doDeleteSx();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        dismissLoadingDialog();
                    }
                });
            }
        }
    }

    private void doDeleteSx() {
        // Resets the local list and paging, then finishes the activity, so nothing is reloaded
        // after a delete.
        dismissLoadingDialog();
        editText.setText("");
        page = 1;
        sxAdapter.setNewData(new ArrayList<>());
        swipeRefreshLayout.setEnabled(false);
        finish();
    }
}
