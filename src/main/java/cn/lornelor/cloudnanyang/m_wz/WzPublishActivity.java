/*
 * Runs a screen where the user picks a question category, types a question, attaches up to
 * maxPhotoNum images and submits them. The category list is fetched with OkHttpUtils when the
 * screen is created. A tap that arrives before the list is loaded sets delayedClick, and the
 * response handler then opens the popup. Each picked image is read or recompressed, base64-encoded
 * and POSTed as JSON on a three-thread pool. The returned URLs are stored in imgUploadUrlMap,
 * keyed by local path. Submitting joins those URLs with commas and sends a form-encoded POST on a
 * plain thread, and ImgAdap shows the picked images followed by an add placeholder.
 */
package cn.lornelor.cloudnanyang.m_wz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NativeImageLoader;
import cn.lornelor.cloudnanyang.m_common.utils.TextColorSpan;
import cn.lornelor.cloudnanyang.model._tab_2.SubmitBean;
import cn.lornelor.cloudnanyang.model._tab_2.UploadFileBean;
import cn.lornelor.cloudnanyang.model.mybeans.WzQuestionCategory;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.Base64;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

/**
 * 问政发布界面
 */
public class WzPublishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its right-hand text view is registered with this activity in onCreate, and onClick handles
     * taps on it by id.
     */
    private TitleLayout titleLayout;
    private PopupForCategory popupForCategory;
    private GridView gridView;
    private TextView categoryText;
    /**
     * Read from the starting intent under "EXTRA". When it is not empty, the submit body gains a
     * liveId parameter with this value appended as is.
     */
    private String extra;
    /**
     * Set when the category row is tapped before the list has loaded, so that getCategory's
     * response handler opens the popup on its own.
     */
    private boolean delayedClick = false;
    /**
     * Stays null until the category response parses, and onClick treats null as "still loading".
     */
    WzQuestionCategory wzQuestionCategory;
    private LoadingDialog loadingDialog;
    private EditText questionedit;
    ImgAdap imgAdap;

    /**
     * The grid's add placeholder takes one list slot, so ImgAdap.onClick works out how many more
     * images may be picked as maxPhotoNum + 1 - list.size().
     */
    int maxPhotoNum=3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(this, getResources().getColor(R.color.white));

        extra = getIntent().getStringExtra("EXTRA");
        setContentView(R.layout.activity_wzpublish);
        titleLayout = (TitleLayout)findViewById(R.id.titlebar);

        titleLayout.getTitleRightText().setOnClickListener(this);

        loadingDialog=new LoadingDialog(this);
        popupForCategory = new PopupForCategory(this);

        gridView = (GridView) findViewById(R.id.gridview);

        imgAdap = new ImgAdap();

        gridView.setAdapter(imgAdap);

        categoryText = (TextView) findViewById(R.id.categorytext);

        // Colours only the "问题分类：" prefix; onClick uses the same span again after a selection,
        // while the delayed path in getCategory sets plain text.
        TextColorSpan colorSpan=new TextColorSpan("问题分类： 请选择问题分类","问题分类：",getResources().getColor(R.color.text_blue));
        categoryText.setText(colorSpan.fillColor().getResult());

        questionedit = (EditText) findViewById(R.id.questionedit);

        categoryText.setOnClickListener(this);


        // Starts each creation with no uploaded URLs, so a submit only sends images picked on this
        // screen.
        imgUploadUrlMap.clear();

        // Runs asynchronously, so the user can tap the category row before the result exists;
        // onClick covers that case with delayedClick.
        getCategory();

    }


    /**
     * Posts an empty request and parses the body into wzQuestionCategory, which onClick and the
     * delayed popup both read.
     */
    private void getCategory(){
        OkHttpUtils
                .post()
                .url("https://wz.backend.example/cmsnewsapp/auditConfig/findBreakeingType")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is only logged and wzQuestionCategory stays null, so later
                        // taps keep showing the loading toast.
                        LogUtils.i("fjslkiajoe",e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkiajoe",response);
                        try {
                            // The catch also covers the popup being shown, so a parse error or a
                            // null result ends in the error toast.
                            wzQuestionCategory = GSON.toObject(response, WzQuestionCategory.class);
                            // Opens the popup the user asked for before the data arrived.
                            if(delayedClick){
                                popupForCategory.show(wzQuestionCategory, new PopupForCategory.OnSelectCategory() {
                                    @Override
                                    public void onSelect(WzQuestionCategory.ResultBean resultBean) {
                                        curSelectCategory=resultBean;
                                        categoryText.setText("问题分类： "+resultBean.getTypeName());
                                    }
                                });
                            }
                        }catch (Exception e){
                            Toast.makeText(WzPublishActivity.this, "数据错误加载异常", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }



    /**
     * Created lazily by upLoadImg with three threads and reused for every later pick.
     */
    ExecutorService executorService;



    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the loading dialog so it is not left showing when the activity is destroyed.
        if(loadingDialog!=null)loadingDialog.dismiss();
    }

    /**
     * Must be set before submitting; its id is sent as breakingType.
     */
    WzQuestionCategory.ResultBean curSelectCategory;//当前选中的分类
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.categorytext){
            // A null list means the request has not finished or has failed; the tap is remembered
            // and a loading toast is shown.
            if(wzQuestionCategory==null){
                delayedClick=true;

                AlertUtils.getsingleton().toast( "正在加载...");
            }else{
                popupForCategory.show(wzQuestionCategory, new PopupForCategory.OnSelectCategory() {
                    @Override
                    public void onSelect(WzQuestionCategory.ResultBean resultBean) {
                        curSelectCategory=resultBean;

                        TextColorSpan colorSpan=new TextColorSpan("问题分类： "+resultBean.getTypeName(),"问题分类：",getResources().getColor(R.color.text_blue));
                        categoryText.setText(colorSpan.fillColor().getResult());
                    }
                });
            }
        }else if(view.getId() == R.id.titlerightText){
            // Validation runs in order: the category first, then a non-empty question. Each
            // failure shows a toast and sends nothing.
            if(curSelectCategory==null){
                AlertUtils.getsingleton().toast("请选择问题分类");
                return;
            }
            String content = questionedit.getText().toString();
            if(TextUtils.isEmpty(content)){
                AlertUtils.getsingleton().toast("请输入你的问题");
                return;
            }
            // Builds the comma-separated fileUrl from the uploaded URLs. A HashMap gives no fixed
            // order, so the URLs follow the map's iteration order, not the grid order.
            Iterator<Map.Entry<String,String>> iterator = imgUploadUrlMap.entrySet().iterator();
            StringBuilder imgSb=new StringBuilder();
            while(iterator.hasNext()){
                String imgurl = iterator.next().getValue();
                // Skips a path whose stored URL is null or empty.
                if(TextUtils.isEmpty(imgurl)){
                    continue;
                }
                imgSb.append(imgurl+",");
            }
            // Drops the trailing comma, e.g. "u1,u2," becomes "u1,u2". With no images, massFileUrl
            // is the empty string.
            if(imgSb.length()>0){
                imgSb.deleteCharAt(imgSb.length()-1);
            }
            String massFileUrl=imgSb.toString();
            String userid = SharePreferenceU.getUserId();
            loadingDialog.show();
            // The request runs off the main thread because Android rejects network calls on the UI
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL url = null;
                    HttpURLConnection connection = null;
                    DataOutputStream out = null;
                    try {
                        url = new URL("https://wz.backend.example/cmsnewsapp/breakingNews/saveBreakingNews");
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        connection.setUseCaches(false);
                        connection.setRequestMethod("POST");//HTTP请求是POST方式

                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.setRequestProperty("Connection", "Keep-Alive");
                        connection.setRequestProperty("Charset", "UTF-8");

                        connection.connect();
                        out = new DataOutputStream(connection.getOutputStream());


                        // Each value is URL-encoded as UTF-8, and the question text is sent as
                        // both breakingName and breakingDescribe. tenantId is a fixed value.
                        String souce=String.format("breakingType=%s&breakingName=%s&breakingDescribe=%s&fileUrl=%s&tenantId=dxtv&userId=%s", URLEncoder.encode(curSelectCategory.getId(),"utf-8"), URLEncoder.encode(content,"utf-8"), URLEncoder.encode(content,"utf-8"), URLEncoder.encode(massFileUrl,"utf-8"),URLEncoder.encode(userid,"utf-8"));
                        if(!TextUtils.isEmpty(extra)){
                            souce= souce + "&liveId="+extra;
                        }
                        // writeBytes keeps only the low byte of each char. The URL-encoded parts
                        // are plain ASCII, so nothing is lost there.
                        out.writeBytes(souce);
                        out.flush();


                        // Reading the response code sends the request and blocks until the server
                        // answers.
                        int code = connection.getResponseCode();
                        loadingDialog.dismiss();
                        BufferedReader reader = null;
                        StringBuilder sbentity= new StringBuilder();
                        if (HttpURLConnection.HTTP_OK == code) {
                            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                            String lineString = null;
                            while ((lineString = reader.readLine()) != null) {
                                sbentity.append(lineString);
                            }
                             // The body is parsed on this worker thread, and the result is shown
                             // by posting to the view's UI thread.
                             final SubmitBean submitBean = GSON.toObject(sbentity.toString(), SubmitBean.class);
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A code of 0 counts as success and shows the confirmation
                                    // dialog; any other code shows the server's msg in a toast.
                                    if(submitBean.getCode()==0){

                                        new AlerDialog(WzPublishActivity.this,"已提交").show();
                                    }else{
                                        Toast.makeText(WzPublishActivity.this, "提交失败:" + submitBean.getMsg(), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });

                        } else {
                            // For a non-200 status the error body is only read for the log; the
                            // user is not told.
                            reader = new BufferedReader(new InputStreamReader(connection.getErrorStream(), "UTF-8"));
                            String lineString = null;
                            while ((lineString = reader.readLine()) != null) {
                                sbentity.append(lineString);
                            }
                        }
                        reader.close();
                        LogUtils.i("jfsdkljflkadja-----",extra+"==="+sbentity.toString());


                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        // Only here does an I/O failure reach the user: the dialog is dismissed
                        // and a toast is shown on the UI thread.
                        e.printStackTrace();
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                Toast.makeText(WzPublishActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } finally {
                        // Always runs, closing the request stream and releasing the connection,
                        // whether or not an error occurred.
                        try {
                            if(out!=null) out.close();
                            if(connection!=null) connection.disconnect();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }).start();


        }
    }


    /**
     * Maps the local image path to the URL the server returned. Pool threads write it under a
     * lock, submit reads it, and delete and replace remove entries from it.
     */
    HashMap<String,String> imgUploadUrlMap=new HashMap<>();

    /**
     * The grid item tapped last: the add placeholder means the picked images are appended, and any
     * other item means it is replaced by the single picked image.
     */
    LocalMedia curSelectlocalMedia;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled, and an empty selection changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

                    if(images==null||images.isEmpty()){
                        return;
                    }
                    upLoadImg(images);
                    break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // While delete mode is on, back turns it off and redraws the grid instead of leaving the
        // screen.
        if(imgAdap.isInDeleteMode){
            imgAdap.isInDeleteMode = false;
            imgAdap.notifyDataSetChanged();
            return;
        }

        super.onBackPressed();
    }

    /**
     * Called from pool threads, so the dialog and toast are switched to the UI thread. Several
     * failing uploads each show the toast.
     */
    private void onUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                AlertUtils.getsingleton().toast("图片上传出错");
            }
        });
    }

    /**
     * Uploads each picked image as its own pool task. The loading dialog stays up until every
     * upload succeeds or one of them fails.
     */
    private void upLoadImg(List<LocalMedia> images) {
        if(executorService==null){
            // At most three uploads run at once; any further tasks wait in the pool's queue.
            executorService = Executors.newFixedThreadPool(3);
        }

        if(images==null||images.isEmpty()){
            return;
        }
        loadingDialog.show();
        final int size = images.size();
        // Shared by all tasks of this batch. It counts successful uploads, so exactly one task
        // reaches size when every upload succeeds.
        final AtomicInteger current=new AtomicInteger();
        current.set(0);
        for (int i = 0; i < size; i++) {
            final LocalMedia localMedia = images.get(i);

            // A separate buffer for each image, created here and filled by that image's task.
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    final String path = localMedia.getPath();

                    File file = new File(path);
                    long length = file.length();
                    // Integer division truncates the size: a 3,000,000-byte file gives 2 and is
                    // recompressed, while a 2,000,000-byte file gives 1 and is sent as is.
                    long sizeInMb = length / 1024 / 1024;
                    // files of 2 MB or more are downscaled and recompressed before upload
                    if (sizeInMb >= 2) {
                        Bitmap bitmap = NativeImageLoader.getInstance(WzPublishActivity.this).decodeThumbBitmapForFile(path, 1080, 1080);
                        // Encodes the scaled bitmap as JPEG at quality 80 into this image's
                        // buffer.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    } else {
                        // Smaller files are copied unchanged in 50 KB chunks.
                        byte[] buffer = new byte[1024 * 50];
                        int len;
                        FileInputStream in = null;
                        try {
                            in = new FileInputStream(path);
                            while ((len = in.read(buffer)) != -1) {
                                baos.write(buffer, 0, len);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                    String base64picture = Base64.encode(baos.toByteArray());
                    // Both branches get the same data:image/jpeg prefix before they are wrapped in
                    // the JSON body.
                    String result="data:image/jpeg;base64,"+base64picture;

                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    HttpURLConnection connection = null;
                    DataOutputStream out = null;
                    try {
                        URL url = new URL("https://wz.backend.example/nynewsapp/breakingNews/fileUpload");
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        connection.setUseCaches(false);
                        connection.setRequestMethod("POST");//HTTP请求是POST方式

                        // This endpoint takes a JSON body with a single base64picture field,
                        // unlike the form-encoded submit request.
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Connection", "Keep-Alive");
                        connection.setRequestProperty("Charset", "UTF-8");

                        connection.connect();
                        out = new DataOutputStream(connection.getOutputStream());

                        out.writeBytes("{\"base64picture\": \""+result+"\"}");

                        out.flush();

                        int code = connection.getResponseCode();
                        BufferedReader reader = null;
                        StringBuilder sbentity= new StringBuilder();
                        if (HttpURLConnection.HTTP_OK == code) {
                            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                            String lineString = null;
                            while ((lineString = reader.readLine()) != null) {
                                sbentity.append(lineString);
                            }
                             String fromServer = sbentity.toString();
                            try {
                               UploadFileBean uploadFileBean= GSON.toObject(fromServer,UploadFileBean.class);
                               // Code 0 is success, and getResult holds the stored file's URL.
                               if(uploadFileBean.getCode()==0) {
                                   String resultUrl = GSON.toObject(fromServer, UploadFileBean.class).getResult();
                                   // Several pool threads may write at once and HashMap is not
                                   // thread-safe, so each put holds the map's lock.
                                   synchronized (imgUploadUrlMap) {
                                       imgUploadUrlMap.put(path, resultUrl);
                                   }
                                   final int done = current.incrementAndGet();
                                   // The grid is only updated once every picked image has
                                   // uploaded; current counts successes only, so if any upload in
                                   // the batch fails, none of its images are added and the loading
                                   // dialog is dismissed with an error message.
                                   if (done == size) {
                                       WzPublishActivity.this.loadingDialog.dismiss();
                                       // The list change and notifyDataSetChanged must run on the
                                       // UI thread. This runs on an executor thread, so they are
                                       // posted with runOnUiThread.
                                       runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               // Appending inserts before the placeholder so it
                                               // stays last, e.g. [a, add] with two picks becomes
                                               // [a, b, c, add].
                                               if (imgAdap.isAddImg(curSelectlocalMedia)) {
                                                   imgAdap.addAll(imgAdap.getCount() - 1, images);
                                               } else {
                                                   // Replace: the old image's URL is removed unless the
                                                   // same file was picked again, since the new path's
                                                   // URL is already stored.
                                                   if (!TextUtils.equals(curSelectlocalMedia.getPath(), images.get(0).getPath())) {
                                                       synchronized (imgUploadUrlMap) {
                                                           imgUploadUrlMap.remove(curSelectlocalMedia.getPath());
                                                       }
                                                   }
                                                   // The tapped LocalMedia is changed in place, so the
                                                   // grid keeps its position and shows the new file.
                                                   curSelectlocalMedia.setPath(images.get(0).getPath());

                                               }
                                               imgAdap.notifyDataSetChanged();
                                           }
                                       });

                                       LogUtils.i("jfdlksajldkad", "===" + size);

                                   }
                               } else {
                                   // A non-zero server code fails the batch, so the success count
                                   // can no longer reach size.
                                   onUploadFailed();
                               }
                            }catch (Exception e){
                                onUploadFailed();
                            }

                        } else {
                            // A non-200 status logs the error body and fails the batch.
                            reader = new BufferedReader(new InputStreamReader(connection.getErrorStream(), "UTF-8"));
                            String lineString = null;
                            while ((lineString = reader.readLine()) != null) {
                                sbentity.append(lineString);
                            }
                            LogUtils.e("jfdlksajldkad",code+"error==" + sbentity.toString());
                            onUploadFailed();
                        }
                        reader.close();



                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        // An I/O error fails the batch; the two subclass catches above only print
                        // a stack trace.
                        e.printStackTrace();
                        onUploadFailed();
                    } finally {
                        try {
                            if(out!=null) out.close();
                            if(connection!=null) connection.disconnect();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }

    }



    /**
     * Backs the image grid. The list always ends with the addImg placeholder, so the picked images
     * are the first getCount() - 1 entries.
     */
    class ImgAdap extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {

        List<LocalMedia> list = new ArrayList<>();

        LocalMedia addImg;

        int padding;

        public ImgAdap() {
            // An empty LocalMedia serves as the placeholder and is recognised by reference, not by
            // its fields.
            addImg = new LocalMedia();
            list.add(addImg);



            // Converts 30 dp of padding to pixels for the add icon, e.g. a density of 3.0 gives 90
            // px.
            padding = (int) (30 * ScreenUtils.density);


        }
        public boolean isAddImg(LocalMedia localMedia){
            // Reference comparison, so no picked image can be mistaken for the placeholder.
            return localMedia==addImg;
        }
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
            // A recycled row reuses its ViewHolder from the tag, which saves looking up the views
            // again.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_img_gridcolumn4, null);

                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            LocalMedia localbean = list.get(position);


            // Tags each view with its bean under a layout id key, so the click handlers can find
            // which item was tapped.
            holder.img.setTag(R.layout.item_img_gridcolumn4, localbean);
            holder.deleteImg.setTag(R.layout.item_img_gridcolumn4, localbean);
            holder.deleteImg.setOnClickListener(this);
            holder.img.setOnClickListener(this);
            holder.img.setOnLongClickListener(this);

            // Shows the delete badge on every cell while delete mode is on; the placeholder branch
            // below hides it again.
            if(isInDeleteMode){
                holder.deleteImg.setVisibility(View.VISIBLE);
            }else {
                holder.deleteImg.setVisibility(View.INVISIBLE);
            }



            if (isAddImg(localbean)) {
                holder.deleteImg.setVisibility(View.INVISIBLE);

                // The placeholder shows the add icon with padding; picked images are loaded from
                // their local path with no padding.
                Glide.with(WzPublishActivity.this).load(R.drawable.add_gray).into(holder.img);
                holder.img.setPadding(padding, padding, padding, padding);
            } else {
                Glide.with(WzPublishActivity.this).load(localbean.getPath()).into(holder.img);
                holder.img.setPadding(0, 0, 0, 0);
            }

            return convertView;
        }


        /**
         * Does not redraw the grid, so the caller must call notifyDataSetChanged.
         */
        public void addAll(final int location, final List<LocalMedia> data) {
            list.addAll(location, data);
        }

        @Override
        public void onClick(View view) {

            // Tapping the placeholder opens the multi-picker for the slots left, and tapping an
            // image opens the single picker to replace it.
            if (view.getId() == R.id.img) {
                curSelectlocalMedia = (LocalMedia) view.getTag(R.layout.item_img_gridcolumn4);
                if (isAddImg(curSelectlocalMedia)) {
                   // For example, [a, add] has size 2 and allows 3 + 1 - 2 = 2 more, while a full
                   // [a, b, c, add] gives 0 and shows the limit toast.
                   int selectNum= maxPhotoNum+1-list.size();
                    if(selectNum>0){
                        PhotoHelper.multiPhotoPicker(WzPublishActivity.this,selectNum,new ArrayList<LocalMedia>());
                    }else{

                        AlertUtils.getsingleton().toast("图片最多上传"+ maxPhotoNum +"张");
                    }

                } else {
                    PhotoHelper.singlePhotoPicker(WzPublishActivity.this);
                }
            }else  if (view.getId() == R.id.deleteimg) {

                final LocalMedia localbean = (LocalMedia) view.getTag(R.layout.item_img_gridcolumn4);

                // The placeholder cannot be deleted, because the list must always end with it.
                if(isAddImg(localbean)){
                    return;
                }


                list.remove(localbean);
                // Also removes the uploaded URL so that a later submit no longer includes this
                // image.
                imgUploadUrlMap.remove(localbean.getPath());

                notifyDataSetChanged();


            }


        }

        /**
         * Toggled by a long press on any cell, including the placeholder. getView reads it to show
         * the badges, and onBackPressed clears it.
         */
        boolean isInDeleteMode;

        @Override
        public boolean onLongClick(View v) {
            isInDeleteMode = !isInDeleteMode;
            notifyDataSetChanged();
            // Returning true consumes the long press, so no click also fires on the same cell.
            return true;
        }

        /**
         * Holds the image and delete-badge views of one grid cell so that recycled rows can reuse
         * them.
         */
        class ViewHolder {

            RoundAngleImageView img;
            ImageView deleteImg;

            View root;


            public ViewHolder(View root) {

                this.root=root;

                img = root.findViewById(R.id.img);

                deleteImg = root.findViewById(R.id.deleteimg);

            }
        }


    }

}
