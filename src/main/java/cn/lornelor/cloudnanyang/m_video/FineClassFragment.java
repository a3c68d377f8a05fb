/*
 * Builds a course screen with a banner carousel, a grade selector, subject tabs and two article
 * grids. On creation it wires the views, picks two theme images from the shared module-picture
 * list, and starts two requests: one for the class schedule and one for the banner articles. When
 * the schedule arrives, the spinner is filled with grades and the first grade is applied through
 * refresh. Refresh rebuilds the subject tabs, and selecting a tab fires two keyword searches that
 * refill dx_list and jg_list in place. As an Observer, update re-reads the picture list and
 * reloads the bottom image.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.ThemeConfigUtils;
import cn.lornelor.cloudnanyang.adapter.FineClassGridAdapter;
import cn.lornelor.cloudnanyang.adapter.FineClassSpannerAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ClassModelBean;
import cn.lornelor.cloudnanyang.bean.NewClassBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity1;
import cn.lornelor.cloudnanyang.model.mybeans.ModulePics;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.spinner.NiceSpinnerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Observer lets a theme-picture Observable push changes into update; the
 * GlobalConfigChangeInterface callbacks at the end are empty.
 */
public class FineClassFragment extends Fragment implements Observer, View.OnClickListener, GlobalConfigChangeInterface {

    private TabLayout tabLayout;
    private BGABanner bgaBanner;
    private NiceSpinnerDialog spinner;
    /**
     * Schedule from getClassModel; it stays null until that request succeeds with at least one
     * grade, and both "more" buttons in onClick refuse to open while it is null.
     */
    private NewClassBean kechengbiao;
    private GridView grid_dxhk_list;
    private GridView grid_jgkc_list;
    private ImageView lessionsbottomimg;
    /**
     * Chosen from ThemeConfigUtils.modulePicList by code ("kt_zlk" here, "jpkt_jjm_home" for jjm);
     * if several items share a code, the last one wins.
     */
    ModulePics.ResultBean bottomimg;
    ModulePics.ResultBean jjm;
    private ImageView img_juanjuanmao;

