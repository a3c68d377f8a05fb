package cn.lornelor.cloudnanyang.m_news.headerLline;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ElephantVideoRandomActivity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AbScreenUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.banner.Banner;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageAdapter;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageGgAdapter;
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicator;
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicatorRight;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 要闻-头条
 */

public class HeadlinesFragment extends NewsChildFragBase {

    private int tabIndex = 0;
    private HeaderLinesAdapterQuee adapter;
    private View header_image;
    private List<RecommendTabBean.ResultBean> tabList = new ArrayList<>();
    private List<String> videosTag = new ArrayList<>();
    private HeaderBannerListAdapter adapterZbContent;
    private HeaderBannerListAdapter adapterDtCon;
    private HeadMengmaAdapter head_mengma_adapter;
    private HeaderTabSelectAdapter adapterTabSe;
    private HeaderLinesAdapter adapterHeadTabC;
    private Banner bannerGg;
    private ImageGgAdapter bannerGgAdapter;
    private Banner bannerImg;
    private ImageAdapter bannerImgAdapter;
    private View header_zhiBo;
    private ImageView imazbIcon;
    private TextView tvzbZt;
    private TextView tvzbTitle;
    private TextView tvzbViewNum;
    private LinearLayout zblinTop;
    private MyYSListVideoView zblinTopVideoView;
    private RecyclerView headzbContent;
    private boolean[] headFlogList = new boolean[10];
    private List<View> headViewList = new ArrayList<>();
    private RelativeLayout dtcoverRoot;
    private ImageView top1_img;
    private LinearLayout llselectBg;
    private RelativeLayout topVideofram;
    private View header_mengma;
    private View header_trend;
    private ImageView imgDtMore;
    private RecyclerView headdtCon;
    private LinearLayout dtlinTop;
    private TextView tvdtViewNum;
    private TextView tvdtTitle;
    private TextView topdtName;
    private TextView tvdtName;
    private ImageView imgdtTop;
    private MyYSListVideoView dtlinTopVideoView;
    private View header_tabSelect;
    private RecyclerView headTabList;
    private RecyclerView headtabContent;
    private TextView zbname;
    private TextView topzbName;
    private MyHorRecyclerView head_mengma_rcy;
    private TextView tv_mengma_name;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    private void initHeaderTabList(LayoutInflater inflater) {
        header_tabSelect = inflater.inflate(R.layout.header_header_tabselect, internalRecyclerView, false);
        headTabList = header_tabSelect.findViewById(R.id.recyclerViewtab);
        llselectBg = (LinearLayout) header_tabSelect.findViewById(R.id.ll_select_bg);
        headTabList.setFocusableInTouchMode(false);
        headTabList.requestFocus();
        headTabList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterTabSe = new HeaderTabSelectAdapter(new ArrayList<>());
        GridItemDecoration gridItemDecorationLine = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.zero)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headTabList.setAdapter(adapterTabSe);
        adapterTabSe.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A second tap on the already selected tab opens that tab's full column. A first
                // tap only moves the selection and reloads the inline content below.
                if (adapterTabSe.getData().get(position).isSelect()) {
                    ShenCeUtils.baseModuleClick("tt", adapterTabSe.getData().get(position).getName());
                    clickTabJump(adapterTabSe.getData().get(position));
                } else {
                    // Exactly one tab stays selected: the tapped one is flagged and every other
                    // one is cleared. tabIndex records the new choice.
                    for (int i = 0; i < adapterTabSe.getData().size(); i++) {
                        if (i == position) {
                            adapterTabSe.getData().get(position).setSelect(true);
                            tabIndex = i;
                        } else {
                            adapterTabSe.getData().get(i).setSelect(false);
                        }
                    }
                    adapterTabSe.notifyDataSetChanged();
                    //判断是否可以下滑
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) headTabList.getLayoutManager();
                    // The tab grid uses a GridLayoutManager, which extends LinearLayoutManager, so
                    // this cast holds and gives the last visible cell index.
                    int i = linearLayoutManager.findLastVisibleItemPosition();
                    if (position >= i) {
                        // When the tapped tab is at or past the last visible cell, the grid
                        // scrolls toward it. Math.max keeps the target at least 1, so tapping tab
                        // 0 here still scrolls to position 1.
                        headTabList.smoothScrollToPosition(Math.max(1, position));
                    } else {
                        headTabList.smoothScrollToPosition(0);
                    }
                    //加载内容
                    setTabrecyclerView(tabList.get(position), position);
                }
            }
        });


        headtabContent = (RecyclerView) header_tabSelect.findViewById(R.id.recyclerView);
        headtabContent.setFocusableInTouchMode(false);
        headtabContent.requestFocus();
        headtabContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterHeadTabC = new HeaderLinesAdapter(new ArrayList<>());
        adapterHeadTabC.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewsItem>data=adapterHeadTabC.getData();
                // Items from this channel open the random-video player instead of a detail page.
                // It receives the tapped item first, then every later item in the list from the
                // same channel, in list order. Earlier items are left out.
                if ("1599677284521824257".equals(data.get(position).getChannelId())) {
                    Intent intent = new Intent(getActivity(), ElephantVideoRandomActivity.class);
                    List<NewsItem> newsItems = new ArrayList<>();
                    newsItems.add(data.get(position));
                    for (int i = position + 1; i < data.size(); i++) {
                        if ("1599677284521824257".equals(data.get(i).getChannelId()))
                            newsItems.add(data.get(i));
                    }
                    Bundle bu = new Bundle();
                    // The list is an ArrayList, which is Serializable, so the cast holds for the
                    // Bundle extra.
                    bu.putSerializable("ELEPHANTVIDEORANDOMACTIVITY_NEWSITEM", (Serializable) newsItems);
                    intent.putExtras(bu);
                    startActivity(intent);
                } else {
                    // Other items get the whole list as well, so the detail view has the
                    // surrounding items.
                    data.get(position).jumpIntoDetail(getActivity(), data);
                }
            }
        });
        headtabContent.setAdapter(adapterHeadTabC);
        headViewList.add(header_tabSelect);

    }

    private void initHeaderAdvert(LayoutInflater inflater) {
        // Slot 4 is flagged before the ad check, so it stays marked even when no ad header is
        // built.
        headFlogList[4] = true;
        AdsenseBean adsenseBean = AdsUtils.getAdsenseBean("239");
        // The ad header appears only when the app version doesn't hide ads, ad slot "239" exists,
        // its open flag is "1", and it has at least one ad.
        if (!AdsUtils.isHideAdvertVersion() && adsenseBean != null && "1".equals(adsenseBean.getOpen()) && adsenseBean.getAds() != null && adsenseBean.getAds().size() > 0) {
            //设置广告栏
            View header_advert = inflater.inflate(R.layout.header_header_image_circle, internalRecyclerView, false);

            bannerGg = (Banner) header_advert.findViewById(R.id.banner);
            bannerGg.setFocusableInTouchMode(false);
            bannerGg.requestFocus();
            CircleIndicator circleIndicator = (CircleIndicator) header_advert.findViewById(R.id.indicator);
            circleIndicator.getIndicatorConfig().setPosition(1);
            bannerGg.setOrientation(1);
            bannerGgAdapter = new ImageGgAdapter(adsenseBean.getAds(), getActivity(), new ImageGgAdapter.isNodata() {
                @Override
                public void nodata() {
                    // When the ad adapter reports no data, the already attached ad header is taken
                    // out of the list. The isHeaderView check keeps this from removing it twice or
                    // removing one that was never added.
                    if (internalRecyclerView.isHeaderView(header_advert)) {
                        internalRecyclerView.removeHeaderView(header_advert);
                    }
                }
            });
            bannerGg
                    .setAdapter(bannerGgAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(circleIndicator, false)
                    .setOnBannerListener((data, position) -> {
                        // Each click builds a new LoadingDialog and passes the slot's pid along
                        // with the tapped ad.
                        AdsUtils.jumpToAds(new LoadingDialog(getActivity()), (AdsBean) data, adsenseBean.getPid(), getActivity());
                    });
            bannerGg.setLoopTime(3000);
            bannerGg.isAutoLoop(true);
            bannerGg.start();
            headViewList.add(header_advert);
            // setHeaderView(4) runs only after header_advert is appended to headViewList.
            setHeaderView(4);
        } else {
            // A null stands in for the missing ad header, so headViewList keeps one entry per init
            // method and later headers keep their positions. Readers of headViewList have to
            // tolerate null.
            headViewList.add(null);
        }
    }

    private void initHeaderColumn(LayoutInflater inflater) {
        header_zhiBo = inflater.inflate(R.layout.header_header_lines_zb, internalRecyclerView, false);
        header_zhiBo.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("up", "zhibo");
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName("直播");
                resultBean.setChannelCode("zhibo");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
            }
        });
        zbname = header_zhiBo.findViewById(R.id.tv_lanmu_name);
        zbname.setText("南阳直播");
        topzbName = (TextView) header_zhiBo.findViewById(R.id.tv_name);
        tvzbViewNum = (TextView) header_zhiBo.findViewById(R.id.tv_top1_viewNum);
        tvzbTitle = (TextView) header_zhiBo.findViewById(R.id.titletext);
        zblinTop = (LinearLayout) header_zhiBo.findViewById(R.id.lin_top_1);
        zblinTopVideoView = header_zhiBo.findViewById(R.id.video_view);
        imazbIcon = (ImageView) header_zhiBo.findViewById(R.id.img_top1_live);
        tvzbZt = (TextView) header_zhiBo.findViewById(R.id.tv_top1_live);
        top1_img = (ImageView) header_zhiBo.findViewById(R.id.img_top1);
        topVideofram = (RelativeLayout) header_zhiBo.findViewById(R.id.videofram);
        headzbContent = (RecyclerView) header_zhiBo.findViewById(R.id.recyclerView);
        headzbContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterZbContent = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headzbContent.setAdapter(adapterZbContent);
        header_zhiBo.setFocusableInTouchMode(false);
        header_zhiBo.requestFocus();
        headViewList.add(header_zhiBo);
        RelativeLayout cover_root = (RelativeLayout) header_zhiBo.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cover spans the screen width minus 30dp of margin at a 16:9 ratio. On a 1080px
        // screen with 30dp = 90px: width 990, height round(990 * 9 / 16f) = round(556.875) = 557.
        params2.width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        params2.height = Math.round(params2.width * 9 / 16f);
        cover_root.setLayoutParams(params2);
        // The tag on the video view and the entry in videosTag must match, so the player can be
        // found by this tag later.
        zblinTopVideoView.setTag("header_zhiBo");
        videosTag.add("header_zhiBo");
    }

    private void initHeaderMengma(LayoutInflater inflater) {
        header_mengma = inflater.inflate(R.layout.header_head_mengma, internalRecyclerView, false);
        tv_mengma_name = header_mengma.findViewById(R.id.tv_mengma_name);
        header_mengma.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("up", "mmsp");
                SkipColumn skipColumn = new SkipColumn();
                skipColumn.channelCode = "tjsbsp";

                // The more button doesn't start an activity here. It posts a SkipColumn event, so
                // switching to column "tjsbsp" depends on a subscriber registered on the default
                // EventBus.
                EventBus.getDefault().post(skipColumn);
            }
        });
        head_mengma_rcy = header_mengma.findViewById(R.id.rcy);
        head_mengma_rcy.setFocusableInTouchMode(false);
        head_mengma_rcy.requestFocus();
        head_mengma_rcy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        head_mengma_adapter = new HeadMengmaAdapter(new ArrayList<>());
        // This channel id is the same one the tab content list sends to the random-video player.
        head_mengma_adapter.setChannelCode("1599677284521824257");
        head_mengma_rcy.setAdapter(head_mengma_adapter);
        headViewList.add(header_mengma);
    }

    private void initHeaderImage(LayoutInflater inflater) {
        header_image = inflater.inflate(R.layout.header_header_image, internalRecyclerView, false);
        bannerImg = (Banner) header_image.findViewById(R.id.banner);
        bannerImg.setFocusableInTouchMode(false);
        bannerImg.requestFocus();
        CircleIndicatorRight circleIndicator = header_image.findViewById(R.id.indicator);
        circleIndicator.getIndicatorConfig().setPosition(1);
        bannerImg.setOrientation(1);
        // The banner starts out empty. Its items are filled in later through bannerImgAdapter.
        List<NewsItem> bannerDatas = new ArrayList<>();
        bannerImgAdapter = new ImageAdapter(bannerDatas, getActivity());
        bannerImg
                .setAdapter(bannerImgAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(circleIndicator, false)
                .setOnBannerListener((data, position) -> {
                    ((NewsItem) data).jumpIntoDetail(getActivity());
                });
        bannerImg.setLoopTime(3000);
        bannerImg.isAutoLoop(true);
        bannerImg.start();
        headViewList.add(header_image);
    }

    private void initHeaderTrends(LayoutInflater inflater) {
        header_trend = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvdtName = (TextView) header_trend.findViewById(R.id.tv_column_name);
        margin(header_trend.findViewById(R.id.ll_head), 0, AbScreenUtils.dp2px(getActivity(), 9.0F), 0, 0);
        imgDtMore = (ImageView) header_trend.findViewById(R.id.img_more);
        imgDtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                // The channel list is read from the "channel" preference. The more button relies
                // on that cached JSON being present, with at least one result whose value list has
                // a fourth entry at index 3. Otherwise this lookup throws when tapped.
                final Channel data = GSON.toObject(SharePreferenceU.read("channel", ""), Channel.class);
                Channel.ResultBean channel = data.getResult().get(0);
                List<Channel.ResultBean.ValueBean> value = channel.getValue();
                Channel.ResultBean.ValueBean valueBean = value.get(3);
                // Type "1" with an id opens as an external link (type 9), type "3" carries its
                // link as type 3, and type "4" with a second channel id opens the city page.
                // Anything else falls back to an empty channel code under the header's shown name.
                if ("1".equals(valueBean.getType()) && MyStringUtils.isString(valueBean.getId())) {//外链
                    resultBean.setType(9);
                    resultBean.setLinkUrl(valueBean.getLink());
                    resultBean.setName(valueBean.getName());
                } else if ("3".equals(valueBean.getType())) {
                    resultBean.setLinkUrl(valueBean.getLink());
                    resultBean.setName(valueBean.getName());
                    resultBean.setType(3);
                } else if ("4".equals(valueBean.getType())
                        && MyStringUtils.isString(valueBean.getSecondChannelId())) {//城市页面
                    resultBean.setSecondChannelId(valueBean.getSecondChannelId());
                    resultBean.setChannelCode("NewsCity");
                    resultBean.setName(valueBean.getName());
                } else {
                    resultBean.setChannelCode("");
                    resultBean.setName(tvdtName.getText().toString());
                }
                // This sets the id to its own current value, so nothing changes.
                resultBean.setId(resultBean.getId());
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
                // The analytics click is sent after the activity starts and uses the value entry's
                // channel code, not the name shown on the header.
                ShenCeUtils.baseModuleClick("up", valueBean.getChannelCode());
            }
        });
        imgdtTop = (ImageView) header_trend.findViewById(R.id.img_top1);
        dtlinTop = (LinearLayout) header_trend.findViewById(R.id.lin_top_1);
        dtlinTopVideoView = header_trend.findViewById(R.id.video_view);
        tvdtTitle = (TextView) header_trend.findViewById(R.id.titletext);
        topdtName = (TextView) header_trend.findViewById(R.id.tv_name);
        tvdtViewNum = (TextView) header_trend.findViewById(R.id.tv_top1_viewNum);
        headdtCon = (RecyclerView) header_trend.findViewById(R.id.recyclerView);
        headdtCon.setFocusableInTouchMode(false);
        headdtCon.requestFocus();
        headdtCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterDtCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headdtCon.setAdapter(adapterDtCon);
        headViewList.add(header_trend);
        dtcoverRoot = (RelativeLayout) header_trend.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        // This uses the same 16:9 sizing as the live cover: screen width minus 30dp, and height =
        // round(width * 9 / 16f).
        params2.height = Math.round(params2.width * 9 / 16f);
        dtcoverRoot.setLayoutParams(params2);
        // This must match the "header_trend" entry added to videosTag, just as the live header's
        // tag does.
        dtlinTopVideoView.setTag("header_trend");
        videosTag.add("header_trend");
    }

}
