/*
 * Shows the course-document categories for one school stage, chosen by the "EXTRA" fragment
 * argument. onCreateView builds a header (two banner images and a TabLayout) and two footers
 * around the list, then onFragSelect fetches the stage's child channels. It caches the raw reply
 * in SharePreferenceU under the stage name and hands the result to initTab, which makes one tab
 * per channel. Selecting a tab calls refresh, which fetches that channel's children, caches them
 * under stage plus channel name, and fills LessionCategoryAdap. On network errors both requests
 * fall back to the cached JSON. Banner data comes from the shared ThemeConfigUtils.modulePicList,
 * read under its own lock, and update reloads the live banner when notified.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.ThemeConfigUtils;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ModulePics;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import okhttp3.Call;

//按学段（小学/初中/高中）显示课程资料分类列表
public class LessionsDocumentsFrag extends Fragment implements Observer {
  private HeaderRecyclerView lessionCategoryRecyclerView;
  private TabLayout tabLayout;

  private int curPage = 1;
  private SwipeRefreshContainer swipeRefreshContainer;

  /**
   * Footer shown when a channel has no items; it is removed while data is displayed.
   */
  private View footerView;
  /**
   * Statement footer that is meant to stay below footerView.
   */
  private View shengmingFooter;
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent, so layout params from the root of the fragment layout are not
    // applied against a container.
    View view = inflater.inflate(R.layout.frag_lessionsdocuments, null);
    // getArguments must be non-null here; any title other than the first two stage strings is
    // handled as the third stage by every branch below.
    title=getArguments().getString("EXTRA");
    lessionCategoryRecyclerView = view.findViewById(R.id.recyclerView);
    swipeRefreshContainer = view.findViewById(R.id.swiperefreshlayout);
    swipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Pull-to-refresh reuses the channel stored as the tag of the selected tab; before initTab
        // has built tabs there is nothing to reload, so the spinner is just stopped.
        int pos=tabLayout.getSelectedTabPosition();
        Channel.ResultBean resultBean;
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (tab!=null&&tab.getTag()!=null){
          resultBean=(Channel.ResultBean)tab.getTag();
          refresh(resultBean);
        }else {
          swipeRefreshContainer.setRefreshing(false);
        }
      }
    });
    lessionCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    lessionCategoryAdap = new LessionCategoryAdap();
    lessionCategoryRecyclerView.setAdapter(lessionCategoryAdap);

    // Inflated against the list for layout params but not attached, because addHeaderView attaches
    // it.
    View top = inflater.inflate(R.layout.header_recentlession, lessionCategoryRecyclerView, false);
    headerimg=top.findViewById(R.id.livelessionimg);
    ngbimg=top.findViewById(R.id.ngbimg);
    headerimg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The banner only opens the live classroom when its module config has isOpen equal to 1.
        if (liveBean!=null&&liveBean.getIsOpen()==1){
          startActivity(new Intent(getActivity(), LiveClassRoomActivity.class));
        }
      }
    });
    ngbimg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same isOpen == 1 gate, then the WeChat SDK launches the release build of a mini program.
        if (ngbBean!=null&&ngbBean.getIsOpen()==1){
          IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
          WXLaunchMiniProgram.Req req=new WXLaunchMiniProgram.Req();
          req.userName = "YOUR_MINI_PROGRAM_ID";//小程序原始id
          req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//值0 正式版 值1 测试版 2 体验版
          api.sendReq(req);
        }
      }
    });

    // Locks the shared list so iteration does not interleave with other code synchronizing on it;
    // if a code appears more than once, the last entry wins.
    synchronized (ThemeConfigUtils.modulePicList) {
      Iterator<ModulePics.ResultBean> iterator = ThemeConfigUtils.modulePicList.iterator();
      while (iterator.hasNext()) {
        ModulePics.ResultBean resultBean = iterator.next();
        if ("zxxt".equals(resultBean.getCode())) {
          liveBean = resultBean;
        } else if("kt_zlk_ngb".equals(resultBean.getCode())) {
          ngbBean = resultBean;
        }
      }
    }
    if (liveBean!=null) {
      // post queues the Glide load on the view's message queue, so it runs after onCreateView
      // returns.
      headerimg.post(new Runnable() {
                          @Override
                          public void run() {
                            Glide.with(getActivity())
                                    .load(liveBean.getUrl())
                                    .apply(GlideConfigs.configdefault.clone().placeholder(R.drawable.lessionlive).error(R.drawable.lessionlive))
                                    .into(headerimg);
                          }
                        }
      );
    }
    if (ngbBean!=null){
      ngbimg.post(new Runnable() {
                          @Override
                          public void run() {
                            Glide.with(getActivity())
                                    .load(ngbBean.getUrl())
                                    .apply(GlideConfigs.configdefault.clone().placeholder(R.drawable.lessionstopimg).error(R.drawable.lessionstopimg))
                                    .into(ngbimg);
                          }
                        }
      );
    }

    // Must be assigned before onFragSelect, whose callback passes through initTab and uses
    // tabLayout.
    tabLayout=top.findViewById(R.id.tablayout);

    lessionCategoryRecyclerView.addHeaderView(top);

    //设置listview的footer为空时显示的view
    footerView = inflater.inflate(R.layout.footer_nocontent, lessionCategoryRecyclerView, false);
    // Footers render in insertion order, so footerView sits above shengmingFooter; refresh relies
    // on this order.
    lessionCategoryRecyclerView.addFooterView(footerView);
    shengmingFooter = inflater.inflate(R.layout.footer_class_shengming, lessionCategoryRecyclerView, false);
    lessionCategoryRecyclerView.addFooterView(shengmingFooter);


    // Starts the stage request; tabs and list stay empty until it or its cache fallback succeeds.
    this.onFragSelect();
    return view;
  }
  String title;

  /**
   * Rebuilds all tabs from result; a null or empty list leaves the existing tabs as they are. Tab
   * positions match list indexes because tabs are added in list order.
   */
  private void initTab(final List<Channel.ResultBean> result) {
    if (result==null||result.isEmpty()){

    }else {
      LayoutInflater inflater = getLayoutInflater();
      OnTabSelectedListener tl = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
          // Selecting a tab shows the spinner and reloads that tab's channel.
          Channel.ResultBean channel = result.get(tab.getPosition());
          swipeRefreshContainer.setRefreshing(true);
          refresh(channel);
        }

        // Reselect must also refresh: addTab auto-selects the first tab before the listener is
        // attached, so select() on tab 0 arrives here rather than in onTabSelected.
        @Override
        public void onTabReselected(Tab tab) {
          Channel.ResultBean channel = result.get(tab.getPosition());
          swipeRefreshContainer.setRefreshing(true);
          refresh(channel);
        }

        @Override
        public void onTabUnselected(Tab tab) {

        }
      };
      tabLayout.removeAllTabs();
      for (int i = 0; i < result.size(); i++) {
        final Tab tab = tabLayout.newTab();
        // A custom TextView replaces the default tab label, so colours and size are copied onto it
        // by hand.
        TextView inflate = (TextView) inflater.inflate(R.layout.item_tagtext_transparentback, tabLayout, false);
        tab.setCustomView(inflate);
        inflate.setTextColor(tabLayout.getTabTextColors());
        inflate.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_13());
        inflate.setText(result.get(i).getChannelName());
        // The tag lets pull-to-refresh find the channel without the result list.
        tab.setTag(result.get(i));
        tabLayout.addTab(tab);
      }
      tabLayout.addOnTabSelectedListener(tl);
      // Triggers the first load through the listener above.
      tabLayout.getTabAt(0).select();
    }
  }
  /**
   * Loads the child channels of grades into the adapter; a null channel only stops the spinner.
   */
  private void refresh(final Channel.ResultBean grades) {
    if (grades==null){
      swipeRefreshContainer.setRefreshing(false);
      return;
    }
    OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/channelsbyparentchanneid")
            .addParams("channelId", grades.getChannelId())
            .addParams("tenantId", "151")
            .build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        LogUtils.i("jfidsaofiea", e.toString());
        swipeRefreshContainer.setRefreshing(false);
        try {
          final Channel channel;
          // Cache key is the stage name plus the channel name, for example "初中" followed by the
          // channel name; it matches the key written in onResponse.
          if ("小学".equals(title)) {
            channel = GSON.toObject(SharePreferenceU.read("小学" + grades.getChannelName(), ""), Channel.class);
          } else if ("初中".equals(title)) {
            channel = GSON.toObject(SharePreferenceU.read("初中" + grades.getChannelName(), ""), Channel.class);
          } else {
            channel = GSON.toObject(SharePreferenceU.read("高中" + grades.getChannelName(), ""), Channel.class);
          }
          // Only a parsed cache entry replaces the list; any exception from reading or parsing is
          // swallowed and the old items stay.
          if (channel!=null){
            LogUtils.i("fdlksafd",channel.toString());
            // The "no content" footer is removed before showing data; an empty code-0 reply
            // re-adds it above the statement footer.
            lessionCategoryRecyclerView.removeFooterView(footerView);
            lessionCategoryAdap.clear();
            lessionCategoryAdap.addAll(channel.getResult());
            lessionCategoryAdap.notifyDataSetChanged();
          }
        }catch (Exception e2){
        }
      }

      @Override
      public void onResponse(String response, int id) {
        LogUtils.str("结果1", response);
        swipeRefreshContainer.setRefreshing(false);
        try {
          // A malformed reply throws here and is reported by the toast in the catch block.
          final Channel channel = GSON.toObject(response, Channel.class);
          // Only code 0 with a non-empty result replaces the list and updates the cache; code 0
          // with an empty result empties it; otherwise the previous items stay visible.
          if (channel.getCode() == 0) {
            if (channel.getResult() != null && channel.getResult().size() > 0) {
              if ("小学".equals(title)) {
                // The raw response string is stored so the error path can parse it back later.
                SharePreferenceU.write("小学" + grades.getChannelName(), response);
              } else if ("初中".equals(title)) {
                SharePreferenceU.write("初中" + grades.getChannelName(), response);
              } else {
                SharePreferenceU.write("高中" + grades.getChannelName(), response);
              }
              lessionCategoryRecyclerView.removeFooterView(footerView);
              lessionCategoryAdap.clear();
              lessionCategoryAdap.addAll(channel.getResult());
              lessionCategoryAdap.notifyDataSetChanged();
            } else {
              // getFootersCount also counts the statement footer added in onCreateView, so the
              // empty footer is re-added above it whenever fewer than two footers remain.
              lessionCategoryAdap.clear();
              lessionCategoryAdap.notifyDataSetChanged();
              if (lessionCategoryRecyclerView.getFootersCount() < 2) {
                lessionCategoryRecyclerView.removeFooterView(shengmingFooter);
                lessionCategoryRecyclerView.addFooterView(footerView);
                lessionCategoryRecyclerView.addFooterView(shengmingFooter);
              }
            }
          } else {
            // A non-zero code adds the empty footer only when no footer is attached at all.
            if (lessionCategoryRecyclerView.getFootersCount() == 0) {
              lessionCategoryRecyclerView.addFooterView(footerView);
            }
          }
        }catch (Exception e){
          AlertUtils.getsingleton().toast("数据错误加载异常");
        }
      }
    });
  }

  LessionCategoryAdap lessionCategoryAdap;

  /**
   * Picks the parent channel id by stage title and requests its children for the tabs. Its cache
   * key is the bare stage name, separate from the stage-plus-channel keys that refresh uses.
   */
  public void onFragSelect() {
    String channelId_= "1225300770983907328";

    if ("小学".equals(title)){
      channelId_="1225300770983907328";
    }else if ("初中".equals(title)){
      channelId_="1225300837996302336";
    }else{
      channelId_="1225301262988349440";

    }
    OkHttpUtils.get().url(BaseUrlList.CMSUrl+"mobile/cms/channelsbyparentchanneid")
            .addParams("channelId",channelId_)
            .addParams("tenantId","151")
            .build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        LogUtils.i("fldksjafiea",e.toString());
        // Builds tabs from the last cached reply; if nothing was cached, the parse or getResult
        // call throws, the exception is caught and no tabs are built.
        try {

          if ("小学".equals(title)) {
            Channel channel2 = GSON.toObject(SharePreferenceU.read("小学",""),Channel.class);
            initTab(channel2.getResult());
          } else if ("初中".equals(title)) {
            Channel channel2 = GSON.toObject(SharePreferenceU.read("初中",""),Channel.class);
            initTab(channel2.getResult());
          } else {
            Channel channel2 = GSON.toObject(SharePreferenceU.read("高中",""),Channel.class);
            initTab(channel2.getResult());
          }
        }catch (Exception e1){
        }
      }

      @Override
      public void onResponse(String response, int id) {
        try {
          LogUtils.str("fdlksajflda",response);
          final Channel channel = GSON.toObject(response, Channel.class);
          // Replies with a non-zero code are neither cached nor shown, so the previous tabs
          // remain.
          if (channel.getCode() == 0) {
            if ("小学".equals(title)) {
              SharePreferenceU.write("小学" , response);
            } else if ("初中".equals(title)) {
              SharePreferenceU.write("初中" , response);
            } else {
              SharePreferenceU.write("高中" , response);
            }
            initTab(channel.getResult());
          }
        }catch (Exception e){
        }
      }
    });
  }


  /**
   * Banner views in the list header; liveBean and ngbBean hold their module config and gate the
   * click handlers.
   */
  private ImageView headerimg, ngbimg;
  ModulePics.ResultBean liveBean = null;
  ModulePics.ResultBean ngbBean = null;
  /**
   * List adapter for the channel items. A single click listener serves every row and finds the
   * row's holder through a view tag.
   */
  class LessionCategoryAdap extends RecyclerView.Adapter<LessionCategoryAdap.ViewHolder> implements View.OnClickListener {


    LayoutInflater inflater = getLayoutInflater();
    List<Channel.ResultBean> lessions = new ArrayList<>();
    /**
     * Cloned so that setting placeholders in onBindViewHolder does not change the shared
     * GlideConfigs.configdefault.
     */
    RequestOptions configdefault = GlideConfigs.configdefault.clone();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View inflate = inflater.inflate(R.layout.item_recentlession, parent, false);
      ViewHolder viewHolder = new ViewHolder(inflate);
      inflate.setOnClickListener(this);
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      // Stores the holder on the row view under a resource-id key, which is how onClick gets back
      // to the position.
      holder.itemView.setTag(R.layout.item_recentlession, holder);
      Channel.ResultBean ly = lessions.get(position);
      holder.nametext.setText(ly.getChannelName());
      holder.descriptext.setText(ly.getDescriptionRemark());
      Glide.with(LessionsDocumentsFrag.this)
              .load(ly.getIconUrl())
              .apply(configdefault.placeholder(R.drawable.cover_default_3x4).error(R.drawable.cover_default_3x4))
              .into(holder.imageView);
    }


    @Override
    public int getItemCount() {
      return lessions.size();
    }

    public void clear() {
      this.lessions.clear();
    }

    public void addAll(List<Channel.ResultBean> ly) {
      // Appends without notifying; callers call clear first and notifyDataSetChanged afterwards.
      this.lessions.addAll(ly);
    }


    @Override
    public void onClick(View v) {
      // The code treats the holder position as counting header rows and subtracts them. For
      // example, with one header, position 3 maps to lessions index 2.
      int headersCount = lessionCategoryRecyclerView.getHeadersCount();
      ViewHolder holder = (ViewHolder) v.getTag(R.layout.item_recentlession);
      int position = holder.getAdapterPosition();
      try {
        // Opening a lesson requires login; otherwise the user is sent to the login screen.
        if (AppHelper.isLogined()){
          Channel.ResultBean ly = lessions.get(position - headersCount);
          // The whole channel bean goes into the "EXTRA" extra for LessionReplayActivity.
          startActivity(new Intent(getActivity(), LessionReplayActivity.class).putExtra("EXTRA", ly));
        }else {
          AppHelper.jumpLogin(getActivity());
        }
      } catch (IndexOutOfBoundsException e) {

      }
    }

    /**
     * Caches the three child views of item_recentlession so binding does not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
      ImageView imageView;
      TextView nametext;
      TextView descriptext;

      public ViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img);
        nametext = itemView.findViewById(R.id.nametext);
        descriptext = itemView.findViewById(R.id.descriptext);
      }
    }
  }

  /**
   * Observer callback that reloads only the live banner from the shared module list, taking the
   * first "zxxt" entry under the same lock as onCreateView.
   */
  @Override
  public void update(Observable o, Object arg) {
    ModulePics.ResultBean live=null;
    synchronized (ThemeConfigUtils.modulePicList) {
      Iterator<ModulePics.ResultBean> iterator = ThemeConfigUtils.modulePicList.iterator();
      while (iterator.hasNext()) {
        ModulePics.ResultBean resultBean = iterator.next();
        if ("zxxt".equals(resultBean.getCode())) {
          live= resultBean;
          break;
        }
      }
    }
    // Skips loading when there is no banner entry or the fragment has no running activity, since
    // Glide.with(this) needs an attached fragment.
    if (live!=null&&getActivity()!=null&&!getActivity().isFinishing())
    Glide.with(this)
            .load(live.getUrl())
            .apply(GlideConfigs.configdefault.clone().placeholder(R.drawable.lessionlive).error(R.drawable.lessionlive))
            .into(headerimg);
  }
}
