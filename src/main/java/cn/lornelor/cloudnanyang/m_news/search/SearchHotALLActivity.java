/*
 * Shows the full hot-search ranking. onCreate sets up the views in initView and then starts two
 * independent asynchronous requests: one fills the list with up to 50 hot terms, and the other
 * loads a header image from an article's cover. The fetched terms get one extra final entry, a
 * rules explanation. Both the adapter and the click handler treat the last position as that entry
 * rather than as a search term. Tapping any other row passes its term to SearchActivity.startHot.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyBaseAdapter;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import java.util.HashMap;
import java.util.List;

public class SearchHotALLActivity extends SwipeBackActivity {

    private int type = 0;

    private HisAdapter hotAdapter;

    private ListView hisList;

    private ImageView mImg;


    private SAASNetworkService baseNetworkService;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hot);
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        // initView must run before the requests are queued, because both callbacks write to
        // hotAdapter and mImg, which it assigns.
        initView();

        getData();  //获取热搜榜列表
        getImg();   //获取顶部图片
    }


    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("tenant_id", "151");
        // This screen asks for up to 50 terms, while the pre-search panel asks for 10.
        map.put("limit", "50");
        baseNetworkService.getHotList(map).enqueue(new MyBaseCallback<BaseEntity<List<String>>>(this) {
            @Override
            public void onSuccess(BaseEntity<List<String>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                List<String> strings = listBaseEntity.getResult();
                // The rules entry is appended only when a list came back. It makes the size at
                // least 1, so the size check below fails only for a null result, which leaves the
                // list empty.
                if (strings != null) {
                    strings.add("热搜榜规则说明");
                }
                if (strings != null && strings.size() > 0) {
                    hotAdapter.reshData(strings);
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);

            }

        });
    }

    private void getImg() {
        // The header image is the default cover of one fixed article, requested with "v3". The
        // failure handler is empty, so on failure mImg keeps whatever the layout gave it.
        baseNetworkService.getArticleDetail("1679305261571854337", "v3").enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response) {
                super.onSuccess(response);
                if (response.getResult() != null) {
                    NewsItem mNesItem = new NewsItem().set(response.getResult());
                    GlideUtil.loadImage(SearchHotALLActivity.this,
                            mNesItem.getDefaultCoverImg(), mImg);
                }
            }

            @Override
            public void onFail(String msg) {



            }
        });
    }

    private void initView() {
        mImg = (ImageView) findViewById(R.id.img);

        hisList = (ListView) findViewById(R.id.searchhistorylist);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        hotAdapter = new HisAdapter(this);
        hisList.setAdapter(hotAdapter);
        hisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last row is the appended rules entry, so it opens a fixed news item instead
                // of searching. For example, with 50 terms plus the entry there are 51 rows, and
                // position 50 takes this branch.
                if (position == hotAdapter.getDataList().size() - 1) {
                    IntentUtil.jumpFromNewsId(SearchHotALLActivity.this, "1719571469922664449");
                } else {
                    SearchActivity.startHot(SearchHotALLActivity.this, hotAdapter.getItem(position));
                }
            }
        });
    }


    /**
     * Binds each term to a row showing its 1-based rank. The rows come only from reshData, which
     * replaces the whole list and redraws.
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
            // The rank is position plus one, so position 0 shows "1".
            itemHolder.index.setText(position + 1 + "");
            // Positions 0 to 2 (ranks 1 to 3) get the highlight colour and the rest get grey. Both
            // branches set a colour, so a recycled row never keeps the colour of its previous use.
            if (position < 3) {
                itemHolder.index.setTextColor(Color.parseColor("#F24118"));
            } else {
                itemHolder.index.setTextColor(Color.parseColor("#999999"));
            }
            // The final row hides the ranking layout and shows the rules text view instead,
            // matching the click rule in initView. Every other row resets both views, because the
            // views may be recycled.
            if (position == dataList.size() - 1) {
                itemHolder.tvShowgz.setVisibility(View.VISIBLE);
                itemHolder.llReSo.setVisibility(View.GONE);
            } else {
                itemHolder.llReSo.setVisibility(View.VISIBLE);
                itemHolder.tvShowgz.setVisibility(View.GONE);
            }

        }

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
            TextView tvShowgz;
            LinearLayout llReSo;

            public ViewHolder(View itemView) {
                super(itemView);
                time = itemView.findViewById(R.id.timetext);
                tvShowgz = itemView.findViewById(R.id.tv_show_gz);
                llReSo = itemView.findViewById(R.id.ll_re_so);

                search = itemView.findViewById(R.id.searchtext);
                index = itemView.findViewById(R.id.tv_item_search_list_index);
            }
        }
    }






}
