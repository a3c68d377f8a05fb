/*
 * Shows a single item passed in as a JSON string extra named "item". Its link loads in a WebView,
 * and its title and description fill two text views. The praise, collect and follow buttons only
 * flip local flags, swap an icon or background and show a toast; nothing in this code sends their
 * state anywhere. The share button opens the ShareSDK one-key share panel with the item's fields
 * and changes the content for Sina Weibo. Either button of an inflated layout swaps that area for
 * a second layout.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.model.ItemBean;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

public class HuaTiActivity extends SwipeBackActivity implements View.OnClickListener{

    private WebView             web;
    private WebSettings settings;
    private RelativeLayout      guanzu_rela;
    private ImageView           jia_dianzan;
    private ImageView           jia_shoucang;
    private ImageView           jia_fenxiang;
    private Boolean isadd=false;
    /**
     * Follow state. It starts false on every launch because it is not read from the item.
     */
    private boolean isguanzu=false;
    private RelativeLayout dianji_zhong;
    /**
     * Parsed in inidata. The praise and collect toggles change its Boolean flags in place.
     */
    private ItemBean item;
    private TextView name;
    private TextView context;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(HuaTiActivity.this, Color.parseColor("#FFFFFF"));

        setContentView(R.layout.activity_hua_ti);

        // iniview must run first, because inidata writes into the web and text views that iniview
        // looks up.
        iniview();

        inidata();
    }

    private void inidata() {

        // JavaScript is enabled and zoom is disabled. LOAD_CACHE_ELSE_NETWORK serves cached copies
        // even when they have expired, so the page goes to the network only when nothing is
        // cached.
        settings = web.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 设置是否支持缩放
        settings.setSupportZoom(false);
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        web.setWebViewClient(new WebViewClient());

        item=GSON.toObject(getIntent().getStringExtra("item"), ItemBean.class);
        // The flags are Boolean objects that the toggles unbox in if conditions. A missing value
        // is set to false here so the first tap does not throw a NullPointerException.
        if(item.getIsdianzan()==null){
            item.setIsdianzan(false);
        }
        if(item.getIsshoucang()==null){
            item.setIsshoucang(false);
        }
        web.loadUrl(item.getLink());
        name.setText(""+item.getTitle());
        context.setText(""+item.getDesc());
    }

    private void iniview() {
        dianji_zhong = (RelativeLayout) findViewById(R.id.dianji_zhong);
        // The activity is the listener for this first layout's two buttons, so their clicks reach
        // the button_zhong and button_buzhong cases in onClick.
        View view_zhong = View.inflate(HuaTiActivity.this, R.layout.zhong01_layout, null);
        view_zhong.findViewById(R.id.button_zhong).setOnClickListener(this);

        view_zhong.findViewById(R.id.button_buzhong).setOnClickListener(this);


        name=(TextView) findViewById(R.id.nametext);
        context=(TextView) findViewById(R.id.contenttext);
        web=(WebView) findViewById(R.id.web);
        // Attached to the placeholder container; addview later removes it.
        dianji_zhong.addView(view_zhong);
        findViewById(R.id.backimg).setOnClickListener(this);
        guanzu_rela=(RelativeLayout) findViewById(R.id.gzlayout_header);
        guanzu_rela.setOnClickListener(this);

        jia_dianzan=(ImageView) findViewById(R.id.praiseimg);
        jia_shoucang=(ImageView) findViewById(R.id.collectimg);
        jia_fenxiang=(ImageView) findViewById(R.id.shareimg);
        jia_fenxiang.setOnClickListener(this);

        jia_shoucang.setOnClickListener(this);

        jia_dianzan.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.collectimg://收藏
                goshoucang();
                break;
            case R.id.praiseimg: // 点赞
                gochunchu();
                break;
            case R.id.shareimg: // 分享

                showShare();
                break;

            // Both choices lead to the same swap, and which button was pressed is not kept.
            case R.id.button_zhong:
                addview();

                break;
            case  R.id.button_buzhong:
                addview();

                break;
            case  R.id.gzlayout_header:
                setguanzu();

                break;

        }
    }

    /**
     * The follow toggle keeps its own flag, separate from the isdianzan flag the praise toggle uses.
     */
    private void setguanzu() {
        // The flag and the background change together. The first tap turns the header gray and
        // marks it followed; the second restores the blue background.
        if(!isguanzu){
            guanzu_rela.setBackgroundResource(R.drawable.btn_radius_gray);
            isguanzu=true;
            toast("关注成功");
        }else{
            guanzu_rela.setBackgroundResource(R.drawable.btn_radius7_blue);
            isguanzu=false;
            toast("取消关注");
        }
    }


    /**
     * Clears the container and shows the second layout, so the first layout's buttons disappear
     * after a single press.
     */
    private void addview() {
        View view_zhong = View.inflate(HuaTiActivity.this, R.layout.zhong02_layout, null);
        dianji_zhong.removeAllViews();
        dianji_zhong.addView(view_zhong);
        isadd=true;


    }

    private void goshoucang() {
        // Each tap flips the collect flag and the icon together. When the flag is true it shows
        // heisoucang and becomes false; when false it shows collect_selected and becomes true.
        if(item.getIsshoucang()){
            toast("取消收藏");
            jia_shoucang.setImageResource(R.drawable.heisoucang);
            item.setIsshoucang(false);
        }else{
            toast("收藏成功");
            jia_shoucang.setImageResource(R.drawable.collect_selected);
            item.setIsshoucang(true);
        }
    }

    private void gochunchu() {
        // Praise uses the same toggle pattern, driven by isdianzan and the praise_selected_45 and
        // praise_unselected_45 icons.
        if(item.getIsdianzan()){
            toast("取消点赞");
            jia_dianzan.setImageResource(R.drawable.praise_unselected_45);
            item.setIsdianzan(false);

        }else{
            toast("点赞成功");
            jia_dianzan.setImageResource(R.drawable.praise_selected_45);
            item.setIsdianzan(true);
        }
    }


    /**
     * Builds a one-key share from the item. The title comes from its title, the text and comment
     * from its desc, and the image from its src. The title link, share link and site link all use
     * the item link.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(item.getTitle());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(item.getLink());
        // text是分享文本
        oks.setText(item.getDesc());
        //分享网络图片
        oks.setImageUrl(item.getSrc());
        // url是分享链接
        oks.setUrl(item.getLink());
        // comment是对这条分享的评论
        oks.setComment(item.getDesc());
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(item.getLink());
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 分享到新浪微博时，把链接写进文本并去掉url字段
                if (SinaWeibo.NAME.equals(platform.getName())) {
                    // Every other platform receives the fields set above unchanged. For Weibo the
                    // image is set again to the same src.
                    paramsToShare.setText("分享文章"
                            +item.getLink()
                    );
                    paramsToShare.setUrl(null);
                    paramsToShare.setImageUrl(item.getSrc());
                }
            }
        });

        // 启动分享GUI
        oks.show(this);
    }
}
