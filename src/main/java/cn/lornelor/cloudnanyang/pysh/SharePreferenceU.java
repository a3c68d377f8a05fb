/*
 * Wraps two Android SharedPreferences files behind static methods: the main "global_prefers" store
 * and a separate "appStart_event_test" store. initPrefers must run first, because it fills the
 * static preference and editor fields that every other method dereferences. The store holds the
 * signed-in user (as JSON and as separate USER_* keys), OAuth-style login tokens, an extra profile
 * bean, location and text-size settings, plus generic typed read, write and apply helpers. Each
 * store has one shared Editor, so pending puts from one method are written by whichever commit or
 * apply runs next on that editor.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.model.local.TextSizeStyle;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Set;

/**
 * SP包装类
 */

public final class SharePreferenceU {

    /**
     * MODE_PRIVATE keeps both files readable and writable only by this app.
     */
    private static final int DEFUALT_MODEL = Context.MODE_PRIVATE;//MODE_WORLD_READABLE只读，MODE_WORLD_WRITEABLE可写
    private static final String FILE_NAME = "global_prefers";
    /**
     * One Editor is reused for every write to the main file, so edits from separate calls pile up
     * on it until the next commit or apply.
     */
    private static SharedPreferences.Editor editor;
    private static SharedPreferences preferences;

    /**
     * Handles for the separate event-test file, kept apart from the main store so cleanET wipes
     * only that file.
     */
    private static SharedPreferences.Editor editorET;
    private static SharedPreferences preferencesET;

    private SharePreferenceU() {
    }

    /**
     * 初始化
     *
     * @param context
     */
    public static void initPrefers(Context context) {

        // The event-test store is set up first and on every call, so it is ready even when the
        // main store was already initialised and the method returns early below.
        initPrefersEventTest(context);

        // Later calls find preferences already set and return, so the first Context passed in
        // decides the file handles for the life of the process.
        if (preferences == null) {
            preferences = context.getSharedPreferences(FILE_NAME, DEFUALT_MODEL);
        } else {
            return;
        }
        if (editor == null) {
            editor = preferences.edit();
        }
    }

    /**
     * 初始化 事件
     *
     * @param context
     */
    public static void initPrefersEventTest(Context context) {
        // Only the first call creates the handles; later calls return at once.
        if (preferencesET == null) {
            preferencesET = context.getSharedPreferences("appStart_event_test", DEFUALT_MODEL);
        } else {
            return;
        }
        if (editorET == null) {
            editorET = preferencesET.edit();
        }
    }


    /**
     * 清除所有数据
     */
    public static void cleanET() {

        // clear() marks every key for removal and commit() writes that at once, leaving the
        // event-test file empty.
        editorET.clear();
        editorET.commit();
    }

    /**
     * 存入
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean writeET(String key, String value) {
        editorET.putString(key, value);
        // commit() writes to disk synchronously and returns whether the write succeeded.
        return editorET.commit();
    }

    public static SharedPreferences getETsp() {

        return preferencesET;
    }

    public static void deleteET(String key) {
        editorET.remove(key);
        // apply() updates memory at once and writes to disk in the background, so there is no
        // result to return.
        editorET.apply();
    }




    /**
     * 清除所有数据
     */
    public static void clear() {
        // Removes every key in the main file, including login tokens and user data, in one
        // synchronous commit.
        editor.clear();
        editor.commit();
    }


