/*
 * Lets the user view and edit their own profile: avatar, nickname, signature, gender, birthday and
 * city. On start it shows values cached in SharePreferenceU, then replaces them with the result of
 * NetUtils.syncUserInfo. Text fields are edited through one shared StrInputDialog, gender through
 * a radio dialog and birthday through a DatePickerDialog, and each edit ends in updateInfo. An
 * avatar goes through permission check, gallery pick or camera capture, system crop, JPEG save,
 * Luban compression and a tus upload, and the returned link is then sent through updateInfo. Each
 * successful update writes the cache, refreshes the view and, for nickname and avatar, posts an
 * EventBus event.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NativeImageLoader;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.model.EventBusIconBean;
import cn.lornelor.cloudnanyang.model.EventBusJJBean;
import cn.lornelor.cloudnanyang.model.EventBusNameBean;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.StrInputDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;

import top.zibin.luban.Luban;

/**
 * Handles every tappable row itself through onClick, and receives EventBus signature events while
 * it is between onCreate and onDestroy.
 */
public class PersonalinfoActivity extends BaseActivity implements View.OnClickListener {

    AvatarImageView headimg;
    TextView nicktext;
    private TextView signaturetext, gendertext, regiontext;

    StrInputDialog strInputDialog;
    LoadingDialog loadingDialog;
    AlerDialog alerDialog;

    /**
     * Which avatar source to open once permissions are granted: 1 for gallery, 2 for camera, -1
     * before any choice. It is set only when a permission request is needed, because
     * onRequestPermissionsResult cannot otherwise tell which button started the request.
     */
    int curAction = -1;
    /**
     * Request codes that onActivityResult uses to tell the gallery, camera and crop results apart.
     */
    private static final int REQUEST_CODE_IMG_PICK = 1;
    private static final int REQUEST_CODE_IMG_CAPTURE = 2;
    private static final int REQUEST_CODE_IMG_CROP = 3;

    /**
     * Gender codes, used both as the stored preference value and as the "gender" request
     * parameter; any value other than sex_man is shown as the female label.
     */
    String sex_man = "1";
    String sex_woman = "0";

