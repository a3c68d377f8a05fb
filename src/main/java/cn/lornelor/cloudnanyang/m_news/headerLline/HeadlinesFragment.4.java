package cn.lornelor.cloudnanyang.m_news.headerLline;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AbScreenUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;
import java.util.List;

public class HeadlinesFragment extends NewsChildFragBase {
    private LinearLayout bdlinTop;
    private RelativeLayout bdcoverRoot;
    private MyYSListVideoView bdlinTopVideoView;
    private TextView topbdName;
    private TextView tvbdName;
    private ImageView imgbdTop;
    private TextView tvbdViewNum;
    private TextView tvbdTitle;
    private ImageView imgbdMore;
    private RecyclerView headbdCon;
    private HeaderBannerListAdapter adapterBdCon;

    private LinearLayout rdlinTop;
    private RelativeLayout rdcoverRoot;
    private MyYSListVideoView rdlinTopVideoView;
    private TextView toprdName;
    private TextView tvrdName;
    private ImageView imgrdTop;
    private TextView tvrdViewNum;
    private TextView tvrdTitle;
    private ImageView imgrdMore;
    private RecyclerView headrdCon;
    private HeaderBannerListAdapter adapterRdCon;
    private HeaderLinesAdapter adapterCeCon;

    private int tabIndextwo = 0;
    private int tabIndexGov = 0;
    private HeaderSlidMoudleAdapter slidMoudleAdapter;
    private GovNumAdapter govNumAdapter;
    private GovNumAdapter celebritiAdapter;
    private HeaderLinesAdapter adaptergovNumCon;

    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    private View header_celebrities;
    private RecyclerView headCelebri;
    private RecyclerView headCelebriCon;
    private List<String> videosTag = new ArrayList<>();

    private View head_hotspot;
    private View head_local;
    private View header_slidM;
    private RecyclerView headSlidM;
    private View head_govnum;
    private RecyclerView headgovNum;
    private RecyclerView headgovNumCon;

