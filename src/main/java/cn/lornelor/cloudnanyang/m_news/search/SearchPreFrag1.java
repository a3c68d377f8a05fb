/*
 * Shows the pre-search screen inside SearchActivity1. It has a cloud of top search terms fetched
 * from the CMS API, a list of past searches kept in SearchLessionSharedPrefs, and an optional
 * advert slot driven by the shared Constant.adsenseBean168. onCreateView binds the views, builds
 * the tag cloud and history adapter, loads history from the prefs, starts the asynchronous
 * top-terms request and sets up the advert. Tapping a tag or a history row stores the term with
 * the current time in the prefs and hands it to the host activity's searchForResult. The inner
 * HisAdapter works directly on the fragment's views, so deleting or reloading history also toggles
 * the header, list and divider.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyBaseAdapter;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.SearchTopsBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.SearchLessionSharedPrefs;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.TagBaseAdapter1;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPreFrag1 extends Fragment {
    private ListView hisList;
    private View divider;

    private TagCloudLayout mContainer;
    private HisAdapter hstAdap;
    private LinearLayout llHistoryRecordText;
    private TagBaseAdapter1 tagAdap;
    /**
     * Retrofit service for the CMS API, created in onCreateView and used only by initData.
     */
    private SAASNetworkService mBaseNetworkService;
    private ImageView ivDelete;
    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;
    private FrameLayout flAdvert;
    private CardView cardView;
    /**
     * Passed to AdsUtils.jumpToAds when the own advert image is tapped.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.frag_search_pre1, container, false);
        divider = contentView.findViewById(R.id.divider);
        ivDelete = contentView.findViewById(R.id.iv_delete);
        rlAdvert = contentView.findViewById(R.id.rl_advert);
        ivAdvert = contentView.findViewById(R.id.iv_advert);
        flAdvert = contentView.findViewById(R.id.fl_advert);
        cardView = contentView.findViewById(R.id.cardview);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        mLoadingDialog = new LoadingDialog(getActivity());

        // Both init methods must run before reLoadData below. hstAdap is created in
        // initSearchHistoryList, and reLoadData touches divider, which is bound above; in any
        // other order these would be null.
        initSearchFlowLayout(contentView);
        initSearchHistoryList(contentView);

        // History is read synchronously from the prefs, so the header and list appear only when at
        // least one past search exists. reLoadData sets the divider itself.
        hstAdap.reLoadData();
        if (hstAdap.notEmpty()) {
            llHistoryRecordText.setVisibility(View.VISIBLE);
            hisList.setVisibility(View.VISIBLE);
        } else {
            llHistoryRecordText.setVisibility(View.GONE);
            hisList.setVisibility(View.GONE);
        }
        LogUtils.i("jfdflksajd", "onCreateView");
        // The request is asynchronous, so the tag cloud starts empty and fills only when a
        // successful response arrives.
        initData();

        showAdvert();
        return contentView;
    }

    private void initSearchFlowLayout(View contentView) {
        mContainer = contentView.findViewById(R.id.flowlayout);
        // Starts with an empty list; initData adds the top terms later.
        tagAdap = new TagBaseAdapter1(getActivity(), new ArrayList<String>());
        mContainer.setAdapter(tagAdap);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The host must be SearchActivity1, or the casts below throw ClassCastException.
                // The term is stored with the current time in milliseconds before the search
                // starts.
                String text = tagAdap.getItem(position);
                SearchLessionSharedPrefs.getSearchLessionSharedPrefs(getActivity())
                        .set(text, Calendar.getInstance().getTimeInMillis());
                ((SearchActivity1) getActivity()).searchForResult(text);
                ((SearchActivity1) getActivity()).getEditText().setText(text);
            }

            @Override
            public void itemLongClick(int position) {

            }
        });
    }

    private void initSearchHistoryList(View contentView) {
        hisList = (ListView) contentView.findViewById(R.id.searchhistorylist);
        llHistoryRecordText = contentView.findViewById(R.id.ll_history_record_text);
        // Inflated with hisList as parent so it gets ListView layout params, but not attached;
        // addFooterView adds it below.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_search_pre1_footer, hisList, false);
        footerView.findViewById(R.id.ll_clear_historyText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the stored history and the adapter's in-memory copy, then hides the
                // whole history block, divider included.
                SearchLessionSharedPrefs.getSearchLessionSharedPrefs(getActivity()).clear();
                hstAdap.clear();
                hstAdap.notifyDataSetChanged();
                llHistoryRecordText.setVisibility(View.GONE);
                hisList.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        });
        hstAdap = new HisAdapter(getActivity());
        hisList.setAdapter(hstAdap);
        hisList.addFooterView(footerView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isVisible() is true only when the fragment is added, not hidden and its view is
        // attached, so history is reloaded each time the fragment is shown again.
        if (isVisible()){
            hstAdap.reLoadData();
            if (hstAdap.notEmpty()) {
                llHistoryRecordText.setVisibility(View.VISIBLE);
                hisList.setVisibility(View.VISIBLE);
            } else {
                llHistoryRecordText.setVisibility(View.GONE);
                hisList.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        Call<BaseEntity<SearchTopsBean>> call = mBaseNetworkService.getSearchTops();
        call.enqueue(new Callback<BaseEntity<SearchTopsBean>>() {
            @Override
            public void onResponse(Call<BaseEntity<SearchTopsBean>> call, Response<BaseEntity<SearchTopsBean>> response) {
                // Terms are added only for code 0 with a non-null result and list. Any other code
                // or a null body leaves the tag cloud as it was.
                if (response != null && response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getResult() != null) {
                        if (response.body().getResult().getSearchTops() != null) {
                            tagAdap.addData(response.body().getResult().getSearchTops());
                        }
                    }
                }
            }

            // No retry or message; the tag cloud keeps whatever it already shows.
            @Override
            public void onFailure(Call<BaseEntity<SearchTopsBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Configures the slot by the open value of Constant.adsenseBean168: "0" hides it, "1" shows
     * the first own advert and "3" loads a third-party banner into flAdvert. Any other value, a
     * null bean, or AdsUtils.isHideAdvertVersion() returning true leaves the layout as inflated.
     */
    private void showAdvert() {
        //是否开启审核版本
        if (AdsUtils.isHideAdvertVersion() || Constant.adsenseBean168 == null) {
            return;
        } else if ("0".equals(Constant.adsenseBean168.getOpen())) {//0 隐藏
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean168.getOpen())) {
            //1 自有广告
            if (Constant.adsenseBean168.getAds() == null
                    || Constant.adsenseBean168.getAds().size() <= 0
                    || Constant.adsenseBean168.getAds().get(0) == null
                    || TextUtils.isEmpty(Constant.adsenseBean168.getAds().get(0).getImage_src())
                    || Constant.adsenseBean168.isClose()) {
                // Hidden when there is no first ad, its image URL is empty, or the user already
                // closed the slot.
                rlAdvert.setVisibility(View.GONE);
            } else {
                // Records an ad-show event with the ad id, type "self" and the slot pid. flAdvert,
                // which holds the third-party banner, is hidden.
                ShenCeUtils.ADShow(Constant.adsenseBean168.getAds().get(0).getAid(), "self", Constant.adsenseBean168.getPid());
                rlAdvert.setVisibility(View.VISIBLE);
                flAdvert.setVisibility(View.GONE);
                Glide.with(this).load(Constant.adsenseBean168.getAds().get(0).getImage_src()).into(ivAdvert);
                ivAdvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean168, getActivity());
                    }
                });
                // One close dialog per showAdvert call; the delete icon below opens it.
                AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Collapses the slot by setting its height to 0 rather than hiding it.
                        // setClose(true) on the shared bean makes later showAdvert calls hide the
                        // slot through the isClose check.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlAdvert.getLayoutParams();
                        layoutParams.height = 0;
                        rlAdvert.setLayoutParams(layoutParams);
                        Constant.adsenseBean168.setClose(true);
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFragment.show(getActivity().getFragmentManager(), "");
                    }
                });
            }
        } else if ("3".equals(Constant.adsenseBean168.getOpen())) {
            //第三方广告
            rlAdvert.setVisibility(View.VISIBLE);
            // The third-party banner gets no close icon or card; it is hidden only through onHide.
            ivDelete.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            // Requests a 600 by 133 banner into flAdvert with the slot pid; loadBannerExpressAd
            // starts the load.
            ThirdInfoAdvertBean bean = new ThirdInfoAdvertBean(getActivity(), "YOUR_AD_SLOT_ID",
                    flAdvert, 600.0F, 133.0F, Constant.adsenseBean168.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                @Override
                public void onHide() {
                    rlAdvert.setVisibility(View.GONE);
                }
            });
            bean.loadBannerExpressAd();
        }
    }


    /**
     * Non-static so its click handlers can change the fragment's header, list and divider
     * directly. The history strings live in dataList from MyBaseAdapter.
     */
    public class HisAdapter extends MyBaseAdapter<String> {

        FormatUtils formatUtils = new FormatUtils();

        public HisAdapter(Activity context) {
            super(context, R.layout.item_search_his1);
        }

        @Override
        protected void setItemView(MyBaseAdapter<String>.ViewHolder holder, final int position) {
            // item is captured as final, so the delete handler removes this exact string even
            // after other rows shift.
            final String item = dataList.get(position);
            ViewHolder hHolder = (ViewHolder) holder;
            hHolder.search.setText(item);
            hHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // remove(Object) drops the first equal string. The prefs entry is removed too,
                    // so it does not come back on the next reLoadData. When the last row goes, the
                    // block is hidden as in the clear footer.
                    dataList.remove(item);
                    hstAdap.notifyDataSetChanged();
                    SearchLessionSharedPrefs.getSearchLessionSharedPrefs(SearchPreFrag1.this.getActivity()).remove(item);
                    if (dataList.isEmpty()) {
                        llHistoryRecordText.setVisibility(View.GONE);
                        hisList.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }
                }
            });
            hHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchActivity1 activity = ((SearchActivity1) SearchPreFrag1.this.getActivity());
                    // The term is read by position at click time, not taken from the captured
                    // item.
                    String s = hstAdap.getItem(position);

                    activity.editText.setText(s);
                    SearchLessionSharedPrefs.getSearchLessionSharedPrefs(SearchPreFrag1.this.getActivity())
                            .set(s, Calendar.getInstance().getTimeInMillis());
                    // Paging is reset and the source is marked as history before searchForResult
                    // runs.
                    activity.initResultFragCurPage();
                    ShenceStatic.setContentSourceHistory();
                    activity.searchForResult(s);
                }
            });
        }

        @Override
        public MyBaseAdapter<String>.ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        /**
         * With at least one stored term, replaces dataList with all of them and shows the divider.
         * With none, it only hides the divider; callers then use notEmpty to set the header and
         * list.
         */
        public void reLoadData() {
            List<String> all = SearchLessionSharedPrefs.getSearchLessionSharedPrefs(SearchPreFrag1.this.getActivity()).getAll();
            if (all != null && all.size() > 0) {
                dataList.clear();
                dataList.addAll(all);
                notifyDataSetChanged();
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }


        @Override
        public long getItemId(int i) {
            return i;
        }

        class ViewHolder extends MyBaseAdapter.ViewHolder {
            TextView search;
            ImageView delete;
            LinearLayout root;

            public ViewHolder(View itemView) {
                super(itemView);
                search = (TextView) itemView.findViewById(R.id.searchtext);
                delete = (ImageView) itemView.findViewById(R.id.iv_delete);
                root = (LinearLayout) itemView.findViewById(R.id.root);
            }
        }

        /**
         * Checked after reLoadData to choose between showing and hiding the history block.
         */
        public boolean notEmpty() {
            return dataList != null && !dataList.isEmpty();
        }
    }
}
