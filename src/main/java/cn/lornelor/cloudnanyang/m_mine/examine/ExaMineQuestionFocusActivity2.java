/*
 * Shows a special-topic article in review mode: a header with the cover image and summary above a
 * list whose tabs follow the topic's sections. onCreate subscribes to EventBus, builds the views,
 * then fetches the article preview with the "audit" flag. On success the adapter and tabs are
 * rebuilt from the topic's section list. Pull-to-refresh and the retry button rerun that same
 * fetch. The inherited newsItem must already be set when onCreate runs, because the title, image,
 * summary and request all read it.
 */
package cn.lornelor.cloudnanyang.m_mine.examine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.NewsDetailBaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaMineBus;
import cn.lornelor.cloudnanyang.m_news.TabsNewsAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerViewWithTablayout;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class ExaMineQuestionFocusActivity2 extends NewsDetailBaseActivity implements View.OnClickListener {

	private SwipeRefreshLayout swiperefreshlayout;
	private HeaderRecyclerViewWithTablayout recyclerViewWithTablayout;
	private TabsNewsAdapter tabsNewsAdapter;
	private SAASNetworkService saasNetworkService;
	private TitleLayout titleLayout;
	private View networkcover;
	private ShareSDKUtils shareSDKUtils;
	private LayoutInflater layoutInflater;
	private ImageView img;
	private TextView descriptext;
	private LoadingCover coverview;
	private FrameLayout tabcontainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenUtils.setStatusBarWhite(this);
		setContentView(R.layout.activity_examine_question_focus2);
		saasNetworkService=SAASRetrofitFactory.createExaMineApi();
		// The guard stops a second registration from throwing; onDestroy removes it.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		// Views must exist before getData, which shows and hides the covers and fills the adapter.
		iniview();
		getData();
	}

	private void iniview() {
		layoutInflater=getLayoutInflater();
		networkcover=findViewById(R.id.networkcover);
		findViewById(R.id.rl_sh_icon).setOnClickListener(this);
		networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);

		coverview=findViewById(R.id.coverview);

		titleLayout=findViewById(R.id.titlebar);
		titleLayout.setTitleText("专题："+newsItem.getTitle());

		swiperefreshlayout=(SwipeRefreshContainer) findViewById(R.id.swiperefreshlayout);
		swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getData();
			}
		});

		recyclerViewWithTablayout=findViewById(R.id.recyclerview);

		FrameLayout tabcontainertop=findViewById(R.id.tabcontainer_top);
		// Passing the recycler as parent with attachToRoot false lets the header take its layout
		// params from the recycler, while addHeaderView below does the actual adding.
		View headerview=layoutInflater.inflate(R.layout.question_focus_header2, recyclerViewWithTablayout,false);
		tabcontainer = headerview.findViewById(R.id.tabcontainer);
		View tabcontent = headerview.findViewById(R.id.tabcontent);
		TabLayout tablayout = headerview.findViewById(R.id.tablayout);
		img=headerview.findViewById(R.id.img);
		// 加载图片
		Glide.with(this)
				.load(newsItem.getDefaultCoverImg())
				.into(img);
		descriptext=headerview.findViewById(R.id.descriptext);
		View descripview = headerview.findViewById(R.id.descriplayout);
		// An empty or null summary hides the whole description block; otherwise the leading spaces
		// indent the first line of the text.
		if (TextUtils.isEmpty(newsItem.getSummary())) {
			descripview.setVisibility(View.GONE);
		} else {
			descripview.setVisibility(View.VISIBLE);
			descriptext.setText("        "+newsItem.getSummary());
		}

		tabsNewsAdapter = new TabsNewsAdapter(this, recyclerViewWithTablayout);
		// The header's tab container and the pinned top container are both handed over so the list
		// can manage the tab strip in either place.
		recyclerViewWithTablayout.setTabParams(tabcontainer, tabcontainertop, tabcontent, tablayout);
		recyclerViewWithTablayout.setAdapter(tabsNewsAdapter);
		recyclerViewWithTablayout.addHeaderView(headerview);
	}

	private void getData() {
		// INVISIBLE keeps the error cover's space in the layout while the loading cover is shown.
		coverview.setVisibility(View.VISIBLE);
		networkcover.setVisibility(View.INVISIBLE);

		saasNetworkService.getArticleDetailPreview(newsItem.getId(),"audit").enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(this) {
			@Override
			public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response) {
				super.onSuccess(response);
				coverview.setVisibility(View.INVISIBLE);
				if(swiperefreshlayout.isRefreshing()){
					swiperefreshlayout.setRefreshing(false);
				}
				try {
					LogUtils.str("回来了", GSON.toJson(response.getResult()));
					SpecialDTOBean specialDTO = response.getResult().getSpecialDTO();
					// With no topic data it returns early, leaving the previous list and tabs in
					// place; the loading cover and refresh spinner have already been cleared.
					if (specialDTO == null) return;

					List<SpecialDTOBean.ListBean>list = specialDTO.getList();
					// 改adapter
					tabsNewsAdapter.clear();
					tabsNewsAdapter.refreshAll(newsItem, list);

					// 初始化tab
					recyclerViewWithTablayout.removeAllTabs();
					recyclerViewWithTablayout.initTabs(list);

					tabsNewsAdapter.notifyDataSetChanged();

					//只有一个栏目不显示tab
					if (list.size() == 1) {
						tabcontainer.setVisibility(View.GONE);
					} else {
						tabcontainer.setVisibility(View.VISIBLE);
					}

				} catch (Exception e) {
					networkcover.setVisibility(View.VISIBLE);
					AlertUtils.getsingleton().toast("数据错误加载异常");
				}
			}

			@Override
			public void onFail(String message) {
				// The loading cover is dropped and the retry cover shown, so the user can call
				// getData again through freshbtn.
				super.onFail(message);
				coverview.setVisibility(View.INVISIBLE);
				networkcover.setVisibility(View.VISIBLE);
				if(swiperefreshlayout.isRefreshing()){
					swiperefreshlayout.setRefreshing(false);
				}
			}
		});

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Because the subscription is sticky, an ExaMineBus event posted before this screen registered
	 * is delivered during register, so the activity can finish right after it opens.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread,sticky = true)
	public void finishActivity(ExaMineBus bus){
		finish();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.freshbtn:
				// 重新加载
				getData();
				break;
			case R.id.rl_sh_icon:
				//点击进度
				startActivity(new Intent(this,ExaMineSpeedActivity.class).putExtra("newsItem",newsItem));
				break;
		}
	}


}
