/*
 * Shows a paged article list for the channel passed under "EXTRA", with a header holding the
 * channel's description text. Pull-down resets curPage to 1, and both pull directions call
 * getRecommends with the current uptime. getRecommends requests page curPage, ten items per page,
 * from the CMS articles endpoint. parseAndResetData applies the reply: it drops stale replies,
 * clears the list on page 1, appends the items and advances curPage.
 */
package cn.lornelor.cloudnanyang.m_news.health;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsMKXQFrag extends NewsChildFragBase implements View.OnClickListener {
	
	private View view;
	private RefreshRecylerView refreshRecylerView;
	private SAASNetworkService configService;

	private PoliticalAdapter.HealthZJItemAdapter multiAdap;

	private int curPage = 1;
	private Channel.ResultBean extra;
	private View header_view;
	private TextView ksjs_context;

	@Override
	public void onResume() {
		super.onResume();
	
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read on every onCreateView, but the header text is set only when the view is first
		// built, so a later argument changes the requests and not the header.
		extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
		
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {

			view = inflater.inflate(R.layout.frag_newsks, null);
			configService = SAASRetrofitFactory.createConfigApi();
			refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
			refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
			refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
			refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
				@Override
				public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
					curPage = 1;
					long time = SystemClock.uptimeMillis();
					getRecommends(time);
				}

				@Override
				public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
					long time = SystemClock.uptimeMillis();
					getRecommends(time);
				}
			});


			multiAdap = new PoliticalAdapter.HealthZJItemAdapter(new ArrayList(), true, "ViewArticle");
			refreshRecylerView.setAdapter(multiAdap);
			header_view = View.inflate(getContext(), R.layout.header_health_yk, null);
			ksjs_context = (TextView) header_view.findViewById(R.id.ksjs_context);
			ksjs_context.setText(extra.getDescriptionRemark());
			// The header is attached once here, together with the view, so it shows before any
			// article arrives.
			refreshRecylerView.getRefreshableView().addHeaderView(header_view);

		}

		if (getActivity() instanceof HomeActivity) {
			view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
		}

		// Unlike the reuse path in the other health fragments, this runs on every onCreateView, so
		// returning to a cached view reloads it.
		loadFirstPage();
		return view;
	}


	@Override
	public void refresh() {

		if (refreshRecylerView != null){
			refreshRecylerView.post(new Runnable() {
				@Override
				public void run() {
					refreshRecylerView.setRefreshing(true);
				}
			});
		}
	}

	@Override
	public void onNetReconnect() {
		super.onNetReconnect();
	}

	@Override
	public void onClick(View v) {

	}

	long lastRequestTimeMills;

	public void loadFirstPage() {
		LogUtils.i("fkdsajlkfda", "loadFirstPage==" + SystemClock.uptimeMillis());
		isFirstPageDownloaded = false;
		refresh();
	}

	boolean isFirstPageDownloaded = false;

	private void getRecommends(long time) {
		// The channel, page number and page size go in as query parameters, together with fixed
		// tenant and version values and the analytics distinct id.
		OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
				.addParams("channelId", extra.getChannelId())
				.addParams("commentVersion", "v2")
				.addParams("version", "v3")
				.addParams("pageNo", Integer.toString(curPage))
				.addParams("pageSize", Integer.toString(10))
				.addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
				.addParams("tenantId", "151")
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// On error only the spinner stops; curPage is unchanged, so the next pull-up asks
				// for the same page again.
				refreshRecylerView.onRefreshComplete();
				LogUtils.i("fjslkiajoe", e.getMessage());
			}

			@Override
			public void onResponse(String response, int id) {
				LogUtils.i("fjslkiajoe", response);
				refreshRecylerView.onRefreshComplete();
				boolean isAddNewTask = parseAndResetData(response, time);

			}
		});
	}

	private boolean parseAndResetData(String response, long time) {
		// An empty response body changes nothing.
		if (TextUtils.isEmpty(response))
			return false;
		boolean isAddNewTask = false;
		try {
			NewsBean newsBean = GSON.toObject(response, NewsBean.class);
			// Only a reply with code 0 is applied; any other code leaves the list and curPage
			// unchanged.
			if (newsBean.getCode() == 0) {
				//请求时间如果落后，则过时作废
				if (lastRequestTimeMills < time) {
					// A reply counts only if its request started strictly later than the last
					// accepted one. A reply from an earlier refresh that arrives after a later one
					// is ignored.
					lastRequestTimeMills = time;
					NewsBean.ResultBean result = newsBean.getResult();

					// For example, curPage 1 of 3 total pages leaves loading on, while curPage 3
					// of 3 turns it off.
					boolean hasMoreData = curPage < result.getTotalPage();
					refreshRecylerView.setHasMoreData(hasMoreData);
					List<NewsItem> banners = result.getContent();
					// An empty page leaves the adapter unchanged and does not advance curPage.
					if (banners == null || banners.isEmpty()) {
					} else {
						if (curPage == 1) {
							isAddNewTask = true;
							// Page 1 replaces the list, so a pull-down shows only fresh items.
							multiAdap.getData().clear();
							multiAdap.notifyDataSetChanged();
						}
						{
							int re = multiAdap.addAll(banners);
							// The inserted range starts at the new item count minus the number
							// added; for example, with 10 items already shown and 10 added, items
							// 10 to 19 are announced.
							multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - re, re);
						}
						// curPage advances only after a non-empty page, so the next pull-up asks
						// for the following page.
						curPage++;
					}
				}

			}
		} catch (Exception e) {
			// Any parse or null error is logged, and the partial state stays as it was when the
			// error was thrown.
			LogUtils.i("fjdksafd", e.getMessage());
		}

		return isAddNewTask;
	}

}
