/*
 * Searches by name through the CMS "findfusion" endpoint and shows the items in an
 * OriginsRecyclerAdapter list, with a no-data view when the list is empty. After each successful
 * search, and on every resume, setGzStatus fetches the user's subscription list and sets each
 * listed item's follow flag to 1 or 0 by id. Running it on resume refreshes the flags after the
 * user comes back to this screen.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.SOrigins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase.Mode;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase.OnRefreshListener2;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView.InternalRecyclerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class OriginResultFrag extends SearchResultFrag {
	private RefreshRecylerView refreshRecylerView;
	private OriginsRecyclerAdapter originsAdapter;
	/**
	 * Made visible when the adapter holds no items after a search response, and hidden otherwise.
	 */
	private View mViewNoData;
	@Override
	public void onResume() {
		super.onResume();
		setGzStatus();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_searched_result_list, container,false);
		refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
		mViewNoData = view.findViewById(R.id.view_no_data);
		// Pulling is disabled and the listeners do nothing: one response carries the whole result
		// set.
		refreshRecylerView.setMode(Mode.DISABLED);
		refreshRecylerView.setOnRefreshListener(new OnRefreshListener2<InternalRecyclerView>() {
			@Override
			public void onPullDownToRefresh(RefreshBase<InternalRecyclerView> refreshView) {
			}
			@Override
			public void onPullUpToRefresh(RefreshBase<InternalRecyclerView> refreshView) {
			}
		});

		Bundle arguments = getArguments();
		// The fragment must be created with arguments, or this call throws.
		qualify_type = arguments.getInt("EXTRA_TYPE");
		originsAdapter = new OriginsRecyclerAdapter(getActivity());
		refreshRecylerView.setAdapter(originsAdapter);
		return view;
	}
	@Override
	public void searchNewStr(String rightStr) {
		this.lastSearchStr=rightStr;
		// GET request with the bearer token, a fixed tenant header, and the query as "name".
		OkHttpUtils
				.get()
				.url(BaseUrlList.CMSUrl+"mobile/cms/findfusion")
				.addHeader("Authorization", SharePreferenceU.getBearToken())
				.addHeader("tenant_id", "151")
				.addParams("name",rightStr)
				.build().execute(new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				LogUtils.e("jfdlksajld", e.getMessage());
				// On error only the keyboard is hidden; the list and the no-data view keep their
				// state.
				KeyBoardUtils.hideKeyBoard(refreshRecylerView);
			}

			@Override
			public void onResponse(String result, int id) {
				KeyBoardUtils.hideKeyBoard(refreshRecylerView);
				try {
					LogUtils.e("结果", result);
					SOrigins originsSources = GSON
							.toObject(result, SOrigins.class);
					// Code 0 means success; setHasMoreData(false) because results come in one
					// page.
					if (originsSources.getCode() == 0) {//备注：约定为0，请求成功
						refreshRecylerView.setHasMoreData(false);
						originsAdapter.setDataSource(originsSources
								.getResult().getItems());
						originsAdapter.notifyDataSetChanged();
						// Follow flags are fixed by a second, asynchronous request, so they may
						// update after the list first shows.
						setGzStatus();
					} else {
						AlertUtils.getsingleton().toast(originsSources.getMsg());
					}
				} catch (Exception e) {
					AlertUtils.getsingleton().toast("数据错误加载异常");
				}
				// Runs after success and failure alike, so a failed first search still shows the
				// no-data view.
				if(originsAdapter.getDatas()==null || originsAdapter.getDatas().size()==0){
					mViewNoData.setVisibility(View.VISIBLE);
				}else{
					mViewNoData.setVisibility(View.GONE);
				}
			}
		});
	}
	private void setGzStatus() {
		//获取用户订阅列表
		RequestUserBehaviorList requestUserBehaviorList=new RequestUserBehaviorList();
		DxhUtils.getAllDxhListByOkhttp(requestUserBehaviorList, new DxhUtils.OnGetAllDxhListCallBack() {
			@Override
			public void onResponse(String result) {
				// An empty or unsuccessful answer leaves every follow flag as it was.
				if(!TextUtils.isEmpty(result)){
					try{
						SaMyAttentions saMyAttentions = GSON.toObject(result, SaMyAttentions.class);
						if(saMyAttentions!=null && saMyAttentions.getSuccess()){
							SaMyAttentions.Result resultFollow =saMyAttentions.getResult();
							if(resultFollow!=null){
								List<SaMyAttentions.Result.Content> content=resultFollow.getContent();
								List<Origins.ResultBean> dxhdatas = originsAdapter.getDatas();
								//处理关注状态
								if(content!=null && content.size()>0){
									if(dxhdatas!=null && dxhdatas.size()>0){
										// Each item is reset to 0, then set to 1 if any
										// subscription objectId equals its id; with subscriptions
										// [A, C] and items [A, B], A becomes 1 and B 0.
										for(Origins.ResultBean rb:dxhdatas){
											//设置一个临时初值
											rb.setFollow(0);
											for(SaMyAttentions.Result.Content rc:content){
												if(rc.getObjectId().equals(rb.getId())){
													//设置为已关注
													rb.setFollow(1);
													break;
												}
											}
										}
										originsAdapter.notifyDataSetChanged();
									}
								}else{//没有关注，全部置为未关注
									if(dxhdatas!=null && dxhdatas.size()>0){
										for(Origins.ResultBean rb:dxhdatas){
											rb.setFollow(0);
										}
										originsAdapter.notifyDataSetChanged();
									}
								}
							}
						}
					}catch(Exception e){}
				}
			}

			@Override
			public void onError(String error) { }
		});
	}
}