    /**
     * Avatar loading: every variant is cached on disk, the default head is shown while loading,
     * and the image is decoded at 300x300 and fitted inside the view.
     */
    protected RequestOptions smallpics = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.minehead_default)
            .override(300, 300)
            .fitCenter();
    TextView birthText;

    /**
     * Date the birthday picker opens on. It starts as today and then holds the last picked date.
     * The month is zero-based, as Calendar and DatePicker use it.
     */
    int mYear, mMonth, mDay;

    /**
     * Fixed file names in Constant.File.IMG_DIR, so each capture or crop overwrites the one
     * before.
     */
    String headOriginName = "camera.jpg";
    String headCropedName = "crop_head.jpg";

    /**
     * Stores the picked date even when it is rejected. Only the year is compared with today, so a
     * later day in the current year is accepted. The month gets 1 added and nothing is
     * zero-padded: picking year 1995, monthOfYear 2, day 7 sends "1995-3-7".
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            Calendar instance = Calendar.getInstance();
            if (mYear > instance.get(Calendar.YEAR)) {
                AlertUtils.getsingleton().toast("日期不正确");
            } else {
                updateInfo(UPDATE_INFO_BIRTH, mYear + "-" + (mMonth + 1) + "-" + mDay);

            }
        }
    };
    /**
     * Crop output location, set by cropPhoto and read back when the crop result arrives.
     */
    Uri headCropedUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // Must run before the SharePreferenceU.read calls below.
        SharePreferenceU.initPrefers(this);
        setContentView(R.layout.activity_personinformation);
        ScreenUtils.setStatusBarWhite(this);
        findViewById(R.id.backimg).setOnClickListener(this);
        headimg = (AvatarImageView) findViewById(R.id.headimg);
        headimg.setOnClickListener(this);
        nicktext = (TextView) findViewById(R.id.nicktext);
        signaturetext = (TextView) findViewById(R.id.signaturetext);
        gendertext = (TextView) findViewById(R.id.gendertext);
        birthText = (TextView) findViewById(R.id.birthtext);
        regiontext = (TextView) findViewById(R.id.regiontext);

        findViewById(R.id.nicklayout).setOnClickListener(this);
        findViewById(R.id.signaturelayout).setOnClickListener(this);
        findViewById(R.id.genderlayout).setOnClickListener(this);
        findViewById(R.id.birthlayout).setOnClickListener(this);
        findViewById(R.id.regionlayout).setOnClickListener(this);
        // Cached profile values fill the screen at once. The sync started below overwrites them
        // when the server answers.
        String userIcon = SharePreferenceU.read("USER_ICON", "");
        if (TextUtils.isEmpty(userIcon)) {
            headimg.setImageResource(R.drawable.avatar_default);
        } else {
            Glide.with(this).load(userIcon).apply(smallpics).into(headimg);
        }
        nicktext.setText(SharePreferenceU.read("USER_NICKNAME", ""));
        signaturetext.setText(SharePreferenceU.read("USER_SIGN", ""));
        // A missing gender defaults to sex_man, so it shows the male label.
        gendertext.setText(SharePreferenceU.read("USER_GENDER", sex_man).equals(sex_man) ? "男" : "女");
        birthText.setText(SharePreferenceU.read("USER_BIRTHDAY", ""));
        regiontext.setText(SharePreferenceU.read("USER_CITY", ""));
        // Registration has to come before any sticky EventBusJJBean can be delivered; it is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);

        // The result is cast to User, which relies on syncUserInfo delivering that type.
        NetUtils.syncUserInfo(new NetUtils.OnResultListener() {
            @Override
            public void onDataFormatSuc(Result result) {
                User userBean = (User) result;

                setUserData(userBean);
            }
        });
    }

    /**
     * A null gender leaves the current label in place. Every other field is written as the server
     * sent it, including empty values, and an empty icon falls back to the default avatar.
     */
    private void setUserData(User user) {
        User.ResultBean result = user.getResult();
        if (TextUtils.isEmpty(result.getIcon())) {
            headimg.setImageResource(R.drawable.avatar_default);
        } else {
            Glide.with(this).load(result.getIcon()).apply(smallpics).into(headimg);
        }
        nicktext.setText(result.getNickname());
        if (result.getGender() != null) {
            gendertext.setText(sex_man.equals(result.getGender()) ? "男" : "女");
        }
        regiontext.setText(result.getCity());
        signaturetext.setText(result.getSignature());
        birthText.setText(result.getBirthday());
    }

    /**
     * Sticky, so a signature posted before this screen registered is still delivered when it does.
     */
    @Subscribe(sticky = true)
    public void onGetSignature(EventBusJJBean eventBusJJBean) {
        signaturetext.setText(
                eventBusJJBean.jianjie
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.nicklayout:
                // One dialog is shared by the nickname, signature and city rows. Each tap resets
                // its title and replaces its confirm listener, so a confirm only updates the field
                // whose row opened it.
                if (strInputDialog == null) {
                    strInputDialog = new StrInputDialog(this);
                }
                strInputDialog.resetTitle("修改昵称");
                strInputDialog.setConfirm(new StrInputDialog.ConfirmListener() {
                    @Override
                    public void onComfirm(String content) {
                        strInputDialog.dismiss();
                        updateInfo(UPDATE_INFO_NICK, content);
                    }
                });
                strInputDialog.show();

                break;
            case R.id.signaturelayout:
                if (strInputDialog == null) {
                    strInputDialog = new StrInputDialog(this);
                }
                strInputDialog.resetTitle("修改个人简介");
                strInputDialog.setConfirm(new StrInputDialog.ConfirmListener() {
                    @Override
                    public void onComfirm(String content) {
                        strInputDialog.dismiss();
                        updateInfo(UPDATE_INFO_SIGN, content);
                    }
                });
                strInputDialog.show();
                break;
            case R.id.regionlayout:
                if (strInputDialog == null) {
                    strInputDialog = new StrInputDialog(this);
                }
                strInputDialog.resetTitle("修改城市");
                strInputDialog.setConfirm(new StrInputDialog.ConfirmListener() {
                    @Override
                    public void onComfirm(String content) {
                        strInputDialog.dismiss();
                        updateInfo(UPDATE_INFO_CITY, content);
                    }
                });
                strInputDialog.show();
                break;
            case R.id.headimg:
                // Avatar source chooser. Both buttons close it first, then check permissions.
                final AlertDialog headChooseAlert = new AlertDialog.Builder(this).create();
                View headChooseRoot = View.inflate(this, R.layout.dialog_select_photo, null);
                TextView gallery = (TextView) headChooseRoot.findViewById(R.id.tv_select_gallery);
                TextView camera = (TextView) headChooseRoot.findViewById(R.id.tv_select_camera);

                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headChooseAlert.dismiss();
                        // A non-empty array means some entry of permissions is not yet granted.
                        // The choice is saved in curAction and finished in
                        // onRequestPermissionsResult.
                        if (PermissionUtil.checkPermissionArray(PersonalinfoActivity.this, permissions).length != 0) {
                            curAction = 1;
                            PermissionUtil.requestPermissionsWrapper(PersonalinfoActivity.this, permissions, 0);
                        } else {
                            pick();
                        }
                    }
                });
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headChooseAlert.dismiss();
                        if (PermissionUtil.checkPermissionArray(PersonalinfoActivity.this, permissions).length != 0) {
                            curAction = 2;
                            PermissionUtil.requestPermissionsWrapper(PersonalinfoActivity.this, permissions, 0);
                        } else {
                            checkAndCapture();
                        }
                    }
                });
                headChooseAlert.setView(headChooseRoot);
                headChooseAlert.show();
                break;

            case R.id.genderlayout:
                // The dialog closes and the update is sent as soon as any radio button is checked.
                // There is no confirm step.
                final AlertDialog sexDialog = new AlertDialog.Builder(this).create();
                View root = View.inflate(this, R.layout.dialog_sex_choose, null);
                RadioGroup rp = (RadioGroup) root.findViewById(R.id.root);
                rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        sexDialog.dismiss();
                        // Any checked id other than the man button sends sex_woman.
                        String gender = (checkedId == R.id.man_radiobtn) ? sex_man : sex_woman;
                        updateInfo(UPDATE_INFO_GENDER, gender);
                    }
                });
                sexDialog.setView(root);
                sexDialog.show();

                break;
            case R.id.birthlayout:
                // The picker opens on today or on the last picked date.
                new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay).show();
                break;
        }
    }

    /**
     * Opens an image picker on the shared MediaStore images collection. The result comes back
     * under REQUEST_CODE_IMG_PICK.
     */
    private void pick() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 授予目录临时共享权限
            pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pickIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PersonalinfoActivity.this.startActivityForResult(pickIntent, REQUEST_CODE_IMG_PICK);
    }

    private void checkAndCapture() {
        // The old capture is deleted, so the file exists afterwards only if the camera app wrote a
        // new photo into it.
        FileUtils.ensureImgDir();
        File headImg = new File(Constant.File.IMG_DIR, headOriginName);
        if (headImg.exists()) {
            headImg.delete();
        }
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri headUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            headUri = FileProvider.getUriForFile(this, "cn.lornelor.cloudnanyang.fileprovider", headImg);
        } else {
            headUri = Uri.fromFile(headImg);
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, headUri);
        PersonalinfoActivity.this.startActivityForResult(captureIntent, REQUEST_CODE_IMG_CAPTURE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * All three permissions are requested for both gallery and camera, so one refusal blocks
     * either path.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ArrayList<String> refuse = new ArrayList<>();
        for (int index = 0; index < grantResults.length; index++) {
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                refuse.add(permissions[index]);
                // If any refused permission still allows a rationale, the whole array is requested
                // again and the method returns. The pending pick or capture then waits for that
                // next result.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                    if (permissions != null || permissions.length != 0) {
                        PermissionUtil.requestPermissionsWrapper(this, permissions, 0);
                        return;
                    }
                } else {
                    // The settings dialog is built once and reused. The isShowing check stops a
                    // second refused permission from showing it twice.
                    if (alerDialog == null) {
                        alerDialog = new AlerDialog(this, "请授予必要权限,否则应用可能无法正常使用", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 0);
                                PersonalinfoActivity.this.finish();

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                PersonalinfoActivity.this.finish();

                            }
                        });
                    }
                    if (!alerDialog.isShowing()) {
                        alerDialog.show();
                    }
                }

            }
        }
        // The saved action runs only when every permission was granted.
        if (refuse.size() == 0) {
            if (curAction == 1) {
                pick();
            } else if (curAction == 2) {
                checkAndCapture();
            }
        }
    }

    //1昵称 2签名 3性别 4城市 5头像 6生日
    private static final int UPDATE_INFO_NICK = 1;
    private static final int UPDATE_INFO_SIGN = 2;
    private static final int UPDATE_INFO_GENDER = 3;
    private static final int UPDATE_INFO_CITY = 4;
    private static final int UPDATE_INFO_HEAD = 5;
    private static final int UPDATE_INFO_BIRTH = 6;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_CODE_IMG_PICK:
                // from gallery
                if (resultCode == RESULT_OK) {
                    // cropPhoto throws if no app can handle the crop intent. Then the picked image
                    // is decoded straight to a thumbnail about 500x500 and uploaded without
                    // cropping.
                    try {
                        cropPhoto(data.getData());
                    } catch (RuntimeException e) {
                        Bitmap bitmap = NativeImageLoader.getInstance(PersonalinfoActivity.this).decodeThumbBitmapFromUri(data.getData(), 500, 500);
                        if (bitmap != null) {
                            uploadBitmap(bitmap);
                        }
                    }

                }
                break;
            case REQUEST_CODE_IMG_CAPTURE:
                // from camera
                if (resultCode == RESULT_OK) {
                    // Rebuilds the same URI checkAndCapture gave the camera, since it is not kept
                    // in a field.
                    File headImg = new File(Constant.File.IMG_DIR, headOriginName);
                    Uri headUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        headUri = FileProvider.getUriForFile(PersonalinfoActivity.this, "cn.lornelor.cloudnanyang.fileprovider", headImg);
                    } else {
                        headUri = Uri.fromFile(headImg);
                    }
                    try {
                        cropPhoto(headUri);
                    } catch (RuntimeException e) {
                        Bitmap bitmap = NativeImageLoader.getInstance(PersonalinfoActivity.this).decodeThumbBitmapFromUri(headUri, 500, 500);
                        if (bitmap != null) {
                            uploadBitmap(bitmap);
                        }
                    }
                }
                break;

            case REQUEST_CODE_IMG_CROP:
                // crop completed
                if (data != null) {
                    Bitmap bitmap = null;
                    try {
                        // If the file cannot be opened, bitmap stays null, and uploadBitmap then
                        // shows its "cannot get image" toast.
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(headCropedUri));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();

                    }
                    uploadBitmap(bitmap);
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves the bitmap as a JPEG, compresses that file on an io thread, then uploads it from the
     * main thread. A null bitmap only shows a toast.
     */
    private void uploadBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            AlertUtils.getsingleton().toast("无法获取图片");
        } else {
            LogUtils.i("Jfdklsjalkfda", bitmap.getHeight() + "==" + bitmap.getWidth());
            FileUtils.ensureImgDir();
            LogUtils.i("厉害", Constant.File.IMG_DIR);

            // Same path as the crop output, so the crop file is replaced by this re-encoded copy.
            File headImg = new File(Constant.File.IMG_DIR, headCropedName);
            if (headImg.exists()) {
                headImg.delete();
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(headImg);
                // Quality 100 keeps the most detail. Size reduction is left to the Luban step
                // below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);//100表示不进行压缩，70表示压缩率为30%
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            // observeOn(Schedulers.io()) moves the Luban map off the main thread. The second
            // observeOn brings the result back to the main thread, where uploadFile and its toasts
            // run. An error anywhere in the chain reaches the Throwable consumer.
            Flowable.just(headImg)
                    .observeOn(Schedulers.io())
                    .map(new Function<File, File>() {
                        @Override
                        public File apply(File file) throws Exception {
                            return Luban.with(PersonalinfoActivity.this)
                                    .load(file)
                                    .get(Constant.File.IMG_DIR + "/" + headCropedName);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            // Bounds and size are read from headImg for the log. Shifting the
                            // length right by 10 gives whole kilobytes: 204800 bytes logs as 200k.
                            int[] imageSize = computeSize(headImg);
                            String extra = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk",
                                    imageSize[0], imageSize[1], headImg.length() >> 10);
                            Log.i("PersonalinfoActivity", headImg.getAbsolutePath() + "===" + extra);
                            uploadFile(headImg);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e("PersonalinfoActivity", throwable.toString());
                            AlertUtils.getsingleton().toast("头像修改失败");
                        }
                    });

        }
    }

    /**
     * Uploads with the tus-based UpLoadFileUtil. Progress is ignored. On finish, the uploaded
     * file's link is sent to the profile through updateInfo; on error, the dialog is dismissed and
     * a failure toast is shown.
     */
    private void uploadFile(File file) {
        new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onError(Exception e) {
                String error = e.toString();
                loadingDialog.dismiss();
                Log.e("错误", error);
                AlertUtils.getsingleton().toast("头像修改失败");
            }

            @Override
            public void onFinish(TusUploader tusUploader) {
                updateInfo(UPDATE_INFO_HEAD, tusUploader.getTusHeaderBean().getLink());
            }
        }).UploadFile(file, PersonalinfoActivity.this);
    }


    /**
     * inJustDecodeBounds makes decodeFile read only the image header and fill outWidth and
     * outHeight, without allocating pixels. Index 0 is width, index 1 is height.
     */
    private int[] computeSize(File file) {
        int picSize[] = new int[2];
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        opt.inSampleSize = 1;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        picSize[0] = opt.outWidth;
        picSize[1] = opt.outHeight;
        return picSize;
    }

    /**
     * Sends one field per request, picked by type, along with the bearer token and userId. The
     * cache and the view change only when the server answers with code 0, so a failed request
     * leaves the old value shown.
     */
    private void updateInfo(int type, final String content) {

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(BaseUrlList.UserUrl + "plugins_userc/user/updateUserInfo")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("userId", SharePreferenceU.getUserId());
        switch (type) {
            case UPDATE_INFO_NICK:
                postFormBuilder.addParams("wxNickname", content);
                break;
            case UPDATE_INFO_SIGN:
                postFormBuilder.addParams("signature", content);
                break;
            case UPDATE_INFO_GENDER:
                postFormBuilder.addParams("gender", content);
                break;
            case UPDATE_INFO_CITY:
                postFormBuilder.addParams("city", content);
                break;
            case UPDATE_INFO_HEAD:
                postFormBuilder.addParams("icon", content);
                break;
            case UPDATE_INFO_BIRTH:
                postFormBuilder.addParams("birthday", content);
                break;
            default:
                break;
        }

        // The loading dialog is dismissed in both callbacks, whether the request fails or
        // succeeds.
        showLoadingDialog();
        // Connect, read and write timeouts are each 60000 ms, which is 60 seconds.
        postFormBuilder.build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoadingDialog();
                        String exception = e.toString();
                        Log.e("错误", exception);
                        // An expired login is found by searching the exception text for "401". It
                        // clears the login state and opens the login screen; any other error shows
                        // its exception text.
                        if (exception.contains("401")) {
                            AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                            AppHelper.cleanLoginState();
                            AppHelper.jumpLogin(PersonalinfoActivity.this);
                        } else {
                            AlertUtils.getsingleton().toast(exception);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoadingDialog();
                        Log.e("呵呵呵呵", response);
                        try {
                            Result result = GSON.toObject(response, Result.class);
                            // Code 0 means success. The same content that was sent is cached,
                            // shown, and for nickname and avatar posted to other EventBus
                            // subscribers.
                            if (result.getCode() == 0) {
                                switch (type) {
                                    case UPDATE_INFO_NICK:
                                        SharePreferenceU.write("USER_NICKNAME", content);
                                        nicktext.setText(content);
                                        EventBus.getDefault().post(new EventBusNameBean(content));
                                        break;
                                    case UPDATE_INFO_SIGN:
                                        SharePreferenceU.write("USER_SIGN", content);
                                        signaturetext.setText(content);
                                        break;
                                    case UPDATE_INFO_GENDER:
                                        SharePreferenceU.write("USER_GENDER", content);
                                        // content is sex_man or sex_woman, so this shows the same
                                        // labels as onCreate.
                                        gendertext.setText(content.equals(sex_man) ? "男" : "女");
                                        break;
                                    case UPDATE_INFO_CITY:
                                        SharePreferenceU.write("USER_CITY", content);
                                        regiontext.setText(content);
                                        break;
                                    case UPDATE_INFO_HEAD:
                                        SharePreferenceU.write("USER_ICON", content);
                                        Glide.with(PersonalinfoActivity.this).load(content).apply(smallpics).into(headimg);
                                        EventBus.getDefault().post(new EventBusIconBean(content));
                                        break;
                                    case UPDATE_INFO_BIRTH:
                                        SharePreferenceU.write("USER_BIRTHDAY", content);
                                        birthText.setText(content);
                                        break;
                                    default:
                                        break;
                                }
                            } else if (result.getCode() == 610) {
                                AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(PersonalinfoActivity.this);
                            } else {
                                AlertUtils.getsingleton().toast(result.getMsg());
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Asks a crop app for a square crop of 300x300 pixels, written as JPEG to the file behind
     * headCropedUri. startActivityForResult throws ActivityNotFoundException, a RuntimeException,
     * when no app handles this action, which is why both callers catch RuntimeException.
     */
    public void cropPhoto(Uri imgUri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(imgUri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 300);
        cropIntent.putExtra("outputY", 300);
        FileUtils.ensureImgDir();
        headCropedUri = Uri.fromFile(new File(Constant.File.IMG_DIR, headCropedName));
        LogUtils.i("fjdlkjsalfkda", imgUri.toString()+"======"+headCropedUri.toString());
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, headCropedUri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 授予目录临时共享权限
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        PersonalinfoActivity.this.startActivityForResult(cropIntent, REQUEST_CODE_IMG_CROP);
    }

    @Override
    public Resources getResources() {    //设置APP字体不跟随系统字体
        Resources res = super.getResources();
        // A default Configuration has a fontScale of 1, so updateConfiguration undoes the system
        // font size. This runs on every getResources call.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