    private SAASNetworkService mConfigService;
    private SAASNetworkService mCmsService;
    /**
     * The three lists are the same objects handed to the banner and grid adapters, so callbacks
     * clear and refill them in place instead of assigning new lists.
     */
    List<NewsItem> banner_list = new ArrayList<>();
    List<NewsItem> dx_list = new ArrayList<>();
    List<NewsItem> jg_list = new ArrayList<>();
    private ClassModelBean classModelBean;
    private FineClassSpannerAdapter fineClassSpannerAdapter;
    private FineClassGridAdapter.DxhkAdapter dxhkAdapter;
    private FineClassGridAdapter.JgkcAdapter jgkcAdapter;
    View progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fine_class, null);
        // initView must run before getData, because the request callbacks use spinner, bgaBanner
        // and tabLayout, which are only assigned there.
        initView(view);
        // The services must exist before getData runs at the end of this method and before any tab
        // selection calls getDxDate or getJgDate.
        mConfigService = SAASRetrofitFactory.createConfigApi();
        mCmsService = SAASRetrofitFactory.createCmsApi();

        progressBar = view.findViewById(R.id.progressbar);
        lessionsbottomimg = view.findViewById(R.id.lessionsbottomimg);
        lessionsbottomimg.setOnClickListener(this);
        view.findViewById(R.id.morequalitylessionstext).setOnClickListener(this);

        grid_jgkc_list = view.findViewById(R.id.qualitylessionsgrid);
        jgkcAdapter = new FineClassGridAdapter.JgkcAdapter(getActivity(), jg_list);
        grid_jgkc_list.setAdapter(jgkcAdapter);
        grid_jgkc_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is looked up in jg_list by position, which matches the grid
                // because the adapter was built on that same list; an empty list is passed as the
                // second argument.
                List<NewsItem> picUrls = new ArrayList<>();
                jg_list.get(position).jumpIntoDetail(getActivity(), picUrls);
            }
        });

        grid_dxhk_list = view.findViewById(R.id.grid_class_dx);
        dxhkAdapter = new FineClassGridAdapter.DxhkAdapter(getActivity(), dx_list);
        grid_dxhk_list.setAdapter(dxhkAdapter);
        grid_dxhk_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<NewsItem> picUrls = new ArrayList<>();
                dx_list.get(position).jumpIntoDetail(getActivity(), picUrls);
            }
        });

        img_juanjuanmao = view.findViewById(R.id.img_juanjuanmao);

        // Locking on the shared list keeps this loop from interleaving with other code that
        // synchronizes on the same list.
        synchronized (ThemeConfigUtils.modulePicList) {
            for (ModulePics.ResultBean item : ThemeConfigUtils.modulePicList) {
                String code = item.getCode();
                if ("kt_zlk".equals(code))
                    bottomimg = item;
                else if ("jpkt_jjm_home".equals(code)) {
                    jjm = item;
                }

            }
        }
        // Images load only while the hosting activity exists and is not finishing. The shared
        // default options are cloned before the placeholder and error drawables are added, so
        // GlideConfigs.configdefault itself stays unchanged.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (bottomimg != null)
                Glide.with(FineClassFragment.this).load(bottomimg.getUrl()).apply(GlideConfigs.configdefault.clone().placeholder(R.drawable.lessionsbottomimg).error(R.drawable.lessionsbottomimg)).into(lessionsbottomimg);
            if (jjm != null)
                Glide.with(FineClassFragment.this).load(jjm.getUrl()).apply(GlideConfigs.configdefault.clone().placeholder(R.drawable.lessionscenterimg).error(R.drawable.lessionscenterimg)).into(img_juanjuanmao);
        }


        img_juanjuanmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the dialog launches a WeChat mini program in release mode through
                // IWXAPI.sendReq and then dismisses the dialog.
                AlerDialog dialog = new AlerDialog(getActivity(), "与快乐卷卷猫一起听精彩故事，放松一下吧？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        dialog.dismiss();
                    }
                });
                dialog.setTitle("温馨提示").show();
            }
        });

        // The top padding applies only inside HomeActivity. For example, a 72px status bar plus
        // dp2px(78) at density 3 (234px) gives 306px.
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }

        // Runs last, once every view, adapter and service used by the callbacks has been set up.
        getData();


        return view;
    }

    /**
     * Repeats the code lookup from onCreateView. Both bottomimg and jjm are updated, but only the
     * bottom image is reloaded here.
     */
    @Override
    public void update(Observable o, Object arg) {
        synchronized (ThemeConfigUtils.modulePicList) {
            for (ModulePics.ResultBean item : ThemeConfigUtils.modulePicList) {
                String code = item.getCode();
                if ("kt_zlk".equals(code))
                    bottomimg = item;
                else if ("jpkt_jjm_home".equals(code)) {
                    jjm = item;
                    Log.e("jpkt_jjm_home", jjm.getUrl());
                }

            }
        }


        if (getActivity() != null && !getActivity().isFinishing()) {
            if (bottomimg != null)
                Glide.with(FineClassFragment.this).load(bottomimg.getUrl()).apply(GlideConfigs.configdefault.clone().placeholder(R.drawable.lessionsbottomimg).error(R.drawable.lessionsbottomimg)).into(lessionsbottomimg);
        }


    }


    /**
     * Starts two independent requests, and their completion order is not fixed. Only the schedule
     * callback leads on to the subject tabs and grid searches.
     */
    private void getData() {
        //课程表
        mConfigService.getClassModel().enqueue(new MyBaseCallback<BaseEntity<NewClassBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<NewClassBean> entity) {
                super.onSuccess(entity);
                // The callback acts only when there is at least one grade; otherwise the spinner
                // and tabs stay empty and kechengbiao stays null.
                if (entity != null && entity.getResult() != null && entity.getResult().getSuoyou() != null && entity.getResult().getSuoyou().size() > 0) {
                    kechengbiao = entity.getResult();
                    fineClassSpannerAdapter = new FineClassSpannerAdapter(getActivity(), kechengbiao.getSuoyou());
                    spinner.setCustomeAdap(fineClassSpannerAdapter);
                    // A grade picked in the spinner runs refresh, which rebuilds the tabs;
                    // selecting a tab then triggers the two grid searches.
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            classModelBean = fineClassSpannerAdapter.getItemInDataset(position);
                            Log.i("-----", "选取了:" + classModelBean.getGrade());
                            if (classModelBean != null)
                                refresh(classModelBean);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // Grade 0 is also applied directly instead of relying on the listener. If the
                    // listener fires as well, refresh removes all tabs first, so it rebuilds the
                    // same tabs.
                    spinner.setSelectedIndex(0);
                    classModelBean = fineClassSpannerAdapter.getItemInDataset(0);
                    Log.i("-----", "选取了:" + classModelBean.getGrade());
                    if (classModelBean != null)
                        refresh(classModelBean);
                }
            }

            @Override
            public void onFail(String error) {
            }
        });

        //顶部轮播
        Map<String, String> params0 = new HashMap<>();
        // The request asks for the first page of five articles. The distinct id comes from the
        // analytics SDK, and the "" + concatenation turns a null id into the string "null".
        params0.put("channelId", "1265835175821053952");
        params0.put("pageNo", "1");
        params0.put("pageSize", "5");
        params0.put("tenantId", "151");
        params0.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params0.put("version", "v3");
        mCmsService.getSaaSArticles(params0).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getResult() != null && entity.getResult().getContent() != null && entity.getResult().getContent().size() > 0) {
                    // Refilling in place keeps banner_list the same object that is passed to
                    // setData below.
                    banner_list.clear();
                    banner_list.addAll(entity.getResult().getContent());
                    // A new adapter is set on each success. A NullPointerException while loading a
                    // cover is swallowed, so that slide just shows no image.
                    bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, NewsItem>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, NewsItem model, int position) {
                            try {
                                GlideUtil.loadImage(getActivity(), model.getDefaultCoverImg(), itemView);
                            } catch (NullPointerException e) {
                            }
                        }
                    });
                    bgaBanner.setData(banner_list, null);

                    bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, NewsItem>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, ImageView itemView, NewsItem model, int position) {
                            // A tap opens the article detail for that slide's item, with an empty
                            // list as the second argument.
                            if (model != null) {
                                model.jumpIntoDetail(getActivity(), new ArrayList<>());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_class_subject);
        // Each tab's tag holds the SubjectsBean that refresh attached, and its keyword drives both
        // grid searches. A tab without a tag triggers nothing.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ClassModelBean.SubjectsBean bean = (ClassModelBean.SubjectsBean) tab.getTag();
                if (bean != null) {
                    Log.i("----", "选中：" + bean.getKeyWord());
                    getDxDate(bean.getKeyWord());
                    getJgDate(bean.getKeyWord());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Tabs are cleared before the listener is attached, so no stale tab remains to dispatch a
        // selection.
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(listener);

        bgaBanner = view.findViewById(R.id.banner_guide_content);
        int screeWidth = ScreenUtils.widthPixels;
        // Sizes the banner to 16:9 from the screen width; for example, 720px wide gives
        // Math.round(720 / 1.7777778f) = 405px high.
        int bannerHeight = Math.round(screeWidth / 1.7777778f);


        ViewGroup.LayoutParams bannerParam = bgaBanner.getLayoutParams();
        bannerParam.width = screeWidth;
        bannerParam.height = bannerHeight;
        bgaBanner.setLayoutParams(bannerParam);
        spinner = view.findViewById(R.id.spinner);
        view.findViewById(R.id.tv_class_search).setOnClickListener(this);
        view.findViewById(R.id.tv_class_dx_more).setOnClickListener(this);


    }

    /**
     * Rebuilds one tab per subject of the chosen grade, each with an inflated TextView. Each tab
     * reuses the layout's tab text colors and the app's current normal text size, and its tag
     * holds the subject bean for the selection listener.
     */
    private void refresh(ClassModelBean bean) {
        tabLayout.removeAllTabs();
        LayoutInflater inflater = getLayoutInflater();
        // getSubjects() must not be null here; an empty list leaves the layout with no tabs.
        for (int i = 0; i < bean.getSubjects().size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView customView = (TextView) inflater.inflate(R.layout.item_tagtext_transparentback, tabLayout, false);
            tab.setCustomView(customView);
            customView.setTextColor(tabLayout.getTabTextColors());
            // The size is read only when a tab is built, and onTextSizeChanged is empty, so
            // existing tabs keep their size until the next refresh.
            customView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            customView.setText(bean.getSubjects().get(i).getSubject());
            tab.setTag(bean.getSubjects().get(i));

            tabLayout.addTab(tab);
        }
        // Nothing is selected if the grade has no subjects, because getTabAt(0) is then null.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        if (firstTab != null)
            firstTab.select();


    }


    /**
     * Dispatches on the clicked view's id; the two "more" cases return early with a toast when the
     * schedule has not loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lessionsbottomimg:
                Intent i = new Intent(getActivity(), LessionsDocumentsActivity.class);
                startActivity(i);
                break;

            case R.id.tv_class_search:  //搜索
                // The search type is recorded for analytics before SearchActivity1 is opened with
                // type 0.
                ShenceStatic.setSearchType("index_fineClass");
                Intent i1 = new Intent(getActivity(), SearchActivity1.class);
                i1.putExtra("type", 0);
                startActivity(i1);
                break;
            case R.id.tv_class_dx_more:  //大象好课更多
                if (kechengbiao == null) {
                    AlertUtils.getsingleton().makeText(getActivity(), "没有课程表", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i3 = new Intent(getActivity(), ClassMoreActivity.class);
                i3.putExtra("CLASSMOREACTIVITY_CHANNEL", "daxianghaoke");
                // The cast requires the object returned by getDxhk to implement Serializable at
                // runtime; otherwise it throws ClassCastException.
                i3.putExtra("CLASSMOREACTIVITY_CLASSCONFIG", (Serializable) kechengbiao.getDxhk());
                i3.putExtra("CLASSMOREACTIVITY_TITLE", "南阳好课");
                startActivity(i3);
                break;

            case R.id.morequalitylessionstext:  //机构课程更多
                if (kechengbiao == null) {
                    AlertUtils.getsingleton().makeText(getActivity(), "没有课程表", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i2 = new Intent(getActivity(), ClassMoreActivity.class);
                i2.putExtra("CLASSMOREACTIVITY_CHANNEL", "jigoukecheng");
                i2.putExtra("CLASSMOREACTIVITY_CLASSCONFIG", (Serializable) kechengbiao.getJgkc());
                i2.putExtra("CLASSMOREACTIVITY_TITLE", "机构课程");
                startActivity(i2);
                break;

        }
    }

    /**
     * Searches the "daxianghaoke" channel for the subject keyword, asking for page 1 with 6 items.
     * A successful reply replaces dx_list in place and notifies the grid adapter.
     */
    private void getDxDate(String keyword) {
        // 参数表未被使用，请求参数直接传给 postCmsSearch
        Map<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(keyword)) {
            params.put("allKeywords", keyword);
        }
        params.put("tenantId", "151");
        params.put("pageNo", 1);
        params.put("pageSize", 6);
        params.put("commentVersion", "v2");
        params.put("channelCodes", "daxianghaoke");
        params.put("searchField", "keywords");
        // The keyword is passed as is, even when it is empty or null.
        mCmsService.postCmsSearch(keyword, "151", "v2", "daxianghaoke", "keywords", 1, 6).enqueue(new Callback<BaseEntity<ArticleBean>>() {
            @Override
            public void onResponse(Call<BaseEntity<ArticleBean>> call, Response<BaseEntity<ArticleBean>> response) {
                // The list is replaced only when the body has content and code 0. Any other reply,
                // or a failure, leaves the current grid items on screen.
                if (response != null && response.body() != null && response.body().getResult() != null && response.body().getResult().getContent() != null && response.body().getCode() == 0) {
                    ArticleBean result = response.body().getResult();
                    dx_list.clear();
                    dx_list.addAll(result.getContent());
                    dxhkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<ArticleBean>> call, Throwable t) {
                Log.e("", "");
            }
        });
    }

    /**
     * Like getDxDate, but it searches the "jigoukecheng" channel for 10 items and filters the
     * result before showing it.
     */
    private void getJgDate(String keyword) {
        // 参数表未被使用，请求参数直接传给 postCmsSearch
        Map<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(keyword)) {
            params.put("allKeywords", keyword);
        }
        params.put("tenantId", "151");
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        params.put("commentVersion", "v2");
        params.put("channelCodes", "jigoukecheng");
        mCmsService.postCmsSearch(keyword, "151", "v2", "jigoukecheng", "keywords", 1, 10).enqueue(new Callback<BaseEntity<ArticleBean>>() {
            @Override
            public void onResponse(Call<BaseEntity<ArticleBean>> call, Response<BaseEntity<ArticleBean>> response) {
                if (response != null && response.body() != null && response.body().getResult() != null && response.body().getResult().getContent() != null && response.body().getCode() == 0) {
                    ArticleBean result = response.body().getResult();
                    jg_list.clear();
                    List<NewsItem> itemList = result.getContent();
                    List<NewsItem> reList = new ArrayList<>();
                    // 前两条总保留，其余只保留置顶的
                    for (int i = 0; i < itemList.size(); i++) {
                        if (i < 2) {
                            reList.add(itemList.get(i));
                        } else {
                            String dtwzString = itemList.get(i).getTopFlag();
                            if (!TextUtils.isEmpty(dtwzString) && "1".equals(dtwzString)) {
                                reList.add(itemList.get(i));
                            }
                        }
                    }
                    // jg_list is cleared before the filtered items are added, so each tab change
                    // replaces the grid instead of appending to it.
                    jg_list.addAll(reList);
                    jgkcAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<ArticleBean>> call, Throwable t) {
                Log.e("", "");
            }
        });
    }

    /**
     * The configuration callbacks do nothing, so text-size changes, reconnects and location
     * updates leave this screen as it is.
     */
    @Override
    public void onTextSizeChanged() {
    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onLocation(String cityName) {

    }

}
