/*
 * Shows a bottom popup for picking an episode of a short play, with a title header, a row of
 * 20-episode group tabs and a five-column episode grid. The constructor keeps the entry episode
 * index and the play bean, builds the views and starts the detail request. `doResponse` then fills
 * the header, tabs and grid. Clicking a tab swaps the grid to that group's slice of the episode
 * list. Clicking an episode reports its absolute index (slice offset in `page` plus grid position)
 * to the listener and dismisses the popup. The follow label toggles through the listener as well.
 */
package cn.lornelor.cloudnanyang.video.model.layer.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.ShortPlayDetailActivity;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayDetailXjAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.SpDetailNumAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailXjBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.video.model.layer.vod.TUIVideoInfoLayer;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Popup window that also handles clicks on the cover image and title to open the full detail
 * screen.
 */
public class ShortPlaySelectionPopWindow extends PopupWindow implements View.OnClickListener {
    private View popView;
    private View translateView, viewHide;
    private ImageView header;
    private View alphaView;
    private TextView tvName, tvType,tvAllJs,tvZj;
    private RecyclerView rcyYy, rcyTj,rcyXj,rcyNum;
    private Typeface typeFace;
    Activity activity;
    private boolean isShowNavBar;
    private Animation translate_show, translate_hide, alphaIn, alphaOut;
    private submitListener listener;
    private boolean isshow;
    /**
     * Bean passed in by the caller: it seeds the initial follow state, supplies the play id for
     * requests and is forwarded as-is to the detail screen.
     */
    private SpDetailBean bean;
    private ShortPlayDetailXjAdapter adapter;
    /**
     * One entry per 20-episode group; filled once when the detail response arrives.
     */
    private ArrayList<SpDetailXjBean> data = new ArrayList<>();
    /**
     * Play detail from the network; stays null until a successful response, and the tab click
     * handler reads it.
     */
    private  SpDetailBean reqBean;
    private SpDetailNumAdapter numAdapter;
    private SAASNetworkService mBaseNetworkService;
    /**
     * Absolute index of the episode the popup was opened from, used to mark it in the grid.
     */
    private int position;
    /**
     * Absolute index of the first episode in the grid's current slice; added to a grid position to
     * get the episode index.
     */
    private int page = 0;
    /**
     * Index of the 20-episode group shown first, derived from `position`.
     */
    private int selectIndex = 0;
    TUIVideoInfoLayer fragment;
    /**
     * `bean` must be non-null, since `initView` reads its follow flag and `initData` its play id
     * before the constructor returns.
     */
    public ShortPlaySelectionPopWindow(TUIVideoInfoLayer fragment,Activity context, submitListener listener, SpDetailBean bean,int position) {
        super(context);
        this.fragment=fragment;
        this.activity = context;
        this.bean = bean;
        this.listener = listener;
        this.position=position;
        // Integer division picks the group, e.g. position 45 gives group 2 (episodes 41 to 60);
        // positions below 20, including negatives, keep group 0.
        if(position>=20){
            selectIndex = position/20;
        }
        init(context);
    }

