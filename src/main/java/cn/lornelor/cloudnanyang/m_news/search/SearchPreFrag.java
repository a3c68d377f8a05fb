/*
 * Builds the pre-search panel inside SearchActivity: a tag cloud of saved search history, a top-10
 * hot-search list and an optional banner advert. onCreateView reads the EXTRA_TYPE argument, wires
 * the cloud and the list, and shows the root only for the host's "home" channel. It then shows the
 * advert and requests hot terms, which fill the list and are also passed to the host through
 * setmWarningTextList. Clicking a history tag or a hot term saves it to the search-history table
 * and calls the host's searchForResult. The cloud is reloaded from the database in onResume and,
 * for the home channel, in onHiddenChanged, and entries are removed through two reusable
 * confirmation dialogs.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyBaseAdapter;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.local.SearchHis;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyListView;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;
import cn.lornelor.cloudnanyang.widgets.TagSearchHistoryAdapter;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class SearchPreFrag extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Search type from the EXTRA_TYPE argument, used when saving clicked terms to history.
     */
    protected int type = 0;
    private MyListView hisList;

    private HisAdapter hotAdapter;
    private TagCloudLayout mContainer;
    private TagSearchHistoryAdapter historyAdapter;
    /**
     * Confirmation dialogs are created on first use and kept for later presses.
     */
    private AlerDialog delete_item;
    private int delete_position;
    private AlerDialog delete_all;
    TextView tv_more;
    private SAASNetworkService baseNetworkService;
    private ImageView ivAdvert;
    private ImageView ivDelete;
    private RelativeLayout rlAdvert;
    private FrameLayout flAdvert;
    private CardView cardView;
    private LinearLayout lin_history;
    private LoadingDialog mLoadingDialog;
    private LinearLayout rlHis;
    private LinearLayout rootView;
    private SearchActivity searchActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // getArguments must not be null here. A missing key reads as 0.
        type = getArguments().getInt("EXTRA_TYPE");
        view = inflater.inflate(R.layout.frag_search_pre, container, false);


        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        // The cast assumes the host activity is SearchActivity, whose channelCodes and edit text
        // are used below.
        searchActivity = (SearchActivity) getActivity();

        ivDelete = view.findViewById(R.id.iv_delete);


        rlAdvert = view.findViewById(R.id.rl_advert);
        ivAdvert = view.findViewById(R.id.iv_advert);
        flAdvert = view.findViewById(R.id.fl_advert);
        cardView = view.findViewById(R.id.cardview);
        lin_history = view.findViewById(R.id.lin_history);
        mLoadingDialog = new LoadingDialog(getActivity());


        tv_more = view.findViewById(R.id.tv_history_close);
        // Toggles the history cloud between collapsed and expanded. The label names the next
        // action: 更多 (more) while collapsed and 收起 (collapse) while expanded.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyAdapter.isShowMore()) {
                    historyAdapter.setShowMore(false);
                    tv_more.setText("更多");
                } else {
                    tv_more.setText("收起");
                    historyAdapter.setShowMore(true);
                }
                historyAdapter.notifyDataSetChanged();


            }
        });


        rootView = view.findViewById(R.id.root);


        // initSearchFlowLayout sets the visibility of tv_more and lin_history straight away, so
        // both must be assigned before this call.
        initSearchFlowLayout(view);
        initSearchHistoryList(view);
        view.findViewById(R.id.tv_hot_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClickNoPinyin("daxiangresou", "dxrs_wanzhengbangdan");
                startActivity(new Intent(getActivity(), SearchHotALLActivity.class));
            }
        });

          // Only the "home" channel shows this panel's content. Other channels hide the whole
          // root, and onHiddenChanged keeps it hidden.
          if ("home".equals(searchActivity.channelCodes)){
              rootView.setVisibility(View.VISIBLE);
          }else{
              rootView.setVisibility(View.GONE);
          }


        // showAdvert uses the advert views looked up above, so it must come after them.
        showAdvert();

        LogUtils.i("jfdflksajd", "onCreateView");
        HashMap<String, String> map = new HashMap<>();
        map.put("tenant_id", "151");
        map.put("limit", "10");
        // Hot terms are fetched once per created view. hotAdapter already exists because
        // initSearchHistoryList ran above. The getActivity check skips handing terms to the host
        // if the fragment is no longer attached when the reply arrives.
        baseNetworkService.getHotList(map).enqueue(new MyBaseCallback<BaseEntity<List<String>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<String>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                List<String> strings = listBaseEntity.getResult();
                if (strings != null && strings.size() > 0) {
                    hotAdapter.reshData(strings);
                    if (getActivity() != null) {
                        SearchActivity searchActivity = ((SearchActivity) getActivity());
                        searchActivity.setmWarningTextList(strings);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }

        });
        return view;
    }

    private void initSearchFlowLayout(View view) {
        mContainer = view.findViewById(R.id.flowlayout);

        historyAdapter = new TagSearchHistoryAdapter(getActivity());
        mContainer.setAdapter(historyAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                //神策埋点
                ShenceStatic.setContentSourceHistory();


                // The tapped tag is saved again with insert-or-replace under this fragment's type.
                // It is then put into the host's edit text and searched.
                SearchHis item = historyAdapter.getItem(position);
                DbManager.getInstance(getActivity()).getSearchHisDao().insertOrReplaceSearchHis(item.getSearchItem(), type);
                ((SearchActivity) getActivity()).getEditText().setText(item.getSearchItem());
                SearchActivity searchActivity = (SearchActivity) getActivity();
                searchActivity.editText.setText(item.getSearchItem());
                searchActivity.searchForResult(item.getSearchItem());


            }

            @Override
            public void itemLongClick(final int position) {
                // The dialog is built once and reused; the position of the latest long press is
                // kept in delete_position for its click handler.
                delete_position = position;
                if (delete_item == null) {
                    delete_item = new AlerDialog(getActivity(), "删除此条记录？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // After one entry is deleted, the whole TYPE_NEWS_SEARCH history is
                            // reloaded from the database rather than the item being removed
                            // locally. The section and the toggle are then re-evaluated.
                            SearchHis item = historyAdapter.getItem(delete_position);
                            DbManager.getInstance(getActivity()).getSearchHisDao().deleteItemHis(item.getSearchType(), item.getSearchItem());
                            // 更新列表
                            List<SearchHis> mList = DbManager.getInstance(getActivity()).getSearchHisDao().getSearchHistory(SearchActivity.TYPE_NEWS_SEARCH);

                            historyAdapter.getmList().clear();
                            if (mList != null && mList.size() > 0) {
                                historyAdapter.getmList().addAll(mList);
                                lin_history.setVisibility(View.VISIBLE);
                            } else {
                                lin_history.setVisibility(View.GONE);
                            }
                            historyAdapter.notifyDataSetChanged();

                            // The more/collapse toggle appears only above 10 entries. For example,
                            // 11 entries show it and 10 hide it.
                            if (historyAdapter.getmList().size() > 10) {
                                tv_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_more.setVisibility(View.GONE);
                            }
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });

                }
                delete_item.show();

            }
        });
        // This is the starting state, using whatever the adapter holds right after construction.
        // An empty list hides the whole history section. Otherwise the cloud starts collapsed,
        // with the toggle shown only for more than 10 entries. onResume later reloads the list
        // from the database.
        if (historyAdapter.getmList().size() == 0) {
            lin_history.setVisibility(View.GONE);
        } else {
            tv_more.setText("更多");
            historyAdapter.setShowMore(false);
            if (historyAdapter.getmList().size() > 10) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
        }

    }

    private void initSearchHistoryList(View view) {
        view.findViewById(R.id.clear_historyText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delete_all == null) {
                    delete_all = new AlerDialog(getActivity(), "删除全部记录？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes every TYPE_NEWS_SEARCH record, then resets the cloud to a
                            // collapsed, empty state. This way a later reload starts with the 更多
                            // label and a hidden toggle.
                            DbManager.getInstance(getActivity()).getSearchHisDao().deleteSearchHisByType(SearchActivity.TYPE_NEWS_SEARCH);
                            //清空列表
                            historyAdapter.getmList().clear();

                            historyAdapter.notifyDataSetChanged();
                            historyAdapter.setShowMore(false);
                            tv_more.setText("更多");
                            tv_more.setVisibility(View.GONE);
                            lin_history.setVisibility(View.GONE);

                            dialog.dismiss();

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });

                }
                delete_all.show();
            }
        });
        rlHis = view.findViewById(R.id.rl_history_record);
        hisList = view.findViewById(R.id.searchhistorylist);

        // The hot list sends its clicks to this fragment's onItemClick, which checks the list id.
        hotAdapter = new HisAdapter(getActivity());
        hisList.setAdapter(hotAdapter);
        hisList.setOnItemClickListener(this);


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // For the home channel, becoming visible reloads the history the same way onResume does,
        // so terms searched meanwhile appear. isVisible is false while hidden, so hiding changes
        // nothing here.
        if ("home".equals(searchActivity.channelCodes)) {
            if (isVisible()) {
                List<SearchHis> mList = DbManager.getInstance(getActivity()).getSearchHisDao().getSearchHistory(SearchActivity.TYPE_NEWS_SEARCH);
                historyAdapter.getmList().clear();
                if (mList != null && mList.size() > 0) {
                    historyAdapter.getmList().addAll(mList);
                    lin_history.setVisibility(View.VISIBLE);
                } else {
                    lin_history.setVisibility(View.GONE);
                }

                historyAdapter.notifyDataSetChanged();

                if (historyAdapter.getmList().size() > 10) {
                    tv_more.setVisibility(View.VISIBLE);
                } else {
                    tv_more.setVisibility(View.GONE);
                }
            }
        } else {
            // For any other channel, the root stays hidden whichever way the visibility changes.
            rootView.setVisibility(View.GONE);

        }



    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is skipped while the fragment is hidden or not added. onHiddenChanged covers
        // the case where it is shown again later.
        if (isVisible()) {
            List<SearchHis> mList = DbManager.getInstance(getActivity()).getSearchHisDao().getSearchHistory(SearchActivity.TYPE_NEWS_SEARCH);
            historyAdapter.getmList().clear();
            if (mList != null && mList.size() > 0) {
                historyAdapter.getmList().addAll(mList);
                lin_history.setVisibility(View.VISIBLE);
            } else {
                lin_history.setVisibility(View.GONE);
            }

            historyAdapter.notifyDataSetChanged();

            if (historyAdapter.getmList().size() > 10) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the hot list is wired to this listener. The id check keeps any other list from
        // running the search.
        if (parent.getId() == R.id.searchhistorylist) {
            ShenceStatic.setContentSourceHot();
            SearchActivity searchActivity = (SearchActivity) getActivity();
            String item = hotAdapter.getItem(position);
            searchActivity.editText.setText(item);
            // 存入此条搜索记录
            DbManager.getInstance(searchActivity).getSearchHisDao().insertOrReplaceSearchHis(item, type);

            // The term is saved under this fragment's type before the host runs the search.
            searchActivity.searchForResult(item);
        }


    }

    private void showAdvert() {
        // Nothing happens when adverts are hidden for this app version or no slot config is
        // loaded. rlAdvert then keeps the visibility set by the layout.
        if (AdsUtils.isHideAdvertVersion() || Constant.adsenseBean168 == null) {
            return;
        }
        //广告
        if ("0".equals(Constant.adsenseBean168.getOpen())) {
            // An open flag of "0" hides the advert area, "1" shows a self-run image, and "3" loads
            // a third-party banner. Any other value leaves the layout unchanged.
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean168.getOpen())) {
            //自营广告
            if (Constant.adsenseBean168.getAds() == null ||
                    Constant.adsenseBean168.getAds().size() <= 0 ||
                    Constant.adsenseBean168.getAds().get(0) == null ||
                    TextUtils.isEmpty(Constant.adsenseBean168.getAds().get(0).getImage_src()) ||
                    Constant.adsenseBean168.isClose()) {
                // The self-run advert is hidden when there is no first ad, that ad has no image,
                // or the user has already closed it.
                rlAdvert.setVisibility(View.GONE);

            } else {
                //神策广告上报
                ShenCeUtils.ADShow(Constant.adsenseBean168.getAds().get(0).getAid(), "self",
                        Constant.adsenseBean168.getPid());

                rlAdvert.setVisibility(View.VISIBLE);
                // The image advert uses ivAdvert inside the card, so flAdvert, the container for
                // the third-party banner, is hidden.
                flAdvert.setVisibility(View.GONE);

                Glide.with(this).load(Constant.adsenseBean168.getAds().get(0).getImage_src()).into(ivAdvert);
                ivAdvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //自营广告点击
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean168, getActivity());
                    }
                });
                final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Closing collapses the area by setting its height to 0 rather than
                        // changing visibility. It also sets the shared close flag, so later calls
                        // to showAdvert take the hidden branch.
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
            //穿山甲广告
            rlAdvert.setVisibility(View.VISIBLE);
            // The third-party banner has no close icon or image card. It renders into flAdvert at
            // 600 by 133, and its onHide callback hides the whole advert area.
            ivDelete.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);

            ThirdInfoAdvertBean nativeJViewHolder = new ThirdInfoAdvertBean(getActivity(), "YOUR_CSJ_CODE_ID", flAdvert, 600f, 133f, Constant.adsenseBean168.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                @Override
                public void onHide() {
                    rlAdvert.setVisibility(View.GONE);
                }
            });
            nativeJViewHolder.loadBannerExpressAd();

        }

    }


    /**
     * Binds hot terms with a 1-based rank. Unlike the full ranking screen, it treats no row
     * specially, so the last term is an ordinary search entry.
     */
    public class HisAdapter extends MyBaseAdapter<String> {

        public HisAdapter(Activity context) {
            super(context, R.layout.item_search_his);
        }

        FormatUtils formatUtils = new FormatUtils();

        @Override
        protected void setItemView(MyBaseAdapter<String>.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;
            itemHolder.search.setText(dataList.get(position));
            itemHolder.index.setText(position + 1 + "");
            // Positions 0 to 2 (ranks 1 to 3) are highlighted and the rest are grey. Each bind
            // sets a colour, so recycled rows are reset.
            if (position < 3) {
                itemHolder.index.setTextColor(Color.parseColor("#F24118"));
            } else {
                itemHolder.index.setTextColor(Color.parseColor("#999999"));
            }

        }

        /**
         * Replaces the whole list and redraws. It is called only with a non-empty result.
         */
        void reshData(List<String> data) {
            dataList.clear();
            dataList.addAll(data);
            this.notifyDataSetChanged();
        }

        @Override
        public MyBaseAdapter<String>.ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just the row positions.
            return position;
        }

        class ViewHolder extends MyBaseAdapter.ViewHolder {
            TextView time;
            TextView search;
            TextView index;

            public ViewHolder(View itemView) {
                super(itemView);
                time = itemView.findViewById(R.id.timetext);
                search = itemView.findViewById(R.id.searchtext);
                index = itemView.findViewById(R.id.tv_item_search_list_index);


            }
        }
    }
}
