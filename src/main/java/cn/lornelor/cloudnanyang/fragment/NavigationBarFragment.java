/*
 * Shows the channel list passed in the "EXTRA" argument as a vertical RecyclerView. Tapping a row
 * posts a NavigationClickEvent with that row's position on the default EventBus and then finishes
 * the host activity. While the fragment lives, it is also subscribed to EventBus: each
 * Channel.ResultBean.ValueBean event is forwarded to the adapter. The root view is inflated and
 * wired up only once, and later onCreateView calls return it again. Registration happens at that
 * first inflation, and unregistration happens in onDestroy.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.NavigationActivity;
import cn.lornelor.cloudnanyang.adapter.NavigationBarAdapter;
import cn.lornelor.cloudnanyang.event.NavigationClickEvent;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class NavigationBarFragment extends Fragment {
	public ArrayList<Channel.ResultBean> mChannelList;
	private NavigationActivity mNavigationActivity;
	private RecyclerView mRlv;
	private NavigationBarAdapter mAdapter;

	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A cached view may still be attached to the container from an earlier pass. It is
		// detached first because a view can have only one parent.
		if (view != null) {
			ViewGroup mViewParent = (ViewGroup) view.getParent();
			if (mViewParent != null) {
				mViewParent.removeView(view);
			}
		} else {
			if (getArguments() != null) {
				// Without arguments the list stays null, and that null is what the adapter
				// receives.
				mChannelList = (ArrayList<Channel.ResultBean>) getArguments().getSerializable("EXTRA");
			}

			view = inflater.inflate(R.layout.fragment_navigation_bar, container, false);
			// The isRegistered check stops the same subscriber from being registered twice.
			if (!EventBus.getDefault().isRegistered(NavigationBarFragment.this)) {
				EventBus.getDefault().register(NavigationBarFragment.this);
			}
			initView(view);
		}

		return view;
	}

	private void initView(View view) {

		// This cast requires the host to be a NavigationActivity. Any other host throws
		// ClassCastException.
		mNavigationActivity = (NavigationActivity) getActivity();

		mRlv = (RecyclerView) view.findViewById(R.id.rlv);

		// 设置布局管理器
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		//垂直方向
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		//设置加载列表样式
		mRlv.setLayoutManager(linearLayoutManager);

		mAdapter = new NavigationBarAdapter(getActivity(),mChannelList);
		mAdapter.setOnNavItemClick(new NavigationBarAdapter.onNavItemClick() {
			@Override
			public void navClick(int position) {
				// The event is posted before finish() so that subscribers get the tapped position.
				// That position is the adapter index of the clicked row.
				EventBus.getDefault().post(new NavigationClickEvent(position));

				//finish
				getActivity().finish();
			}
		});
		mRlv.setAdapter(mAdapter);


	}

	/**
	 * 收到频道项后更新列表数据
	 *
	 * @param news 频道项
	 */
	@Subscribe
	public void update(Channel.ResultBean.ValueBean news) {
		// Events can arrive before initView has built the adapter. In that case they are ignored.
		if (mAdapter != null) {
			mAdapter.updateData(news);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Unregistering in onDestroy rather than onDestroyView matches the view being kept across
		// recreations.
		EventBus.getDefault().unregister(this);
	}
}