    private void initHeaderHotspot(LayoutInflater inflater) {
        head_hotspot = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvrdName = head_hotspot.findViewById(R.id.tv_column_name);
        head_hotspot.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "50rd");
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName(tvrdName.getText().toString());
                resultBean.setChannelCode("");
                // The fixed id picks the hotspot channel; the name comes from the column title
                // currently shown, so the title must be set before the user can tap.
                resultBean.setId("1564883545596178434");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
            }
        });
        tvrdTitle = head_hotspot.findViewById(R.id.titletext);
        toprdName = head_hotspot.findViewById(R.id.tv_name);
        rdlinTop = head_hotspot.findViewById(R.id.lin_top_1);
        rdlinTopVideoView = head_hotspot.findViewById(R.id.video_view);
        tvrdViewNum = head_hotspot.findViewById(R.id.tv_top1_viewNum);
        imgrdMore = head_hotspot.findViewById(R.id.img_more);
        imgrdTop = head_hotspot.findViewById(R.id.img_top1);

        headrdCon = head_hotspot.findViewById(R.id.recyclerView);
        // Turning off touch focus and then requesting focus on the nested list keeps it from
        // grabbing focus in touch mode, which could otherwise scroll the outer list to it.
        headrdCon.setFocusableInTouchMode(false);
        headrdCon.requestFocus();
        headrdCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterRdCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headrdCon.setAdapter(adapterRdCon);
        // Registration order in headViewList sets the order in which the header views are listed.
        headViewList.add(head_hotspot);

        rdcoverRoot = head_hotspot.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width is the screen width minus 30 dp of horizontal padding, so the cover fills the card
        // between its margins.
        int width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        linearParams.width = width;
        // Keeps the cover at a 16:9 ratio of the available width; for a 1080 px screen with 30 dp
        // equal to 90 px, width 990 gives height round(556.875) = 557.
        int mVideoHeight = Math.round(width * 9 / 16.0F);
        linearParams.height = mVideoHeight;
        rdcoverRoot.setLayoutParams(linearParams);
        // The tag names this header's player, and the same string goes into videosTag so the
        // players in headers can be found by tag later.
        rdlinTopVideoView.setTag("head_hotspot");
        // One tag per video header; the hotspot and local headers each add theirs once per
        // inflate, so inflating a header twice leaves duplicate tags.
        videosTag.add("head_hotspot");
    }

    private void initHeaderLocal(LayoutInflater inflater) {
        head_local = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvbdName = head_local.findViewById(R.id.tv_column_name);
        // Adds a 9 dp top margin so the local header sits apart from the header above it; the
        // hotspot header has no such margin.
        margin(head_local.findViewById(R.id.ll_head), 0, AbScreenUtils.dp2px(getActivity(), 9.0F), 0, 0);
        head_local.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendTabBean.ResultBean resultbean = new RecommendTabBean.ResultBean();

                // Reads the cached channel list saved under "channel"; if that preference is empty
                // or has fewer than one result group or eight values, the lookups that follow fail
                // inside the click handler.
                Channel channel = (Channel) GSON.toObject(SharePreferenceU.read("channel", ""), Channel.class);
                List<Channel.ResultBean> result = channel.getResult();
                Channel.ResultBean resultBean = result.get(0);
                List<Channel.ResultBean.ValueBean> value = resultBean.getValue();
                // Index 7 is fixed: the eighth entry of the first channel group is always taken as
                // the local column, so reordering the cached channel list changes where "more"
                // leads.
                Channel.ResultBean.ValueBean valueBean = value.get(7);
                // Type "1" with a non-empty id opens as a link (type 9); type "3" keeps type 3
                // with its link; type "4" with a second-channel id opens the city channel;
                // anything else falls back to a plain channel with an empty code.
                if ("1".equals(valueBean.getType()) && MyStringUtils.isString(valueBean.getId())) {
                    resultbean.setType(9);
                    resultbean.setLinkUrl(valueBean.getLink());
                    resultbean.setName(valueBean.getName());
                } else if ("3".equals(valueBean.getType())) {
                    resultbean.setLinkUrl(valueBean.getLink());
                    resultbean.setName(valueBean.getName());
                    resultbean.setType(3);
                } else if ("4".equals(valueBean.getType()) && MyStringUtils.isString(valueBean.getSecondChannelId())) {
                    resultbean.setChannelCode("NewsCity");
                    resultbean.setSecondChannelId(valueBean.getSecondChannelId());
                    resultbean.setName(valueBean.getName());
                } else {
                    resultbean.setChannelCode("");
                    resultbean.setName(valueBean.getName());
                }
                // The id is set after the branches so every case carries the channel id, including
                // the link cases.
                resultbean.setId(valueBean.getId());
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultbean);
                startActivity(intent);
                // The click event is reported only after the activity starts, using the channel
                // code of the chosen entry.
                ShenCeUtils.baseModuleClick("up", valueBean.getChannelCode());
            }
        });
        tvbdTitle = head_local.findViewById(R.id.titletext);
        topbdName = head_local.findViewById(R.id.tv_name);
        bdlinTop = head_local.findViewById(R.id.lin_top_1);
        bdlinTopVideoView = head_local.findViewById(R.id.video_view);
        tvbdViewNum = head_local.findViewById(R.id.tv_top1_viewNum);
        imgbdMore = head_local.findViewById(R.id.img_more);
        imgbdTop = head_local.findViewById(R.id.img_top1);

        headbdCon = head_local.findViewById(R.id.recyclerView);
        headbdCon.setFocusableInTouchMode(false);
        headbdCon.requestFocus();
        headbdCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterBdCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headbdCon.setAdapter(adapterBdCon);
        headViewList.add(head_local);
        bdcoverRoot = head_local.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        linearParams.width = width;
        int mVideoHeight = Math.round(width * 9 / 16.0F);
        linearParams.height = mVideoHeight;
        bdcoverRoot.setLayoutParams(linearParams);
        bdlinTopVideoView.setTag("head_local");
        videosTag.add("head_local");
    }

    private void initHeaderSlidMoudle(LayoutInflater inflater) {
        header_slidM = inflater.inflate(R.layout.header_header_lines, internalRecyclerView, false);
        headSlidM = header_slidM.findViewById(R.id.recyclerView);
        headSlidM.setFocusableInTouchMode(false);
        headSlidM.requestFocus();
        headSlidM.setBackgroundColor(getResources().getColor(R.color.hlbg));
        // Four shortcut entries per row; the decoration adds only 10 dp between rows and none
        // between columns, and it skips the last line.
        headSlidM.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        slidMoudleAdapter = new HeaderSlidMoudleAdapter(new ArrayList<>());
        GridItemDecoration gridItemDecoration = (new GridItemDecoration.Builder(getActivity()))
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headSlidM.addItemDecoration(gridItemDecoration);
        headSlidM.setAdapter(slidMoudleAdapter);
        slidMoudleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item name is reported before the jump so the event is logged even if the
                // jump fails.
                ShenCeUtils.baseModuleClick("tt", slidMoudleAdapter.getData().get(position).getName());
                clickTabJump(slidMoudleAdapter.getData().get(position));
            }
        });

        headViewList.add(header_slidM);
    }

    //政务号
    private void initHeaderGovNum(LayoutInflater inflater) {
        head_govnum = inflater.inflate(R.layout.header_header_lines_govnum, internalRecyclerView, false);
        head_govnum.findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
        TextView tvGovName = head_govnum.findViewById(R.id.tv_column_name);
        tvGovName.setText("政务号");
        head_govnum.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "daxianghao");
                RecommendTabBean.ResultBean resultBeanm = new RecommendTabBean.ResultBean();
                resultBeanm.setName("南阳号");
                // Position 0 opens the first tab of the Nanyang account page; the celebrities
                // "more" button uses position 2 of the same channel.
                resultBeanm.setPosition(0);
                resultBeanm.setChannelCode("dxh");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBeanm);
                startActivity(intent);
            }
        });

        headgovNum = head_govnum.findViewById(R.id.recyclerView);
        headgovNum.setFocusableInTouchMode(false);
        headgovNum.requestFocus();
        headgovNumCon = head_govnum.findViewById(R.id.recyclerView_content);
        headgovNumCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        headgovNum.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        govNumAdapter = new GovNumAdapter(new ArrayList<>());
        // Item clicks are handled here by the listener below rather than inside the adapter.
        govNumAdapter.setClickLis(false);
        GridItemDecoration gridItemDecoration = (new GridItemDecoration.Builder(getActivity()))
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headgovNum.addItemDecoration(gridItemDecoration);
        govNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already selected opens that account by name; tapping any
                // other tab only selects it and reloads the article list.
                if (govNumAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(govNumAdapter.getData().get(position).getName())) {
                        ShenCeUtils.baseModuleClick("tt", govNumAdapter.getData().get(position).getId());
                        DxhUtils.jumpNameToOriginActivity(getActivity(), govNumAdapter.getData().get(position).getName());
                    } else {
                        // An empty name cannot be resolved to an account, so a failure toast is
                        // shown instead of jumping.
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    // Exactly one tab stays selected: the tapped one is set and all others cleared
                    // before the adapter refreshes.
                    for (int i = 0; i < govNumAdapter.getData().size(); i++) {
                        if (i == position) {
                            // The chosen index is kept in tabIndexGov so the selection can be
                            // restored.
                            tabIndexGov = i;
                            govNumAdapter.getData().get(position).setSelect(true);
                        } else {
                            govNumAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    govNumAdapter.notifyDataSetChanged();
                    setGovNumConrecyclerView(govNumAdapter.getData().get(position));
                }
            }
        });
        headgovNum.setAdapter(govNumAdapter);

        adaptergovNumCon = new HeaderLinesAdapter(new ArrayList<>());
        adaptergovNumCon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = (NewsItem) adaptergovNumCon.getData().get(position);
                // The fix-on flag is set before the detail page opens; the whole list is passed so
                // the detail view receives all loaded items.
                newsItem.setFixOn(1);
                newsItem.jumpIntoDetail(getActivity(), adaptergovNumCon.getData());
            }
        });
        headgovNumCon.setAdapter(adaptergovNumCon);
        headViewList.add(head_govnum);
    }

    // 名人录
    private void initHeaderCelebrities(LayoutInflater inflater) {
        header_celebrities = inflater.inflate(R.layout.header_header_tabselect_mrmj, internalRecyclerView, false);
        headCelebri = header_celebrities.findViewById(R.id.recyclerViewtab);
        headCelebri.setFocusableInTouchMode(false);
        headCelebri.requestFocus();
        header_celebrities.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "wanxiangquan");
                RecommendTabBean.ResultBean resultBeanm = new RecommendTabBean.ResultBean();
                resultBeanm.setName("南阳号");
                resultBeanm.setPosition(2);
                resultBeanm.setChannelCode("dxh");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBeanm);
                startActivity(intent);
            }
        });
        headCelebri.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        celebritiAdapter = new GovNumAdapter(new ArrayList<>());
        GridItemDecoration gridItemDecoration = (new GridItemDecoration.Builder(getActivity()))
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headCelebri.addItemDecoration(gridItemDecoration);
        celebritiAdapter.setClickLis(false);
        headCelebri.setAdapter(celebritiAdapter);
        celebritiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (celebritiAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(celebritiAdapter.getData().get(position).getName())) {
                        ShenCeUtils.baseModuleClick("tt", celebritiAdapter.getData().get(position).getId());
                        // An app id of "1" marks a personal account, which is opened by id;
                        // otherwise the account is opened by name and id.
                        if ("1".equals(celebritiAdapter.getData().get(position).getAppId())) {
                            DxhUtils.jumpPersonalDxh(getActivity(), celebritiAdapter.getData().get(position).getId());
                        } else {
                            DxhUtils.jumpNameToOriginActivity(getActivity(), celebritiAdapter.getData().get(position).getName(), celebritiAdapter.getData().get(position).getId());
                        }
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    for (int i = 0; i < celebritiAdapter.getData().size(); i++) {
                        if (i == position) {
                            tabIndextwo = i;
                            celebritiAdapter.getData().get(position).setSelect(true);
                        } else {
                            celebritiAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    celebritiAdapter.notifyDataSetChanged();
                    setCeleBrirecyclerView(celebritiAdapter.getData().get(position));
                }
            }
        });

        headCelebriCon = header_celebrities.findViewById(R.id.recyclerView);
        headCelebriCon.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapterCeCon = new HeaderLinesAdapter(new ArrayList<>());
        adapterCeCon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The result bean may be null when no account data has been attached to the
                // adapter; then the item keeps its own app id.
                Origins.ResultBean resultBean = adapterCeCon.getResultBean();
                NewsItem newsItem = (NewsItem) adapterCeCon.getData().get(position);
                if (resultBean != null) {
                    // Copying the account's app id onto the item makes the detail page open in the
                    // context of that account type.
                    newsItem.setAppId(resultBean.getAppId());
                }
                newsItem.setFixOn(1);
                newsItem.jumpIntoDetail(getActivity(), adapterCeCon.getData());
            }
        });
        headCelebriCon.setAdapter(adapterCeCon);
        headViewList.add(header_celebrities);
    }

    /**
     * Collects the inflated header views in the order the init methods run; it is initialized at
     * the field declaration, so it exists before any init method adds to it.
     */
    private List<View> headViewList = new ArrayList<>();
}
