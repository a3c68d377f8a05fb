package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.CommonSharedPrefs;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the headline page: each block is filled from its own response, and the latest
 * request time per block decides whether a response may still change the view.
 */
public class HeadlinesFragment extends NewsChildFragBase {

	private ImageView imgrdTop, imgmsTop, imgjyTop, imgbdTop, imggjTop, imgyshnTop;
	private HeaderDxbAdapter adapterDxb;
	private HeaderHoTopicsAdapter hoTopicsAdapter;
	private HeaderBannerListAdapter adapterRdCon, adapterMsCon, adapterJyCon, adapterBdCon, adapterGjCon, adapterYshnCon;
	private GovNumAdapter govNumAdapter, celebritiAdapter;
	private HeadMengmaAdapter head_mengma_adapter;
	private String content;

	private TextView topgjName, topyshnName, topjyName, topmsName, topbdName, toprdName, tv_mengma_name, tvgjTitle, tvyshnTitle, tvjyTitle, tvmsTitle, tvbdTitle, tvrdTitle;
	private TextView tvgjViewNum, tvyshnViewNum, tvjyViewNum, tvmsViewNum, tvbdViewNum, tvrdViewNum;
	private TextView tvgjName, tvyshnName, tvjyName, tvmsName, tvbdName, tvrdName;
	private LinearLayout gjlinTop, yshnlinTop, jylinTop, mslinTop, bdlinTop, rdlinTop;
	boolean isFirstPageDownloaded = false;
	private MyYSListVideoView gjlinTopVideoView;
	private MyYSListVideoView yshnlinTopVideoView;
	private MyYSListVideoView jylinTopVideoView;
	private MyYSListVideoView mslinTopVideoView;
	private MyYSListVideoView bdlinTopVideoView;
	private MyYSListVideoView rdlinTopVideoView;
	/**
	 * Request times for each block. A response is applied only when its time is greater than the
	 * stored one, so a slower reply to an earlier request cannot overwrite newer content.
	 */
	long lastRequestTimeSyRds;
	long lastRequestTimeSyGjs;
	long lastRequestTimeSyJYs;
	long lastRequestTimeSyYshns;
	long lastRequestTimeSyMss;
	long lastRequestTimeSyHns;
	long lastRequestTimeSyRmzt;
	long lastTabRequestTimeDxbs;
	/**
	 * First item of each block's latest response, keyed by block name; filled by the parse methods
	 * below.
	 */
	private Map<String, NewsItem> topNewsItems = new HashMap<>();
	/**
	 * One flag per header block; the index matches the number passed to setHeaderView, e.g. 9 for
	 * the celebrity block.
	 */
	private boolean[] headFlogList = new boolean[10];

