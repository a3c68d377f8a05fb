/*
 * Keeps the app's launch screen image, theme images and module picture list in step with a remote
 * config service, and caches each one as JSON files in the config directory. Startup code calls
 * the read methods to load the cached JSON into the static fields. Each request method then
 * fetches a fresh result and compares it with the cached one. An unchanged config is only marked
 * downloaded and rewritten. A changed one has its images downloaded to temporary files and copied
 * to fixed names before it is persisted. Module pictures replace the shared list, and registered
 * observers are then notified.
 */
package cn.lornelor.cloudnanyang;

import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.mybeans.LaunchPage;
import cn.lornelor.cloudnanyang.model.mybeans.ModulePics;
import cn.lornelor.cloudnanyang.model.mybeans.ThemeConfigs;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Response;

public class ThemeConfigUtils {


    private final static String TAG = "ThemeConfig";
    /**
     * Theme config shared across the app. It is filled from ythemeconfig.txt by
     * readThemeConfigsLocal and replaced by requestThemeConfig. Its downloaded flag is set only
     * when its images are in place or the server result equals the cached one.
     */
    public static ThemeConfigs.ResultBean themeConfigsLocal;
    /**
     * Launch page config. It is assigned only when the stored image files exist at read time, when
     * the server result equals the cached one, or after the new image has been copied into place.
     */
    public static LaunchPage.ResultBean launchConfigsLocal;

    /**
     * Collections.synchronizedList synchronizes single calls such as clear and addAll. Iterating
     * over it still needs the caller to lock on the list.
     */
    public static List<ModulePics.ResultBean> modulePicList = Collections.synchronizedList(new ArrayList<ModulePics.ResultBean>());


    /**
     * Notified by applyModulePics after module pictures change. Both arguments passed to update
     * are null, so observers must re-read modulePicList themselves.
     */
    public static List<Observer> modulePicObservers = new ArrayList<>();

    public static void requestLaunchConfig() {
        LogUtils.e(TAG, "requestLaunchConfig start");


        // Uses the same endpoint and tenant header as requestThemeConfig, but parses the body as
        // LaunchPage.
        OkHttpUtils
                .get()
                .url(BaseUrlList.ConfigUrl + "plugins-config/appconfig/search?appId=1167754546521797978")
                .addHeader("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    // A failed request is only logged, and launchConfigsLocal and the cached file
                    // stay as they were.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("----one", e.toString());
                    }

                    // Only logs. All parsing and downloading happens in parseNetworkResponse,
                    // which the library calls with the raw response before this.
                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.e("----onr", response);
                    }

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {

                        // The base StringCallback reads the body into a String, which is both
                        // parsed here and returned for onResponse.
                        String json = super.parseNetworkResponse(response, id);
                        // Any exception from parsing or from the follow-up steps is caught and
                        // dropped, so a bad body leaves the launch state untouched.
                        try {
                            LogUtils.e(TAG, "requestLaunchConfig parseNetworkResponse res:" + json);
                            LaunchPage launchPage = GSON.toObject(json, LaunchPage.class);
                            // Only code 0 is treated as success. Any other code skips the update.
                            if (launchPage.getCode() == 0) {
                                LaunchPage.ResultBean launchConfig = launchPage.getResult();

                                LogUtils.e(TAG, "requestLaunchConfig parseNetworkResponse 1");
                                //如果本地不为空且配置没变化
                                if (launchConfigsLocal != null &&
                                        launchConfig.equals(launchConfigsLocal)) {
                                    // Equal to the cache, so no image is fetched. The fresh object
                                    // replaces the cached one, is marked downloaded, and is
                                    // written back to launchconfig.txt. Equality is whatever
                                    // LaunchPage.ResultBean.equals compares.
                                    LogUtils.e(TAG, "requestLaunchConfig parseNetworkResponse 12");
                                    launchConfigsLocal = launchConfig;
                                    launchConfigsLocal.setDownloaded(true);

                                    writeAppLauncherInfo(GSON.toJson(launchConfigsLocal));
                                } else {
                                    LogUtils.e(TAG, "requestLaunchConfig parseNetworkResponse 11");
                                    // New or changed config. launchConfigsLocal keeps its old
                                    // value until the image download and copy succeed.
                                    checkdownloadLaunchPic(launchConfig);

                                }

                            }

                        } catch (Exception e) {
                        }
                        return json;
                    }

