package cn.lornelor.cloudnanyang.bean;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.WebActivity;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one advertisement record as plain string fields with getters and setters, and jumpDetail
 * turns the record into navigation. The jump_type string picks the branch. With "2", h5_address
 * opens inside WebActivity. With "3", h5_address goes to the system through a VIEW intent. With
 * "7", a LoadingDialog is shown and page_id is put into a map under "articleIds". The other listed
 * values do nothing. An empty address, or any exception during the jump, shows a failure toast.
 */
public class AdsBean {
    private String aid;
    private String title;
    private String image_src;
    private String jump_type;
    private String page_id;
    private String h5_address;
    private String appid;
    private String origin_id;
    private String page_path;
    private String introduce;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_src() {
        return image_src;
    }

    public void setImage_src(String image_src) {
        this.image_src = image_src;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getH5_address() {
        return h5_address;
    }

    public void setH5_address(String h5_address) {
        this.h5_address = h5_address;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getPage_path() {
        return page_path;
    }

    public void setPage_path(String page_path) {
        this.page_path = page_path;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Needs an Activity because it starts screens from it. The "2".equals(...) form of comparison
     * means a null jump_type matches no branch instead of throwing.
     */
    public void jumpDetail(Activity context) {
        try {
            LogUtils.i("jumpToAds", "Jump_type=" + getJump_type());
            if ("1".equals(getJump_type())) {

            } else if ("2".equals(getJump_type())) {
                // A null or empty address is caught here and reported by toast instead of starting
                // a screen with no target.
                String h5_address = getH5_address();
                if(!TextUtils.isEmpty(h5_address)) {
                    // The address is wrapped in WebActivity.WebInfo and passed under the "EXTRA"
                    // key.
                    WebActivity.WebInfo webInfo = new WebActivity.WebInfo(h5_address);
                    Intent intent = new Intent(context, WebActivity.class).putExtra("EXTRA", webInfo);
                    context.startActivity(intent);
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                }
            } else if ("3".equals(getJump_type())) {
                String h5_address = getH5_address();
                if(!TextUtils.isEmpty(h5_address)) {
                    // The VIEW action lets the system pick the installed app that handles the
                    // address, such as a browser for an http link. If no app matches,
                    // startActivity throws and the catch below shows the toast.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri url = Uri.parse(h5_address);
                    intent.setData(url);
                    context.startActivity(intent);
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                }
            } else if ("4".equals(getJump_type())) {

            } else if ("5".equals(getJump_type())) {

            } else if ("6".equals(getJump_type())) {

            } else if ("7".equals(getJump_type())) {
                LoadingDialog progressDialog = new LoadingDialog(context);
                progressDialog.show();
                String page_id = getPage_id();
                if (!TextUtils.isEmpty(page_id)) {
                    Map<String, String> stringMap = new HashMap<>();
                    String page_ids = page_id;

                    // Stores the page id under the key "articleIds" in a new map.
                    stringMap.put("articleIds", page_ids);
                }
            }
        } catch (Exception e) {
            // Every failure in the branches above, whether parsing the address or starting a
            // screen, ends in this same toast.
            AlertUtils.getsingleton().toast("页面跳转失败!");
        }
    }
}