	// 获取名人荟
	private void getCelebritiesData() {
		JSONObject json = new JSONObject();
		try {
			// The type value depends on Constant.DEBUG, so debug and release builds ask for
			// different lists.
			json.put("type", Constant.DEBUG ? "8" : "3");
			json.put("limit", "5");
			json.put("page", "1");
			json.put("sign", "1");

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
		SAASRetrofitFactory.createCmsApi().fusionInfoByTypeV2(body).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
			@Override
			public void onSuccess(final BaseEntity<List<Origins.ResultBean>> result) {
				super.onSuccess(result);
				if (null != result && result.getCode() == 0) {
					List<Origins.ResultBean> resultBean = result.getResult();
					if (null != resultBean && resultBean.size() > 0) {
						// The adapter is emptied before the new list is set, so no earlier entries
						// stay in it.
						celebritiAdapter.replaceData(new ArrayList<Origins.ResultBean>());
						celebritiAdapter.getData().clear();
						// Only the first entry is selected and all others are cleared, so the
						// detail view below starts from item 0.
						for (int i = 0; i < resultBean.size(); i++) {
							resultBean.get(i).setSelect(false);
							if (i == 0) {
								resultBean.get(i).setSelect(true);
							}
						}
						// At most 5 entries are shown; e.g. 8 results show positions 0 to 4.
						// subList is a view on resultBean, not a copy.
						if (resultBean.size() >= 5) {
							celebritiAdapter.setNewData(resultBean.subList(0, 5));
						} else {
							celebritiAdapter.setNewData(resultBean);
						}
						// The full result list is saved, not just the 5 shown.
						CommonSharedPrefs.getCommonSharedPrefs(getActivity()).saveList("hl_mrmj", resultBean);
						celebritiAdapter.notifyDataSetChanged();
						// Fills the detail area from the first entry, the same one marked selected
						// above.
						setCeleBrirecyclerView(resultBean.get(0));
						// Reached only when the list is non-empty; an empty or failed result
						// leaves the block as it was.
						setHeaderView(9);
					}
				}
			}

			@Override
			public void onFail(String msg) {
				super.onFail(msg);
				// Only a network failure sets this flag; a non-zero code or an empty list sets
				// nothing.
				headFlogList[9] = true;
			}
		});
	}

	//解析热点
	private boolean parseAndSetSyRd(String resString, boolean isFirstPage, long requestTimeSyRds,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				// The stored time is updated before the list is checked, so an empty newer
				// response still blocks older replies that arrive later.
				if (lastRequestTimeSyRds < requestTimeSyRds) {
					lastRequestTimeSyRds = requestTimeSyRds;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("head_hotspot", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterRdCon.getData().clear();
						adapterRdCon.notifyDataSetChanged();
						// With 4 or more items, positions 1 to 3 fill the list under the top item,
						// e.g. 10 items show items 1, 2 and 3. With fewer, the whole list is used,
						// item 0 included.
						if (newsItemList.size() >= 4) {
							adapterRdCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterRdCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgrdTop);
						tvrdTitle.setText(newsItemList.get(0).getTitle());
						toprdName.setText(newsItemList.get(0).getOrigin());
						tvrdViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvrdName.setText(newsItemList.get(0).getChannelName());

						// The panel, the video view and the image all open the same list through
						// runJump.
						rdlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						rdlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgrdTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});

					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	// 获取政务号
	private void getPoliticalDxhData() {
		JSONObject json = new JSONObject();
		try {
			json.put("type", "2");
			json.put("limit", "5");
			json.put("page", "1");
			json.put("sign", "1");

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
		SAASRetrofitFactory.createCmsApi().fusionInfoByType(body).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
			@Override
			public void onSuccess(final BaseEntity<List<Origins.ResultBean>> result) {
				super.onSuccess(result);
				if (null != result && result.getCode() == 0) {
					List<Origins.ResultBean> resultBean = result.getResult();
					if (null != resultBean && resultBean.size() > 0) {
						govNumAdapter.replaceData(new ArrayList<Origins.ResultBean>());
						// At most 5 entries are shown; the saved list below keeps them all.
						if (resultBean.size() >= 5) {
							govNumAdapter.setNewData(resultBean.subList(0, 5));
						} else {
							govNumAdapter.setNewData(resultBean);
						}
						CommonSharedPrefs.getCommonSharedPrefs(getActivity()).saveList("hl_zwh", resultBean);
						govNumAdapter.notifyDataSetChanged();
						setGovNumConrecyclerView(resultBean.get(0));
					}
				}
			}

			@Override
			public void onFail(String msg) {
				super.onFail(msg);
			}
		});
	}

	//解析mengma栏目
	private boolean parseAndSetSyMengma( String resString, boolean isFirstPage, long requestTimeSyMengmas,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				List<NewsItem> newsItemList = result.getResult().getContent();
				if (null != newsItemList && !newsItemList.isEmpty()) {
					head_mengma_adapter.setNewData(newsItemList);
					// Always true here, because the list was just checked to be non-empty.
					if (newsItemList.size() > 0) {
						tv_mengma_name.setText(newsItemList.get(0).getChannelName());
					}
				}
			}
		} catch (Exception e) {
		}
		// Runs after any response that is not empty, even one that failed to parse or had a
		// non-zero code.
		setHeaderView(6);
		return false;
	}

	//解析本地
	private boolean parseAndSetSyHn(String resString, boolean isFirstPage, long requestTimeSyHns,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyHns < requestTimeSyHns) {
					lastRequestTimeSyHns = requestTimeSyHns;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("head_local", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterBdCon.getData().clear();
						adapterBdCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {
							adapterBdCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterBdCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgbdTop);
						tvbdTitle.setText(newsItemList.get(0).getTitle());
						topbdName.setText(newsItemList.get(0).getOrigin());
						tvbdViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvbdName.setText(newsItemList.get(0).getChannelName());


						bdlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						bdlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgbdTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	//解析热门话题推荐
	private boolean parseAndSetSyRmzt(String resString, boolean isFirstPage, long requestTimeSyRmzts,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyRmzt < requestTimeSyRmzts) {
					lastRequestTimeSyRmzt = requestTimeSyRmzts;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						//绑定热门话题
						hoTopicsAdapter.getData().clear();
						hoTopicsAdapter.notifyDataSetChanged();
						// Unlike the banner blocks, the first item is not held back, so 6 or more
						// items show positions 0 to 5.
						if (newsItemList.size() >= 6) {
							hoTopicsAdapter.setNewData(newsItemList.subList(0, 6));
						} else {
							hoTopicsAdapter.setNewData(newsItemList);
						}

					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	//解析国际
	private boolean parseAndSetSyGj(String resString, boolean isFirstPage, long requestTimeSyGjs,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyGjs < requestTimeSyGjs) {
					lastRequestTimeSyGjs = requestTimeSyGjs;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("header_inter", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterGjCon.getData().clear();
						adapterGjCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {
							adapterGjCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterGjCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imggjTop);
						tvgjTitle.setText(newsItemList.get(0).getTitle());
						topgjName.setText(newsItemList.get(0).getOrigin());
						tvgjViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvgjName.setText(newsItemList.get(0).getChannelName());


						gjlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						gjlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imggjTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}


	//解析教育
	private boolean parseAndSetSyJy( String resString, boolean isFirstPage, long requestTimeSyJyss,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		boolean needJump = false;
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);
			if (result.getCode() == 0) {
				if (lastRequestTimeSyJYs < requestTimeSyJyss) {
					lastRequestTimeSyJYs = requestTimeSyJyss;
					List<NewsItem> newsItemList = result.getResult().getContent();

					if (null != newsItemList && !newsItemList.isEmpty()) {
						// Nothing is changed on a first-page load; needJump stays false.
						if (!isFirstPage) {
							isFirstPageDownloaded = true;
							needJump = true;
						}
						topNewsItems.put("header_education", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterJyCon.getData().clear();
						adapterJyCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {
							adapterJyCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterJyCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgjyTop);
						tvjyTitle.setText(newsItemList.get(0).getTitle());
						topjyName.setText(newsItemList.get(0).getOrigin());
						tvjyViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvjyName.setText(newsItemList.get(0).getChannelName());


						jylinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						jylinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgjyTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						// Returns early once the views are bound. Every other path falls through
						// and returns the value needJump had there, which is false.
						return needJump;
					}
				}

			}
		} catch (Exception e) {
		}
		return needJump;
	}

	/**
	 * Same rules as parseAndSetSyJy, for the yshn block: true only for a newer, non-empty list
	 * when isFirstPage is false.
	 */
	private boolean parseAndSetSyYshn(String resString, boolean isFirstPage, long requestTimeSyYshns,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		boolean needJump = false;
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyYshns < requestTimeSyYshns) {
					lastRequestTimeSyYshns = requestTimeSyYshns;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						if (!isFirstPage) {
							needJump = true;
							isFirstPageDownloaded = true;
						}
						topNewsItems.put("header_yshn", newsItemList.get(0));
						//绑定上面竖排的标题

						adapterYshnCon.getData().clear();
						adapterYshnCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {

							adapterYshnCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterYshnCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgyshnTop);
						tvyshnTitle.setText(newsItemList.get(0).getTitle());
						topyshnName.setText(newsItemList.get(0).getOrigin());
						tvyshnViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvyshnName.setText(newsItemList.get(0).getChannelName());
						yshnlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						yshnlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgyshnTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						return needJump;
					}
				}

			}
		} catch (Exception e) {
		}
		return needJump;
	}

	//解析民生
	private boolean parseAndSetSyMs(String resString, boolean isFirstPage, long requestTimeSyMss,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyMss < requestTimeSyMss) {
					lastRequestTimeSyMss = requestTimeSyMss;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("head_peoplelive", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterMsCon.getData().clear();
						adapterMsCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {

							adapterMsCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterMsCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgmsTop);
						tvmsTitle.setText(newsItemList.get(0).getTitle());
						topmsName.setText(newsItemList.get(0).getOrigin());
						tvmsViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvmsName.setText(newsItemList.get(0).getChannelName());


						mslinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						mslinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgmsTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}


	//解析大象港
	private boolean parseAndElephantgang(String resString, long requestTimeDxbs) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		boolean isSuccess = false;
		try {
			RecommendTabBean result = GSON.toObject(resString, RecommendTabBean.class);

			if (result.getCode() == 0) {
				if (result.getResult() != null && result.getResult().size() > 0) {
					// Here the time check comes after the empty check, so an empty response does
					// not move lastTabRequestTimeDxbs forward.
					if (lastTabRequestTimeDxbs < requestTimeDxbs) {
						lastTabRequestTimeDxbs = requestTimeDxbs;
						isSuccess = true;
						adapterDxb.setNewData(result.getResult());
					}
				}

			}
		} catch (Exception e) {
		}
		return isSuccess;
	}
}
