/*
 * Lets the user pick one audio file from storage, uploads it, and hands the uploaded file's link
 * back to the caller. The flow starts in onCreate, which asks for read permissions and then opens
 * a file picker. The picker's result arrives in onActivityResult, which takes the chosen path,
 * shows a loading dialog and starts the upload. On success, the link is wrapped in a
 * CheckAudioRequest and sent either as an EventBus post or as a uni mini-program event, depending
 * on the jump type and app id read from the launching intent. The page closes after success,
 * upload error or a cancelled pick.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.request.CheckAudioRequest;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;

import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.permissions.RxPermissions;
import com.utovr.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * 声音检测上传声音的界面
 */
public class CheckAudioFileActivity extends BaseActivity {

    /**
     * Only this jump type sends the result through EventBus; any other value goes to the uni
     * mini-program branch.
     */
    public static final int H5_JUMP_TYPE = 100;
    public static final String EXTRA_JUMP_TYPE = "JUMP_TYPE";
    public static final String EXTRA_APPID = "APPID";
    /**
     * Ties the picker launch to the request-code check in onActivityResult, so both must use the
     * same value.
     */
    int REQUESTCODE_FROM_ACTIVITY = 1000;
    private int mJumpType;
    private String mAppId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.touming);
        // Defaults to -1 when the extra is absent, which selects the mini-program branch.
        mJumpType = getIntent().getIntExtra(EXTRA_JUMP_TYPE, -1);
        mAppId = getIntent().getStringExtra(EXTRA_APPID);
        RxPermissions rxPermission = new RxPermissions(this);
        // The picker starts only after all read permissions are granted; on refusal a storage tip
        // is shown and the page stays open.
        rxPermission.request(
                PermissionUtil.getReadImagesPermission(),
                PermissionUtil.getReadVideoPermission(),
                getReadAudioPermission()
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    //去打开文件选择器
                    new LFilePicker()
                            .withActivity(CheckAudioFileActivity.this)
                            .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                            .withStartPath("/storage/emulated/0/Sounds")//指定初始显示路径
                            .withIsGreater(false)
                            //20兆
                            .withFileSize(1024 * 1024 * 20)
                            //设置文件过滤类型
                            .withFileFilter(new String[]{"mp3",
                                    "WMA", "m4a", "wav"})
                            //是否是多选
                            .withMutilyMode(false)
                            //文件选择模式
                            .withChooseMode(true)
                            .start();
                } else {
                    PermissionTipUtil.tip(CheckAudioFileActivity.this, "存储");
                }
            }
        });
    }

    /**
     * Android 13 (TIRAMISU) and later has a separate audio media permission; on older versions the
     * images permission is returned again, so the request simply repeats it.
     */
    private static String getReadAudioPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? "android.permission.READ_MEDIA_AUDIO"
                : PermissionUtil.getReadImagesPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("除了吧", String.valueOf(resultCode));
        // Any non-OK result, such as a cancelled pick, closes this page without uploading.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_FROM_ACTIVITY) {
                // The picker runs in single-select mode, so only the first path is used.
                List<String> list = data.getStringArrayListExtra("paths");
                File file = new File(list.get(0));
                Log.e("除了吧", "666");
                // The dialog stays up until onFinish or onError dismisses it.
                showLoadingDialog();
                //上传音频文件
                new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(final TusUploader uploader) {
                        // The work is moved to the UI thread because dismissing the dialog and
                        // calling finish must run there.
                        CheckAudioFileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("除了吧", "777");
                                dismissLoadingDialog();
                                CheckAudioRequest request = new CheckAudioRequest();
                                // The link comes from the TUS header of the finished upload and
                                // becomes the file URL sent back to the caller.
                                request.setFileUrl(uploader.getTusHeaderBean().getLink());
                                try {
                                    if (mJumpType == H5_JUMP_TYPE) {
                                        // H5 callers receive the request object itself; the
                                        // mini-program branch receives it serialized to JSON.
                                        EventBus.getDefault().post(request);
                                    } else {
                                        IUniMP mMP;
                                        // A null or empty app id falls back to a fixed default id.
                                        if (!TextUtils.isEmpty(mAppId)) {
                                            mMP = UniJumpUtil.getUniMPCaches(mAppId);
                                        } else {
                                            mMP = UniJumpUtil.getUniMPCaches("__UNI__FAE12B7");
                                        }
                                        // If no cached mini-program exists for that id, no event
                                        // is sent, but the page still closes.
                                        if (mMP != null) {
                                            mMP.sendUniMPEvent("uploadAudioSuccess", new Gson().toJson(request));
                                        }
                                    }
                                } catch (Exception e) {
                                    finish();
                                }
                                // Closes the page after the result is sent, in both branches.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(final Exception e) {
                        CheckAudioFileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("除了吧", e.toString());
                                dismissLoadingDialog();
                                // On failure, the user sees a toast and the page closes without
                                // sending any result.
                                showToast("上传文件失败");
                                finish();
                            }
                        });
                    }
                }).UploadFile(file, CheckAudioFileActivity.this);
            }
        } else {
            finish();
        }
    }
}
