/*
 * Shows the detail screen for one short play. The summary passed in the intent supplies the id,
 * which is used to load the full detail. The detail fills the cover, title, play count, summary,
 * completion label, actor row, type tags, episode groups of 20, and the episode grid, and then
 * fetches up to 9 recommendations of the same types. position, selectIndex, page and reqBean are
 * shared across the callbacks: the incoming episode, its group, the offset of the group on screen,
 * and the loaded detail. Tapping an episode opens the player at that episode's absolute index and
 * closes this screen. View tracking starts in onStart and ends in onPause.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayDetailXjAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayRjbAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.SpDetailNumAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.SpDetailYyAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.TagShortPlayAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.FinishActivity;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailXjBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpMatchBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShortPlayDetailActivity extends BaseActivity {


    private TextView tvName;
    private RecyclerView rcyXj;
    private RecyclerView rcyNum;
    private RecyclerView rcyYy;
    private RecyclerView rcyTj;
    private View views;
    /**
     * A single tracking record that is refilled with the playlet id and channel id from bean
     * before each start and end statistics call.
     */
    private NewsItem newsItem;
    private TextView tvWjtj;
    private TextView tvYzry;
    private TextView tvbfNum;
    private TextView tvAllJs;
    TagCloudLayout flowlayout;
    private ShortPlayDetailXjAdapter adapter;
    private SpDetailYyAdapter yyAdapter;
    private SpDetailNumAdapter numAdapter;
    private ShortPlayRjbAdapter shortPlayZxAdapter;
    private ExpandableTextView tvPs2;
    private ImageView header;
    /**
     * The play summary from the "EXTRA" intent extra; it supplies the id for the detail request
     * and the type list for the recommendation request.
     */
    private SpDetailBean bean;
    private ArticleDetail.ResultBean articleDetail;

    private SAASNetworkService mBaseNetworkService;
    private ArrayList<String> js = new ArrayList<>();
    /**
     * Group items ("1-20", "21-40", …), appended once the detail response arrives.
     */
    private ArrayList<SpDetailXjBean> data = new ArrayList<>();
    /**
     * Zero-based index in the full episode list of the first episode in the group shown; a cell's
     * position plus page gives the absolute episode index.
     */
    private int page = 0;
    /**
     * Index of the episode the screen was opened for, from "EXTRA_1" (default 0); it is used as
     * the highlighted cell.
     */
    private int position;
    private TextView tvType;
    protected StatisticUtils statisticUtils = new StatisticUtils();



    private int selectIndex = 0; //选中的选集分组下标

    /**
     * Full detail from the server; it stays null until a code-0 response arrives.
     */
    private SpDetailBean reqBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        setContentView(R.layout.activity_short_play_detail);
        newsItem = new NewsItem();
        bean = (SpDetailBean) getIntent().getSerializableExtra("EXTRA");
        position = getIntent().getIntExtra("EXTRA_1", 0);
        // Each group holds 20 episodes, so integer division gives the group: position 45 gives
        // selectIndex 2, the "41-60" group. Below 20 the default 0 already applies.
        if (position >= 20) {
            selectIndex = position / 20;
        }
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        newsItem.setId(bean.getPlayletId());
        newsItem.setChannelId(bean.getChannelId());
        // Starting the view timer here pairs with onViewArticleEnd in onPause, so each visible
        // stretch is measured once.
        statisticUtils.onViewArticleStart();
        statisticUtils.onViewArticle(newsItem);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (newsItem != null) {
            newsItem.setId(bean.getPlayletId());
            newsItem.setChannelId(bean.getChannelId());
            statisticUtils.onViewArticleEnd(newsItem);
        }
    }

    private void initView() {
        js.add("1-20");
        js.add("21-40");
        js.add("41-60");
        js.add("61-80");
        js.add("81-100");
        js.add("101-120");
        js.add("121-140");
        js.add("141-160");

        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        header = findViewById(R.id.img);
        tvName = findViewById(R.id.tv_name);
        tvWjtj = findViewById(R.id.tv_wjtj);
        tvYzry = findViewById(R.id.tv_yzry);
        views = findViewById(R.id.view);
        tvbfNum = findViewById(R.id.tv_bf_num);
        tvAllJs = findViewById(R.id.tv_all_js);
        rcyXj = findViewById(R.id.rcy_xj);
        tvPs2 = findViewById(R.id.tv_ps2);
        rcyNum = findViewById(R.id.rcy_num);
        rcyYy = findViewById(R.id.rcy_yy);
        rcyTj = findViewById(R.id.rcy_tj);
        flowlayout = findViewById(R.id.flowlayout);
        // Recommendation grid with three columns; its adapter is replaced whenever recommendations
        // load.
        rcyTj.setLayoutManager(new GridLayoutManager(this, 3));
        shortPlayZxAdapter = new ShortPlayRjbAdapter(new ArrayList<>(), 2);
        rcyTj.addItemDecoration(new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dp_10).setHorizontalSpan(R.dimen.dp_15).setColorResource(R.color.translucent).setShowLastLine(false).build());
        rcyTj.setAdapter(shortPlayZxAdapter);
        rcyYy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yyAdapter = new SpDetailYyAdapter(new ArrayList<>());
        rcyYy.setAdapter(yyAdapter);
        yyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped actor object is passed whole to the actor introduction screen after a
                // tracking event named with the actor's name.
                SpDetailBean.ActorDTOListDTO data = (SpDetailBean.ActorDTOListDTO) adapter.getData().get(position);
                ShenCeUtils.baseModuleClickNoPinyin("duanju", "dj_演员详情_" + data.getName());
                Intent intent = new Intent(ShortPlayDetailActivity.this, ActorIntroductionActivity.class);
                intent.putExtra("EXTRA", data);
                startActivity(intent);
            }
        });

        rcyNum.setLayoutManager(new GridLayoutManager(this, 5));
        numAdapter = new SpDetailNumAdapter(new ArrayList<>());
        rcyNum.addItemDecoration(new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dp_15).setColorResource(R.color.translucent).setShowLastLine(false).build());
        // The highlight is set before any data arrives, so the incoming episode is marked as soon
        // as the grid is filled.
        numAdapter.setSelectPosition(position);
        rcyNum.setAdapter(numAdapter);
        numAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posting FinishActivity on the EventBus lets screens that listen for it close
                // before the player opens. This screen then finishes itself after starting the
                // player.
                EventBus.getDefault().post(new FinishActivity());
                Intent intent = new Intent(ShortPlayDetailActivity.this, TUIShortVideoActivity.class);
                intent.putExtra("EXTRA", ((SpDetailBean.PlayletVideoDTOListDTO) adapter.getData().get(position)).getPlayletId());
                // The adapter position is relative to the current group, so page is added. In
                // group three (page 40), the fifth cell (position 4) opens episode index 44.
                intent.putExtra("EXTRA_1", position + page);
                startActivity(intent);
                finish();
            }
        });


        rcyXj.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ShortPlayDetailXjAdapter(new ArrayList<>());
        rcyXj.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one group stays selected: all are cleared, and then the tapped one is
                // marked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((SpDetailXjBean) adapter.getData().get(i)).setSelect(false);
                }

                ((SpDetailXjBean) adapter.getData().get(position)).setSelect(true);
                adapter.notifyDataSetChanged();
                // The slice end is capped at the list size. With 45 episodes and group 2, start is
                // 40 and end 60 drops to 45, giving 5 cells. Group items exist only after reqBean
                // has loaded, so reqBean is set when this runs.
                int end = (position + 1) * 20;
                if (reqBean.getPlayletVideoDTOList().size() < end) {
                    end = reqBean.getPlayletVideoDTOList().size();
                }
                int start = position * 20;
                page = start;
                numAdapter.setPage(start);
                // The incoming episode's highlight is reapplied only when returning to the group
                // that contains it.
                if (selectIndex == position) {
                    numAdapter.setSelectPosition(ShortPlayDetailActivity.this.position);
                }
                numAdapter.setNewData(reqBean.getPlayletVideoDTOList().subList(start, end));
            }
        });
    }


    private void initData() {
        getArticleDetails();
    }


    private void getArticleDetails() {
        // The detail request uses the id from the intent summary. Success goes to doResponse;
        // failure is left to the base callback.
        mBaseNetworkService.getplayletDetail(bean.getPlayletId()).enqueue(new MyBaseCallback<BaseEntity<SpDetailBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<SpDetailBean> response) {
                super.onSuccess(response);
                doResponse(response);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    private void doResponse(BaseEntity<SpDetailBean> response) {
        try {
            if (response != null) {
                // Only a code-0 response fills the screen; other codes leave it as laid out.
                if (response.getCode() == 0) {
                    reqBean = response.getResult();
                    Glide.with(this).load(reqBean.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into(header);
                    tvName.setText(reqBean.getPlayletTitle());
                    tvbfNum.setText(MyStringUtils.formatNum(reqBean.getViewCount()) + "播放");
                    if (!TextUtils.isEmpty(reqBean.getSummary())) {
                        tvPs2.setContent(reqBean.getSummary());
                        tvPs2.setNeedAlwaysShowRight(true);
                    }

                    // A play counts as finished when its published progress equals its total video
                    // count; otherwise the label shows the latest episode.
                    if (reqBean.getVideoCount() == reqBean.getProgress()) {
                        tvAllJs.setText("已完结 · 共" + reqBean.getProgress() + "集");
                    } else {
                        tvAllJs.setText("更新至" + reqBean.getProgress() + "集");
                    }
                    // Groups are the list size over 20, rounded up: 45 episodes give 3 groups,
                    // "1-20", "21-40" and "41-45". The last label is capped at the size.
                    int num = (int) Math.ceil((float) reqBean.getPlayletVideoDTOList().size() / (float) 20);
                    for (int i = 0; i < num; i++) {
                        SpDetailXjBean bean = new SpDetailXjBean();
                        bean.setSelect(false);
                        bean.setTitle((i * 20 + 1) + "-" + (reqBean.getPlayletVideoDTOList().size() < (i + 1) * 20 ? reqBean.getPlayletVideoDTOList().size() : (i + 1) * 20));
                        data.add(bean);
                    }
                    // If selectIndex has no matching group, the exception here is caught below and
                    // the rest of the screen stays unfilled, as happens for any exception in this
                    // block.
                    data.get(selectIndex).setSelect(true);
                    adapter.setNewData(data);
                    rcyXj.scrollToPosition(selectIndex);

                    // page, the adapter's offset and the highlight are all set to the opening
                    // group, so taps made before any group change still resolve to absolute
                    // indexes.
                    page = selectIndex * 20;
                    numAdapter.setPage(selectIndex * 20);
                    numAdapter.setSelectPosition(position);
                    // For the first group the full episode list is handed over; any later group
                    // gets only its own slice of up to 20.
                    if (selectIndex == 0) {
                        numAdapter.setNewData(reqBean.getPlayletVideoDTOList());
                    } else {
                        int end = (selectIndex + 1) * 20;
                        if (reqBean.getPlayletVideoDTOList().size() < end) {
                            end = reqBean.getPlayletVideoDTOList().size();
                        }
                        numAdapter.setNewData(reqBean.getPlayletVideoDTOList().subList(selectIndex * 20, end));
                    }

                    // The actor heading, divider and list are hidden together when there are no
                    // actors.
                    if (reqBean.getActorDTOList() == null || reqBean.getActorDTOList().size() == 0) {
                        tvYzry.setVisibility(View.GONE);
                        views.setVisibility(View.GONE);
                        rcyYy.setVisibility(View.GONE);
                    } else {
                        views.setVisibility(View.VISIBLE);
                        tvYzry.setVisibility(View.VISIBLE);
                        rcyYy.setVisibility(View.VISIBLE);
                    }
                    yyAdapter.setNewData(reqBean.getActorDTOList());
                    List<SpItemBean.ItemsDTO.VideoTypeListDTO> typeList = new ArrayList<>();
                    // Each type's value and label are copied into the bean type the tag adapter
                    // takes.
                    for (int i = 0; i < reqBean.getVideoTypeList().size(); i++) {
                        SpItemBean.ItemsDTO.VideoTypeListDTO videoTypeListDTO = new SpItemBean.ItemsDTO.VideoTypeListDTO();
                        videoTypeListDTO.setValue(reqBean.getVideoTypeList().get(i).getValue());
                        videoTypeListDTO.setLabel(reqBean.getVideoTypeList().get(i).getLabel());
                        typeList.add(videoTypeListDTO);
                    }
                    TagShortPlayAdapter tagAdapter = new TagShortPlayAdapter(this, typeList);
                    flowlayout.setAdapter(tagAdapter);
                    // Recommendations are requested only after the detail has loaded successfully.
                    getDataZx();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Uptime stamp of the request whose code-0 response was accepted most recently.
     */
    long lastRequestTimeAllMills;

    private void getDataZx() {
        // The type values are joined with a trailing comma; for example, values 3 and 7 give
        // "3,7,". The types come from the intent summary, not from the loaded detail.
        String types = "";
        for (int i = 0; i < bean.getVideoTypeList().size(); i++) {
            types += (bean.getVideoTypeList().get(i).getValue() + ",");
        }
        // The time of sending is recorded and passed along so the accepted response can be tied to
        // its request.
        final long requestTimeMills = SystemClock.uptimeMillis();
        OkHttpUtils.get().url(BaseUrlList.DxNum + "playlet/p/playlet/page")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addParams("version", "v3")
                .addParams("limit", "9")
                .addParams("videoType", types)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                parseAndResetZxData(response, false, requestTimeMills);
            }
        });

    }

    /**
     * Parses the recommendation JSON and shows its items or hides the section. It returns false on
     * every path; parse errors and null fields are swallowed, leaving the section as it was.
     */
    private boolean parseAndResetZxData(String response, final boolean showToast, long requestTimeAllMills) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            SpMatchBean res = GSON.toObject(response, SpMatchBean.class);
            if (res.getCode() == 0) {
                lastRequestTimeAllMills = requestTimeAllMills;
                List<SpItemBean.ItemsDTO> list = res.getResult().getItems();
                if (list != null && !list.isEmpty()) {
                    tvWjtj.setVisibility(View.VISIBLE);
                    rcyTj.setVisibility(View.VISIBLE);
                    // A new adapter is built around the returned list rather than updating the old
                    // one, so the grid shows exactly this response's items.
                    shortPlayZxAdapter = new ShortPlayRjbAdapter(list, 2);
                    rcyTj.setAdapter(shortPlayZxAdapter);
                    shortPlayZxAdapter.notifyDataSetChanged();
                } else {
                    rcyTj.setVisibility(View.GONE);
                    tvWjtj.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
