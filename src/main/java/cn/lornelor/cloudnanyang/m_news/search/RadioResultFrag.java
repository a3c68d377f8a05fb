/*
 * Searches a program service by putting the query into the URL path, parses the JSON reply as a
 * list of HenanBean, and shows each entry as an FM label and a name. Each parsed response replaces
 * the adapter's rows through addAll, and a toast appears when the result is empty. Error and
 * unparsable responses are only logged. RadioResultAdap highlights the row at selectedPosition;
 * other rows are coloured by whether they have streams.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase.Mode;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase.OnRefreshListener2;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView.InternalRecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RadioResultFrag extends SearchResultFrag {
	private RefreshRecylerView refreshRecylerView;
	private RadioResultAdap radioResultAdap;
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_searched_result_list, container,false);
		refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
		// Pulling is disabled and the listeners do nothing; each search loads everything at once.
		refreshRecylerView.setMode(Mode.DISABLED);
		refreshRecylerView.setOnRefreshListener(new OnRefreshListener2<InternalRecyclerView>() {
			@Override
			public void onPullDownToRefresh(RefreshBase<InternalRecyclerView> refreshView) {
			}
			@Override
			public void onPullUpToRefresh(RefreshBase<InternalRecyclerView> refreshView) {
			}
		});

		radioResultAdap = new RadioResultAdap(getActivity());
		refreshRecylerView.setAdapter(radioResultAdap);
		return view;
	}
	@Override
	public void searchNewStr(String rightStr) {
		this.lastSearchStr=rightStr;
		// URL is programUrl + Ss_Radio + ZuHu_ID + "/" + query, with the query appended as given
		// as the last path segment.
		String url = new StringBuffer().append(BaseUrlList.programUrl)
				.append(Constant.Ss_Radio).append(Constant.ZuHu_ID).append("/")
				.append(rightStr).toString();
		OkHttpUtils.get().url(url).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// Only logged; the rows from the previous search stay.
				LogUtils.i("jfdlksajld", e.getMessage());
			}
			@Override
			public void onResponse(String result, int id) {
				LogUtils.e("jfdlksajld", "66" + result);
				// If the response does not parse, it is logged and the current list is kept.
				List<HenanBean> henanBeans;
				try {
					henanBeans = GSON.toList(result,new TypeToken<List<HenanBean>>() {
					}.getType());
				} catch (RuntimeException e) {
					LogUtils.i("jfdlksajld", "" + e.getMessage());
					return;
				}
				// A null list also keeps the current rows.
				if (henanBeans == null) {
					return;
				}
				refreshRecylerView.setHasMoreData(false);
				// addAll replaces the rows, so an empty result clears the list and triggers the
				// toast below.
				radioResultAdap.addAll(henanBeans);
				radioResultAdap.notifyDataSetChanged();
				if(radioResultAdap.getItemCount()==0){
				            AlertUtils.getsingleton().toast("无搜索信息");
				}
			}
            });
	}

	public class RadioResultAdap extends
			RecyclerView.Adapter<RadioResultAdap.ViewHolder> {
		/**
		 * Starts at 0, so the first row is highlighted until setSelectedPosition changes it;
		 * replacing the rows does not reset it.
		 */
		private int selectedPosition = 0;
		List<HenanBean> list = new ArrayList<>();
		Activity activity;

		public RadioResultAdap(Activity activity){
			this.activity = activity;
		}

		public void setSelectedPosition(int selectedPosition) {
			this.selectedPosition = selectedPosition;
		}

		// 重写的方法
		@Override
		public RadioResultAdap.ViewHolder onCreateViewHolder(
				ViewGroup viewGroup, int viewType) {
			// Inflated with no parent, so layout parameters from the item root are not applied.
			View inflate = View.inflate(viewGroup.getContext(),
					R.layout.livelistview_layout, null);
			RadioResultAdap.ViewHolder holder = new ViewHolder(inflate);
			return holder;
		}

		// 重写的方法
		@Override
		public void onBindViewHolder(RadioResultAdap.ViewHolder holder,
									 int position) {
			HenanBean henanBean = list.get(position);
			// An empty FM stays empty; otherwise it gets a prefix, so "93.2" shows as "FM93.2".
			if (henanBean.getFM().equals("")) {
				holder.title_fm.setText(henanBean.getFM());
			} else {
				holder.title_fm.setText("FM" + henanBean.getFM());
			}
			holder.title_name.setText("" + henanBean.getName());

			// Colour and bold are set in both branches because recycled holders keep the styling
			// of the row they showed before.
			if (selectedPosition == position) {
				holder.title_fm.setTextColor(holder.itemView.getResources()
						.getColor(R.color.blue));
				holder.title_name.setTextColor(holder.itemView.getResources()
						.getColor(R.color.blue));
				holder.title_fm.getPaint().setFakeBoldText(true); // 加粗
				holder.title_name.getPaint().setFakeBoldText(true); // 加粗
			} else {

				// Unselected rows use e6_color when the stream list is null or empty, and f55_ziti
				// otherwise.
				if (henanBean.getStreams() == null|| henanBean.getStreams().size() == 0) {
					holder.title_fm.setTextColor(holder.itemView.getResources()
							.getColor(R.color.e6_color));
					holder.title_name.setTextColor(holder.itemView
							.getResources().getColor(R.color.e6_color));
				} else {
					holder.title_fm.setTextColor(holder.itemView.getResources()
							.getColor(R.color.f55_ziti));
					holder.title_name.setTextColor(holder.itemView
							.getResources().getColor(R.color.f55_ziti));
				}
				holder.title_fm.getPaint().setFakeBoldText(false); // 取消加粗
				holder.title_name.getPaint().setFakeBoldText(false); // 取消加粗

			}
			//如果不是正常字体,则由响应的字体,显示列表默认14号字体
			if(!MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.title_name.getTextSize())){
				holder.title_fm.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
				holder.title_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
			}
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		@Override
		public long getItemId(int position) {

			// Ids equal positions, so they change when the rows are replaced.
			return position;
		}

		class ViewHolder extends RecyclerView.ViewHolder {
			TextView title_fm, title_name;

			public ViewHolder(View item) {
				super(item);
				title_fm = (TextView) item.findViewById(R.id.title_fm);
				title_name = (TextView) item.findViewById(R.id.title_name);
			}
		}

		/**
		 * Clears, then copies, so each call replaces the rows; the argument must not be null.
		 */
		public void addAll(List<HenanBean> henanBeans) {
			list.clear();
			list.addAll(henanBeans);
		}
	}
}
