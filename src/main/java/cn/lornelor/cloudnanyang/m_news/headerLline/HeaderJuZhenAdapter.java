/*
 * Shows a grid of fixed account names, each with a platform icon, and opens that account's page in
 * another app when tapped. MyHolder.bindData chooses the icon and click handler from the name. On
 * a tap the handler records the click through startShenCe and asks LocationAndRouteUtils whether
 * the app's package is installed. If it is, it starts an Intent whose data URI ends with the id
 * from getUid; otherwise it shows a short toast. bindData, getUid and startShenCe switch on the
 * same fifteen title strings, so a new account needs a case in all three.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.LocationAndRouteUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeaderJuZhenAdapter extends BaseQuickAdapter<String, HeaderJuZhenAdapter.MyHolder> {
    public HeaderJuZhenAdapter(List<String> datas) {
        super(R.layout.item_juzhen, datas);

    }

    @Override
    protected void convert(final MyHolder helper, String item) {
        // All per-item work happens in bindData; the adapter adds nothing else to a row.
        helper.bindData(item);

    }

    class MyHolder extends BaseViewHolder {

        ImageView mImg;
        TextView mTvTitle;
        LinearLayout mRoot;

        /**
         * The three views are looked up once, when the holder is created, and are reused on every
         * later bind of this holder.
         */
        public MyHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.img);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mRoot = (LinearLayout) itemView.findViewById(R.id.root);
        }

        /**
         * Sets the icon and a click listener on mRoot for the group the name belongs to, then sets
         * the title. A name that matches no case only sets the title, so the icon and listener
         * from this holder's previous bind stay as they were.
         */
        void bindData(final String name) {
            // name must not be null, because a switch on a null String throws a
            // NullPointerException before the title is set.
            switch (name) {
                // Every branch follows the same tap sequence: record the click, check the branch's
                // package string, then launch its scheme plus getUid(name) or show a toast.
                case "猛犸企鹅号":
                case "南阳企鹅号":
                    mImg.setImageResource(R.drawable.icon_tengxunxinwen);
                    // Each bind replaces the root's listener, so a tap always uses the name from
                    // this holder's latest bind.
                    mRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is recorded before the install check, so it is reported
                            // whether or not the app is present.
                            startShenCe(name);
                            // The check runs on each tap rather than at bind time, so installing
                            // or removing the app while the grid is visible takes effect on the
                            // next tap.
                            if (LocationAndRouteUtils.isInstallApk(mContext, "com.tencent.news")) {
                                Intent intent = new Intent();
                                // This is an implicit Intent carrying only a data URI, so Android
                                // resolves it by the URI's scheme. If getUid returns an empty
                                // string, the URI ends right after the prefix.
                                intent.setData(Uri.parse("qqnews://article_9563?home_page_type=2&cpid="+getUid(name)));
                                mContext.startActivity(intent);
                            } else {

                                // When the package is missing, nothing is launched; the user only
                                // sees a short toast from AlertUtils.
                                AlertUtils.getsingleton().makeText(mContext, "暂未安装该应用，请下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    break;
                // Three names share this branch and differ only in the id that getUid appends.
                case "猛犸头条号":
                case "南阳头条号":
                case "映象网头条号":
                    mImg.setImageResource(R.drawable.icon_toutiao);
                    mRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startShenCe(name);

                            if (LocationAndRouteUtils.isInstallApk(mContext, "com.ss.android.article.news")) {
                                Intent it = new Intent();
                                it.setData(Uri.parse("snssdk141://profile?uid="+getUid(name)));
                                mContext.startActivity(it);

                            } else {

                                AlertUtils.getsingleton().makeText(mContext, "暂未安装该应用，请下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                // Only one name uses this branch. Its id goes at the end of the URL passed in the
                // URI's url parameter.
                case "猛犸百家号":
                    mImg.setImageResource(R.drawable.icon_baidu);
                    mRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startShenCe(name);
                            if (LocationAndRouteUtils.isInstallApk(mContext, "com.baidu.searchbox")) {
                                Intent it = new Intent();
                                //百家号：在百度 App 内打开作者主页
                                it.setData(Uri.parse("baiduboxapp://v1/browser/open?url=https://author.baidu.com/home/"+getUid(name)));
                                mContext.startActivity(it);

                            } else {

                                AlertUtils.getsingleton().makeText(mContext, "暂未安装该应用，请下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                // These three names share the icon, the package check and the scheme; only the id
                // from getUid tells them apart.
                case "映象网微博":
                case "南阳微博":
                case "猛犸微博":
                    mImg.setImageResource(R.drawable.icon_weibo);
                    mRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startShenCe(name);
                            if (LocationAndRouteUtils.isInstallApk(mContext, "com.sina.weibo")) {
                                Intent it = new Intent();
                                it.setData(Uri.parse("sinaweibo://userinfo?uid="+getUid(name)));
                                mContext.startActivity(it);

                            } else {
                                AlertUtils.getsingleton().makeText(mContext, "暂未安装该应用，请下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                // As in the branch above, the three names here share everything except the id
                // appended to the profile path.
                case "映象网快手":
                case "南阳快手":
                case "猛犸快手":
                    mImg.setImageResource(R.drawable.icon_kuaishou);
                    mRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startShenCe(name);
                            if (LocationAndRouteUtils.isInstallApk(mContext, "com.smile.gifmaker")) {
                                Intent it = new Intent();
                                it.setData(Uri.parse("kwai://profile/"+getUid(name)));
                                mContext.startActivity(it);

                            } else {
                                AlertUtils.getsingleton().makeText(mContext, "暂未安装该应用，请下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                // The three names here also differ only in the id placed after the profile path.
                case "映象网抖音":
                case "南阳抖音":
                case "猛犸抖音":
                    mImg.setImageResource(R.drawable.icon_douyin);
                    mRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startShenCe(name);
                            if (LocationAndRouteUtils.isInstallApk(mContext, "com.ss.android.ugc.aweme")) {
                                Intent it = new Intent();
                                // 直接跳转个人主页，后面跟个人的ID号
                                it.setData(Uri.parse("snssdk1128://user/profile/" +getUid(name)));
                                mContext.startActivity(it);

                            } else {
                                AlertUtils.getsingleton().makeText(mContext, "暂未安装该应用，请下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
            }
            // This runs after the switch for every name, so a name with no branch still shows its
            // title.
            mTvTitle.setText(name);
        }

        /***跳转各平台主页所用的uid**/
        private String getUid(String title) {

            // uid stays empty for a title with no case, so an unmatched name gives a URI with
            // nothing after the prefix.
            String uid = "";
            // These cases must match the titles in bindData and startShenCe, since a missing case
            // silently yields an empty id.
            switch (title) {
                case "猛犸抖音":
                    uid = "2733599851";
                    break;
                case "猛犸快手":
                    uid = "313162370";
                    break;
                case "猛犸百家号":
                    uid = "1573965160706926";
                    break;
                case "猛犸微博":
                    uid = "1672519561";
                    break;
                case "猛犸头条号":
                    uid = "4157040672";
                    break;
                case "猛犸企鹅号":
                    uid = "5139912";
                    break;

                case "南阳微博":
                    uid = "7308140398";
                    break;
                case "南阳快手":
                    uid = "1952940755";
                    break;
                case "南阳抖音":
                    uid = "3302562925905059";
                    break;
                case "南阳企鹅号":
                    uid = "17526939";
                    break;
                case "南阳头条号":
                    uid = "1437787965108707";
                    break;
                case "映象网抖音":
                    uid = "60127728996";
                    break;
                case "映象网快手":
                    uid = "1729918783";
                    break;
                case "映象网微博":
                    uid = "2027773605";
                    break;
                case "映象网头条号":
                    uid = "4005435730";
                    break;
            }
            return uid;
        }

        /**
         * Reports the tap through ShenCeUtils.baseModuleClick with module "tt", a key specific to
         * the title, and the title itself. A title with no case reports nothing.
         */
        private void startShenCe(String title) {
            switch (title) {
                // Keys are grouped by title prefix: the six 猛犸 titles use tt_MengMa keys, the five
                // 南阳 titles use tt_DaXiang keys and the four 映象网 titles use tt_YingXiangWang keys,
                // each followed by a platform part.
                case "猛犸抖音":
                    ShenCeUtils.baseModuleClick("tt", "tt_MengMaDouYin",title);
                    break;
                case "猛犸快手":
                    ShenCeUtils.baseModuleClick("tt", "tt_MengMaKuaiShou",title);
                    break;
                case "猛犸百家号":
                    ShenCeUtils.baseModuleClick("tt", "tt_MengMaBaiJiaHao",title);
                    break;
                case "猛犸微博":
                    ShenCeUtils.baseModuleClick("tt", "tt_MengMaWeiBo",title);
                    break;
                case "猛犸头条号":
                    ShenCeUtils.baseModuleClick("tt", "tt_MengMaTouTiaoHao",title);
                    break;
                case "猛犸企鹅号":
                    ShenCeUtils.baseModuleClick("tt", "tt_MengMaQiEHao",title);
                    break;

                case "南阳微博":
                    ShenCeUtils.baseModuleClick("tt", "tt_DaXiangWeiBo",title);
                    break;
                case "南阳快手":
                    ShenCeUtils.baseModuleClick("tt", "tt_DaXiangKuaiShou",title);
                    break;
                case "南阳抖音":
                    ShenCeUtils.baseModuleClick("tt", "tt_DaXiangDouYin",title);
                    break;
                case "南阳企鹅号":
                    ShenCeUtils.baseModuleClick("tt", "tt_DaXiangQiEHao",title);
                    break;
                case "南阳头条号":
                    ShenCeUtils.baseModuleClick("tt", "tt_DaXiangTouTiaoHao",title);
                    break;
                case "映象网抖音":
                    ShenCeUtils.baseModuleClick("tt", "tt_YingXiangWangDouYin",title);
                    break;
                case "映象网快手":
                    ShenCeUtils.baseModuleClick("tt", "tt_YingXiangWangKuaiShou",title);
                    break;
                case "映象网微博":
                    ShenCeUtils.baseModuleClick("tt", "tt_YingXiangWangWeiBo",title);
                    break;
                case "映象网头条号":
                    ShenCeUtils.baseModuleClick("tt", "tt_YingXiangWangTouTiaoHao",title);
                    break;
            }
        }
    }
}
