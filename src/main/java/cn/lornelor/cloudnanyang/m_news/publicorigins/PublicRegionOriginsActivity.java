/*
 * Shows a two-pane picker: a list of regions loaded from a CMS endpoint, and a list of origins
 * belonging to whichever region is selected. getData fetches the regions once, fills RegionsAdap
 * and puts the first region's entries into MyOriginsAdapter. Tapping a region stores selectPos and
 * curRegion on the activity and swaps the right-hand list. Both inner adapters read the activity's
 * isSelectDistrict, selectPos and curRegion. When isSelectDistrict is set, tapping an origin
 * returns it to the caller; otherwise it opens a page, and a follow control on each row toggles
 * the follow state through UserActionUtils.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.OrginsCitysBean;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class PublicRegionOriginsActivity extends BaseActivity implements View.OnClickListener {
    SwipeRefreshContainer swiperefreshlayout;
    RecyclerView regionrecycler;
    ListView originslistView;
    MyOriginsAdapter originsAdapter;
    /**
     * Read from the "isSelectDistrict" intent extra and false when it is absent; when true the
     * follow control is hidden and a row tap ends the activity with a result instead of opening a
     * page.
     */
    private boolean isSelectDistrict;

    HashMap<String, List<Origins.ResultBean>> originscache = new HashMap<>();
    List<OrginsCitysBean.ResultBean> baseList;
    OrginsCitysBean.ResultBean curRegion;

    private RegionsAdap regionAdap;
    /**
     * Starts at 0, so the first region is highlighted, which matches getData showing
     * baseList.get(0) first; set to -1 only if a clicked view has no layout position, and then
     * left unused.
     */
    private int selectPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_regionorigins);
        ScreenUtils.setStatusBarWhite(this);
        isSelectDistrict = getIntent().getBooleanExtra("isSelectDistrict", false);
        findViewById(R.id.titlebar).findViewById(R.id.titlerightImg).setOnClickListener(this);

        swiperefreshlayout = (SwipeRefreshContainer) findViewById(R.id.swiperefreshlayout);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling only hides the indicator again; the data is loaded once, from onCreate.
                swiperefreshlayout.setRefreshing(false);
            }
        });

        regionrecycler = (RecyclerView) findViewById(R.id.regionrecycler);
        regionAdap = new RegionsAdap();
        regionrecycler.setAdapter(regionAdap);

        originslistView = (ListView) findViewById(R.id.listview);
        originsAdapter = new MyOriginsAdapter(this);
        originslistView.setAdapter(originsAdapter);

        // Called after both adapters exist, because onResponse writes straight into them.
        getData();
    }

    private void getData() {
        String oriinsUrl = BaseUrlList.CMSUrl + "/cms/sourcematrixmuti?sourceMatrixType=sp";
        // Sends the stored bearer token and a fixed tenant header; the body is parsed as
        // OrginsCitysBean on the callback.
        OkHttpUtils.get().url(oriinsUrl).addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("呵呵", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception while parsing or filling the adapters ends in a toast; a nonzero
                // code leaves both lists as they were.
                try {
                    LogUtils.e("呵呵", response);
                    OrginsCitysBean bean = GSON.toObject(response, OrginsCitysBean.class);
                    if (bean.getCode() == 0) {
                        baseList = bean.getResult();
                        // setDataSource copies into the adapter's own list, so a null result
                        // throws from addAll and lands in the catch below.
                        regionAdap.setDataSource(baseList);
                        regionAdap.notifyDataSetChanged();
                        // Preselects the first region to agree with selectPos starting at 0, so
                        // the highlighted row and the shown origins match.
                        if (baseList != null && !baseList.isEmpty()) {
                            curRegion = baseList.get(0);
                            originsAdapter.setDataSource(curRegion.getList());
                            originsAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    AlertUtils.getsingleton().toast("数据错误加载异常");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Left-hand region list; each row shows a city name, and the row at selectPos gets the blue
     * text and the vertical-line drawable.
     */
    class RegionsAdap extends RecyclerView.Adapter<RegionsAdap.ViewHolder> {
        private List<OrginsCitysBean.ResultBean> list = new ArrayList<>();
        /**
         * Colours are resolved once when the adapter is built rather than on every bind.
         */
        int text_normal_light = getResources().getColor(R.color.text_normal_light);
        int themeColor = getResources().getColor(R.color.theme_back_gray);
        int text_blue = getResources().getColor(R.color.text_blue);
        int whiteColor = getResources().getColor(R.color.white);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getChildLayoutPosition gives -1 for a view that is not laid out, which the check
                // below skips.
                selectPos = regionrecycler.getChildLayoutPosition(v);
                if (selectPos != -1) {
                    // A full rebind is needed so that both the previously highlighted row and the
                    // new one are redrawn.
                    notifyDataSetChanged();
                    curRegion = list.get(selectPos);
                    originsAdapter.setDataSource(curRegion.getList());
                    originsAdapter.notifyDataSetChanged();
                }
            }
        };

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they are stable only while the list is not replaced.
            return position;
        }

        LayoutInflater inflater = getLayoutInflater();
        Drawable drawable = getResources().getDrawable(R.drawable.verticalline_blue_21);

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_officialorigins_category, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            OrginsCitysBean.ResultBean data = list.get(position);
            holder.nameText.setText(data.getCity());
            // Both branches set colour and drawable, because a recycled holder may still carry the
            // highlight from another position.
            if (position == selectPos) {
                holder.nameText.setTextColor(text_blue);
                holder.nameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                holder.nameText.setTextColor(text_normal_light);
                holder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void clear() {
            list.clear();
        }

        /**
         * Replaces the contents of the adapter's own list rather than keeping the caller's list;
         * the caller must still call notifyDataSetChanged.
         */
        public void setDataSource(List<OrginsCitysBean.ResultBean> list) {
            this.list.clear();
            this.list.addAll(list);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;

            public ViewHolder(View itemView) {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.nameText);
                itemView.setOnClickListener(listener);
            }
        }

    }

    /**
     * Right-hand list of origins for the current region; rows carry their Origins bean in view
     * tags, and one shared listener handles both the follow control and the row tap.
     */
    class MyOriginsAdapter extends BaseAdapter {
        Activity activity;
        RequestOptions options = new RequestOptions().placeholder(R.drawable.minehead_default).fallback(R.drawable.minehead_default).error(R.drawable.minehead_default);
        /**
         * list and beans are parallel, same size and order, both rebuilt in setDataSource:
         * getCount uses list while getView reads beans.
         */
        List<OrginsCitysBean.ResultBean.ListBean> list = new ArrayList<>();
        List<Origins.ResultBean> beans = new ArrayList<>();

        public MyOriginsAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows do not go through getItem; the click listener gets each row's bean from view
            // tags set in getView.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard convertView reuse: a holder is created only for a new view and fetched from
            // its tag otherwise.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_origins_attentslayout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Visibility is set in both branches because a recycled view keeps whatever state it
            // had before.
            if (isSelectDistrict) {
                holder.gzlayout.setVisibility(View.GONE);
            } else {
                holder.gzlayout.setVisibility(View.VISIBLE);
            }

            // The Origins bean is built once per item in setDataSource, so a follow flag flipped
            // on it after a successful follow is kept when the row is rebound.
            final Origins.ResultBean data = beans.get(position);

            // The tags are keyed by view id so the shared onClickListener can read the bean back
            // from whichever view was tapped.
            holder.root.setTag(R.id.root, data);
            holder.gzlayout.setTag(R.id.gzlayout, data);
            holder.gzlayout.setSelected(data.isFollowFlag(), false);

            holder.nametext.setText(data.getDictDetailName());
            holder.descritext.setText(data.getDictDetailName());

            // Loads into a plain target instead of the ImageView, so Glide does not cancel a
            // previous load when the row is recycled; a late result for another item is ignored.
            holder.iconimg.setTag(R.id.iconimg, data);
            Glide.with(holder.iconimg).load(data.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (holder.iconimg.getTag(R.id.iconimg) != data) return;
                    holder.iconimg.setImageResource(R.drawable.circle_white_graystroke);
                    String name = data.getDictDetailName();
                    // Fallback shows at most the first three characters of the name, e.g. a
                    // five-character name gives its first three, and a two-character name is shown
                    // whole.
                    holder.iconnametext.setText(name.subSequence(0, Math.min(3, name.length())));
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (holder.iconimg.getTag(R.id.iconimg) != data) return;
                    holder.iconimg.setImageDrawable(resource);
                    // Clears initials that a recycled row may still show from an earlier failed
                    // load.
                    holder.iconnametext.setText("");
                }
            });
            return convertView;
        }

        public class ViewHolder {
         AvatarImageView iconimg;
            TextView nametext;
            TextView iconnametext;
            TextView descritext;
            GzLayout gzlayout;
            View root;
            public ViewHolder(View view) {
                root = view;
                iconimg = view.findViewById(R.id.iconimg);
                nametext = view.findViewById(R.id.nametext);
                iconnametext = view.findViewById(R.id.iconnametext);
                descritext = view.findViewById(R.id.descriptext);
                gzlayout = view.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(onClickListener);
                root.setOnClickListener(onClickListener);
            }
        }

        /**
         * Each call replaces both lists and builds a new Origins bean per entry through
         * toOriginsBean, keeping the two lists index-aligned.
         */
        public void setDataSource(List<OrginsCitysBean.ResultBean.ListBean> list) {
            this.list.clear();
            this.list.addAll(list);
            this.beans.clear();
            for (OrginsCitysBean.ResultBean.ListBean item : list) {
                this.beans.add(item.toOriginsBean());
            }
        }

        public void clear() {
            list.clear();
            beans.clear();
        }

        /**
         * Shared by every row's root view and follow control; it branches on the view id and reads
         * the bean from the matching tag.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.gzlayout) {
                    final Origins.ResultBean tag = (Origins.ResultBean) v.getTag(R.id.gzlayout);
                    UserActionUtils.solveDxhGz(activity, "0", tag.getDictDetailId(), tag.getDictDetailRemark(), tag.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            if (isSuccess) {
                                // The flag is flipped only after a successful request, so a later
                                // rebind of the row shows the new follow state.
                                tag.setFollowFlag(!tag.isFollowFlag());
                            }
                        }
                    }, (GzLayout) v);
                } else if (v.getId() == R.id.root) {
                    Origins.ResultBean tag = (Origins.ResultBean) v.getTag(R.id.root);
                    if (isSelectDistrict) {
                        // In select mode the tapped bean goes back to the caller as the "EXTRA"
                        // result and the activity closes.
                        setResult(RESULT_OK, new Intent().putExtra("EXTRA", tag));
                        finish();
                    } else {
                        // One fixed id opens HuaYuZhiMenActivity; every other origin opens
                        // OriginPageActivityB with the bean passed as "EXTRA".
                        if ("1247716587977445376".equals(tag.getId())) {
                            activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
                        } else {
                            Intent myintent = new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA", tag);
                            activity.startActivity(myintent);
                        }
                    }
                }
            }
        };
    }
}
