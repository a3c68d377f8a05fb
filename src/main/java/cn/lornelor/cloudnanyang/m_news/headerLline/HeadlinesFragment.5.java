package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.content.Intent;
import android.text.TextUtils;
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
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Home headline tab. Each initHeader* method inflates one header block, wires its widgets and
 * appends the block to headViewList, so the order of the calls sets the order the headers appear
 * in. Video sections also push a tag into videosTag.
 */
public class HeadlinesFragment extends NewsChildFragBase {

    private View head_addition;
    private HeaderBannerListAdapter adapterGjCon;//国际栏目列表
    private HeaderBannerListAdapter adapterJyCon;//教育栏目列表
    private HeaderBannerListAdapter adapterYshnCon;//云上河南栏目列表
    private HeaderBannerListAdapter adapterMsCon;//民生栏目列表
    private HeaderAdditionAdapter additionAdapter;
    private LinearLayout mslinTop;//民生头部
    private LinearLayout gjlinTop;//国际头部
    private LinearLayout yshnlinTop;//云上河南头部
    private LinearLayout jylinTop;//教育头部
    private MyYSListVideoView mslinTopVideoView;
    private MyYSListVideoView gjlinTopVideoView;
    private MyYSListVideoView yshnlinTopVideoView;
    private MyYSListVideoView jylinTopVideoView;
    private View head_hotopics;
    private TextView tvrmztName;
    private HeaderHoTopicsAdapter hoTopicsAdapter;
    private RecyclerView headMedia;
    private View header_media;
    private GovNumAdapter mediaAdapter;
    private HeaderLinesAdapter adapterMediaCon;
    private int tabIndexMedia = 0;
    /**
     * Tags set on each section's top video view, in init order. Each tag is the same string as the
     * header's field name, so the tag and the header stay matched one to one.
     */
    private List<String> videosTag = new ArrayList<>();
    private RelativeLayout mscoverRoot;
    private RelativeLayout gjcoverRoot;
    private RelativeLayout yshncoverRoot;
    private RelativeLayout jycoverRoot;
    private TextView tvgjName;//国际名称
    private TextView tvjyName;//教育名称
    private TextView tvmsName;//民生名称
    private TextView tvyshnName;//云上河南名称
    private TextView tvgjTitle;
    private TextView tvjyTitle;
    private TextView tvmsTitle;
    private TextView tvyshnTitle;
    private TextView topgjName;
    private TextView topjyName;
    private TextView topyshnName;
    private TextView topmsName;
    private TextView tvgjViewNum;
    private TextView tvjyViewNum;
    private TextView tvmsViewNum;
    private TextView tvyshnViewNum;
    private RecyclerView headgjCon;
    private RecyclerView headjyCon;
    private RecyclerView headyshnCon;
    private RecyclerView headmsCon;
    private View head_peoplelive;
    private ImageView imgmsMore;
    private ImageView imgmsTop;
    private View header_inter;
    private View header_yshn;
    private View header_education;
    private ImageView imggjMore;
    private ImageView imggjTop;
    private ImageView imgyshnMore;
    private ImageView imgyshnTop;
    private ImageView imgjyMore;
    private ImageView imgjyTop;
    private RecyclerView headAddition;
    /**
     * Header views in the order they were built. A header is added once per init call, so calling
     * an init method twice puts the block in the list twice.
     */
    private List<View> headViewList = new ArrayList<>();
    private RecyclerView headMediaCon;
    private RecyclerView headhoTop;
    /**
     * Parent passed to every inflate call with attachToRoot false. The recycler's layout params
     * are applied to each header, but the header is not added to it here.
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    /**
     * Livelihood section, using the shared trends layout. The international, education and 云上河南
     * sections inflate the same layout, so the view ids are the same in all four and only the
     * field they are stored in tells them apart.
     */
    private void initHeaderPeoplelive(LayoutInflater inflater) {
        head_peoplelive = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvmsName = head_peoplelive.findViewById(R.id.tv_column_name);
        // The "more" button passes the current column title as the channel name. It reads the
        // title at click time, so any text set later on tvmsName is used.
        head_peoplelive.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "50ms");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvmsName.getText().toString());
                // Channel code is empty, so this channel is identified by the fixed id below. The
                // education and 云上河南 sections are the other way round: they set a code and no id.
                selectionChannel.setChannelCode("");
                selectionChannel.setId("1161447838656368640");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvmsTitle = head_peoplelive.findViewById(R.id.titletext);
        topmsName = head_peoplelive.findViewById(R.id.tv_name);
        mslinTop = head_peoplelive.findViewById(R.id.lin_top_1);
        mslinTopVideoView = head_peoplelive.findViewById(R.id.video_view);
        tvmsViewNum = head_peoplelive.findViewById(R.id.tv_top1_viewNum);
        imgmsMore = head_peoplelive.findViewById(R.id.img_more);
        imgmsTop = head_peoplelive.findViewById(R.id.img_top1);
        headmsCon = head_peoplelive.findViewById(R.id.recyclerView);
        // Turning off focus in touch mode keeps the nested list from taking focus and making the
        // outer list jump to it when data loads. The same pair of calls is made for every nested
        // list in this class.
        headmsCon.setFocusableInTouchMode(false);
        headmsCon.requestFocus();
        headmsCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; data is filled in later through the adapter.
        adapterMsCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headmsCon.setAdapter(adapterMsCon);

        headViewList.add(head_peoplelive);
        mscoverRoot = head_peoplelive.findViewById(R.id.cover_root);
        // Cover height keeps a 16:9 ratio at full width minus 30dp of side margin. For example, on
        // a 1080px screen with 30dp equal to 90px, the width is 990 and the height is round(990 *
        // 9 / 16f) = 557. The int product width * 9 is formed before the float division, so it
        // only overflows for widths far beyond any screen.
        int screenWidth = ScreenUtils.widthPixels;
        // Width and height are overwritten just below. The WRAP_CONTENT arguments only fill the
        // constructor.
        LinearLayout.LayoutParams layoutParamsms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsms.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsms.height = Math.round(layoutParamsms.width * 9 / 16.f);
        mscoverRoot.setLayoutParams(layoutParamsms);
        // The tag set on the view must equal the string added to videosTag, so the view can be
        // found from its entry.
        mslinTopVideoView.setTag("head_peoplelive");
        videosTag.add("head_peoplelive");
    }

    /**
     * Hot topics: a horizontal strip with a visible title bar. This block adds no video tag.
     */
    private void initHeaderHotopics(LayoutInflater inflater) {
        head_hotopics = inflater.inflate(R.layout.header_header_lines_hotip, internalRecyclerView, false);
        head_hotopics.findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
        tvrmztName = head_hotopics.findViewById(R.id.tv_column_name);
        // The fixed title is what the "more" click sends as the channel name.
        tvrmztName.setText("热门专题");
        head_hotopics.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "rmzt");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvrmztName.getText().toString());
                selectionChannel.setChannelCode("");
                selectionChannel.setId("1565257825298665474");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        headhoTop = head_hotopics.findViewById(R.id.recyclerView);
        headhoTop.setFocusableInTouchMode(false);
        headhoTop.requestFocus();
        headhoTop.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        hoTopicsAdapter = new HeaderHoTopicsAdapter(new ArrayList<>(), getActivity());
        headhoTop.setAdapter(hoTopicsAdapter);

        headViewList.add(head_hotopics);
    }

    /**
     * International section. Same build as the livelihood one, except the cover is looked up
     * before the list is set up; the order has no effect.
     */
    private void initHeaderInternational(LayoutInflater inflater) {
        header_inter = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvgjName = header_inter.findViewById(R.id.tv_column_name);
        header_inter.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "interna");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvgjName.getText().toString());
                selectionChannel.setChannelCode("");
                selectionChannel.setId("1466573871310913537");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        gjcoverRoot = header_inter.findViewById(R.id.cover_root);
        tvgjTitle = header_inter.findViewById(R.id.titletext);
        topgjName = header_inter.findViewById(R.id.tv_name);
        gjlinTop = header_inter.findViewById(R.id.lin_top_1);
        gjlinTopVideoView = header_inter.findViewById(R.id.video_view);
        tvgjViewNum = header_inter.findViewById(R.id.tv_top1_viewNum);
        imggjMore = header_inter.findViewById(R.id.img_more);
        imggjTop = header_inter.findViewById(R.id.img_top1);
        headgjCon = header_inter.findViewById(R.id.recyclerView);
        headgjCon.setFocusableInTouchMode(false);
        headgjCon.requestFocus();
        headgjCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterGjCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headgjCon.setAdapter(adapterGjCon);

        headViewList.add(header_inter);
        int screenWidth = ScreenUtils.widthPixels;
        LinearLayout.LayoutParams layoutParamsgj = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsgj.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsgj.height = Math.round(layoutParamsgj.width * 9 / 16.f);
        gjcoverRoot.setLayoutParams(layoutParamsgj);
        gjlinTopVideoView.setTag("header_inter");
        videosTag.add("header_inter");

    }

    /**
     * Matrix strip of outside accounts. The names are fixed here, and the adapter gets no context
     * or click handler from this class. The header is not kept in a field, so it can only be
     * reached through headViewList.
     */
    private void initHeaderJuZhen(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.header_juzhen, internalRecyclerView, false);
        MyHorRecyclerView juzheRlv = header.findViewById(R.id.rlv);
        juzheRlv.setFocusableInTouchMode(false);
        juzheRlv.requestFocus();
        // 8dp gap between the horizontal items.
        juzheRlv.addItemDecoration(new SpaceItemDecoration(cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(8.0F)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        juzheRlv.setLayoutManager(layoutManager);
        List<String> mItemNames = new ArrayList<>();
        mItemNames.add("南阳抖音");
        mItemNames.add("南阳微博");
        mItemNames.add("南阳快手");
        mItemNames.add("南阳头条号");
        mItemNames.add("南阳企鹅号");
        mItemNames.add("猛犸微博");
        mItemNames.add("猛犸快手");
        mItemNames.add("猛犸抖音");
        mItemNames.add("猛犸头条号");
        mItemNames.add("猛犸企鹅号");
        mItemNames.add("猛犸百家号");
        mItemNames.add("映象网抖音");
        mItemNames.add("映象网微博");
        mItemNames.add("映象网头条号");
        mItemNames.add("映象网快手");
        HeaderJuZhenAdapter mJuZhenAdapter = new HeaderJuZhenAdapter(mItemNames);
        juzheRlv.setAdapter(mJuZhenAdapter);

        headViewList.add(header);
    }

    /**
     * Education section. Its "more" click goes by channel code "jiaoyu" and sets no id.
     */
    private void initHeaderEducation(LayoutInflater inflater) {
        header_education = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvjyName = header_education.findViewById(R.id.tv_column_name);
        imgjyMore = header_education.findViewById(R.id.img_more);
        imgjyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "jiaoyu");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvjyName.getText().toString());
                selectionChannel.setChannelCode("jiaoyu");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvjyTitle = header_education.findViewById(R.id.titletext);
        topjyName = header_education.findViewById(R.id.tv_name);
        jylinTop = header_education.findViewById(R.id.lin_top_1);
        jylinTopVideoView = header_education.findViewById(R.id.video_view);
        tvjyViewNum = header_education.findViewById(R.id.tv_top1_viewNum);
        imgjyTop = header_education.findViewById(R.id.img_top1);
        headjyCon = header_education.findViewById(R.id.recyclerView);
        headjyCon.setFocusableInTouchMode(false);
        headjyCon.requestFocus();
        headjyCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterJyCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headjyCon.setAdapter(adapterJyCon);

        headViewList.add(header_education);
        jycoverRoot = header_education.findViewById(R.id.cover_root);
        int screenWidth = ScreenUtils.widthPixels;
        LinearLayout.LayoutParams layoutParamsjy = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsjy.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsjy.height = Math.round(layoutParamsjy.width * 9 / 16.f);
        jycoverRoot.setLayoutParams(layoutParamsjy);
        jylinTopVideoView.setTag("header_education");
        videosTag.add("header_education");
    }

    /**
     * 云上河南 section. Its "more" click goes by channel code "yshn" and sets no id.
     */
    private void initHeaderYshn(LayoutInflater inflater) {
        header_yshn = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvyshnName = header_yshn.findViewById(R.id.tv_column_name);
        imgyshnMore = header_yshn.findViewById(R.id.img_more);
        imgyshnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "yunshanghenan");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvyshnName.getText().toString());
                selectionChannel.setChannelCode("yshn");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvyshnTitle = header_yshn.findViewById(R.id.titletext);
        topyshnName = header_yshn.findViewById(R.id.tv_name);
        yshnlinTop = header_yshn.findViewById(R.id.lin_top_1);
        yshnlinTopVideoView = header_yshn.findViewById(R.id.video_view);
        tvyshnViewNum = header_yshn.findViewById(R.id.tv_top1_viewNum);
        imgyshnTop = header_yshn.findViewById(R.id.img_top1);
        headyshnCon = header_yshn.findViewById(R.id.recyclerView);
        headyshnCon.setFocusableInTouchMode(false);
        headyshnCon.requestFocus();
        headyshnCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterYshnCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headyshnCon.setAdapter(adapterYshnCon);

        headViewList.add(header_yshn);
        yshncoverRoot = header_yshn.findViewById(R.id.cover_root);
        int screenWidth = ScreenUtils.widthPixels;
        LinearLayout.LayoutParams layoutParamsyshn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsyshn.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsyshn.height = Math.round(layoutParamsyshn.width * 9 / 16.f);
        yshncoverRoot.setLayoutParams(layoutParamsyshn);
        yshnlinTopVideoView.setTag("header_yshn");
        videosTag.add("header_yshn");
    }

    /**
     * Media section: a 5-column grid of accounts above a list of one account's news. Picking a
     * grid item swaps the news list below it.
     */
    private void initHeaderMedia(LayoutInflater inflater) {
        header_media = inflater.inflate(R.layout.header_header_lines_media, internalRecyclerView, false);
        mediaAdapter = new GovNumAdapter(new ArrayList<>());

        header_media.findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
        TextView tvMediaName = header_media.findViewById(R.id.tv_column_name);
        header_media.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "meitihao");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                // Opens the list screen at position 1 with code "dxh". The name is fixed and does
                // not come from the shown title "媒体号".
                selectionChannel.setName("南阳号");
                selectionChannel.setPosition(1);
                selectionChannel.setChannelCode("dxh");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvMediaName.setText("媒体号");

        headMedia = header_media.findViewById(R.id.recyclerView);
        headMedia.setFocusableInTouchMode(false);
        headMedia.requestFocus();
        headMediaCon = header_media.findViewById(R.id.recyclerView_content);
        headMediaCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Five accounts per row. The decoration adds 10dp between rows, no space between columns,
        // and no line after the last row.
        headMedia.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headMedia.addItemDecoration(itemDecoration);
        // Turns off the adapter's own click handling; the listener below takes care of selection.
        mediaAdapter.setClickLis(false);
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the account that is already selected opens its page by name; an empty
                // name shows a failure toast instead. A tap on any other account only selects it.
                if (mediaAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(mediaAdapter.getData().get(position).getName())) {
                        ShenCeUtils.baseModuleClick("tt", mediaAdapter.getData().get(position).getId());
                        DxhUtils.jumpNameToOriginActivity(getActivity(), mediaAdapter.getData().get(position).getName());
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    // Keeps exactly one item selected and records its index in tabIndexMedia. The
                    // whole grid is redrawn because the old selection may be anywhere.
                    for (int i = 0; i < mediaAdapter.getData().size(); i++) {
                        if (i == position) {
                            tabIndexMedia = i;
                            mediaAdapter.getData().get(position).setSelect(true);
                        } else {
                            mediaAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    mediaAdapter.notifyDataSetChanged();

                    // Reloads the news list below for the newly selected account.
                    setMediaConrecyclerView(mediaAdapter.getData().get(position));
                }
            }
        });
        headMedia.setAdapter(mediaAdapter);

        adapterMediaCon = new HeaderLinesAdapter(new ArrayList<>());
        adapterMediaCon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = adapterMediaCon.getData().get(position);
                // Marks the tapped item before opening it. The whole current list is passed too,
                // so the detail screen has the item's neighbours.
                newsItem.setFixOn(1);
                newsItem.jumpIntoDetail(getActivity(), adapterMediaCon.getData());
            }
        });
        headMediaCon.setAdapter(adapterMediaCon);
        headViewList.add(header_media);
    }

    /**
     * Extra block driven by HeaderAdditionAdapter, which also gets this fragment. It has no title
     * or "more" button of its own here.
     */
    private void initHeaderAddition(LayoutInflater inflater) {
        head_addition = inflater.inflate(R.layout.header_header_addition, internalRecyclerView, false);
        additionAdapter = new HeaderAdditionAdapter(new ArrayList<>(), getActivity(), this);
        headAddition = head_addition.findViewById(R.id.recyclerView);
        headAddition.setFocusableInTouchMode(false);
        headAddition.requestFocus();
        headAddition.setLayoutManager(new LinearLayoutManager(getActivity()));
        headAddition.setAdapter(additionAdapter);

        headViewList.add(head_addition);
    }
}
