/*
 * Lists the user's saved articles in a pull-to-refresh recycler, loading ten per page through a
 * JSON POST to the Retrofit service. Loads start only from the refresh listener. Pulling down
 * resets curPage to 1 and fetches; pulling up fetches curPage as it stands. onResume puts the list
 * into its refreshing state each time the screen resumes. On success, each entry's objectInfo JSON
 * is parsed into a NewsItem, given a cover type based on whether it has a cover image, and
 * appended to the adapter; the first page clears the adapter beforehand, and curPage then
 * advances. The activity stays registered with EventBus from onCreate to onDestroy, and any
 * GzInfoBean event redraws the list. The nested MyAdap is a ListView adapter for MyCollections
 * entries that opens an article's detail screen when a row is tapped.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter1;
import cn.lornelor.cloudnanyang.model.mybeans.MyCollections;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyYxwCollectsActivity extends BaseActivity {


    RefreshRecylerView listView;
    MultipleNewsRecyclerAdapter1 adap;
    private SAASNetworkService mBaseNetworkService;
    /**
     * The next page to request. A pull-down sets it to 1, and it advances only after a successful
     * page that contains at least one entry, so an empty page is requested again on the next
     * pull-up.
     */
    private int curPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_chang);
        //事件注册
        EventBus.getDefault().register(this);
        // Constant.gzStates is a shared static map. It is created here if still null, so code that
        // reads it does not hit null.
        if (Constant.gzStates == null) {
            Constant.gzStates = new HashMap<>();
        }

        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();
        ScreenUtils.setStatusBarWhite(this);
        SharePreferenceU.initPrefers(this);
        listView = findViewById(R.id.shouchang_listview);
        //设置适配器
        adap = new MultipleNewsRecyclerAdapter1(this, listView.getRefreshableView());
        listView.setAdapter(adap);
        listView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getDatas();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getDatas();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        listView.setRefreshing();
    }

    private void getDatas() {
        RequestUserBehaviorList mRequestUserBehaviorList = new RequestUserBehaviorList();
        mRequestUserBehaviorList.setUserId(SharePreferenceU.getUserId());
        mRequestUserBehaviorList.setTenantId("151");
        mRequestUserBehaviorList.setOperationType("SC");
        List<String> application = new ArrayList<>();
        application.add("YOUR_APPLICATION_ID");
        mRequestUserBehaviorList.setApplicationIDDEBUGList(application);
        List<String> objects = new ArrayList<>();
        objects.add("WZ");
        mRequestUserBehaviorList.setObjectTypeList(objects);
        mRequestUserBehaviorList.setPageNum(curPage);
        mRequestUserBehaviorList.setPageSize(10);
        // The request object is serialized with Gson and sent as a JSON body with a UTF-8 content
        // type.
        String json = new Gson().toJson(mRequestUserBehaviorList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mBaseNetworkService.getCollectsList(requestBody)
                .enqueue(new MyBaseCallback<BaseEntity<SaMyAttentions.Result>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<SaMyAttentions.Result> response) {
                        super.onSuccess(response);
                        // The refresh indicator is stopped before any parsing, so it ends even
                        // when the code below throws.
                        if (listView.isRefreshing()) {
                            listView.onRefreshComplete();
                        }
                        try {
                            if (response != null) {
                                if (response.getCode() == 0) {
                                    SaMyAttentions.Result result = response.getResult();
                                    Log.e("怎么了", GSON.toJson(result));
                                    if (result != null) {
                                        List<SaMyAttentions.Result.Content> content = result.getContent();
                                        // The check uses curPage before it is incremented.
                                        // Example: with totalPages 3, a response to page 2 leaves
                                        // more data enabled (2 < 3), and a response to page 3
                                        // turns it off.
                                        listView.setHasMoreData(curPage < result.getTotalPages());
                                        // Only the first page clears the adapter, so a pull-down
                                        // replaces the list and a pull-up appends to it.
                                        if (curPage == 1) {
                                            adap.clear();
                                        }
                                        List<NewsItem> objects = new ArrayList<>();
                                        if (content != null && content.size() > 0) {
                                            for (int i = 0; i < content.size(); i++) {
                                                // Each entry has its own try, so an entry that fails
                                                // to parse is logged with its index and skipped
                                                // while the rest are still shown.
                                                try {
                                                    SaMyAttentions.Result.Content content1 = content.get(i);
                                                    String info = content1.getObjectInfo();
                                                    NewsItem newsItem = GSON.toObject(info, NewsItem.class);
                                                    // The cover type is chosen only by whether the cover
                                                    // image is null or empty: "3" with no image, "0"
                                                    // otherwise.
                                                    if (TextUtils.isEmpty(newsItem.getCoverImg())) {
                                                        newsItem.setCoverType("3");
                                                    } else {
                                                        newsItem.setCoverType("0");
                                                    }
                                                    objects.add(newsItem);
                                                } catch (Exception e) {
                                                    Log.e("低级", String.valueOf(i));
                                                }
                                            }
                                            adap.addAll(objects);
                                            adap.notifyDataSetChanged();
                                            // curPage advances only inside this branch, so a page
                                            // with no content leaves it unchanged.
                                            curPage++;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure outside the per-entry try, such as a null content list
                            // from getResult, shows a failure toast and leaves curPage unchanged.
                            AlertUtils.getsingleton().toast("加载失败");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // On failure only the indicator is stopped; curPage is not touched, so the
                        // next pull requests the same page again.
                        if (listView.isRefreshing()) {
                            listView.onRefreshComplete();
                        }
                    }
                });
    }

    private void toast(String s) {
        AlertUtils.getsingleton().makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults, and setToDefaults sets fontScale to 1.
        // Text is therefore sized as if the system font scale were 1, whatever the device setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除事件注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any GzInfoBean event redraws the list, so changes made elsewhere to the entries in
     * Constant.gzStates show up here.
     */
    @Subscribe
    public void onGetGzInfo(GzInfoBean gzInfoBean) {
        adap.notifyDataSetChanged();
    }

    /**
     * A BaseAdapter over the list passed to its constructor. clear and addAll change that same
     * list, because the constructor stores the reference without copying it.
     */
    public class MyAdap extends BaseAdapter {

        List<MyCollections.ResultBean> list;
        /**
         * A single listener serves every row. It reads the bean that getView stored on the row,
         * builds a NewsItem with the raw objectInfo as both title and origin, and then replaces
         * both with the parsed values if objectInfo parses as JSON. Parse errors are ignored, and
         * the detail screen opens either way.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean is stored under the layout id as a keyed tag, separate from the
                // ViewHolder kept in the view's plain tag.
                MyCollections.ResultBean resultBean = (MyCollections.ResultBean) v.getTag(R.layout.item_my_collectslayout);
                if (resultBean != null) {
                    NewsItem newsItem = new NewsItem();
                    newsItem.setId(resultBean.getObjectId());
                    newsItem.setCreateDate(resultBean.getCreateTime());
                    newsItem.setTitle(resultBean.getObjectInfo());
                    newsItem.setOrigin(resultBean.getObjectInfo());
                    try {
                        MyCollections.ObjectInfo objectInfo = GSON.toObject(resultBean.getObjectInfo(), MyCollections.ObjectInfo.class);
                        newsItem.setTitle(objectInfo.getTitle());
                        newsItem.setOrigin(objectInfo.getOrigin());
                    } catch (Exception e) {
                    }
                    newsItem.jumpIntoDetail(MyYxwCollectsActivity.this, null);
                }
            }
        };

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
            // The item id is simply the row position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row view is inflated only when none is being recycled; a recycled view brings
            // its ViewHolder back from its tag.
            if (convertView == null) {
                //创建一个填充器，用于加载convertView；

                convertView = View.inflate(parent.getContext(), R.layout.item_my_collectslayout, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            MyCollections.ResultBean resultBean = list.get(position);
            // The bean tag is reset on every bind, so a recycled row opens the entry it currently
            // shows, not the one it was created for.
            convertView.setTag(R.layout.item_my_collectslayout, resultBean);
            String objectInfo = resultBean.getObjectInfo();
            // These defaults stay in place when parsing throws. Example: if objectInfo is not
            // JSON, the name shows the raw string and the info line shows the creation time.
            viewHolder.info.setText(resultBean.getCreateTime());
            viewHolder.name.setText(resultBean.getObjectInfo());
            try {
                MyCollections.ObjectInfo info = GSON.toObject(objectInfo, MyCollections.ObjectInfo.class);
                if (info != null) {
                    viewHolder.info.setText(info.getOrigin());
                    viewHolder.name.setText(info.getTitle());
                } else {
                    viewHolder.info.setText(resultBean.getCreateTime());
                    viewHolder.name.setText(resultBean.getObjectInfo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        public void clear() {
            list.clear();
        }

        public void addAll(List<MyCollections.ResultBean> data) {
            list.addAll(data);
        }

        public class ViewHolder {
            TextView name;
            TextView info;

            public ViewHolder(View convertView) {
                name = (TextView) convertView.findViewById(R.id.text1);
                info = (TextView) convertView.findViewById(R.id.text2);
                // The click listener is attached once, when the holder is created. Recycling is
                // still handled because the bean tag changes on each bind.
                convertView.setOnClickListener(onClickListener);
            }
        }

    }


}