    /**
     * Builds the popup window, animations and views, then fires the detail request; the calls run
     * in this order because `initView` creates the network service that `initData` uses.
     */
    void init(Activity context) {
        this.popView = View.inflate(context, R.layout.activity_short_selection, null);
        this.isShowNavBar = ScreenUtils.isShowNavBar(context);    /*判断是否有底部虚拟按键*/
        //加载translation动画
        this.translate_show = AnimationUtils.loadAnimation(context, R.anim.translate_show_anim);
        this.translate_hide = AnimationUtils.loadAnimation(context, R.anim.translate_hidden_anim);
        //获取alphaView
        this.alphaView = this.popView.findViewById(R.id.alphaview);
        this.alphaView.setOnClickListener(this);

        this.typeFace = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");

        //获取translateView
        this.translateView = this.popView.findViewById(R.id.translationlayout);
        // Lets the popup extend past the screen edges, so `showPop` can offset it by the
        // navigation bar height without clipping.
        this.setClippingEnabled(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.setAnimationStyle(0);
        //设置弹窗外可点击
        this.setBackgroundDrawable(new ColorDrawable());
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //设置动画
        this.alphaIn = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
        // `setFillAfter` keeps the final alpha after each fade instead of snapping back.
        this.alphaIn.setFillAfter(true);
        this.alphaOut = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
        this.alphaOut.setFillAfter(true);
        // When the fade-out finishes, the window is dismissed and the shown flag cleared, so the
        // fade stays visible to its end.
        this.alphaOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ShortPlaySelectionPopWindow.this.dismiss();
                isshow = false;
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        this.setContentView(this.popView);
        initView(popView);
        initData();

    }

    /**
     * Binds the views and wires the tab and grid adapters; the follow label here reflects the
     * caller's bean until `doResponse` replaces it with the fetched state.
     */
    private void initView(View popView) {
        this.header = (ImageView) popView.findViewById(R.id.img);
        this.tvName = (TextView) popView.findViewById(R.id.tv_name);

        this.tvType = (TextView) popView.findViewById(R.id.tv_type);
        this.tvAllJs = (TextView) popView.findViewById(R.id.tv_js);
        this.tvZj = (TextView) popView.findViewById(R.id.tv_zj);
        TextView tvKuoju = (TextView) popView.findViewById(R.id.tv_xj);
        tvKuoju.setTypeface(typeFace, Typeface.BOLD);
        tvName.setTypeface(typeFace, Typeface.BOLD);

        header.setOnClickListener(this);
        tvName.setOnClickListener(this);

        if(bean.getBingeFlag() == 1){
            this.tvZj.setText("已追剧");
            this.tvZj.setTypeface(typeFace);
            tvZj.setSelected(true);
        }else {
            tvZj.setSelected(false);
            this.tvZj.setText("追剧");
            this.tvZj.setTypeface(typeFace);
        }

        popView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShortPlaySelectionPopWindow.this.dismiss();
            }
        });
        popView.findViewById(R.id.view_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShortPlaySelectionPopWindow.this.dismiss();
            }
        });

        // Created here rather than in `initData` because the follow and detail paths both rely on
        // it being set before the request.
        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();

        this.rcyXj = (RecyclerView) popView.findViewById(R.id.rcy_xj);
        this.rcyNum = (RecyclerView) popView.findViewById(R.id.rcy_num);
        this.rcyXj.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new ShortPlayDetailXjAdapter(new ArrayList<>());
        this.rcyXj.setAdapter(adapter);

        // Tab click: marks only the clicked group as selected and loads that group's slice into
        // the grid.
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for(int i=0;i<adapter.getData().size();i++){
                    ((SpDetailXjBean)adapter.getData().get(i)).setSelect(false);
                }
                SpDetailXjBean spDetailXjBean = (SpDetailXjBean)adapter.getData().get(position);
                spDetailXjBean.setSelect(true);
                adapter.notifyDataSetChanged();
                // Slice end is clamped to the list size, e.g. tab 2 with 47 episodes: 60 becomes
                // 47, so the slice is 40 to 46.
                int end = (position +1)*20;
                if(reqBean.getPlayletVideoDTOList().size() < (position +1)*20){
                    end = reqBean.getPlayletVideoDTOList().size();
                }
                ShortPlaySelectionPopWindow.this.page = position*20;
                numAdapter.setPage(position*20);
                // The entry episode is re-marked only when the user returns to the group that
                // contains it.
                if(selectIndex == position){
                    numAdapter.setSelectPosition(ShortPlaySelectionPopWindow.this.position);
                }
                numAdapter.setNewData(reqBean.getPlayletVideoDTOList().subList(position*20,end));
            }
        });



        // Grid of five columns, so a full 20-episode slice fills four rows.
        this.rcyNum.setLayoutManager(new GridLayoutManager(activity, 5));
        this.numAdapter = new SpDetailNumAdapter(new ArrayList<>());
        this.rcyNum.addItemDecoration(new GridItemDecoration.Builder(activity)
                .setVerticalSpan(R.dimen.dp_15)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        this.numAdapter.setSelectPosition(position);
        // Grid click: the reported index is slice offset plus grid position, e.g. page 40 and grid
        // item 3 give episode 43.
        this.numAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpDetailBean.PlayletVideoDTOListDTO item = (SpDetailBean.PlayletVideoDTOListDTO)adapter.getData().get(position);
                if(item.getLockFlag()==0){
                    listener.Success(position + page);
                    ShortPlaySelectionPopWindow.this.dismiss();
                }else {
                    listener.Success(position + page);
                    ShortPlaySelectionPopWindow.this.dismiss();
                }
            }
        });
        this.rcyNum.setAdapter(this.numAdapter);


        // Follow toggle: sends the current selected state to the follow action and flips the label
        // only after it reports success; a failure leaves the label unchanged.
        tvZj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SCAction().SCDj(activity, bean.getPlayletId(), tvZj.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
                        // The selected state here is still the pre-request value, so it decides
                        // which way to flip and what to pass to `hasZj`.
                        if(tvZj.isSelected()){
                            tvZj.setSelected(false);
                            tvZj.setText("追剧");
                            listener.hasZj(false);
                        }else {
                            tvZj.setSelected(true);
                            tvZj.setText("已追剧");
                            listener.hasZj(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });

            }
        });



    }

    /**
     * Shows the popup full-width at the bottom of the activity's root view, raised by the
     * navigation bar height when a virtual bar is present so it is not covered.
     */
    public void showPop() {
        int navigationBarHeight = 0;
        if (ScreenUtils.isShowNavBar(activity)) {
            navigationBarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }
        View view = activity.getWindow().getDecorView().getRootView();
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        showAtLocation(view, Gravity.BOTTOM, 0, navigationBarHeight);
        translateView.startAnimation(translate_show);
        isshow = true;
    }

    /**
     * Plays the slide-out animation on the content panel only; it does not dismiss the window
     * itself.
     */
    public void hide() {
        translateView.startAnimation(translate_hide);
    }

    // 选集事件回调
    public interface submitListener {
        /**
         * Receives the absolute episode index chosen in the grid.
         */
        void Success(int position);

        /**
         * Receives the new follow state after a successful toggle.
         */
        void hasZj(boolean hasZj);
        void dimiss();
    }

    /**
     * 请求网络
     */

    private void initData() {

       // Asynchronous detail request for the play; success goes to `doResponse`, failure only runs
       // the base callback's handling.
       mBaseNetworkService.getplayletDetail(bean.getPlayletId())
                    .enqueue(new MyBaseCallback<BaseEntity<SpDetailBean>>(activity) {
                        @Override
                        public void onSuccess(BaseEntity<SpDetailBean> response) {
                            super.onSuccess(response);
                            doResponse(response);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            super.onFail(errMsg);
                        }
                    });
    }

    /**
     * Fills the header, tabs and grid from a successful response; a null response or non-zero code
     * leaves the popup as built.
     */
    private void doResponse(BaseEntity<SpDetailBean> response) {
        try {
            if (response == null || response.getCode() != 0) {

            } else {
                reqBean = response.getResult();
                Glide.with(activity).load(reqBean.getCoverBoolImg(false)).apply(GlideConfigs.item_picscreenwidth).into(header);
                tvName.setText(reqBean.getPlayletTitle());
                if(reqBean.getPayFlag()==0){
                    tvType.setText("免费 · ");
                    tvType.setTypeface(typeFace);
                }else {
                    tvType.setText("收费 · ");
                    tvType.setTypeface(typeFace);
                }
                // Shows "all N episodes" style text when the video count equals the progress,
                // otherwise "updated to N" text.
                if(reqBean.getVideoCount() == reqBean.getProgress()){
                    tvAllJs.setText("全"+reqBean.getProgress()+"集");
                    tvAllJs.setTypeface(typeFace);
                }else {
                    tvAllJs.setText("更新至"+reqBean.getProgress()+"集");
                    tvAllJs.setTypeface(typeFace);
                }

                // Number of tabs is the episode count divided by 20, rounded up, e.g. 47 episodes
                // give ceil(2.35) = 3 tabs.
                int a = (int)Math.ceil(reqBean.getPlayletVideoDTOList().size()/20.0);
                for(int i=0;i<a;i++){
                    SpDetailXjBean spDetailXjBean = new SpDetailXjBean();
                    spDetailXjBean.setSelect(false);
                    // Tab title runs from the group's first episode to its last, capped at the
                    // list size, e.g. 47 episodes give "1-20", "21-40", "41-47".
                    spDetailXjBean.setTitle(""+(i*20 +1)+"-"+(reqBean.getPlayletVideoDTOList().size()<(i+1)*20?""+reqBean.getPlayletVideoDTOList().size():""+(i+1)*20) );
                    data.add(spDetailXjBean);
                }

                // Marks the entry group's tab and scrolls it into view, then aligns `page` and the
                // grid offset with that group.
                data.get(selectIndex).setSelect(true);
                adapter.setNewData(data);
                rcyXj.scrollToPosition(selectIndex);
                page  = selectIndex*20;
                numAdapter.setPage(selectIndex*20);
                numAdapter.setSelectPosition(position);
                // The first group is given the full list rather than a 20-item slice; later groups
                // get the clamped slice starting at `selectIndex*20`.
                if(selectIndex == 0){
                    numAdapter.setNewData(reqBean.getPlayletVideoDTOList());
                }else {
                    int end = reqBean.getPlayletVideoDTOList().size() < (selectIndex +1)*20 ? reqBean.getPlayletVideoDTOList().size():(selectIndex +1)*20;
                    numAdapter.setNewData(reqBean.getPlayletVideoDTOList().subList(selectIndex*20,end));
                }
                tvZj.setTypeface(typeFace);
                // Follow label is re-read from the fetched detail, replacing the state taken from
                // the caller's bean.
                if(reqBean.getBingeFlag() == 1){
                    this.tvZj.setText("已追剧");
                    tvZj.setSelected(true);
                }else {
                    tvZj.setSelected(false);
                    this.tvZj.setText("追剧");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The title and the cover image both lead to the detail screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_name:
            case R.id.img:
                Intent intent = new Intent(activity,ShortPlayDetailActivity.class);
                // Forwards the bean passed to the constructor, not the fetched `reqBean`.
                intent.putExtra("EXTRA", bean);
                activity.startActivity(intent);
                break;
        }
    }
}
