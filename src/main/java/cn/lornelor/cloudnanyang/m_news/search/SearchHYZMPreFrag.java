/*
 * Shows the page seen before a search runs: saved keyword history read from SearchHYZMSharedPrefs,
 * and one advert slot driven by the static Constant.adsenseBean168. The history is reloaded when
 * the view is created and whenever the fragment becomes visible again. The list and its header are
 * shown or hidden together, depending on whether any keyword is held. Each history row can delete
 * its keyword from both the list and storage, or start a search through the host
 * SearchHYZMActivity, so this fragment must be attached to that activity. A footer row clears the
 * whole history.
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
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.SearchHYZMSharedPrefs;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;

/**
 * 搜索的预加载页
 */
public class SearchHYZMPreFrag extends Fragment {
    private HisAdapter hstAdap;
    private ListView hisList;
    private LinearLayout llHistoryRecordText;

    public SearchHYZMPreFrag() {
    }

    private ImageView ivDelete;
    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;
    private FrameLayout flAdvert;
    private CardView cardView;
    private LoadingDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_search_hyzm_pre, container, false);
        ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
        rlAdvert = (RelativeLayout) rootView.findViewById(R.id.rl_advert);
        ivAdvert = (ImageView) rootView.findViewById(R.id.iv_advert);
        flAdvert = (FrameLayout) rootView.findViewById(R.id.fl_advert);
        cardView = (CardView) rootView.findViewById(R.id.cardview);
        mLoadingDialog = new LoadingDialog(getActivity());

        // The adapter must exist before reLoadData is called, so initSearchHistoryList runs first;
        // the header and the list then become visible only if the adapter holds at least one
        // keyword.
        initSearchHistoryList(rootView);
        hstAdap.reLoadData();
        if (hstAdap.notEmpty()) {
            llHistoryRecordText.setVisibility(View.VISIBLE);
            hisList.setVisibility(View.VISIBLE);
        } else {
            llHistoryRecordText.setVisibility(View.GONE);
            hisList.setVisibility(View.GONE);
        }

        showAdvert();
        return rootView;
    }

    private void initSearchHistoryList(View rootView) {
        hisList = (ListView) rootView.findViewById(R.id.searchhistorylist);
        llHistoryRecordText = (LinearLayout) rootView.findViewById(R.id.ll_history_record_text);
        // The footer is inflated against the list without being attached, so it gets list-style
        // layout params, and it is added once through addFooterView below.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_search_pre1_footer, hisList, false);
        footerView.findViewById(R.id.ll_clear_historyText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage and the in-memory rows are both cleared, so a later reLoadData finds
                // nothing and both views stay hidden.
                SearchHYZMSharedPrefs.getSearchHYZMSharedPrefs(getActivity()).clear();
                hstAdap.clear();
                hstAdap.notifyDataSetChanged();
                llHistoryRecordText.setVisibility(View.GONE);
                hisList.setVisibility(View.GONE);
            }
        });
        hstAdap = new HisAdapter(getActivity());
        hisList.setAdapter(hstAdap);
        hisList.addFooterView(footerView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on both hide and show, and isVisible limits the reload to the show
        // case; this is how keywords saved by the activity while results were displayed appear
        // here.
        if (isVisible()) {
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


    //根据版本控制广告显示
    private void showAdvert() {
        // Adverts are skipped entirely when AdsUtils hides them for this version or when no slot
        // data is loaded; the slot then keeps its inflated visibility.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (Constant.adsenseBean168 == null) {
            return;
        }
        // getOpen selects the mode: 0 hides the slot, 1 shows the first own advert, and 3 loads a
        // third-party banner; any other value changes nothing.
        if ("0".equals(Constant.adsenseBean168.getOpen())) {//广告关闭
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean168.getOpen())) {//自有广告
            // The own advert is shown only if the first entry exists, has a non-empty image
            // address, and has not been closed; isClose lives on the shared static bean, so a
            // close in one visit also hides the advert on later visits.
            if (Constant.adsenseBean168.getAds() == null || Constant.adsenseBean168.getAds().size() <= 0 || Constant.adsenseBean168.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean168.getAds().get(0).getImage_src()) || Constant.adsenseBean168.isClose()) {
                rlAdvert.setVisibility(View.GONE);
            } else {
                //神策统计-广告曝光
                ShenCeUtils.ADShow(Constant.adsenseBean168.getAds().get(0).getAid(), "self", Constant.adsenseBean168.getPid());
                rlAdvert.setVisibility(View.VISIBLE);
                flAdvert.setVisibility(View.GONE);
                // Glide loads the image with this fragment's lifecycle; a tap passes the whole
                // bean and the loading dialog from onCreateView to AdsUtils.jumpToAds.
                Glide.with(this).load(Constant.adsenseBean168.getAds().get(0).getImage_src()).into(ivAdvert);
                ivAdvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean168, getActivity());
                    }
                });
                // One close dialog is built per showAdvert call and opened by the delete icon
                // through the activity's platform fragment manager; only its onClose callback
                // collapses the slot and marks the bean closed.
                final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rlAdvert.getLayoutParams(); //取广告布局当前的布局参数
                        linearParams.height = 0;
                        rlAdvert.setLayoutParams(linearParams); //将高度置0以隐藏广告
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
        } else if ("3".equals(Constant.adsenseBean168.getOpen())) {//第三方广告
            // The third-party banner renders into flAdvert, so the delete icon and the card used
            // by the own advert are hidden; the listener hides the whole slot when the banner asks
            // to be hidden.
            rlAdvert.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            ThirdInfoAdvertBean thirdInfoAdvertBean = new ThirdInfoAdvertBean(getActivity(), "AD_SLOT_ID_PLACEHOLDER", flAdvert, 600.0F, 133.0F, Constant.adsenseBean168.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                @Override
                public void onHide() {
                    rlAdvert.setVisibility(View.GONE);
                }
            });
            thirdInfoAdvertBean.loadBannerExpressAd();
        }
    }

    /**
     * Holds history keywords as strings in the dataList inherited from MyBaseAdapter;
     * onCreateViewHolder builds each row holder and setItemView fills it and wires its clicks.
     */
    public class HisAdapter extends MyBaseAdapter<String> {
        FormatUtils formatUtils = new FormatUtils();

        public HisAdapter(Activity context) {
            super(context, R.layout.item_search_his1);
        }

        @Override
        protected void setItemView(MyBaseAdapter<String>.ViewHolder vh, final int position) {
            final String item = dataList.get(position);
            // This cast holds because onCreateViewHolder returns this class's ViewHolder.
            final ViewHolder holder = (ViewHolder) vh;
            holder.search.setText(item);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) drops only the first equal string, so duplicate keywords lose
                    // one row per tap; storage is updated by value, and the header and list hide
                    // once the last row is gone.
                    dataList.remove(item);
                    hstAdap.notifyDataSetChanged();
                    SearchHYZMSharedPrefs.getSearchHYZMSharedPrefs(getActivity()).remove(item);
                    if (dataList.isEmpty()) {
                        llHistoryRecordText.setVisibility(View.GONE);
                        hisList.setVisibility(View.GONE);
                    }
                }
            });

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host must be SearchHYZMActivity or this cast fails. The keyword comes
                    // from the position captured at bind time. Setting the text first fires the
                    // activity's text watcher, which may switch to the pre-search page;
                    // searchForResult runs afterwards and shows the results, so this order
                    // matters. The stored time is refreshed, which marks the keyword as used
                    // again.
                    SearchHYZMActivity activity = (SearchHYZMActivity) getActivity();
                    // 获取选项文字
                    String content = hstAdap.getItem(position);
                    // 搜索框填入选项文字
                    activity.getEditText().setText(content);
                    SearchHYZMSharedPrefs.getSearchHYZMSharedPrefs(getActivity()).set(content, Calendar.getInstance().getTimeInMillis());

                    //神策-后台搜索记录-历史输入
                    ShenceStatic.setContentSourceHistory();
                    // 开始搜索
                    activity.searchForResult(content);
                }
            });
        }

        @Override
        public MyBaseAdapter<String>.ViewHolder onCreateViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        public void reLoadData() {
            // When storage returns null or an empty list, the current rows are kept, so notEmpty
            // reports what the adapter already held; a non-empty result replaces every row.
            List<String> data = SearchHYZMSharedPrefs.getSearchHYZMSharedPrefs(getActivity()).getAll();
            if (data != null && data.size() > 0) {
                this.dataList.clear();
                this.dataList.addAll(data);
                this.notifyDataSetChanged();
            }
        }

        public boolean notEmpty() {
            return !(dataList == null || dataList.isEmpty());
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids shift when a keyword above is removed.
            return position;
        }

        class ViewHolder extends MyBaseAdapter.ViewHolder {
            TextView search;
            ImageView delete;
            LinearLayout root;

            public ViewHolder(View convertView) {
                super(convertView);
                search = (TextView) convertView.findViewById(R.id.searchtext);
                delete = (ImageView) convertView.findViewById(R.id.iv_delete);
                root = (LinearLayout) convertView.findViewById(R.id.root);
            }
        }
    }
}
