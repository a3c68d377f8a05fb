/*
 * Shows a paged list of articles for one channel as video cards or as live-broadcast cards,
 * depending on the EXTRA_TYPE argument. onCreate reads the channel and type, and onCreateView
 * builds the pull-to-refresh list once, then always reloads page 1. getData fetches ten articles
 * per page; curPage is shared between the pull handlers, the retry button and the response
 * callback. Responses fill VideoAdap, which renders item_video or item_live rows. Tapping a row
 * opens a player activity, and its result updates the praise and comment counts of the matching
 * row.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.live.LivePlayActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class NewsVideoFrag extends Fragment {

    /**
     * Channel whose articles are listed; its getChannelId is sent with every request.
     */
    Channel.ResultBean.ValueBean extra;
    ListView listView;
    private Activity activity;
    private View zongview;
    private RefreshListView refreshListView;
    View footview;
    private VideoAdap videoAdap;
    TextView foot_dibu;
    /**
     * "sp" selects video rows and any other value live rows; it is compared with equals, so the
     * argument must be present.
     */
    private String extraType;
    FormatUtils formatUtils;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatUtils = new FormatUtils();
        Bundle bundle = getArguments();
        extra = bundle.getParcelable("EXTRA");
        extraType = bundle.getString("EXTRA_TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view destruction and detached from its old parent
        // before being returned again.
        if (zongview != null) {
            ViewGroup parent = (ViewGroup) zongview.getParent();
            if (parent != null) {
                parent.removeView(zongview);
            }
        } else {
            zongview = inflater.inflate(R.layout.frag_refreshlist, null);
            activity = getActivity();
            refreshListView = (RefreshListView)zongview.findViewById(R.id.pullrefreshList);
            // BOTH allows pull-down for page 1 and pull-up for the next page; scrolling is blocked
            // while a load runs.
            refreshListView.setMode(RefreshBase.Mode.BOTH);
            refreshListView.setScrollingWhileRefreshingEnabled(false);
            refreshListView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<ListView> refreshView) {
                    // Restarting at page 1 makes onResponse clear the adapter before adding the
                    // new items.
                    curPage = 1;
                    getData();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<ListView> refreshView) {
                    // curPage is raised before the request and is lowered again on error, so a
                    // failed page is requested again on the next pull-up.
                    curPage++;
                    getData();
                }
            });
            listView = (ListView)zongview.findViewById(R.id.listview);
                // Both branches use a divider of 10 scaled by ScreenUtils.density, e.g. 30 px at
                // density 3; only the drawable differs.
                if(extraType.equals("sp")) {
                    listView.setDivider(getResources().getDrawable(R.drawable.divider_themeback_gray));
                    listView.setDividerHeight((int)(10* ScreenUtils.density));
                }else {
                    listView.setDivider(new ColorDrawable(getResources().getColor(R.color.white)));
                    listView.setDividerHeight((int)(10 * ScreenUtils.density));
                }
            footview = inflater.inflate(R.layout.footer_loadmore_pull,listView,false);
            foot_dibu = (TextView) footview.findViewById(R.id.text);
            foot_dibu.setVisibility(View.GONE);

            error_layout = (RelativeLayout)zongview.findViewById(R.id.error_layout);
            button_shuaxin = (Button)zongview.findViewById(R.id.freshbtn);
            button_shuaxin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries with the current curPage, so after a failed first load it asks for
                    // page 1 again.
                    getData();
                }
            });

            videoAdap = new VideoAdap();
            // The adapter is set on the RefreshListView wrapper, while clicks are handled on the
            // inner ListView, whose positions include header rows.
            refreshListView.setAdapter(videoAdap);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // The value picks the flow: -1 only shows a toast, 1 opens the player at once,
                    // 2 or 3 first asks in a dialog, and any other value does nothing.
                    int netType = EncryptData.GetNetype(getActivity());
                    if (netType == -1) {
                        Toast.makeText(getActivity(), "网络未连接", Toast.LENGTH_SHORT).show();
                    } else if (netType == 1) {
                        // Header rows come first in ListView positions, so subtracting their count
                        // gives the adapter index; with one header, position 3 is item 2, and a
                        // tap on the header gives -1 and is ignored.
                        int index = position - listView.getHeaderViewsCount();
                        if (index >= 0) {
                            Intent intent;
                            NewsItem item = videoAdap.getItem(index);
                            // Items with extension fields open the live player, others the video
                            // player; request code 106 lets onActivityResult recognise the return.
                            if (item.getExtFieldsList() != null && !item.getExtFieldsList().isEmpty()) {
                                intent = new Intent(getActivity(), LivePlayActivity.class);
                            } else {
                                intent = new Intent(getActivity(), VideoPlayActivity.class);
                            }
                            intent.putExtra("EXTRA", item);
                            startActivityForResult(intent, 106);
                        }
                    } else if (netType == 2 || netType == 3) {
                        new AlerDialog(activity, "播放会消耗手机流量，是否允许播放", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Same steps as the direct branch, run only after the user
                                // confirms in the dialog.
                                int index = position - listView.getHeaderViewsCount();
                                if (index >= 0) {
                                    Intent intent;
                                    NewsItem item = videoAdap.getItem(index);
                                    if (item.getExtFieldsList() != null && !item.getExtFieldsList().isEmpty()) {
                                        intent = new Intent(getActivity(), LivePlayActivity.class);
                                    } else {
                                        intent = new Intent(getActivity(), VideoPlayActivity.class);
                                    }
                                    intent.putExtra("EXTRA", item);
                                    startActivityForResult(intent, 106);
                                }
                            }
                        }).show();
                    }
                }
            });
        }
        // Runs on every view creation, including reuse, so the list always reloads from page 1.
        curPage = 1;
        getData();
        return zongview;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only video lists take results; the returned item's counts are copied into the adapter's
        // matching item.
        if(extraType.equals("sp")){
            if(requestCode==106){
               NewsItem item = data != null ? (NewsItem) data.getParcelableExtra("EXTRA") : null;
               if(data!=null&&item!=null){
                   videoAdap.updateNewsItem(item);
               }
            }
        }
    }

    /**
     * Next page to request, counted from 1; pull-up raises it, while pull-down and view creation
     * reset it.
     */
    int curPage = 1;

    private void getData() {
        // One page of 10 articles for the channel, with a fixed mustNotTag and tenantId.
        OkHttpUtils.get()
                .url(Constant.BASE_PUBMOB + "/cms/articles")
                .addParams("channelId", extra.getChannelId())
                    .addParams("mustNotTag", "焦点")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The refresh indicator is stopped first on both callbacks so the list can be
                // pulled again.
                refreshListView.onRefreshComplete();
                // The full error layout appears only when page 1 fails and it is not already
                // showing; any other failure shows a toast.
                if (error_layout.getVisibility() == View.GONE&&curPage==1) {
                    error_layout.setVisibility(View.VISIBLE);
                }
                else {
                    AlertUtils.getsingleton().toast("请检查网络！");
                }
                if (curPage > 1) {
                    curPage--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("结果1", response);
                refreshListView.onRefreshComplete();
                try {
                    NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                    // A non-zero code leaves the list unchanged, but the error layout is still
                    // hidden below.
                    if (newsBean.getCode() == 0) {
                        NewsBean.ResultBean resultBean = newsBean.getResult();
                        // More pages remain while curPage is below the server's total; page 3 of 3
                        // passes false.
                        refreshListView.setHasMoreData( curPage<resultBean.getTotalPage());
                        List<NewsItem> lstdata = resultBean.getContent();
                        // An empty page leaves the list as it is, even on page 1, so older items
                        // stay shown.
                        if (lstdata != null && !lstdata.isEmpty()) {
                            // Clearing only once data has arrived keeps the old rows visible until
                            // page 1 replaces them.
                            if (curPage == 1) {
                                videoAdap.clear();
                            }
                            videoAdap.addAll(lstdata);
                            videoAdap.notifyDataSetChanged();
                        }
                    }
                    if (error_layout.getVisibility() == View.VISIBLE) {
                        error_layout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    if (error_layout.getVisibility() == View.GONE&&curPage==1) {
                        error_layout.setVisibility(View.VISIBLE);
                    }
                    AlertUtils.getsingleton().toast("数据错误加载异常");
                }
            }
        });
    }

    Button button_shuaxin;
    RelativeLayout error_layout;

    /**
     * Holds every loaded item in one list and renders all rows with the single layout chosen when
     * the adapter is built.
     */
    class VideoAdap extends BaseAdapter {
        ArrayList<NewsItem> list = new ArrayList<>();
        /**
         * Scratch fields reused by getView for the live row being bound.
         */
        Date startTime = null;
        Date endTime = null;
        int viewType;
        /**
         * Covers are cached on disk, shown with a placeholder while loading, and resized to
         * 720x405, a 16:9 size.
         */
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);
        LayoutInflater  inflater = getLayoutInflater();
        Drawable stateInadvance;
        Drawable stateOngoing;
        Drawable stateReplay;
        Drawable stateUnknow;
        /**
         * The status backgrounds are loaded only for live lists; video rows never read them.
         */
        public VideoAdap(){
            if("sp".equals(extraType)){
                viewType = 0;
            }else{
                stateInadvance = getResources().getDrawable(R.drawable.btn_radius_green);
                stateOngoing = getResources().getDrawable(R.drawable.btn_radius_red);
                stateReplay = getResources().getDrawable(R.drawable.btn_radius7_blue);
                stateUnknow = getResources().getDrawable(R.drawable.btn_radius_gray);
                viewType = 1;
            }
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public NewsItem getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getViewTypeCount() {
            // Two types are declared, but one adapter returns the same type for every row, so
            // recycled views always match the layout in use.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LiveHolder liveHolder=null;
            VideoHolder vdhold =null;

            // When the activity is gone or finishing, the recycled view is returned unchanged and
            // nothing is bound.
            if(getActivity()==null||getActivity().isFinishing()){
                return convertView;
            }

            NewsItem item = list.get(position);
            String cover = item.getDefaultCoverImg();
            int countgood = item.getPraiseNumber();
            int commentnum = item.getCommentNumber();

            if (viewType == 0 ) {
                if(convertView==null) {
                    convertView = inflater.inflate(R.layout.item_video, null);
                    vdhold = new VideoHolder(convertView);
                    convertView.setTag(vdhold);
                }else {
                    vdhold = (VideoHolder)convertView.getTag();
                }
                // Stores the position under a second key so updateNewsItem can find the visible
                // row showing a given list index.
                convertView.setTag(R.layout.item_video, position);
                String news = item.getArticleOriginLogo();
                // A null or empty logo falls back to the default avatar.
                if(!TextUtils.isEmpty(news)){
                    Glide.with(getActivity()).load(""+item.getArticleOriginLogo()).into(vdhold.iconimg);
                }else{vdhold.iconimg.setImageResource(R.drawable.avatar_default);}
                vdhold.nametext.setText(item.getOrigin());
                vdhold.titletext.setText(item.getTitle());
                Glide.with(getActivity()).load(cover+"").apply(options).into(vdhold.videoimg);

                // Zero counts show a label instead of a number; positive counts are shown as plain
                // digits.
                if(countgood > 0) {
                    String zannum=countgood+"";
                    vdhold.praisenumtext.setText(zannum);
                }else {
                    vdhold.praisenumtext.setText("点赞");
                }
                if(commentnum > 0) {
                    String commentnumStr=commentnum+"";
                    vdhold.commentnumtext.setText(commentnumStr);
                }else {
                    vdhold.commentnumtext.setText("评论");
                }
            } else {
                if(convertView==null) {
                    convertView = inflater.inflate(R.layout.item_live, parent, false);
                    liveHolder = new LiveHolder(convertView);
                    convertView.setTag(liveHolder);
                }else {
                    liveHolder = (LiveHolder)convertView.getTag();
                }
                ArrayList<NewsItem.ExtFieldsListBean> fieldsListBeans = item.getExtFieldsList();
                String nameText = "--";
                String statusText = "";
                // Reset per row, so an item without the time labels is treated as having no times.
                startTime = null;
                endTime = null;
                // Reads the labelled extension fields for start, end and presenter; unmatched
                // labels are skipped and a missing presenter stays "--".
                if (fieldsListBeans != null) {
                    for (NewsItem.ExtFieldsListBean bean : fieldsListBeans) {
                        String label = bean.getLabel();
                        if ("开始时间".equals(label)) {
                            // startTime and endTime are adapter fields, not locals. They are
                            // reset before each item is read, so an item without these labels has no times.
                            startTime = formatUtils.parseTimeStr(bean.getFieldValue());
                        } else if ("结束时间".equals(label)) {
                            endTime = formatUtils.parseTimeStr(bean.getFieldValue());
                        } else if ("直播人".equals(label)) {
                            nameText = bean.getFieldValue();
                        } else if ("直播流地址".equals(label)) {
                            String adress = bean.getFieldValue();
                        }
                    }
                }
                // Status comes from the times against the current clock: a future start gives
                // preview (green), a past start with a past end gives ended (blue), a past start
                // with no end or a future end gives live (red), no start gives unknown (gray).
                // E.g. start 10:00, end 11:00, now 10:30 gives live.
                if (startTime != null) {
                    long curTime = System.currentTimeMillis();
                    long sTime = startTime.getTime();
                    if (sTime > curTime) {
                        statusText = "预告";
                        liveHolder.statustext.setBackground(stateInadvance);
                    } else {
                        if (endTime != null && endTime.getTime() <= curTime) {
                            statusText = "已结束";
                            liveHolder.statustext.setBackground(stateReplay);
                        } else {
                            statusText = "直播中";
                            liveHolder.statustext.setBackground(stateOngoing);
                        }
                    }
                } else {
                    statusText = "未知";
                    liveHolder.statustext.setBackground(stateUnknow);
                }
                liveHolder.statustext.setText(statusText);
                liveHolder.nametext.setText(nameText);
                liveHolder.viewertext.setText(Integer.toString(item.getClickNum()));
                liveHolder.titletext.setText(item.getTitle());
                Glide.with(getActivity()).load(cover+"").apply(options).into(liveHolder.videoimg);
            }
            return convertView;
        }
        /**
         * Finds the stored item with list.indexOf, so a match depends on NewsItem.equals. Counts
         * are copied into that stored item, and only rows on screen are redrawn; off-screen rows
         * pick the values up when bound again.
         */
        public void updateNewsItem(NewsItem item){
            int index = list.indexOf(item);
            if(index>=0){
                list.get(index).setCommentNumber(item.getCommentNumber());
                list.get(index).setPraiseNumber(item.getPraiseNumber());
                int childCount = listView.getChildCount();
                for(int i =0 ; i < childCount; i++){
                    View view = listView.getChildAt(i);
                    Object num = view.getTag(R.layout.item_video);
                    // Only video rows carry this tag; live rows return null and are skipped.
                    if(num!=null&&((Integer)num)==index){
                        VideoHolder vh = (VideoHolder) view.getTag();
                        if(item.getPraiseNumber()>0){
                            // Redrawn counts go through FormatUtils.numToHumaniy, while getView
                            // prints raw digits.
                            vh.praisenumtext.setText(FormatUtils.numToHumaniy(item.getPraiseNumber()));
                        }else {
                            vh.praisenumtext.setText("点赞");
                        }
                        if(item.getCommentNumber()>0) {
                            vh.commentnumtext.setText(FormatUtils.numToHumaniy(item.getCommentNumber()));
                        }else {
                            vh.commentnumtext.setText("评论");
                        }
                    }
                }
            }
        }
        /**
         * Does not notify; getData calls notifyDataSetChanged after adding.
         */
        public void clear() {
            list.clear();
        }

        public void addAll(List<NewsItem> lstdata) {
            list.addAll(lstdata);
        }

        /**
         * View references for an item_video row, stored as the row's default tag.
         */
        class VideoHolder {
            ImageView videoimg;
            ImageView iconimg;
            TextView nametext;
            TextView praisenumtext;
            TextView commentnumtext;
            TextView titletext;

            public VideoHolder(View v) {
                videoimg = v.findViewById(R.id.videoimg);
                iconimg = (ImageView)v.findViewById(R.id.iconimg);
                nametext = (TextView)v.findViewById(R.id.nametext);
                praisenumtext =(TextView)v.findViewById(R.id.praisenumtext) ;
                commentnumtext = (TextView)v.findViewById(R.id.commentnumtext);
                titletext = (TextView)v.findViewById(R.id.titletext);
            }
        }

        /**
         * View references for an item_live row, stored as the row's default tag.
         */
        class LiveHolder {
            ImageView videoimg;
            TextView statustext;
            TextView nametext;
            TextView viewertext;
            TextView titletext;
            public LiveHolder(View v) {
                videoimg = v.findViewById(R.id.videoimg);
                nametext = (TextView)v.findViewById(R.id.nametext);
                viewertext = (TextView)v.findViewById(R.id.viewertext);
                statustext = (TextView)v.findViewById(R.id.statustext);
                titletext = (TextView) v.findViewById(R.id.titletext);
            }
        }
    }
}
