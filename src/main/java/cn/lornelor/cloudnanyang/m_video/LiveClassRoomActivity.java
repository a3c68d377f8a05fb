/*
 * Runs a live-classroom screen that loads a list of channels, plays the first channel's live
 * stream, and shows that channel's program schedule for one of the last fourteen days. The channel
 * request is signed with a timestamp header. Its raw response is stored in shared preferences and
 * replayed from there when the network request fails. Tapping a channel row, a day cell or a
 * program row changes the shared fields curChannel, selectDateBeginTime or curProgram. getProgram
 * then refetches the schedule for that channel and day. Playback, pause, resume and back handling
 * go through player helpers inherited from FloatingPlayerControlActivity.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.ProgramListviewAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.RecentyBusiness;
import cn.lornelor.cloudnanyang.model.WeekBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.SHAUtil;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;

//直播课堂
public class LiveClassRoomActivity extends FloatingPlayerControlActivity implements GlobalConfigChangeInterface {

    private LinearLayout weekLinear;
    private HorizontalScrollView weekScrollView;
    private ListView listview_01;
    private ListView programsListview;

    /**
     * Current time in epoch seconds. It is refreshed on each schedule response and used to find
     * the program airing right now.
     */
    private int curTime = (int) (System.currentTimeMillis() / 1000);
    private TextView jiemu_back;
    /**
     * Last path segment of the channel-list URL in getData.
     */
    private int type = 16;
    private gradesAdapter gradesAdapter;
    private ProgramListviewAdapter programAdapter;


    /**
     * Channel whose schedule getProgram fetches. It is set to the first loaded channel and changed
     * by tapping a channel row; getProgram does nothing while it is null.
     */
    private HenanBean curChannel;
    /**
     * Program row most recently tapped; its first play URL is what gets played.
     */
    private FMVodProgramBean.Programs curProgram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveclassroom);
        ScreenUtils.setStatusBarWhite(this);//设置状态栏
        // Keeps the display awake while video plays on this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initview must run first, because addWeeks needs weekLinear and the response handler of
        // getData needs gradesAdapter and the player view.
        initview();
        addWeeks(getLayoutInflater());
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // With type 16 the path ends in ".../live/class/<ZuHu_ID>/16".
        String url = BaseUrlList.programUrl + "program/getAuth/live/class/" + Constant.ZuHu_ID + "/" + type;
        // The timestamp and the SHA-256 of a fixed prefix joined with that timestamp go out
        // together as the "timestamp" and "sign" headers.
        String timestamp = DateUtil.getSecondTimeMillis();
        String sign = SHAUtil.getSHA256Str("YOUR_SIGN_SECRET" + timestamp);
        OkHttpUtils.get().url(url).addHeader("timestamp", timestamp).addHeader("sign",sign).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request, the last stored channel response is parsed instead, but
                // only if one was stored earlier under LESSIONS_REPLAY.
                if (!"".equals(SharePreferenceU.read("LESSIONS_REPLAY", ""))) {
                    setprogramme(SharePreferenceU.read("LESSIONS_REPLAY", ""));
                }
            }

            @Override
            public void onResponse(String response, int i) {
                setprogramme(response);
            }
        });
    }

    /**
     * 设置数据
     */

    private void setprogramme(String response) {
        try {
            // Parses the body as a JSON array of channels; a parse failure jumps to the catch and
            // shows a toast.
            List<HenanBean> dataList = GSON.toList(response, new TypeToken<List<HenanBean>>() {
            }.getType());
            // Appends to whatever the adapter already holds rather than replacing it.
            gradesAdapter.addAll(dataList);
            listview_01.setAdapter(gradesAdapter);
            // The first channel becomes current, matching the adapter's default selectedPosition
            // of 0.
            curChannel = gradesAdapter.get(0);
            // The response is cached only after it has parsed and been applied, so a malformed
            // body never replaces the stored copy.
            SharePreferenceU.write("LESSIONS_REPLAY", response);
            // Runs after curChannel is set, because getProgram returns early without a channel.
            getProgram();
            // Starts the selected channel's live stream as soon as channels load, before any
            // program row is tapped.
            mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(curChannel.getLiveVideoUrl()), false, "");
            mMyYSNYVideo.startPlayLogicWifi();

            // When the player is in send-to-TV mode, the new source is pushed to the TV too.
            if (mMyYSNYVideo.isSendTv()) {
                mMyYSNYVideo.sendTv();
            }
        }catch (Exception e){
        AlertUtils.getsingleton().toast("数据加载错误");
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Player teardown runs only when the player view was bound in initview.
        if (mMyYSNYVideo != null) {
            onPlayerDestroy();
        }
    }

    /**
     * Day cell currently drawn in blue. It starts as the last cell, which is today; each day click
     * recolors it grey and then replaces it.
     */
    private View focusView;

    /**
     * 初始化控件
     **/
    private void initview() {
        // The inherited mMyYSNYVideo must be bound before setPlayerConfig, which configures it.
        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.videoview);
        setPlayerConfig();//视频配置
        weekScrollView = (HorizontalScrollView) findViewById(R.id.weeks);
        weekLinear = (LinearLayout) findViewById(R.id.weeks_wrap);

        listview_01 = (ListView) findViewById(R.id.listview_01);
        gradesAdapter = new gradesAdapter();
        // An empty adapter is attached up front so setprogramme can fill it later.
        listview_01.setAdapter(gradesAdapter);


        programsListview = (ListView) findViewById(R.id.listview_02);
        programAdapter = new ProgramListviewAdapter(false);
        programsListview.setAdapter(programAdapter);
        jiemu_back = (TextView) findViewById(R.id.jiemu_back);

        //重置日期
        Calendar calendar = new GregorianCalendar();
        // Building the calendar from year, month and day only gives local midnight, so a time of
        // 14:30 becomes 00:00 of the same day.
        Calendar beginDate = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        selectDateBeginTime = (int) (beginDate.getTime().getTime() / 1000);
        // Both fields start equal, so the first schedule fetch asks for today and getProgram runs
        // its live-program lookup.
        todayDateBeginTime = (int) (beginDate.getTime().getTime() / 1000);


        programsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //关闭悬浮窗
                if (FloatingVideoService.floatingVideoService != null) {
                    // Any floating video window is closed before the tapped program plays here.
                    FloatingVideoService.floatingVideoService.finishFloatingService();
                }
                curProgram = programAdapter.getItem(position);
                // A null program or a missing or empty URL list only shows a toast; the current
                // playback keeps running.
                if (curProgram == null || curProgram.getPlayUrl() == null || curProgram.getPlayUrl().isEmpty()) {
                    AlertUtils.getsingleton().toast("暂无播放源");
                } else {
                    //关闭音频
                    if (GSYVideoManager.instance() != null) {
                        // If the shared GSYVideoManager reports playback,
                        // AudioPlayService.switchPlayerState is called before the new video
                        // starts.
                        if (GSYVideoManager.instance().isPlaying()) {
                            AudioPlayService.switchPlayerState();
                        }
                    }
                    // IsBookPlay is set to 5 here and again after the if/else, so it ends at 5 on
                    // both paths.
                    MyApp.IsBookPlay = 5;
                    //需要先检查是否有悬浮窗,有则关闭悬浮窗

                    if (FloatingVideoService.floatingVideoService != null) {
                        FloatingVideoService.floatingVideoService.finishFloatingService();
                    }
                    // Only the first URL of the program's play list is used.
                    mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(curProgram.getPlayUrl().get(0)), false, "");
                    mMyYSNYVideo.startPlayLogicWifi();
                    if (mMyYSNYVideo.isSendTv()) {
                        mMyYSNYVideo.sendTv();
                    }
                    // Highlights the tapped row only after playback has been started.
                    programAdapter.setSelectedPosition(position);
                    programAdapter.notifyDataSetChanged();
                }
                MyApp.IsBookPlay = 5;
            }
        });
    }

    /**
     * 近十四日日期
     **/
    private void addWeeks(LayoutInflater inflater) {
        // The loop reads exactly fourteen entries, so this list must hold at least fourteen; index
        // 13, the last one, is treated as today.
        List<WeekBean> weekBeanList = RecentyBusiness.getInstance().recentlyDays(14);
        final Resources resources = getResources();
        for (int i = 0; i < 14; i++) {
            final WeekBean week = weekBeanList.get(i);
            final View itemWeek = inflater.inflate(R.layout.item_week, null);
            TextView week_name = (TextView) itemWeek.findViewById(R.id.week_name);
            TextView week_date = (TextView) itemWeek.findViewById(R.id.week_date);
            week_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            week_date.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            week_name.getPaint().setFakeBoldText(true);

            // The last cell is labelled "今天" and starts highlighted; every other cell shows its
            // weekday text in grey.
            if (i == 13) {
                week_date.setTextColor(resources.getColor(R.color.blue));
                week_name.setTextColor(resources.getColor(R.color.blue));
                week_date.setText("今天");
                focusView = itemWeek;
            } else {
                week_date.setText(week.getXingqi());
                week_date.setTextColor(resources.getColor(R.color.f55_ziti));
                week_name.setTextColor(resources.getColor(R.color.f55_ziti));
            }
            // Takes characters 5 to 9 of the date string; for text shaped yyyy-MM-dd this is the
            // MM-dd part.
            week_name.setText(week.getN_y_r().substring(5, 10));
            // The whole WeekBean is stored on the view as JSON and rebuilt in the click handler to
            // get that day's begin time.
            itemWeek.setTag(GSON.toJson(week));
            itemWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((TextView) focusView.findViewById(R.id.week_name)).setTextColor(resources.getColor(R.color.f55_ziti));
                    ((TextView) focusView.findViewById(R.id.week_date)).setTextColor(resources.getColor(R.color.f55_ziti));
                    ((TextView) view.findViewById(R.id.week_name)).setTextColor(resources.getColor(R.color.blue));
                    ((TextView) view.findViewById(R.id.week_date)).setTextColor(resources.getColor(R.color.blue));
                    // Rebuilds the clicked day from the view tag, since the tag is the only link
                    // back to its WeekBean.
                    WeekBean curWeek = GSON.toObject((String) view.getTag(), WeekBean.class);
                    // 重新读取节目单
                    selectDateBeginTime = curWeek.getDayBeginTime();
                    // Refetches the schedule for the same channel on the newly chosen day;
                    // playback itself is left unchanged.
                    getProgram();
                    focusView = view;
                }
            });
            weekLinear.addView(itemWeek);
        }
        // Posting defers the scroll until after layout, when weekLinear has a real width.
        // Scrolling to that width pins the strip to its right end, where today sits.
        weekScrollView.post(new Runnable() {
            @Override
            public void run() {
                int w = weekLinear.getWidth();
                weekScrollView.scrollTo(w, 0);
            }
        });
    }

    /**
     * Local-midnight epoch seconds of the chosen day, sent as the last URL segment of the schedule
     * request.
     */
    private int selectDateBeginTime;
    /**
     * Local-midnight epoch seconds of today; the live-program lookup runs only when the chosen day
     * equals this value.
     */
    private int todayDateBeginTime;

    /**
     * 获取节目单
     **/
    private void getProgram() {
        if (curChannel == null) {
            return;
        }
        // The URL ends in channel cid and the day's begin time in seconds, so each channel and day
        // pair is one request.
        String url = BaseUrlList.programUrl + Constant.PinLv_jiemu + Constant.ZuHu_ID + "/" + curChannel.getCid() + "/" + selectDateBeginTime;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the empty marker but leaves the current list rows in
                // place.
                AlertUtils.getsingleton().toast("网络异常");
                jiemu_back.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    LogUtils.e("列表n", response);
                    List<FMVodProgramBean.Programs> programList = GSON.toObject(response, FMVodProgramBean.class).getPrograms();
                    // A response with no programs clears the old list and shows the empty marker
                    // instead of leaving the previous day'response entries.
                    if (programList.size() != 0) {
                        // The adapter is given the day's begin time together with the new
                        // programs.
                        programAdapter.refresh(selectDateBeginTime, programList);
                        jiemu_back.setVisibility(View.GONE);
                        curTime = (int) (System.currentTimeMillis() / 1000);

                        if (selectDateBeginTime == todayDateBeginTime) {
                            //定位节目单
                            programsListview.requestFocus();
                            for (int nfor = 0; nfor < programList.size(); nfor++) {
                                FMVodProgramBean.Programs program = programList.get(nfor);
                                // Both bounds are strict. A program with begin 1000 and end 2000
                                // matches at curTime 1500, but not at exactly 1000 or 2000.
                                if (program.getBeginTime() < curTime && program.getEndTime() > curTime) {//直播
                                    LogUtils.i("JFkdsjakffd", "selection=" + nfor + "==" + program.getTitle());

                                    programsListview.setSelection(nfor);

                                    // On today'response list, each program airing right now is given the
                                    // channel'response first live stream as its play URL, so tapping it
                                    // plays the live feed; if several overlap in time, the list
                                    // scrolls to the last one.
                                    ArrayList<String> videoUrls = new ArrayList<>();
                                    // The live URL comes from the current channel's first video
                                    // stream.
                                    videoUrls.add(curChannel.getVideo_streams().get(0));
                                    programAdapter.getItem(nfor).setPlayUrl(videoUrls);
                                }
                            }
                        }
                    } else {
                        programAdapter.clear();//如果数据为空，清空数据
                        jiemu_back.setVisibility(View.VISIBLE);
                    }
                    // One notify covers both the refreshed list and the play URLs patched onto
                    // live programs.
                    programAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any parse failure shows the empty marker but leaves the adapter'response current
                    // entries in place.
                    jiemu_back.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 频率
     */
    class gradesAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * Channels in display order; positions index this list directly.
         */
        private List<HenanBean> list = new ArrayList<>();
        /**
         * Row drawn as selected; 0 matches the first channel made current in setprogramme.
         */
        private int selectedPosition = 0;
        /**
         * The inflater is taken once, when the adapter is created in initview.
         */
        LayoutInflater inflater = getLayoutInflater();

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            LiveClassRoomActivity.gradesAdapter.ViewHolder holder = null;
            if (view == null) {
                // Only newly inflated rows get the holder and the adapter as click listener;
                // recycled rows keep both.
                view = inflater.inflate(R.layout.item_grades, null);
                holder = new LiveClassRoomActivity.gradesAdapter.ViewHolder(view);
                view.setTag(holder);
                view.setOnClickListener(this);
            } else {
                holder = (LiveClassRoomActivity.gradesAdapter.ViewHolder) view.getTag();
            }
            HenanBean textBean = list.get(position);
            // The position tag is rewritten on every bind, so a recycled row always reports the
            // position it currently shows.
            view.setTag(R.layout.item_grades, position);
            holder.nametext.setText(textBean.getName());
            // The selected row is bold blue on white; the others are normal weight on dark grey.
            if (selectedPosition == position) {
                holder.nametext.getPaint().setFakeBoldText(true);
                holder.nametext.setTextColor(getResources().getColor(R.color.text_blue));
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));

            } else {
                holder.nametext.getPaint().setFakeBoldText(false);
                holder.nametext.setTextColor(getResources().getColor(R.color.text_normal));
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.theme_back_gray_dark));
            }
            // Text size is reset only when it differs from the configured normal size, which also
            // picks up size changes on recycled rows.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.nametext.getTextSize())) {
                holder.nametext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            }
            return view;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            // Notifies through the activity's gradesAdapter field, which holds this same instance.
            gradesAdapter.notifyDataSetChanged();
        }

        public void addAll(List<HenanBean> tableList) {
            list.addAll(tableList);
        }

        public void clear() {
            list.clear();
        }

        /**
         * Out-of-range positions, including any index on an empty list, return null instead of
         * throwing.
         */
        public HenanBean get(int position) {
            if (position >= 0 && position < list.size()) {
                return list.get(position);
            } else {
                return null;
            }
        }

        @Override
        public void onClick(View view) {
            // Reads the position stored in getView under the R.layout.item_grades key.
            int position = (int) view.getTag(R.layout.item_grades);
            // Switching channels updates the selection and refetches the schedule for the chosen
            // day. Playback changes only when a program row is tapped.
            curChannel = gradesAdapter.get(position);
            gradesAdapter.setSelectedPosition(position);
            getProgram();
        }

        class ViewHolder {
            View itemView;
            TextView nametext;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
                this.nametext =
                        (TextView) itemView.findViewById(R.id.nametext);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when a source has already been set, so nothing resumes before the channel
        // list has loaded.
        if (mMyYSNYVideo != null && !TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl())) {
            try {
                // Any exception from resuming is swallowed so that onResume always completes.
                onPlayerResume("", 0);
            } catch (Exception localException) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPlayerPause();

    }

    @Override
    public void onBackPressed() {
        // Back is handed to the player helper; super.onBackPressed is not called here.
        onPlayerBackPressed();
    }

    @Override
    public void onTextSizeChanged() {
        if (weekLinear != null) {
            // Applies the configured normal size to both texts of every day cell whose name text
            // differs from it.
            int nChild = weekLinear.getChildCount();
            for (int i = 0; i < nChild; i++) {
                View itemWeek = weekLinear.getChildAt(i);
                TextView week_name = (TextView) itemWeek.findViewById(R.id.week_name);
                TextView week_date = (TextView) itemWeek.findViewById(R.id.week_date);
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(week_name.getTextSize())) {
                    week_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                    week_date.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                }
            }
        }
        // Redraws both lists; gradesAdapter.getView itself reapplies the text size to its rows.
        if (programAdapter != null) {
            programAdapter.notifyDataSetChanged();
        }
        if (gradesAdapter != null) {
            gradesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLocation(String city) {

    }

    @Override
    public void onNetReconnect() {

    }

    /**
     * 视频配置
     */
    private void setPlayerConfig() {
        // Registers the player view's network-change receiver before any other option is set.
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // Orientation tracking starts disabled. It is turned on in onPrepared, 500 ms after
        // playback is ready, unless the screen is locked.
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        mOrientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Builder options: no Wi-Fi tip, no automatic rotation or landscape lock, auto fullscreen
        // by video size, lock button shown in fullscreen, no caching while playing.
        gsyVideoOption.setNeedShowWifiTip(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {


                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        ((MyYSNYVideo) objects[1]).mViewtextWithImg.setVisibility(View.VISIBLE);
                        ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(true);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes the shared manager each time a source becomes ready.
                        GSYVideoManager.instance().setNeedMute(false);
                        ((MyYSNYVideo) objects[1]).mViewtextWithImg.setVisibility(View.VISIBLE);
                        // The back button is shown only while the player is in fullscreen.
                        if (((MyYSNYVideo) objects[1]).isIfCurrentIsFullscreen()) {
                            ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(true);
                        } else {
                            ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(false);
                        }
                        // Flag shared with the base class, recording that playback has started.
                        mIsPlay = true;
                        //延迟500毫秒后，未锁定时再开启旋转
                        final MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked when the delay ends, so a lock applied during the 500 ms
                                // keeps rotation off.
                                if (!gsyVideoPlayer.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen returns the screen to portrait through the
                        // orientation helper.
                        if (mOrientationUtils != null) {
                            //返回正竖屏
                            mOrientationUtils.backToProtVideo();
                        }
                        ((MyYSNYVideo) objects[1]).mViewtextWithImg.setVisibility(View.VISIBLE);
                        ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(false);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    // Locking the player turns orientation tracking off; unlocking turns it back
                    // on.
                    mOrientationUtils.setEnable(!lock);
                }
            }
        })
                .build(mMyYSNYVideo);


        //设置全屏按键功能
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mMyYSNYVideo.startWindowFullscreen(LiveClassRoomActivity.this, true, true);
            }
        });

        //观看人数
        if (newsItem != null) {
            // The viewer-count label is filled only when the inherited newsItem is set.
            mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        }

        mMyYSNYVideo.setIsBackButtonVisible(false);

        // Passes the player info from the base class getPlayerInfoBean to the player view.
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
    }

}
