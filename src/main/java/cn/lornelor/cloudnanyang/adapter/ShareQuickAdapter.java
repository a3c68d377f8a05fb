/*
 * Shows a row of share targets and, on tap, either sends the article described by a key-value
 * share map to a platform through OnekeyShare, copies its link, or opens a poster screen. The host
 * fills the list with setDefaultData and supplies the map through setShareInfo. For the poster
 * target it also supplies the article through setArticleDetail and the news item through
 * setNewsItem. Each click checks the map first, so it must be set before the user taps.
 * setCanShare can block every target with a toast. showShare turns the map into share fields and,
 * when an article id is present, records a ShareArticle tracking event.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ShareQuickBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.PosterShareActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ShareQuickAdapter {
    public static class HorizontalAdapter extends BaseQuickAdapter<ShareQuickBean, BaseViewHolder> {
        /**
         * Keys of the map given to setShareInfo. showShare reads the title, URL, text and id
         * entries, and the copy-link branch reads only the URL.
         */
        public static final String SHARE_TITLE = "share_title";
        public static final String SHARE_URL = "share_url";
        public static final String SHARE_IMAGE_URL = "share_imageurl";
        public static final String SHARE_ID = "share_id";
        public static final String SHARE_TEXT_CONTENT = "share_context";
        public static final String SHARE_IS_SHOW_CUS_IMAGE = "share_is_show_cus_image";

        public static final String SHARE_VALUE_TRUE = "share_value_true";
        public static final String SHARE_VALUE_FALSE = "share_value_false";

        // 钉钉分享的 AppId
        private static final String DD_KEY = "YOUR_DINGTALK_APP_ID";
        // 分享时使用的默认图片
        private static final String DEFAULT_SHARE_IMAGE_URL =
                "https://media.example/data_02/151/1/2024/09/04/e2112804e1dd7041d6861af1faa37d2f.jpg";

        /**
         * Kept as an Activity rather than the adapter context because the permission request and
         * its toast in the poster branch are issued against it.
         */
        private Activity activity;

        public  HorizontalAdapter (Activity activity, List<ShareQuickBean> data) {
            super(R.layout.item_share_news_detail_rcy, data);
            this.activity = activity;
            // Created once with the DingTalk app id. The dingding click branch builds its own
            // instance for its install and API checks.
            iddShareApi = DDShareApiFactory.createDDShareApi(mContext,DD_KEY, true);
        }


        private NewsItem newsItem;

        private ArticleDetail.ResultBean articleDetail;
        /**
         * When true, every tap that passes the map checks ends with the no_share toast, so no
         * target runs.
         */
        private boolean disShare ;
        /**
         * Replaces the current items with five fixed targets: WeChat, Moments, Weibo, QQ and
         * poster. Each bean's type string is what selects the branch in the click handler below.
         */
        public void  setDefaultData()
        {
            mData.clear();
            mData.add(new ShareQuickBean("微信", R.drawable.ic_share_wechat_news,"weixin"));
            mData.add(new ShareQuickBean("朋友圈", R.drawable.ic_share_wechat_moments_news,"pengyouquan"));
            mData.add(new ShareQuickBean("微博", R.drawable.ic_share_weibo_news,"weibo"));
            mData.add(new ShareQuickBean("QQ", R.drawable.ic_share_qq_news,"qq"));
            mData.add(new ShareQuickBean("海报", R.drawable.ic_haibao_news,"haibao"));

        }
        public  void setCanShare(boolean disShare)
        {
            this.disShare=disShare;
        }


        /**
         * The map is stored as given and read at click time. A null or empty map makes every tap
         * show the initialization toast instead of sharing.
         */
        public void setShareInfo(HashMap map) {

            this.hashMap = map;
        }
        private HashMap<String,String> hashMap ;

        public void setNewsItem(NewsItem newsItem) {
            this.newsItem = newsItem;
        }

        public void setArticleDetail(ArticleDetail.ResultBean articleDetail) {
            this.articleDetail = articleDetail;
        }

        @Override
        protected void convert(BaseViewHolder helper, final ShareQuickBean item) {

            ImageView imageView = helper.getView(R.id.iv_logo);
            GlideUtil.loadImage(mContext, item.getUrl(), imageView);
            helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in this order: missing map, empty map, then the disShare flag.
                    // Only after all three pass does the item's type string choose an action, and
                    // an unmatched type does nothing.
                    if (hashMap == null)
                    {
                        AlertUtils.getsingleton().toast("文章未完成初始化");
                        return ;
                    }
                    if (hashMap.size()==0)
                    {

                        AlertUtils.getsingleton().toast("文章未完成初始化");
                        return ;
                    }

                    if (disShare)
                    {
                        AlertUtils.getsingleton().toast(mContext.getResources().getString(R.string.no_share));
                        return;
                    }

                    switch (item.getType()) {
                        case "weixin"://微信
                            showShare(mContext, Wechat.NAME, hashMap);
                            break;
                        case "pengyouquan"://朋友圈
                            showShare(mContext, WechatMoments.NAME, hashMap);
                            break;
                        case "qq"://QQ
                            showShare(mContext, QQ.NAME, hashMap);

                            break;
                        case "weibo"://微博
                            showShare(mContext, SinaWeibo.NAME, hashMap);
                            break;
                        case "fuzhilianjie"://复制链接
                            //复制文字到剪切板
                            ClipboardManager clipboardManager = (ClipboardManager)mContext. getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies only the URL entry as plain text labelled "content".
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("content", hashMap.get(SHARE_URL)));
                            AlertUtils.getsingleton().makeText(mContext, "链接已经复制",Toast.LENGTH_SHORT).show();

                            break;
                        case "dingding":


                            // Two guards run before sharing: the DingTalk app must be installed
                            // and must support the share API. Either failure shows a toast and
                            // returns.
                            IDDShareApi iddShareApi1 = DDShareApiFactory.createDDShareApi(mContext, DD_KEY, true);

                              if (!iddShareApi1.isDDAppInstalled()) {
                                AlertUtils.getsingleton().makeText(mContext, "您未安装钉钉", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!iddShareApi1.isDDSupportAPI()) {
                                AlertUtils.getsingleton().makeText(mContext, "您的钉钉不支持分享，可能是因为版本过低", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            showShare(mContext, Dingding.NAME, hashMap);

                            break;
                        case "haibao":
                            // The image and video read permissions are requested together, but
                            // only the second one is checked to decide whether the poster may
                            // open.
                            String [] permissions = new String []{PermissionUtil.getReadImagesPermission(),PermissionUtil.getReadVideoPermission()};
                            boolean havePermission= PermissionUtil.checkPermission(mContext,permissions[1]);
                            // 是否已经申请过一次权限
                            boolean showed = true;
                            // The preference keyed by this class's simple name records that a
                            // request was already made. On the first tap it reads false, so showed
                            // stays true and the system dialog is requested. Once the flag has
                            // been written, later taps without the permission show a toast
                            // pointing to settings instead.
                            if (SharePreferenceU.read(ShareQuickAdapter.class.getSimpleName(), false))
                            {
                                showed =false;
                            }

                            if (!havePermission)
                            {
                                if (!showed) {

                                    AlertUtils.getsingleton().makeText(activity, "您需要在设置中打开权限(媒体和文件)", Toast.LENGTH_SHORT).show();

                                    return;
                                }else {
                                    PermissionUtil.requestPermissionsWrapper(activity, permissions, 102);
                                    //第一次
                                    SharePreferenceU.write(ShareQuickAdapter.class.getSimpleName(), true);

                                }
                                // Whether or not the dialog was requested, the poster does not
                                // open on this tap; the user has to tap again after granting.
                                return ;
                            }



                            // Hands both article objects to the poster screen. articleDetail also
                            // builds the click event name; an article id of 123 gives
                            // "ad_123_HaiBao".
                            Intent intent = new Intent(mContext, PosterShareActivity.class);
                            intent.putExtra("articleDetail", articleDetail);
                            intent.putExtra("newsItem", newsItem);
                            //神策自定义点击事件埋点
                            ShenCeUtils.baseModuleClick("ArticleDetail","ad_"+articleDetail.getArticleId()+"_HaiBao","海报");
                            mContext.startActivity(intent);

                            break;

                    }


                }
            });

        }
        private IDDShareApi iddShareApi ;


        /**
         * Builds one OnekeyShare request from the map. A missing title, URL or text becomes an
         * empty string. The URL fills the title link, the target URL and the site URL, the text
         * doubles as the comment, and the image is always the fixed default rather than a map
         * entry.
         */
        private void showShare(Context context, String platform, HashMap<String,String> hashMap) {


            LogUtils.i("fkdsalkfdsaf",hashMap.toString());

            String title = hashMap.get(SHARE_TITLE) ;
            if (title ==null)
            {
                title="";
            }
            String url=  hashMap.get(SHARE_URL) ;
            if (url ==null)
            {
                url="" ;
            }

            String text =hashMap.get(SHARE_TEXT_CONTENT);
            if (text ==null)
            {
                text="" ;
            }

            OnekeyShare oks = new OnekeyShare();

            // With a null platform no target is preset on the request.
            if (platform != null) {
                oks.setPlatform(platform);
            }

            //关闭sso授权
            oks.disableSSOWhenAuthorize();



            // title标题
            oks.setTitle(title);
            // titleUrl是标题的网络链接
            oks.setTitleUrl(url);
            // text是分享文本
            oks.setText(text);

            //使用默认图
            oks.setImageUrl(DEFAULT_SHARE_IMAGE_URL);



            oks.setUrl(url);


            // comment是我对这条分享的评论
            oks.setComment(text);
            // site是分享此内容的网站名称
            oks.setSite(context.getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(url);
            oks.show(context);

            // Tracking runs only when the map carries an article id, and records that id with the
            // platform name. Any exception while building or sending the event is printed and does
            // not affect the share already shown.
            if (hashMap.get(SHARE_ID)!=null) {
                //神策埋点  分享之后的事件
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("articleId", hashMap.get(SHARE_ID));
                    properties.put("type", platform);
                    SensorsDataAPI.sharedInstance().track("ShareArticle", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
