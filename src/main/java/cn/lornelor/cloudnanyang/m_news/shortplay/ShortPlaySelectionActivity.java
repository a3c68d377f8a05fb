/*
 * Shows an episode picker for a short play passed in through the "EXTRA" intent extra, then
 * fetches the play's full detail from the network to fill the header, the segment strip and the
 * episode grid. Tapping a segment in the horizontal strip swaps the grid to that block of up to 20
 * episodes from the fetched list, so segment and episode clicks depend on the detail response
 * having arrived. A free episode returns its index in the full list with result code 0, a locked
 * one opens the pay screen, and the close button, the backdrop and finish all return -4. The
 * follow button asks SCAction to change the follow state and flips its own label only on success.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayDetailXjAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.SpDetailNumAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailXjBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import okhttp3.Call;

public class ShortPlaySelectionActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvName, tvType, tvAllJs, tvZj;
    private RecyclerView rcyYy, rcyXj, rcyTj, rcyNum;
    private ArrayList<String> js = new ArrayList<>();
    private ArrayList<SpDetailXjBean> data = new ArrayList<>();
    private ShortPlayDetailXjAdapter adapter;
    private SpDetailNumAdapter numAdapter;
    /**
     * Set only when the detail response succeeds with code 0; both click handlers read its video
     * list, so they rely on it being set.
     */
    private SpDetailBean reqBean;
    private SAASNetworkService mBaseNetworkService;
    private SpDetailBean bean;// 传过来的数据
    private ImageView header;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this, false);
        setContentView(R.layout.activity_short_selection);
        // Read before any view setup and used directly by initView and initData, so the launching
        // intent must supply a non-null bean under "EXTRA".
        bean = (SpDetailBean) getIntent().getSerializableExtra("EXTRA");
        initView();
        initData();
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

        header = findViewById(R.id.img);
        tvName = findViewById(R.id.tv_name);
        tvType = findViewById(R.id.tv_type);
        tvAllJs = findViewById(R.id.tv_js);
        tvZj = findViewById(R.id.tv_zj);

        header.setOnClickListener(this);
        tvName.setOnClickListener(this);
        // Shows the follow state from the passed-in bean at once; doResponse sets it again from
        // the fetched detail.
        if (bean.getBingeFlag() == 1) {
            tvZj.setText("已追剧");
            tvZj.setSelected(true);
        } else {
            tvZj.setSelected(false);
            tvZj.setText("追剧");
        }

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -4 is the result for leaving without picking an episode; the overridden finish
                // sets the same code.
                setResult(-4);
                finish();
            }
        });
        findViewById(R.id.view_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(-4);
                finish();
            }
        });

        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();
        rcyXj = findViewById(R.id.rcy_xj);
        rcyNum = findViewById(R.id.rcy_num);
        rcyXj.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ShortPlayDetailXjAdapter(new ArrayList<>());
        rcyXj.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every segment before marking the tapped one, so exactly one segment stays
                // highlighted.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((SpDetailXjBean) adapter.getData().get(i)).setSelect(false);
                }
                ((SpDetailXjBean) adapter.getData().get(position)).setSelect(true);
                adapter.notifyDataSetChanged();
                // Segment p covers indices p*20 up to (p+1)*20, capped at the list size: with 45
                // videos, tapping segment 2 gives endIndex 60, capped to 45, so the grid shows
                // subList(40, 45) with page offset 40.
                int endIndex = (position + 1) * 20;
                if (reqBean.getPlayletVideoDTOList().size() < endIndex) {
                    endIndex = reqBean.getPlayletVideoDTOList().size();
                }
                numAdapter.setPage(position * 20);
                numAdapter.setNewData(reqBean.getPlayletVideoDTOList().subList(position * 20, endIndex));
            }
        });
        rcyNum.setLayoutManager(new GridLayoutManager(this, 5));
        numAdapter = new SpDetailNumAdapter(new ArrayList<>());
        numAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // indexOf maps the tapped grid item back to its position in the full video list,
                // so the index sent back or to the pay screen is absolute, not relative to the
                // current segment.
                int index = reqBean.getPlayletVideoDTOList().indexOf(adapter.getData().get(position));
                // lockFlag 0 marks an episode that plays without payment.
                if (((SpDetailBean.PlayletVideoDTOListDTO) adapter.getData().get(position)).getLockFlag() == 0) {
                    Intent intent = new Intent();
                    // 要返回的值放到 intent 中
                    intent.putExtra("EXTRA", index);
                    // 设置返回值
                    setResult(0, intent);
                    // 当 startActivityForResult  所打开的页面调用结束后会返回页面 会执行 onActivityResult 函数
                    // 直接调用父类 finish，避免返回值被覆盖
                    ShortPlaySelectionActivity.super.finish();
                } else {
                    // 付费
                    Intent intent = new Intent(ShortPlaySelectionActivity.this, ShortPlayPayActivity.class);
                    // The pay screen gets the whole fetched detail plus the absolute episode
                    // index.
                    intent.putExtra("EXTRA", reqBean);
                    intent.putExtra("EXTRA_1", index);
                    startActivity(intent);
                }
            }
        });
        rcyNum.setAdapter(numAdapter);
        tvZj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 追剧
                SCAction sc = new SCAction();
                // Passes the current selected state to SCAction; the label and selected state only
                // flip inside onSuccess, and onFail leaves them unchanged.
                sc.SCDj(ShortPlaySelectionActivity.this, bean.getPlayletId(), tvZj.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
                        if (tvZj.isSelected()) {
                            showToast("取消收藏");
                            tvZj.setSelected(false);
                            tvZj.setText("追剧");
                        } else {
                            showToast("收藏成功");
                            tvZj.setSelected(true);
                            tvZj.setText("已追剧");
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
            }
        });
    }


    private void initData() {
        // Requests the detail by the passed-in play id; MyBaseCallback's own handling runs first
        // in both callbacks, and only a success reaches doResponse.
        mBaseNetworkService.getplayletDetail(bean.getPlayletId()).enqueue(new MyBaseCallback<BaseEntity<SpDetailBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<SpDetailBean> response) {
                super.onSuccess(response);
                doResponse(response);
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    private void doResponse(BaseEntity<SpDetailBean> response) {
        try {
            // Only a non-null response with code 0 changes the screen; an exception while filling
            // the views is caught with no action, leaving whatever was already shown.
            if (response != null && response.getCode() == 0) {
                reqBean = response.getResult();
                //处理数据
                Glide.with(this).load(reqBean.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into(header);
                tvName.setText(reqBean.getPlayletTitle());
                if (reqBean.getPayFlag() == 0) {
                    tvType.setText("免费 · ");
                } else {
                    tvType.setText("收费 · ");
                }
                // A play counts as finished when its video count equals its progress; otherwise
                // the label reads as updated up to the progress episode.
                if (reqBean.getVideoCount() == reqBean.getProgress()) {// 已完结
                    tvAllJs.setText("已完结 · 共" + reqBean.getProgress() + "集");
                } else {
                    tvAllJs.setText("更新至" + reqBean.getProgress() + "集");
                }
                // Splits the list into blocks of 20, rounding up: 45 videos give ceil(2.25) = 3
                // segments titled 1-20, 21-40 and 41-45, with only the first selected.
                int xjCount = (int) Math.ceil(reqBean.getPlayletVideoDTOList().size() / 20f);
                for (int i = 0; i < xjCount; i++) {
                    SpDetailXjBean spDetailXjBean = new SpDetailXjBean();
                    if (i == 0) {
                        spDetailXjBean.setSelect(true);
                    } else {
                        spDetailXjBean.setSelect(false);
                    }
                    spDetailXjBean.setTitle((i * 20 + 1) + "-" + (reqBean.getPlayletVideoDTOList().size() < (i + 1) * 20 ? reqBean.getPlayletVideoDTOList().size() : (i + 1) * 20));
                    data.add(spDetailXjBean);
                }
                adapter.setNewData(data);
                numAdapter.setPage(0);
                numAdapter.setNewData(reqBean.getPlayletVideoDTOList());
                // Reapplies the follow state from the fetched detail, replacing the value taken
                // from the intent.
                if (reqBean.getBingeFlag() == 1) {
                    tvZj.setText("已追剧");
                    tvZj.setSelected(true);
                } else {
                    tvZj.setSelected(false);
                    tvZj.setText("追剧");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void finish() {
        setResult(-4);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The cover image and the title both open the detail screen with the originally passed-in
        // bean, not the fetched one.
        if (viewId == R.id.img || viewId == R.id.tv_name) {
            Intent intent = new Intent(this, ShortPlayDetailActivity.class);
            intent.putExtra("EXTRA", bean);
            startActivity(intent);
        }
    }
}