                    private void checkdownloadLaunchPic(final LaunchPage.ResultBean launchConfig) {
                        // The config directory must exist before the image files inside it are
                        // written.
                        FileUtils.ensureConfigDir();
                        // The image0 to image3 files receive the download. The image2688,
                        // image2208, image2160 and image2240 files are the copies the launch
                        // screen's image path uses.
                        File temp = new File(Constant.File.CONFIG_DIR, "image0");
                        File image1 = new File(Constant.File.CONFIG_DIR, "image1");
                        File image2 = new File(Constant.File.CONFIG_DIR, "image2");
                        File image3 = new File(Constant.File.CONFIG_DIR, "image3");
                        File image2688 = new File(Constant.File.CONFIG_DIR, "image2688");
                        File image2208 = new File(Constant.File.CONFIG_DIR, "image2208");
                        File image2160 = new File(Constant.File.CONFIG_DIR, "image2160");
                        File image2240 = new File(Constant.File.CONFIG_DIR, "image2240");
                        // These are final because the download and copy callbacks below capture
                        // them.
                        final File launcherpath;
                        final File temppath;
                        final String url;
                        // Picks the image size for the current launch screen layout; each size has
                        // its own temp file and its own final file, and unknown layouts fall back
                        // to the image0/image2688 pair.
                        switch (ScreenUtils.launchScreenOptions.screenType) {
                            // Example: a welcome_1334 layout downloads getImage1() into image1 and
                            // then copies it to image2208.
                            case R.id.welcome_2436:
                                url = launchConfig.getImage0();
                                temppath = temp;
                                launcherpath = image2688;
                                break;
                            case R.id.welcome_1334:
                                url = launchConfig.getImage1();
                                temppath = image1;
                                launcherpath = image2208;
                                break;
                            case R.id.welcome_2160:
                                url = launchConfig.getImage2();
                                temppath = image2;
                                launcherpath = image2160;
                                break;
                            case R.id.welcome_2240:
                                url = launchConfig.getImage3();
                                temppath = image3;
                                launcherpath = image2240;
                                break;
                            default:
                                url = launchConfig.getImage0();
                                temppath = temp;
                                launcherpath = image2688;
                                break;
                        }

                        OkHttpUtils
                                .get()
                                .url(url)
                                .build()
                                .execute(new FileCallBack(temppath.getParent(), temppath.getName()) {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A failed download removes the partly written temp file,
                                        // so it cannot be copied later.
                                        if (temppath.exists()) {
                                            temppath.delete();
                                        }
                                    }

                                    @Override
                                    public void onResponse(File response, int id) {
                                        // The copy runs on SingleThread rather than in the
                                        // callback. The final file keeps its previous image until
                                        // the copy finishes.
                                        SingleThread.start(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean ret = FileUtils.copyFile(temppath, launcherpath);
                                                LogUtils.i("requestLaunchConfig", url + launcherpath.getAbsolutePath() + "==" + ret);
                                                // The config is recorded as downloaded and persisted
                                                // only after a successful copy. A failed copy leaves
                                                // the previous launch config in memory and on disk.
                                                if (ret) {
                                                    launchConfigsLocal = launchConfig;
                                                    launchConfigsLocal.setDownloaded(true);
                                                    writeAppLauncherInfo(GSON.toJson(launchConfig));
                                                }
                                            }
                                        });

                                    }
                                });
                    }
                });

    }

    /**
     * Fetches the theme config from the same endpoint as requestLaunchConfig. It downloads every
     * image the theme references and persists the config once all of them have arrived.
     */
    public static void requestThemeConfig() {
        LogUtils.e(TAG, "requestThemeConfig");


        OkHttpUtils
                .get()
                .url(BaseUrlList.ConfigUrl + "plugins-config/appconfig/search?appId=1167754546521797978")
                .addHeader("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("requestThemeConfig", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("requestThemeConfig", response);
                    }

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {

                        // There is no try block here, unlike the launch request. A parse failure,
                        // or a null result from GSON, throws out of parseNetworkResponse.
                        String json = super.parseNetworkResponse(response, id);
                        LogUtils.e(TAG, "requestThemeConfig parseNetworkResponse :" + json);
                        ThemeConfigs themeConfigs = GSON.toObject(json, ThemeConfigs.class);
                        if (themeConfigs.getCode() == 0) {
                            ThemeConfigs.ResultBean themeConfig = themeConfigs.getResult();
                            LogUtils.e(TAG, "requestThemeConfig parseNetworkResponse 1");
                            //如果本地不为空且配置没变化
                            if (themeConfigsLocal!=null &&
                                    themeConfig.equals(themeConfigsLocal)) {
                                LogUtils.e(TAG, "requestThemeConfig parseNetworkResponse 12");
                                // Unchanged theme: it is marked downloaded and rewritten to
                                // ythemeconfig.txt without fetching any image.
                                themeConfigsLocal = themeConfig;
                                themeConfigsLocal.setDownloaded(true);
                                writeAppThemeInfo(GSON.toJson(themeConfigsLocal));
                            } else {
                                LogUtils.e(TAG, "requestThemeConfig parseNetworkResponse 11");

                                // The new config becomes themeConfigsLocal before its images are
                                // fetched. Until onFilesDownloadSuccess runs, readers see the new
                                // URLs with the downloaded flag as it was parsed.
                                themeConfigsLocal = themeConfig;
                                checkdownloadTheme(themeConfig);
                            }

                        }
                        return json;
                    }

                    // Maps each fixed target file to a URL, downloads every URL into a
                    // "<name>_temp" sibling, and counts finished entries. When the count reaches
                    // the map size, onFilesDownloadSuccess copies the temps over the targets.
                    private void checkdownloadTheme(final ThemeConfigs.ResultBean themeConfig) {
                        Log.e("config_util","checkdownloadTheme_:0");
                        FileUtils.ensureConfigDir();
                        File tabicon0un = new File(Constant.File.CONFIG_DIR, "tab0_unselect");
                        File tabicon1un = new File(Constant.File.CONFIG_DIR, "tab1_unselect");
                        File tabicon2un = new File(Constant.File.CONFIG_DIR, "tab2_unselect");
                        File tabicon3un = new File(Constant.File.CONFIG_DIR, "tab3_unselect");
                        File tabicon4un = new File(Constant.File.CONFIG_DIR, "tab4_unselect");
                        File tabicon0sl = new File(Constant.File.CONFIG_DIR, "tab0_select");
                        File tabicon1sl = new File(Constant.File.CONFIG_DIR, "tab1_select");
                        File tabicon2sl = new File(Constant.File.CONFIG_DIR, "tab2_select");
                        File tabicon3sl = new File(Constant.File.CONFIG_DIR, "tab3_select");
                        File tabicon4sl = new File(Constant.File.CONFIG_DIR, "tab4_select");
                        File mineheader = new File(Constant.File.CONFIG_DIR, "mine_header");
                        File themeheader = new File(Constant.File.CONFIG_DIR, "theme_header");
                        File themeicon = new File(Constant.File.CONFIG_DIR, "theme_icon");
                        Log.e("config_util","checkdownloadTheme_:1");
                        // Keyed by File, which compares by path. A second tab of the same type
                        // overwrites the first tab's URLs, and iteration order is not fixed.
                        Map<File, String> downloadlist = new HashMap<>();

                        downloadlist.put(themeheader,themeConfig.getThemeImageUrl());
                        downloadlist.put(themeicon,themeConfig.getThemeIcon());
                        downloadlist.put(mineheader,themeConfig.getMyImageUrl());


                        List<ThemeConfigs.ResultBean.NavigationsBean> tabs = themeConfig.getNavigations();
                        Log.e("config_util","checkdownloadTheme_:2");
                        // Tab icons are added only when there are more than four tabs. Five tabs
                        // qualify; with four or fewer, only the three header and icon images are
                        // fetched.
                        if (tabs != null && tabs.size() > 4) {
                            Log.e("config_util","checkdownloadTheme_:2.1");
                            for (ThemeConfigs.ResultBean.NavigationsBean tab : tabs) {
                                Log.e("config_util","checkdownloadTheme_:2.2 "+tab.getType());
                                // Maps a type to a slot: sy is 0, sp is 1, yp is 2, sq is 3 and fw
                                // is 4. getIcon0 goes to the select file and getIcon1 to the
                                // unselect file. Any other type adds nothing.
                                switch (tab.getType()) {
                                    case "sy":
                                        downloadlist.put(tabicon0sl, tab.getIcon0());
                                        downloadlist.put(tabicon0un, tab.getIcon1());
                                        break;
                                    case "sp":
                                        downloadlist.put(tabicon1sl, tab.getIcon0());
                                        downloadlist.put(tabicon1un, tab.getIcon1());
                                        break;
                                    case "yp":
                                        downloadlist.put(tabicon2sl, tab.getIcon0());
                                        downloadlist.put(tabicon2un, tab.getIcon1());
                                        break;
                                    case "sq":
                                        downloadlist.put(tabicon3sl, tab.getIcon0());
                                        downloadlist.put(tabicon3un, tab.getIcon1());
                                        break;
                                    case "fw":
                                        downloadlist.put(tabicon4sl, tab.getIcon0());
                                        downloadlist.put(tabicon4un, tab.getIcon1());
                                        break;

                                }
                            }
                        }
                        Log.e("config_util","checkdownloadTheme_:3");
                        // Counts entries that are finished. It is atomic because increments come
                        // from separate download callbacks.
                        final AtomicInteger downcount = new AtomicInteger();

                        // The entry count is the completion target. Example: three header or icon
                        // entries plus five tabs with two icons each gives 13.
                        final Set<Map.Entry<File, String>> fileEntries = downloadlist.entrySet();
                        for (Map.Entry<File, String> d : fileEntries) {

                            final File key = d.getKey();

                            // Downloads go to a temp sibling, so a failed or partial download
                            // never overwrites an image already in use.
                            final File filetemp = new File(key.getParent(), key.getName() + "_temp");

                            final String value = d.getValue();

                            // An empty theme icon URL is not requested but still counts as done,
                            // so the total can still be reached. The check covers the case where
                            // every download has already finished.
                            if(key.equals(themeicon) && TextUtils.isEmpty(value)){
                                downcount.getAndIncrement();
                                if (downcount.get() == fileEntries.size()) {
                                    onFilesDownloadSuccess(themeConfig, fileEntries);
                                }
                                continue;
                            }

                            // Every other entry is requested with whatever URL it holds, including
                            // tab or header URLs.
                            OkHttpUtils
                                    .get()
                                    .url(value)
                                    .build()
                                    .execute(new FileCallBack(filetemp.getParent(), filetemp.getName()) {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            // Only the temp file is removed. The count is not
                                            // raised for this entry, so this round never reaches
                                            // the total and no copy happens.
                                            if (filetemp.exists()) {
                                                filetemp.delete();
                                            }

                                        }

                                        // Completion is handled in parseNetworkResponse below,
                                        // where the file is already written.
                                        @Override
                                        public void onResponse(File response, int id) {


                                        }


                                        @Override
                                        public File parseNetworkResponse(Response response, int id) throws Exception {

                                            // The base FileCallBack saves the body to filetemp and
                                            // returns that file. The count rises only if the file
                                            // exists afterwards.
                                            File file = super.parseNetworkResponse(response, id);
                                            if (file != null && file.exists()) {
                                                downcount.getAndIncrement();
                                            }
                                            // Whichever callback brings the count to the total
                                            // triggers the copy, whatever order the downloads
                                            // finish in.
                                            if (downcount.get() == fileEntries.size()) {
                                                onFilesDownloadSuccess(themeConfig, fileEntries);
                                            }
                                            return file;
                                        }
                                    });
                        }
                    }

                    // Copies each temp file over its fixed name; copyFile's result is not checked.
                    // It then marks the theme as downloaded and persists it. The empty theme icon
                    // entry is included, so its copy simply has no temp file to read.
                    private void onFilesDownloadSuccess(ThemeConfigs.ResultBean themeConfig, Set<Map.Entry<File, String>> fileEntries) {
                        for (Map.Entry<File, String> f : fileEntries) {
                            File key = f.getKey();
                            File file = new File(key.getParent(), key.getName() + "_temp");
                            FileUtils.copyFile(file, key);
                        }

                        themeConfigsLocal = themeConfig;
                Log.e("config_util","onFilesDownloadSuccess_:set themeConfigsLocal value. this status:"+themeConfigsLocal.isStatus());
                        themeConfigsLocal.setDownloaded(true);
                        writeAppThemeInfo(GSON.toJson(themeConfigsLocal));
                        LogUtils.i("requestThemeConfig", "onFilesDownloadSuccess");
                    }
                });

    }

    /**
     * Fetches the module picture list from the apppic endpoint. The library calls
     * parseNetworkResponse with the raw response before onResponse. That method replaces
     * modulePicList with the result, writes the full JSON to disk and notifies observers.
     */
    public static void requestModulePics() {

        OkHttpUtils
                .get()
                .url(BaseUrlList.ConfigUrl + "plugins-config/appconfig/apppic?appId=1167754546521797978")
                .addHeader("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("requestModulePics", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {

                        String json = super.parseNetworkResponse(response, id);
                        LogUtils.str("requestModulePics", json);

                        try {
                            ModulePics modulePicsList = GSON.toObject(json, ModulePics.class);
                            if (modulePicsList.getCode() == 0) {


                                List<ModulePics.ResultBean>
                                        downloadInfo = modulePicsList.getResult();
                                // The list is replaced, not merged. The clear and the addAll are
                                // separate synchronized calls.
                                if (!modulePicList.isEmpty()) {
                                    modulePicList.clear();
                                }
                                modulePicList.addAll(downloadInfo);
                                // The whole response is stored, not just the result, because
                                // readModulePics parses the file back as ModulePics. The launch
                                // and theme files, by contrast, hold only a ResultBean.
                                writeModulePics(json);
                                // Observers are called from this response callback, after the list
                                // and the file have both been updated.
                                ThemeConfigUtils.applyModulePics();
                            }
                        } catch (Exception e) {

                            // Parse and list errors are logged with the request path. The cached
                            // file is left untouched.
                            LogUtils.i("requestModulePics", "plugins-config/appconfig/apppic?appId=1167754546521797978" + e.getMessage());
                        }

                        return json;
                    }
                });


    }

    /**
     * Overwrites launchconfig.txt with the given JSON (append is false). getBytes uses the
     * platform default charset, which is UTF-8 on Android.
     */
    public static void writeAppLauncherInfo(String json) {
        FileUtils.ensureConfigDir();
        File launch_config_file = new File(Constant.File.CONFIG_DIR, "launchconfig.txt");
        try {
            FileOutputStream fos = new FileOutputStream(launch_config_file, false);
            fos.write(json.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites ythemeconfig.txt with the theme ResultBean JSON, in the same way as
     * writeAppLauncherInfo.
     */
    public static void writeAppThemeInfo(String json) {

        FileUtils.ensureConfigDir();
        File config_file = new File(Constant.File.CONFIG_DIR, "ythemeconfig.txt");
        try {
            FileOutputStream fos = new FileOutputStream(config_file, false);
            fos.write(json.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites modulepics.txt with the complete ModulePics response JSON.
     */
    public static void writeModulePics(String json) {
        FileUtils.ensureConfigDir();
        File module_pics_file = new File(Constant.File.CONFIG_DIR, "modulepics.txt");
        try {
            FileOutputStream fos = new FileOutputStream(module_pics_file, false);
            fos.write(json.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the cached launch config into launchConfigsLocal. A missing file returns without
     * change. A file that fails to parse, or whose images are reported missing, is deleted so it
     * is not used.
     */
    public static void readLaunchConfigsLocal() {
        FileUtils.ensureConfigDir();
        File file = new File(Constant.File.CONFIG_DIR, "launchconfig.txt");
        if (!file.exists()) {
            return;
        }
        // 1024 is only an initial capacity; the builder grows for longer files.
        StringBuilder content = new StringBuilder(1024);

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String temp;
            // Lines are joined without separators. That is enough for JSON, where line breaks only
            // matter inside string values.
            while ((temp = br.readLine()) != null) {
                content.append(temp);
            }
            String json = content.toString();

            // An empty file leaves launchConfigsLocal and the file as they are.
            if (!TextUtils.isEmpty(json)) {
                LogUtils.i("readLaunchConfigsLocal", json);
                try {
                    LaunchPage.ResultBean launchPage = GSON.toObject(json, LaunchPage.ResultBean.class);

                    // If imgFileExisit() reports that the launch images are not on disk, the
                    // config is deleted instead of loaded. That lets the next request download
                    // them again.
                    if(!launchPage.imgFileExisit()){
                        deleteLaunchConfig();
                        return;
                    }

                    launchConfigsLocal = launchPage;


                } catch (Exception e) {
                    // A parse failure deletes the file and leaves launchConfigsLocal unchanged.
                    deleteLaunchConfig();
                    return;
                }


            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads ythemeconfig.txt into themeConfigsLocal. Unlike the launch config, it does not check
     * whether the theme images exist on disk.
     */
    public static void readThemeConfigsLocal() {
        FileUtils.ensureConfigDir();
        File file = new File(Constant.File.CONFIG_DIR, "ythemeconfig.txt");
        if (!file.exists()) {
            return;
        }
        StringBuilder content = new StringBuilder(1024);

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String temp;
            while ((temp = br.readLine()) != null) {
                content.append(temp);
            }
            String json = content.toString();

            if (!TextUtils.isEmpty(json)) {
                LogUtils.i("readThemeConfigsLocal", json);
                try {
                    ThemeConfigs.ResultBean   resultBean= GSON.toObject(json, ThemeConfigs.ResultBean.class);
                    themeConfigsLocal = resultBean;
                } catch (Exception e) {
                    // A parse failure deletes the cache file, so the next requestThemeConfig
                    // treats the server result as new.
                    deleteThemeConfig();
                }


            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Loads the cached ModulePics JSON into modulePicList without notifying observers. A null
     * result list leaves the current list unchanged.
     */
    public static void readModulePics() {
        FileUtils.ensureConfigDir();
        File file = new File(Constant.File.CONFIG_DIR, "modulepics.txt");
        if (!file.exists()) {
            return;
        }
        StringBuilder content = new StringBuilder(1024);

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String temp;
            while ((temp = br.readLine()) != null) {
                content.append(temp);
            }
            String json = content.toString();

            if (!TextUtils.isEmpty(json)) {
                LogUtils.i("readModulePics", json);
                try {
                    ModulePics modulePics = GSON.toObject(json, ModulePics.class);
                    List<ModulePics.ResultBean> list = modulePics.getResult();

                    if (list != null) {
                        modulePicList.clear();

                        modulePicList.addAll(list);
                    }
                } catch (Exception e) {
                    // An unreadable file is deleted. modulePicList keeps whatever it held before.
                    deleteModulePics();

                }


            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes only the file. themeConfigsLocal keeps its current value.
     */
    public static void deleteThemeConfig() {

        File configFile = new File(Constant.File.CONFIG_DIR, "ythemeconfig.txt");
        if (configFile.exists()) {
            configFile.delete();
        }
    }

    /**
     * Removes only modulepics.txt. modulePicList is not cleared.
     */
    public static void deleteModulePics() {

        File configFile = new File(Constant.File.CONFIG_DIR, "modulepics.txt");
        if (configFile.exists()) {
            configFile.delete();
        }
    }

    /**
     * Removes only launchconfig.txt. launchConfigsLocal is not cleared.
     */
    public static void deleteLaunchConfig() {

        File configFile = new File(Constant.File.CONFIG_DIR, "launchconfig.txt");
        if (configFile.exists()) {
            configFile.delete();
        }
    }


    /**
     * Calls update(null, null) on each registered observer in registration order, on the caller's
     * thread.
     */
    public static void applyModulePics() {

        for (Observer observer : modulePicObservers) {
            observer.update(null, null);
        }
    }




    /**
     * Callback with a single no-argument onLoaded method, for code that needs to hear when a
     * config has been loaded.
     */
    public interface OnConfigLoadedListener {

        void onLoaded();
    }
}
