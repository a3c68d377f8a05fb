/*
 * Holds a horizontal share bar adapter that shows share targets as an icon and a name per row.
 * setDefaultData fills it with six preset targets, each with a label, a drawable and a key. The
 * adapter also stores a share-allowed flag and a map of share content for its owner to set and
 * read back. A DingTalk share API object is created for each adapter instance.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ShareQuickBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * An outer class that only serves to group the nested adapter.
 */
public class PosterShareQuickAdapter {
    //横向滑动分享拦
    public static class HorizontalAdapter extends BaseQuickAdapter<ShareQuickBean, BaseViewHolder>  {
        /**
         * Stored through setCanShare and read back through isDisShare.
         */
        private boolean disShare;//是否允许分享
        private HashMap<String, String> hashMap;//分享内容

        public boolean isDisShare() {
            return disShare;
        }

        /**
         * 设置默认的分享按钮，比如：保存本地，钉钉，QQ，微信等
         */
        public void setDefaultData() {
            // Replaces the whole data list in place without calling notifyDataSetChanged, so the
            // caller must refresh the view if it is already showing.
            mData.clear();
            mData.add(new ShareQuickBean("保存本地",R.drawable.ic_share_haibao_news,"baocunbendi"));
            mData.add(new ShareQuickBean("微信好友",R.drawable.ic_share_wechat_news,"weixin"));
            mData.add(new ShareQuickBean("朋友圈",R.drawable.ic_share_wechat_moments_news,"pengyouquan"));
            mData.add(new ShareQuickBean("微博",R.drawable.ic_share_weibo_news,"weibo"));
            mData.add(new ShareQuickBean("QQ",R.drawable.ic_share_qq_news,"qq"));
            mData.add(new ShareQuickBean("钉钉",R.drawable.ic_share_dingding_news,"dingding"));
        }

        /**
         * 设置是否允许分享
         */
        public void setCanShare(boolean disShare) {
            this.disShare = disShare;
        }


        /**
         * 设置分享内容
         */
        public void setShareInfo(HashMap hashMap){
            this.hashMap=hashMap;
        }

        /**
         * 获取分享内容
         */
        public HashMap<String,String> getHashMap(){
            return hashMap;
        }
        public HorizontalAdapter(List<ShareQuickBean> list) {
            super(R.layout.item_share_news_detail,list);
        }

        /**
         * A field initializer, so it runs during construction after super() returns, using
         * whatever mContext holds at that moment.
         */
        private IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(mContext, "DINGTALK_APP_ID", true);
        @Override
        protected void convert(BaseViewHolder helper, final ShareQuickBean item) {
            /**
             * 文字赋值
             */
            helper.setText(R.id.tv_name,item.getName());

            /*
            图片加载
             */
            ImageView iv = helper.getView(R.id.iv_logo);
            // The logo is loaded from the bean's getUrl value through GlideUtil.loadImage.
            GlideUtil.loadImage(mContext, item.getUrl(), iv);
        }

    }
}