    /**
     * 此处缓存用户UserBean对象
     */
    public static void setUserInfo(User bean) {
        // Any exception during conversion is swallowed, so a failed conversion leaves the previous
        // USER_REFRESH value in place.
        try {

            // Converting to a JSON tree first lets fields be removed before saving; a null bean
            // becomes JsonNull, fails isJsonObject, and is saved as the text "null".
            JsonElement userInfo = new Gson().toJsonTree(bean);
            if (userInfo.isJsonObject() && userInfo.getAsJsonObject().has("result")) {
                // Both password fields are stripped from the nested "result" object, so the cached
                // JSON never contains them.
                userInfo.getAsJsonObject().getAsJsonObject("result").remove("password");
                userInfo.getAsJsonObject().getAsJsonObject("result").remove("password2");
            }
            write("USER_REFRESH", new Gson().toJson(userInfo));
        } catch (Exception e) {
        }
    }
    //获取用户对象
    public static User getUserInfo() {
        // With nothing stored, the empty default reaches Gson, which returns null for empty input;
        // a stored "null" gives null as well.
        String value = read("USER_REFRESH", "");
        try {
            User userBean = new Gson().fromJson(value, User.class);
            return userBean;
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean write(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Rebuilds a User from the separate USER_* keys, not from the cached JSON. Missing count,
     * gender and create-time keys default to "0", USER_DLCHANNEL to false, and every other field
     * to null.
     */
    public static User getUser() {
        User user = new User();
        User.ResultBean result = user.getResult();
        result.setId(preferences.getString("USER_ID", null));
        result.setCity(preferences.getString("USER_CITY", null));
        result.setProvince(preferences.getString("USER_PROVINCE", null));
        result.setCountry(preferences.getString("USER_COUNTRY", null));
        result.setCreatetime(preferences.getString("USER_CREATE_TIME", "0"));
        result.setDescription(preferences.getString("USER_DESCRIPTION", null));
        result.setEmail(preferences.getString("USER_EMAIL", null));
        result.setFansCount(preferences.getString("USER_FANSCOUNT", "0"));
        result.setFavoriteCount(preferences.getString("USER_FAVORITECOUNT", "0"));
        result.setGender(preferences.getString("USER_GENDER", "0"));
        result.setIcon(preferences.getString("USER_ICON", null));
        result.setIdolCount(preferences.getString("USER_IDOLCOUNT", "0"));
        result.setLevel(preferences.getString("USER_LEVEL", null));
        result.setMobile(preferences.getString("USER_MOBILE", null));
        result.setName(preferences.getString("USER_NAME", null));
        result.setWxNickname(preferences.getString("USER_NICKNAME", null));
        result.setOrigin(preferences.getString("USER_ORIGIN", null));
        result.setOrgId(preferences.getString("USER_ORGID", null));
        // write(User) removes these two keys, so once it has run they read back as null.
        result.setPassword(preferences.getString("USER_PASSWORD", null));
        result.setPassword2(preferences.getString("USER_PASSWORD2", null));
        result.setPraiseCount(preferences.getString("USER_PRAISE_COUNT", null));
        result.setSignature(preferences.getString("USER_SIGN", null));
        result.setBirthday(preferences.getString("USER_BIRTHDAY", null));
        result.setUnionid(preferences.getString("USER_UNIONID", null));
        result.setProfession(preferences.getString("USER_PROFESSION", null));
        result.setExtras(preferences.getString("USER_EXTRAS", null));
        result.setOpenid(preferences.getString("USER_OPENID", null));
        result.setPositionId(preferences.getString("USER_POSITIONID", null));
        result.setOrgName(preferences.getString("USER_ORGNAME", null));
        result.setDlchannel(preferences.getBoolean("USER_DLCHANNEL", false));
        result.setActualName(preferences.getString("USER_actualName", null));
        result.setIdCardNum(preferences.getString("USER_idCardNum", null));
        return user;
    }


    /**
     * Stores the user twice: setUserInfo saves the JSON copy with its own commit, then the fields
     * below are put and committed together at the end.
     */
    public static boolean write(User user) {

        setUserInfo(user);

        // A null user is swapped for a new User so the getters below have an object to read;
        // setUserInfo has already saved "null" as the JSON copy.
        if (user == null) {
            user = new User();
        }
        User.ResultBean result = user.getResult();
        editor.putString("USER_COUNTRY", result.getCountry());
        editor.putString("USER_CREATE_TIME", result.getCreatetime());
        editor.putString("USER_DESCRIPTION", result.getDescription());
        editor.putString("USER_EMAIL", result.getEmail());
        editor.putString("USER_FANSCOUNT", result.getFansCount());
        editor.putString("USER_FAVORITECOUNT", result.getFavoriteCount());
        editor.putString("USER_IDOLCOUNT", result.getIdolCount());
        editor.putString("USER_LEVEL", result.getLevel());
        editor.putString("USER_NAME", result.getName());
        editor.putString("USER_ORIGIN", result.getOrigin());
        editor.putString("USER_ORGID", result.getOrgId());
        // Passwords are removed, not stored, matching their removal from the JSON copy.
        editor.remove("USER_PASSWORD");
        editor.remove("USER_PASSWORD2");
        editor.putString("USER_PRAISE_COUNT", result.getPraiseCount());
        editor.putString("USER_UNIONID", result.getUnionid());
        editor.putString("USER_PROFESSION", result.getProfession());
        editor.putString("USER_EXTRAS", result.getExtras());
        editor.putString("USER_OPENID", result.getOpenid());
        editor.putString("USER_POSITIONID", result.getPositionId());
        editor.putString("USER_ORGNAME", result.getOrgName());
        editor.putBoolean("USER_DLCHANNEL", result.isDlchannel());

        return editor.commit();
    }


    /**
     * Only the Login fields are saved. A null login is replaced by a new Login, so its default
     * values overwrite the stored token fields, which is how getAccess_token clears expired data.
     */
    public static boolean writeLoginInfo(Login login, User user) {


        if (login == null) {
            login = new Login();
        }
        editor.putLong("LOGIN_TIME", login.getLoginTime());
        editor.putString("ACCESS_TOKEN", login.getAccess_token());
        editor.putString("JTI", login.getJti());
        editor.putString("REFRESH_TOKEN", login.getRefresh_token());
        editor.putString("SCOPE", login.getScope());
        editor.putString("ACCESS_TOKEN_TYPE", login.getToken_type());
        editor.putString("EXPIRES_IN", login.getExpires_in());
        return editor.commit();
    }

    /**
     * A non-null bean updates the individual USER_* profile keys and is stored whole as JSON; null
     * stores an empty string, so getDxhInfo then returns null and getDxhId returns "".
     */
    public static boolean writeDxhInfo(DxhUserInfoBean bean) {
        if (bean != null) {
            syncUserInfo(bean);
            editor.putString("USER_DXH_INFO",new Gson().toJson(bean));
        } else {
            editor.putString("USER_DXH_INFO","");
        }
        return editor.commit();
    }

    /**
     * Copies profile fields onto the USER_* keys that getUser reads, so getUser reflects the
     * latest profile bean. Its commit also writes any puts already pending on the shared editor.
     */
    private static void syncUserInfo(DxhUserInfoBean dxhbean) {
        editor.putString("USER_ICON",dxhbean.getIconUrl());
        editor.putString("USER_NICKNAME",dxhbean.getNickname());
        editor.putString("USER_SIGN",dxhbean.getBrief());
        editor.putString("USER_GENDER",dxhbean.getGender());
        editor.putString("USER_CITY",dxhbean.getCity());
        editor.putString("USER_PROVINCE",dxhbean.getProvince());
        editor.putString("USER_BIRTHDAY",dxhbean.getBirthday());
        editor.putString("USER_MOBILE",dxhbean.getMobile());
        editor.putString("USER_actualName",dxhbean.getActualName());
        editor.putString("USER_BACKGROUND",dxhbean.getBackgroundUrl());
        editor.putString("USER_NUMID",dxhbean.getDxnumId());
        editor.putString("USER_ID",dxhbean.getId());
        editor.putString("USER_idCardNum", dxhbean.getIdNum());
        editor.commit();
    }


    public static DxhUserInfoBean getDxhInfo() {
        // An empty or missing value means no bean was saved, and null is returned without calling
        // Gson.
        String dxhInfo = preferences.getString("USER_DXH_INFO","");
        if (!TextUtils.isEmpty(dxhInfo)) {
            DxhUserInfoBean dxhUserInfoBean = new Gson().fromJson(dxhInfo,DxhUserInfoBean.class);
            return dxhUserInfoBean;
        } else {
            return null;
        }
    }

    /**
     * Key names shared with callers of the generic read and write methods; readIsDxzt reads three
     * of them.
     */
    public static class KEYS{
        public static final String FILE_UPLOAD_DOMAIN_PRE = "file_upload_domain_pre";
        public static final String FILE_UPLOAD_DOMAIN_RELEASE = "file_upload_domain_release";

        public static final String GNKG_ZBJX_SETTING = "gnkg_zbjx_setting";
        public static final String GNKG_ZBJX_DEFAULT = "gnkg_zbjx_default";
        public static final String ZBJX_IS_DXZT_USER = "zbjx_is_dxzt_user";

        public static final String PUSH_DATE = "push_date";
        public static final String PUSH_TIMES = "push_times";
    }




    public static boolean writeIsBanUser(boolean isBan) {
        editor.putBoolean("USER_IS_BAN", isBan);
        return editor.commit();
    }

    public static boolean getIsBanUser() {
        return preferences.getBoolean("USER_IS_BAN",false);
    }

    public static String getDxhId() {
        String dxhInfo = preferences.getString("USER_DXH_INFO","");
        if (!TextUtils.isEmpty(dxhInfo)) {
            // The stored JSON is parsed again on each call, and only the dxnum id is returned.
            DxhUserInfoBean dxhUserInfoBean = new Gson().fromJson(dxhInfo,DxhUserInfoBean.class);
            return dxhUserInfoBean.getDxnumId();
        } else {
            return "";
        }
    }



    //刷新token值
    public static void refreshLoginInfo(Login login) {
        if (login == null) {
            login = new Login();
        }
        editor.putLong("LOGIN_TIME", login.getLoginTime());
        editor.putString("ACCESS_TOKEN", login.getAccess_token());
        editor.putString("JTI", login.getJti());
        editor.putString("REFRESH_TOKEN", login.getRefresh_token());
        editor.putString("SCOPE", login.getScope());
        editor.putString("ACCESS_TOKEN_TYPE", login.getToken_type());
        editor.putString("EXPIRES_IN", login.getExpires_in());
        editor.commit();

    }

    /**
     * 批量存入字符串数据
     *
     * @param map
     * @return
     */
    public static boolean write(HashMap<String, String> map) {
        // All entries are put first and written by one commit, so the batch succeeds or fails as a
        // unit; the map must not be null.
        for (String key : map.keySet()) {
            String value = map.get(key);
            editor.putString(key, value);
        }
        return editor.commit();
    }

    public static boolean write(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean write(String key, boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean write(String key, float value) {
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean write(String key, long value) {
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean write(String key, Set value) {
        editor.putStringSet(key, value);
        return editor.commit();
    }

    public static String read(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static int read(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static long read(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static float read(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public static Set read(String key, Set defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    public static boolean read(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }


    /**是否是  定向直投用户*/
    public static boolean readIsDxzt(){
        String zbjxSetting = read(KEYS.GNKG_ZBJX_SETTING,"");
        if (MyStringUtils.isString(zbjxSetting)){
            switch (zbjxSetting){//开关  1-打开  2-关闭
                case "1":
                    return true;//处于定向直投模式
                case "2":
                    return false;//处于扩展模式
            }
            // Reached only when the switch holds a value other than "1" or "2".
            String userZbjx = read(KEYS.ZBJX_IS_DXZT_USER,"");//当前用户指标
            if (userZbjx.equals("1")){
                return true;
            }else if (userZbjx.equals("2")){
                return false;
            }
            String zbjx_default = read(KEYS.GNKG_ZBJX_DEFAULT,"2"); //全国默认指标 是否是定向直投 默认不是
            if (zbjx_default.equals("1")){
                return true;//处于定向直投模式
            }else {
                return false;//处于扩展模式
            }
        }
        // 开关未设置时只看当前用户指标
        return read(KEYS.ZBJX_IS_DXZT_USER,"").equals("1");
    }


    public static String getUserId() {
        return preferences.getString("USER_ID", "");
    }


    /**
     * 返回登录成功的token(判断是否过期)
     *
     * @return
     */
    public static String getAccess_token() {
        // Builds a Login from the stored keys each time, so the result follows the latest write.
        Login loginInfo = getLoginInfo();

        if (TextUtils.isEmpty(loginInfo.getAccess_token())) {//登录数据为空
            return "";
        } else if (loginInfo.isTokenExpired()) {//token过期
            writeLoginInfo(null, null);//清空登录数据
            return "";
        } else {
            return loginInfo.getAccess_token();
        }
    }

    /**
     * Gives "Bearer <token>", the usual Authorization header form, or "" when there is no valid
     * token.
     */
    public static String getBearToken() {
        if (MyStringUtils.isString(getAccess_token())) {
            return "Bearer " + getAccess_token();
        } else {
            return "";
        }

    }

    public static Login getLoginInfo() {
        Login login = new Login();
        // Missing keys give 0 for the login time and null for the string fields, so an empty store
        // yields an empty token.
        login.setLoginTime(preferences.getLong("LOGIN_TIME", 0));
        login.setAccess_token(preferences.getString("ACCESS_TOKEN", null));
        login.setJti(preferences.getString("JTI", null));
        login.setRefresh_token(preferences.getString("REFRESH_TOKEN", null));
        login.setScope(preferences.getString("SCOPE", null));
        login.setToken_type(preferences.getString("ACCESS_TOKEN_TYPE", null));
        login.setExpires_in(preferences.getString("EXPIRES_IN", null));
        return login;
    }


    /**
     * 是否允许悬浮显示
     *
     * @return
     */
    public static boolean isAllowFloatingWindow() {
        return preferences.getBoolean("ALLOW_FLOATING_WINDOW", false);
    }



    /**
     * 获取文字尺寸类
     *
     * @return
     */
    public static TextSizeStyle getTextSizeStyle() {
        // Every size falls back to its own nominal value when unset, e.g. TEXT_SIZE_14 defaults to
        // 14, the index to 1, and the web zoom to TextSizeStyle.webtextZoom.
        TextSizeStyle textSizeStyle = new TextSizeStyle();
        textSizeStyle.setText_size_index(getTextSizeIndex());
        textSizeStyle.setChanneltitle(preferences.getInt("TEXT_SIZE_CHANNELTITLE", 16));
        textSizeStyle.setWebtextZoom(preferences.getInt("TEXT_SIZE_WEBTEXTZOOM_1", TextSizeStyle.webtextZoom));

        textSizeStyle.setText_normal_18(preferences.getInt("TEXT_SIZE_18", 18));
        textSizeStyle.setText_normal_17(preferences.getInt("TEXT_SIZE_17", 17));
        textSizeStyle.setText_normal_16(preferences.getInt("TEXT_SIZE_16", 16));
        textSizeStyle.setText_normal_15(preferences.getInt("TEXT_SIZE_15", 15));
        textSizeStyle.setText_normal_14(preferences.getInt("TEXT_SIZE_14", 14));
        textSizeStyle.setText_normal_13(preferences.getInt("TEXT_SIZE_13", 13));
        textSizeStyle.setText_normal_12(preferences.getInt("TEXT_SIZE_12", 12));
        textSizeStyle.setText_normal_10(preferences.getInt("TEXT_SIZE_10", 10));
        textSizeStyle.setText_normal_9(preferences.getInt("TEXT_SIZE_9", 9));
        textSizeStyle.setText_normal_9(preferences.getInt("TEXT_SIZE_9", 9));
        return textSizeStyle;
    }


    public static void saveCurCity(String city, String province) {
        // A city is saved only when the province is non-empty and contains "河南"; otherwise nothing
        // is written and the earlier city stays.
        if (!TextUtils.isEmpty(province) && province.contains("河南")) {
            editor.putString("LOCATION_CITY", city);
            editor.commit();
        }
    }

    public static void saveLocationDistrict(String msgCity) {
        // Gson turns the String into a JSON string literal, quotes included, and
        // getLocationDistrict returns that text without parsing it.
        editor.putString("LOCATION_DISTRICT",new Gson().toJson(msgCity));
        editor.commit();
    }

    public static void saveLocationGPSMsg(String msgCity) {
        // Stored as given, unlike the district.
        editor.putString("LOCATION_GPS",msgCity);
        editor.commit();
    }

    public static String getLocationDistrict(){
        return preferences.getString("LOCATION_DISTRICT", "");
    }

    public static String getLocationGPSMsg(){
        return preferences.getString("LOCATION_GPS", "");
    }

    public static String getCity() {
        String currentCity;
        // When LOCATION_PROVINCE is missing, the default "河南省" passes the check below, so the
        // stored city is used, falling back to "郑州".
        String province = read("LOCATION_PROVINCE", "河南省");
        if (province.contains("河南")) {
            currentCity = preferences.getString("LOCATION_CITY", "郑州");
        } else {
            // Any stored province outside 河南 forces the fixed city, whatever LOCATION_CITY holds.
            currentCity = "郑州";
        }
        return currentCity;
    }


    /**
     * 保存文字尺寸类
     */
    public static void writeTextStyle(TextSizeStyle textSizeStyle) {
        editor.putInt("TEXT_SIZE_INDEX", textSizeStyle.getText_size_index());
        // The unselected channel-title size is stored here, and getTextSizeStyle reads it back
        // through setChanneltitle.
        editor.putInt("TEXT_SIZE_CHANNELTITLE", textSizeStyle.getChanneltitleUnselected());
        editor.putInt("TEXT_SIZE_WEBTEXTZOOM_1", textSizeStyle.getWebtextZoom());

        editor.putInt("TEXT_SIZE_18", textSizeStyle.getText_normal_18());
        editor.putInt("TEXT_SIZE_17", textSizeStyle.getText_normal_17());
        editor.putInt("TEXT_SIZE_16", textSizeStyle.getText_normal_16());
        editor.putInt("TEXT_SIZE_15", textSizeStyle.getText_normal_15());
        editor.putInt("TEXT_SIZE_14", textSizeStyle.getText_normal_14());
        editor.putInt("TEXT_SIZE_13", textSizeStyle.getText_normal_13());
        editor.putInt("TEXT_SIZE_12", textSizeStyle.getText_normal_12());
        editor.putInt("TEXT_SIZE_10", textSizeStyle.getText_normal_10());
        editor.putInt("TEXT_SIZE_9", textSizeStyle.getText_normal_9());

        // All sizes are written in one commit, so a reader never sees some sizes updated and
        // others not.
        editor.commit();
    }

    public static int getTextSizeIndex() {
        // Defaults to 1 when no text style has been saved.
        return preferences.getInt("TEXT_SIZE_INDEX", 1);
    }

    /**
     * 异步的写入，没有返回值的写入
     *
     * @param key
     */
    public static void apply(String key, String value) {
        // The value is visible to later reads at once, even though the disk write finishes in the
        // background.
        editor.putString(key, value);
        editor.apply();
    }

    public static void apply(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public static void apply(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    public static void apply(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 删除某个数据
     *
     * @param key
     */
    public static void delete(String key) {
        // Uses apply, so the removal reaches disk in the background and, like the apply methods,
        // any other pending edits on the shared editor are written with it.
        editor.remove(key);
        editor.apply();
    }

}
