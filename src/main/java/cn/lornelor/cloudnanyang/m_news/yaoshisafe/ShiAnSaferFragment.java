/*
 * Builds a six-tab news page for the parent channel passed in the arguments under "EXTRA".
 * onCreateView inflates and caches the view, then getChannel asks the server for the child
 * channels. The reply fills one field per known channel name, after which initFragments and
 * initTabLayout build pages and tabs in the same fixed order, so a tab's position is its page
 * index. getChannelFailed is shared by the network callback and onResume so that a lost reply is
 * requested again. The inner adapter and holder show news items as rounded banner images that open
 * the item's detail on tap.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShiAnSaferFragment extends NewsChildFragBase {
	private View view;
	private TabLayout tabLayout;
	private ViewPager vp;
	/**
	 * Each stays null until a channel of the matching name arrives in getChannel's reply; a
	 * missing name leaves it null when the pages are built.
	 */
	private Channel.ResultBean channel_tt, channel_rd, channel_ft, channel_sa, channel_zb, channel_zt;
	private ArrayList<Fragment> fragments;
	private SAASNetworkService saasNetworkService;
	/**
	 * Set by onFail or by a reply that arrives with no host; onResume reads it to send the request
	 * again.
	 */
	private boolean getChannelFailed = false;
	private Channel.ResultBean.ValueBean extra; /*频道信息*/
	private BannerAdapter bannerAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ValueBean stored here supplies the id that getChannel sends, so it must be set
		// before onCreateView runs.
		extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
	}

	/**
	 * Indexes 2 and 3 must stay the fine and coarse location permissions, since onCreateView
	 * checks them by position.
	 */
	public String[] mPermissions = {PermissionUtil.getReadImagesPermission(),
			PermissionUtil.getReadVideoPermission(), Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cached view outlives onDestroyView; it is detached from its old parent because a
		// view can have only one parent, and no new request is sent on this path.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) parent.removeView(view);
		} else {
			view = inflater.inflate(R.layout.fragment_news_shian, null);
			// The service must exist before getChannel, which uses it straight away.
			saasNetworkService = SAASRetrofitFactory.createCmsApi();
			tabLayout = view.findViewById(R.id.tab_layout);
			vp = view.findViewById(R.id.vp);
			getChannel();
			if (getActivity() != null && getActivity() instanceof HomeActivity) {
				// Top padding is the status bar height plus 78 dp, applied only when hosted by
				// HomeActivity.
				view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
				// Location is requested only when both location permissions are already granted.
				if (PermissionUtil.checkPermission(getActivity(), mPermissions[2]) && PermissionUtil.checkPermission(getActivity(), mPermissions[3])) {
					((HomeActivity) getActivity()).getLocationReq();
				}
			}
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A failed channel request (or one answered while the fragment was away) is sent again
		// when the page comes back, as the cached view never runs getChannel again.
		if (getChannelFailed && saasNetworkService != null) {
			// Cleared before the new request so that a fresh failure can set it again.
			getChannelFailed = false;
			getChannel();
		}
	}


	/**
	 * Page order must match tab_names in initTabLayout (头条, 热点, 访谈, 食安, 直播, 专题), because a tab's
	 * position is used as the page index.
	 */
	private void initFragments() {
		fragments = new ArrayList<>();
		ShiAnTTFragment shiAnTTFragment = ShiAnTTFragment.newInstance(channel_tt, "1730121884763750402");
		fragments.add(shiAnTTFragment);

		YaoSafeNormalFragment yaoSafeRDFragment = YaoSafeNormalFragment.newInstance(channel_rd);
		fragments.add(yaoSafeRDFragment);

		YaoSafeNormalVideoFragment yaoSafeFTFragment = YaoSafeNormalVideoFragment.newInstance(channel_ft,false,"1730122455994884097");
		fragments.add(yaoSafeFTFragment);

		YaoSafeNormalFragment yaoSafeSAFragment = YaoSafeNormalFragment.newInstance(channel_sa,false);
		fragments.add(yaoSafeSAFragment);

		ShiAnZBFragment zbFragment = ShiAnZBFragment.newInstance(channel_zb, "1730122948135178242");
		fragments.add(zbFragment);

		YaoSafeNormalFragment yaoSafeZTFragment = YaoSafeNormalFragment.newInstance(channel_zt, false);
		fragments.add(yaoSafeZTFragment);
	}


	private void initTabLayout() {
		// The child fragment manager makes the pages belong to this fragment rather than to the
		// activity.
		MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
		vp.setAdapter(myViewPagerAdapter);

		// Clears tabs from any earlier build so the new ones start at position 0.
		tabLayout.removeAllTabs();

		List<String> tab_names = new ArrayList<>();
		tab_names.add("头条");
		tab_names.add("热点");
		tab_names.add("访谈");
		tab_names.add("食安");
		tab_names.add("直播");
		tab_names.add("专题");

		for (int i = 0; i < tab_names.size(); i++) {
			TabLayout.Tab newTab = tabLayout.newTab();

			@SuppressLint("InflateParams") TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tab_text_city, tabLayout, false);
			newTab.setCustomView(tv);
			tv.setTextColor(tabLayout.getTabTextColors());
			tv.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
			tv.setText(tab_names.get(i));
			ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
			// Width grows with the label length: for "头条" at density 3, dp2px(16) is 48, so the
			// width is 38 + 48 × 2 = 134 px; the 38 is raw pixels.
			int width = 38 + UIUtils.dp2px(16F) * tab_names.get(i).length();
			int height = UIUtils.dp2px(36F);
			layoutParams.width = width;
			layoutParams.height = height;
			tv.setLayoutParams(layoutParams);
			newTab.setTag(tab_names.get(i));
			tabLayout.addTab(newTab);
		}

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				View customView = tab.getCustomView();
				TextView text = customView.findViewById(R.id.text);
				vp.setCurrentItem(tab.getPosition());

				// The event name is "dxsa_" plus the tab text, for example "dxsa_热点".
				ShenCeUtils.baseModuleClickNoPinyin("daxiangshian", "dxsa_" + text.getText());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				vp.setCurrentItem(tab.getPosition());
			}
		});

		vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the tab strip in step with swipes, relying on the same index order as the
				// pages.
				tabLayout.getTabAt(position).select();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// TabLayout selects the first tab it is given, so this call reaches onTabReselected and
		// moves the pager to page 0.
		tabLayout.getTabAt(0).select();
	}

	private void getChannel() {
		// Asks for the children of the channel passed in the arguments.
		saasNetworkService.getChanneChild(extra.getId()).enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity()) {
			@Override
			public void onSuccess(BaseEntity<List<Channel.ResultBean>> channelBaseEntity) {
				super.onSuccess(channelBaseEntity);
				// Left before the answer came: no host to build the tabs with, so they are asked
				// for again if the fragment comes back.
				if (getHost() == null) {
					getChannelFailed = true;
					return;
				}
				// An empty or missing result returns without building tabs and without setting
				// getChannelFailed, so onResume does not retry it.
				if (channelBaseEntity == null || channelBaseEntity.getResult() == null || channelBaseEntity.getResult().size() <= 0)
					return;

				for (Channel.ResultBean result : channelBaseEntity.getResult()) {
					// Null entries and names that fail isString are skipped, names outside the six
					// are ignored by the switch, and with duplicate names the last one wins.
					if (result == null || !MyStringUtils.isString(result.getChannelName())) continue;
					switch (result.getChannelName()) {
						case "头条":
							channel_tt = result;
							break;
						case "热点":
							channel_rd = result;
							break;
						case "访谈":
							channel_ft = result;
							break;
						case "食安":
							channel_sa = result;
							break;
						case "专题":
							channel_zt = result;
							break;
						case "直播":
							channel_zb = result;
							break;
					}
				}
				// The pages are built first because initTabLayout hands this list to the pager
				// adapter.
				initFragments();
				initTabLayout();
			}

			@Override
			public void onFail(String msg) {
				// Only the flag is set; the request is sent again on the next onResume.
				getChannelFailed = true;
			}
		});
	}

	public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
		/**
		 * Radius is 10 dp turned into pixels, for example 30 px at density 3.
		 */
		private int roundCorner = (int) (ScreenUtils.density * 10F);

		@Override
		protected void onBind(ImageViewHolder holder, NewsItem dataBean, int position, int realPosition) {
			holder.bindData(dataBean, position, realPosition);
		}

		@Override
		public ImageViewHolder createViewHolder(View view, int pos) {
			// The holder keeps the adapter's own mList, so a tap passes along whatever the adapter
			// holds at that moment.
			return new ImageViewHolder(view, roundCorner, mList);
		}

		public void clear() {
			mList.clear();
		}

		@Override
		public int getLayoutId(int viewType) {
			return R.layout.item_banner_city;
		}
	}

	public class ImageViewHolder extends BaseViewHolder<NewsItem> {
		/**
		 * Images are cached on disk in every form and loaded at 720 by 405, a 16:9 size matching
		 * the placeholder.
		 */
		RequestOptions screenwidth16x9 = new RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.drawable.cover_default_screenwidth16x9)
				.override(720, 405);
		private List<NewsItem> list;
		CornerImageView imageView;
		TextView textView;

		public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
			super(itemView);
			this.list = list;
			imageView = (CornerImageView) findView(R.id.banner_image);
			textView = (TextView) findView(R.id.text_slider);
			imageView.setRoundCorner(roundCorner);
			// One listener per holder is enough because the item is read from the view's tag at
			// click time, not captured at bind time.
			imageView.setOnClickListener(listener);
		}

		@Override
		public void bindData(NewsItem item, int position, int size) {
			textView.setText(item.getTitle());
			// The item is stored on the view so the click listener can read back the current item
			// after rebinding.
			imageView.setTag(R.id.view_default_tagkey, item);
			Glide.with(ShiAnSaferFragment.this.getActivity()).load(item.getCoverImg()).apply(screenwidth16x9).into(imageView);
		}

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
				// The tapped item opens its detail with the full banner list passed alongside it.
				newsItem.jumpIntoDetail(ShiAnSaferFragment.this.getActivity(), list);
			}
		};
	}
}
