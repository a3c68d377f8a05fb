/*
 * Shows a paged, pull-to-refresh list of records fetched from the behaviour service for the
 * signed-in user. Each record carries a JSON string that is turned into a NewsItem for display and
 * for opening the detail screen. curPage is shared between the refresh callbacks and the response
 * handler. Pull-down resets it to 1, which clears the rows, and each successful response moves it
 * forward. The activity is registered on EventBus from onCreate to onDestroy, and every GzInfoBean
 * event redraws the rows. MyAdap is a separate BaseAdapter over MyCollections records that
 * recovers each row's record from a view tag when clicked.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.MyCollections;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class MyCollectsActivity extends BaseActivity {
    /**
     * Holds the displayed rows. getDatas clears its data on page 1 and appends to it on later
     * pages.
     */
    LeftImgRightTextAdapter adap;
    private SAASNetworkService mBaseNetworkService;

    /**
     * Page number sent as pageNum. It is 0 (the int default) until a pull-down sets it to 1.
     */
    private int curPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_chang);
        // This registration is undone in onDestroy, and the two calls must stay paired.
        EventBus.getDefault().register(this);
        // Constant.gzStates is shared static state; it is created here only if nothing has created
        // it yet.
        if (Constant.gzStates == null) {
            Constant.gzStates = new HashMap<>();
        }
        mBaseNetworkService = SAASRetrofitFactory.createBehaviorApi();

        ScreenUtils.setStatusBarWhite(this);

        SharePreferenceU.initPrefers(this);
        listView = (RefreshRecylerView) findViewById(R.id.shouchang_listview);
        adap = new LeftImgRightTextAdapter(new ArrayList<>(), true, "ViewArticle");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(adap);
        listView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Starting again at page 1 makes the response handler clear the existing rows
                // before adding new ones.
                curPage = 1;
                getDatas();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Asks for curPage, which the last successful response has already moved past the
                // loaded page.
                getDatas();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the list into its refreshing state on every resume, including a return from a
        // detail screen.
        listView.setRefreshing();
    }

    RefreshRecylerView listView;


    private void getDatas() {
        // Requests one page of 10 records, authorised by the stored access token.
        OkHttpUtils.get().url(BaseUrlList.BehaviorUrl + "ny-bridge/v2/list")
                .addParams("businessId", "YSNYAPP_WZ")
                .addParams("objectType", "WZ")
                .addParams("operationType", "SC")
                .addParams("applicationId", "YOUR_APPLICATION_ID")
                .addParams("pageNum", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("呵呵", e.toString());
                // The refresh indicator is ended on both the error and the response path, so the
                // list does not stay in its loading state.
                if (listView != null)
                    listView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("呵呵", response);
                if (listView != null)
                    listView.onRefreshComplete();
                try {
                    SaMyAttentions myCollections = GSON.toObject(response, SaMyAttentions.class);
                    // A body that parses to null ends the handling with no message and no page
                    // change.
                    if (null == myCollections)
                        return;
                    if (myCollections.getCode() == 0) {
                        SaMyAttentions.Result results = myCollections.getResult();
                        Log.e("怎么了",GSON.toJson(results));
                        if (results != null) {
                            List<SaMyAttentions.Result.Content> list = results.getContent();

                            // For example, a pull-down sets curPage to 1, the rows are cleared, up
                            // to 10 are added and curPage becomes 2. The next pull-up then
                            // requests page 2 and appends to the rows.
                            if (curPage == 1)
                                adap.getData().clear();
                            adap.addData(list);
                            curPage++;
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(MyCollectsActivity.this, "数据错误加载异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void toast(String msg) {
        AlertUtils.getsingleton().makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Resets the configuration to defaults on every call, so resources resolve against default
     * values such as a font scale of 1.0 instead of the device settings.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Redraws every row whatever the event contains.
     */
    @Subscribe
    public void onGetGzInfo(GzInfoBean info) {
        adap.notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the list it is given, so clear and addAll change the caller's list.
     */
    public class MyAdap extends BaseAdapter {
        List<MyCollections.ResultBean> list;

        public MyAdap(List<MyCollections.ResultBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public MyCollections.ResultBean getItem(int position) {
            return list.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            TextView name;
            TextView info;

            public ViewHolder(View root) {
                name = (TextView) root.findViewById(R.id.text1);
                info = (TextView) root.findViewById(R.id.text2);
                // One shared listener serves every row and finds the row's record through a keyed
                // tag set in getView.
                root.setOnClickListener(onClickListener);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles row views and keeps the holder in the untyped tag, so findViewById runs
            // only once per inflated row.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_my_collectslayout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MyCollections.ResultBean item = list.get(position);
            // The record is stored under a keyed tag, with the layout id as the key, so it does
            // not overwrite the holder tag.
            convertView.setTag(R.layout.item_my_collectslayout, item);
            String objInfo = item.getObjectInfo();
            // Shows the create time and the raw objectInfo string first, then replaces them with
            // origin and title if objectInfo parses.
            holder.info.setText(item.getCreateTime());
            holder.name.setText(item.getObjectInfo());
            try {
                MyCollections.ObjectInfo objectInfo = GSON.toObject(objInfo, MyCollections.ObjectInfo.class);
                if (objectInfo != null) {
                    holder.info.setText(objectInfo.getOrigin());
                    holder.name.setText(objectInfo.getTitle());
                } else {
                    holder.info.setText(item.getCreateTime());
                    holder.name.setText(item.getObjectInfo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        public void clear() {
            list.clear();
        }

        public void addAll(List<MyCollections.ResultBean> list) {
            this.list.addAll(list);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a NewsItem from raw fallback values, then replaces title and origin from
                // the parsed JSON. A failed parse or a null result is swallowed and leaves the
                // fallback values.
                MyCollections.ResultBean item = (MyCollections.ResultBean) v.getTag(R.layout.item_my_collectslayout);
                if (item != null) {
                    NewsItem i = new NewsItem();
                    i.setId(item.getObjectId());
                    i.setCreateDate(item.getCreateTime());
                    i.setTitle(item.getObjectInfo());
                    i.setOrigin(item.getObjectInfo());
                    try {
                        MyCollections.ObjectInfo objectInfo = GSON.toObject(item.getObjectInfo(), MyCollections.ObjectInfo.class);
                        i.setTitle(objectInfo.getTitle());
                        i.setOrigin(objectInfo.getOrigin());
                    } catch (Exception e) {

                    }
                    i.jumpIntoDetail(MyCollectsActivity.this, null);
                }
            }
        };
    }

    public class LeftImgRightTextAdapter extends BaseQuickAdapter<SaMyAttentions.Result.Content, LeftImgRightTextAdapter.MyHolder> {

        private boolean isWithBg;
        private String eventName;


        public LeftImgRightTextAdapter(List<SaMyAttentions.Result.Content> data, boolean isWithBg, String eventName) {
            super(R.layout.item_political_left_img_right_text, data);
            this.eventName = eventName;
            this.isWithBg = isWithBg;
        }


        @Override
        protected void convert(MyHolder helper, SaMyAttentions.Result.Content item) {
            helper.bindData(item);
        }

        class MyHolder extends BaseViewHolder {
            RelativeLayout mRlContent;
            RoundAngleImageView mImg;
            RelativeLayout mRlTime;
            TextView mTvTitle;
            TextView mTvOrigin;
            TextView mTvDate;

            public MyHolder(View view) {
                super(view);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
                mImg = (RoundAngleImageView) view.findViewById(R.id.img);
                mRlTime = (RelativeLayout) view.findViewById(R.id.rl_time);
                mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                mTvOrigin = (TextView) view.findViewById(R.id.tv_origin);
                mTvDate = (TextView) view.findViewById(R.id.tv_date);
            }

            /**
             * Recycled holders need every view reset on a failed parse. Otherwise the previous
             * row's text, image and click target would remain.
             */
            void bindData(SaMyAttentions.Result.Content item) {

                // objectInfo must be a JSON object string; anything else leaves the row blank.
                String jsons = item.getObjectInfo();
                JsonParser jsonParser = new JsonParser();
                //创建一个JsonParser
                JsonObject jsonObject;
                try {
                    // A non-JSON string, a non-object value or a null string all throw
                    // RuntimeException subclasses, which the catch below handles.
                    jsonObject = jsonParser.parse(jsons).getAsJsonObject();
                } catch (RuntimeException e) {
                    mTvTitle.setText("");
                    mTvOrigin.setText("");
                    mTvDate.setText("");
                    Glide.with(mContext).clear(mImg);
                    mRlContent.setOnClickListener(null);
                    return;
                }
                //通过JsonObject的remove()方法删除一个对象
                jsonObject.remove("fixOn");
                jsonObject.remove("topFlag");
                jsonObject.remove("commentNumber");
                jsonObject.remove("praiseNumber");
                jsonObject.remove("supportShowFlag");
                jsonObject.remove("disableShareFlag");
                jsonObject.remove("isDxquanUser");
                jsonObject.remove("copyRight");
                jsonObject.remove("liveState");
                Gson gson = new Gson();
                // Gson maps the remaining keys onto NewsItem fields by name.
                NewsItem cells = gson.fromJson(jsonObject, NewsItem.class);
                mTvTitle.setText(cells.getTitle());
                mTvOrigin.setText(cells.getOrigin());
                mTvDate.setText(cells.getPublishDate());
                // Loads the cover with the 16:9 options. Glide replaces any load still pending on
                // this recycled view.
                Glide.with(mContext).load(cells.getDefaultCoverImg()).apply(GlideConfigs.item_pic16x9).into(mImg);
                // A new listener on each bind captures this row's NewsItem, so a recycled row
                // opens the item it currently shows.
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen for this item, passing an empty list as the
                        // second argument.
                        cells.jumpIntoDetail(mContext, new ArrayList());

                    }
                });
            }
        }
    }
}
