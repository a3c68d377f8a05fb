/*
 * Shows a two-level programme guide for TV or radio: a channel column, a strip of the last 30
 * days, and the schedule of the chosen channel on the chosen day. Channels are first drawn from a
 * SharedPreferences cache and then refreshed over the network. Each successful parse picks a
 * channel, hands it to the player and requests its schedule. Channel and day clicks change the
 * shared fields curSelectHenanChannel and selectDateBeginTime and request the schedule again.
 * Tapping a programme plays it and records its position on the channel, so the highlight can be
 * restored later.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.ProgramListviewAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_walkmusic.New_RadioActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.New_RadioFragment;
import cn.lornelor.cloudnanyang.model.BroadBean;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.RecentyBusiness;
import cn.lornelor.cloudnanyang.model.WeekBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.utils.SHAUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Holds the views and selection state that the listeners, network callbacks and the inner
 * ChannelsAdapter all read and write; the adapter reads curSelectHenanChannel directly.
 */
public class ProgrammeFragment extends Fragment implements GlobalConfigChangeInterface {


    /**
     * Inflated root kept across onCreateView calls, so the fragment reuses one view tree instead
     * of rebuilding it.
     */
    private View view;
    private HorizontalScrollView weekScrollView;
    private LinearLayout weekLinear;
    private ListView channelListview;//频道列表
    private ChannelsAdapter channelsAdapter;//频道列表
    private ListView programsListview;//程目单列表
    private ProgramListviewAdapter programsAdapter;
    private TextView jiemu_back;
    /**
     * Channel passed in through the "EXTRA" argument. When present, the guide preselects it,
     * autoplays its airing programme and cleans up playback in onDestroyView.
     */
    private HenanBean henanBean;

    private HenanBean curSelectHenanChannel;//当前选中的频道
    private FMVodProgramBean.Programs curSelectProgram;

    /**
     * Epoch seconds of local midnight of the day chosen in the strip. It is sent in the schedule
     * URL and compared with todayDateBeginTime to decide whether live handling applies.
     */
    private int selectDateBeginTime;//当前选择时间
    private int todayDateBeginTime;//当前时间
    /**
     * Refreshed on each schedule load and used to find the programme whose begin and end times
     * straddle now.
     */
    private int curTime = (int) (System.currentTimeMillis() / 1000);//当前时间
    /**
     * Read from "EXTRA_TYPE" with a default of 1. A value of 3 takes the radio paths throughout
     * and any other value the TV paths; the programme adapter is built with type == 1.
     */
    private int type; //电视还是广播

    /**
     * Week-strip item currently painted blue. A day click repaints it grey before highlighting the
     * new one, so addWeeks must set it to the today item before any click.
     */
    private View focusView;//需要加焦点的view

    /**
     * Radio display data posted on EventBus for the player bar; it is created in
     * parseAndResetChannel before initPlayMusicBtn writes into it.
     */
    private BroadBean broadBean;

    /**
     * Adapter position meaning no programme row is highlighted.
     */
    public final int NONE_POSITION = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view is detached from its old parent first, because a View
        // can have only one parent and adding it again would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.programme_fragment_layout, null);

        // Arguments are read before initview because the programme adapter's mode depends on type.
        if (getArguments() != null) {
            type = getArguments().getInt("EXTRA_TYPE", 1);
            henanBean = getArguments().getParcelable("EXTRA");
            if (henanBean != null) {
                ShenCeUtils.baseModuleClick("radio", "radio_guangbo_FM" + henanBean.getFM(), henanBean.getName());
            }
        }

        initview();
        addWeeks(inflater);

        // Cached channel JSON is parsed first so the lists show at once; radio and TV keep
        // separate cache keys.
        if(type == 3){
            //从sp中读取 广播section
            parseAndResetChannel(SharePreferenceU.read("broad_programme", ""));
        }else{
            parseAndResetChannel(SharePreferenceU.read("live_programme", ""));
        }

        // The network result is parsed the same way and overwrites the cache only if that parse
        // succeeds, so a bad response leaves the cached copy in place.
        getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup runs only when the guide was opened for a specific channel. It releases the
        // video player's media player, removes the audio service's foreground notification and
        // posts FINISH_AUDIO on EventBus.
        if (henanBean != null) {
            if(GSYVideoManager.instance() != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null){
                GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
            }
            if(AudioPlayService.audioPlayService != null) {
                AudioPlayService.audioPlayService.stopForeground(true);
            }
            EventBus.getDefault().post(Constant.FINISH_AUDIO);
        }
    }

    /**
     * Fetches the channel list for the tenant Constant.ZuHu_ID and this type.
     */
    private void getData() {
        String timestamp = DateUtil.getSecondTimeMillis();
        // The sign header is the SHA-256 of a fixed prefix followed by the same seconds timestamp
        // sent in the timestamp header, so both headers must come from one timestamp value.
        String sign = SHAUtil.getSHA256Str("YOUR_SIGN_SECRET" + timestamp);

        OkHttpUtils.get().url(new StringBuffer().append(BaseUrlList.programUrl)
                .append("program/getAuth/live/class/")
                .append(Constant.ZuHu_ID)
                .append("/")
                .append(type)
                .toString())
                .addHeader("timestamp", timestamp)
                .addHeader("sign", sign).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request changes nothing, so whatever the cache already displayed stays
                // on screen.
                Log.d("", "");
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtils.str("fjdksafdas", response);

                // Only a response that parses and selects a channel is written to the cache.
                if(parseAndResetChannel(response)){
                    //sp存储频道表
                    if(type == 3){
                        SharePreferenceU.write("broad_programme",response);
                    }else {
                        SharePreferenceU.write("live_programme",response);
                    }
                }
            }
        });

    }

    /**
     * Loads a JSON channel array into the channel adapter, picks the current channel, hands it to
     * the player and requests its schedule; it returns true once that hand-off is done. Any
     * exception is caught, shows a load-error toast and yields false. This covers an empty list,
     * where getItem(0) throws, and a null parse, where addAll(null) throws. Because it runs once
     * for the cache and once for the network, a schedule request can be made twice.
     */
    private boolean parseAndResetChannel(String response){
        boolean isSuccess = false;
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            List<HenanBean> henanChannels = GSON.toList(response, new TypeToken<List<HenanBean>>() {
            }.getType());
            channelsAdapter.refresh(henanChannels);//刷新列表
            // A passed-in channel found in the list by HenanBean equality becomes current,
            // highlighted and scrolled into view; for example, at index 4 the adapter highlights
            // row 4 and setSelection(4) scrolls there.
            if (henanChannels != null && henanChannels.size() > 0 && henanBean != null && henanChannels.contains(henanBean)) {//电台选择自某一个频道
                int index = henanChannels.indexOf(henanBean);
                curSelectHenanChannel = channelsAdapter.getItem(index);
                channelsAdapter.setSelectedPosition(index);
                channelsAdapter.notifyDataSetInvalidated();
                channelListview.setSelection(index);
            } else {
                // Otherwise the first channel is current, which matches the adapter's default
                // selectedPosition of 0.
                curSelectHenanChannel = channelsAdapter.getItem(0);
            }

            // For radio, broadBean is rebuilt from the channel before initPlayMusicBtn writes into
            // it, and then it is posted; the image URL is Constant.CMSRES plus the channel image.
            // For TV, the channel goes to the parent with a null programme, so that parent must be
            // a TelevisionFragment.
            if (type == 3) {//电台
                broadBean = new BroadBean();
                broadBean.setUrl(Constant.CMSRES + curSelectHenanChannel.getImage());
                broadBean.setArticle_id(curSelectHenanChannel.getArticle_id());
                broadBean.setName(curSelectHenanChannel.getName());
                initPlayMusicBtn(curSelectHenanChannel, null);
                EventBus.getDefault().post(broadBean);
            } else {//电视
                ((TelevisionFragment) getParentFragment()).setVideo(curSelectHenanChannel, null);
            }
            isSuccess = true;

            // Autoplay of the airing programme happens only when the fragment was opened for a
            // specific channel.
            if (henanBean != null) {
                getProgram(true);
            } else {
                getProgram(false);
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toastCont("数据加载错误");
        }

        return isSuccess;
    }

    private void initview() {
        weekScrollView = (HorizontalScrollView) view.findViewById(R.id.weeks);
        weekLinear = (LinearLayout) view.findViewById(R.id.weeks_wrap);
        channelListview = (ListView) view.findViewById(R.id.listview_01);
        channelsAdapter = new ChannelsAdapter();
        channelListview.setAdapter(channelsAdapter);
        programsListview = (ListView) view.findViewById(R.id.listview_02);
        programsAdapter = new ProgramListviewAdapter(type == 1);
        programsListview.setAdapter(programsAdapter);
        jiemu_back = (TextView) view.findViewById(R.id.jiemu_back);

        // A calendar built from only year, month and day is local midnight; for example, at 15:30
        // both fields get the epoch second 55,800 seconds earlier.
        Calendar c = new GregorianCalendar();
        Calendar todayCalendar = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        selectDateBeginTime = (int) (todayCalendar.getTime().getTime() / 1000);
        todayDateBeginTime = (int) (todayCalendar.getTime().getTime() / 1000);

        channelListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //一级列表的item监听
                curSelectHenanChannel = channelsAdapter.getItem(position);
                if(curSelectHenanChannel == null){
                    return;
                }
                ShenCeUtils.baseModuleClick("radio", "radio_guangbo_FM" + curSelectHenanChannel.getFM(), curSelectHenanChannel.getName());

                // The channel's stored programme row is highlighted only if its stored time equals
                // the chosen day; otherwise no row is highlighted.
                if (curSelectHenanChannel.getCurSelectedTime() == selectDateBeginTime) {
                    //设置播放高亮
                    programsAdapter.setSelectedPosition(curSelectHenanChannel.getCurProgramPos());
                } else {
                    programsAdapter.setSelectedPosition(NONE_POSITION);
                }

                // notifyDataSetInvalidated makes every channel row redraw with the new selection
                // colours.
                channelsAdapter.setSelectedPosition(position);
                channelsAdapter.notifyDataSetInvalidated();
                // For radio, the music button is retagged with the new channel and no programme.
                if (type == 3) {
                    initPlayMusicBtn(curSelectHenanChannel, null);
                }

                // A manual channel switch never autoplays; the user picks a programme.
                getProgram(false);
            }
        });
        programsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                playMusic(position);
            }
        });
    }

    /**
     * Closes any floating video window, then plays the tapped programme. A programme plays when it
     * has a non-empty first play URL, whether that is a replay or the live URL injected by
     * getProgram. A radio programme without a URL plays only if the chosen day is today and now
     * lies strictly between its begin and end times. Every path except a TV programme without a
     * URL records and highlights the tapped row.
     */
    private void playMusic(int position) {
        if (FloatingVideoService.floatingVideoService != null) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
        }

        curSelectProgram = programsAdapter.getItem(position);
        if (type == 3) {//广播
            // MyApp.IsBookPlay is set to 2 for radio and 5 for TV before playback.
            MyApp.IsBookPlay = 2;
            initPlayMusicBtn(curSelectHenanChannel, curSelectProgram);

            // Passing needs a non-null, non-empty URL list whose first entry is not empty;
            // getProgram fills this for today's airing programme, so that programme passes too.
            if (curSelectProgram.getPlayUrl() != null && !curSelectProgram.getPlayUrl().isEmpty() && !TextUtils.isEmpty(curSelectProgram.getPlayUrl().get(0))) {

                AlertUtils.getsingleton().toastCont("开始播放");
                AudioPlayService.startMusicService(new AudioInfo(curSelectHenanChannel, curSelectProgram));
                IntegrationTimer.getInstance().startRadioTimer(String.valueOf(curSelectHenanChannel.getCid()));
                startShenChe();

                //同步到播放器的底部
                EventBus.getDefault().post(broadBean);

            } else {//直播
                //判断这个节目是否正在播出
                if (selectDateBeginTime == todayDateBeginTime && (curSelectProgram.getBeginTime() < (int) (System.currentTimeMillis() / 1000) && curSelectProgram.getEndTime() > (int) (System.currentTimeMillis() / 1000))) {

                    // Reached only for radio programmes without a play URL that are airing now.
                    AudioPlayService.startMusicService(new AudioInfo(curSelectHenanChannel, curSelectProgram));
                    IntegrationTimer.getInstance().startRadioTimer(String.valueOf(curSelectHenanChannel.getCid()));
                    startShenChe();

                } else {
                    AlertUtils.getsingleton().toastCont("暂无播放信息");
                }
            }
        } else {//电视
            MyApp.IsBookPlay = 5;
            // TV playback goes through the parent TelevisionFragment with both the channel and the
            // programme.
            if (curSelectProgram.getPlayUrl() != null && !curSelectProgram.getPlayUrl().isEmpty() && !TextUtils.isEmpty(curSelectProgram.getPlayUrl().get(0))) {//回看

                ((TelevisionFragment) getParentFragment()).setVideo(curSelectHenanChannel, curSelectProgram);
                startShenChe();

            } else {//直播
                // This early return leaves the recorded programme and the highlight unchanged.
                AlertUtils.getsingleton().toastCont("暂无播放源");
                return;
            }
        }
        // Recording first clears every channel, so only one channel at a time remembers a played
        // row.
        channelsAdapter.recodeCurProgram(position, selectDateBeginTime);
        programsAdapter.setSelectedPosition(position);
        programsAdapter.notifyDataSetInvalidated();
    }

    /**
     * Sends a RadioPlay or TVPlay analytics event with the current channel id and programme title;
     * any exception is printed and ignored.
     */
    private void startShenChe() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("channelID", curSelectHenanChannel.getCid());
            properties.put("programName", curSelectProgram.getTitle());
            String event = type == 3 ? "RadioPlay" : "TVPlay";
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the music button on the parent New_RadioFragment, or else on a New_RadioActivity host,
     * and returns early if there is none. A parent fragment of another type makes this cast throw.
     * It tags the button with the channel as the plain tag and with the programme keyed by the
     * button's own id. It then points broadBean at the channel's image and article.
     */
    private void initPlayMusicBtn(HenanBean channel, FMVodProgramBean.Programs program) {
        ImageView musicBtn;
        if (getParentFragment() != null) {
            musicBtn = ((New_RadioFragment) getParentFragment()).getMusic();
        } else if (getActivity() instanceof New_RadioActivity) {
            musicBtn = ((New_RadioActivity) getActivity()).getMusic();
        } else {
            musicBtn = null;
        }
        if (musicBtn == null) {
            return;
        }
        musicBtn.setTag(channel);
        musicBtn.setTag(musicBtn.getId(), program);

        broadBean.setUrl(Constant.CMSRES + channel.getImage());
        broadBean.setArticle_id(channel.getArticle_id());
    }

    /**
     * Builds the 30-day strip with today as the last item. Each item keeps its WeekBean as JSON in
     * its tag, and a click makes that day current and reloads the schedule.
     */
    private void addWeeks(LayoutInflater inflater) {

        // The loop reads indexes 0 to 29, so this list must hold at least 30 days.
        List<WeekBean> recentlyDays = RecentyBusiness.getInstance().recentlyDays(30);

        for (int i = 0; i < 30; i++) {
            WeekBean weekBean = recentlyDays.get(i);
            View weekView = inflater.inflate(R.layout.item_week, null);
            TextView week_name = (TextView) weekView.findViewById(R.id.week_name);
            TextView week_date = (TextView) weekView.findViewById(R.id.week_date);
            week_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            week_date.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            week_name.getPaint().setFakeBoldText(true);
            // Index 29 is today: it is labelled 今天, painted blue and stored as the initial
            // focusView.
            if (i == 29) {
                week_date.setTextColor(getResources().getColor(R.color.blue));
                week_name.setTextColor(getResources().getColor(R.color.blue));
                week_date.setText("今天");
                focusView = weekView;
            } else {
                week_date.setText(weekBean.getXingqi());
                week_date.setTextColor(getResources().getColor(R.color.f55_ziti));
                week_name.setTextColor(getResources().getColor(R.color.f55_ziti));
            }
            // The name line shows characters 5 to 9 of getN_y_r(), so that string needs at least
            // 10 characters or substring throws.
            week_name.setText(weekBean.getN_y_r().substring(5, 10));
            weekView.setTag(GSON.toJson(weekBean));
            weekView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous day is repainted grey before the clicked one turns blue;
                    // focusView moves to the clicked view only after the schedule request is made.
                    TextView week_name = ((TextView) focusView.findViewById(R.id.week_name));
                    week_name.setTextColor(getResources().getColor(R.color.f55_ziti));
                    TextView week_date = (TextView) focusView.findViewById(R.id.week_date);
                    week_date.setTextColor(getResources().getColor(R.color.f55_ziti));

                    week_name = ((TextView) v.findViewById(R.id.week_name));
                    week_name.setTextColor(getResources().getColor(R.color.blue));
                    week_date = (TextView) v.findViewById(R.id.week_date);
                    week_date.setTextColor(getResources().getColor(R.color.blue));

                    // getDayBeginTime becomes the chosen day, so it must use the same epoch-second
                    // midnight form as todayDateBeginTime for today's live handling to match.
                    WeekBean weekBean = GSON.toObject((String) v.getTag(), WeekBean.class);
                    selectDateBeginTime = weekBean.getDayBeginTime();
                    // Same restore rule as a channel click: the stored row is highlighted only if
                    // the channel's stored time matches the new day.
                    if (curSelectHenanChannel != null && curSelectHenanChannel.getCurSelectedTime() == selectDateBeginTime) {
                        programsAdapter.setSelectedPosition(curSelectHenanChannel.getCurProgramPos());
                    } else {
                        programsAdapter.setSelectedPosition(NONE_POSITION);
                    }
                    getProgram(false);
                    focusView = v;
                }
            });
            weekLinear.addView(weekView);
        }
        // Posted so it runs after layout, when the strip's width is known; scrolling by the full
        // width is clamped to the rightmost position, which brings today into view.
        weekScrollView.post(new Runnable() {

            @Override
            public void run() {
                //滚动到最右侧（今天）
                int weekLength = weekLinear.getWidth();
                weekScrollView.scrollTo(weekLength, 0);
            }
        });
    }

    /**
     * Requests the schedule of curSelectHenanChannel for selectDateBeginTime and fills the
     * programme list; with no current channel it does nothing. For today, it scrolls to the airing
     * programme and gives it the channel's live URL so playMusic can play it. It autoplays that
     * programme only when isAutoPlayMusic is true.
     */
    private void getProgram(final boolean isAutoPlayMusic) {
        if(curSelectHenanChannel == null){
            return;
        }
        String timestamp = DateUtil.getSecondTimeMillis();
        String sign = SHAUtil.getSHA256Str("YOUR_SIGN_SECRET" + timestamp);

        // The URL is programUrl, then Constant.PinLv_jiemu, the tenant id, the channel cid and the
        // day's epoch seconds, with slashes after the tenant and the cid.
        OkHttpUtils.get().url(new StringBuffer().append(BaseUrlList.programUrl)
                .append(Constant.PinLv_jiemu)
                .append(Constant.ZuHu_ID)
                .append("/")
                .append(curSelectHenanChannel.getCid())
                .append("/")
                .append(selectDateBeginTime)
                .toString())
                .addHeader("timestamp", timestamp)
                .addHeader("sign", sign).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // jiemu_back is the empty-schedule notice, shown on network errors, empty
                // schedules and parse failures.
                AlertUtils.getsingleton().toastCont("网络异常");
                jiemu_back.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.str("列表n", response);
                    FMVodProgramBean fmVodProgramBean = GSON.toObject(response, FMVodProgramBean.class);
                    List<FMVodProgramBean.Programs> programs = fmVodProgramBean.getPrograms();
                    // A null programme list throws here and lands in the catch, which shows the
                    // notice.
                    if (programs.size() != 0) {
                        programsAdapter.refresh(selectDateBeginTime, programs);
                        jiemu_back.setVisibility(View.GONE);
                        curTime = (int) (System.currentTimeMillis() / 1000);
                        // Live handling applies only when the chosen day is today.
                        if (selectDateBeginTime == todayDateBeginTime) {
                            programsListview.requestFocus();
                            // A programme is airing when begin < now < end. For example, with now
                            // at midnight + 36,000, a programme from midnight + 34,200 to midnight
                            // + 37,800 matches. If several overlap, each gets a live URL and the
                            // list ends scrolled to the last one.
                            for (int j = 0; j < programs.size(); j++) {//直播
                                FMVodProgramBean.Programs program = programs.get(j);

                                //直播还要保存url
                                if (program.getBeginTime() < curTime && program.getEndTime() > curTime) {
                                    LogUtils.i("JFkdsjakffd", "selection=" + j + "==" + program.getTitle());
                                    programsListview.setSelection(j);
                                    ArrayList<String> urls = new ArrayList<>();
                                    // Radio gets the channel's live radio URL; TV gets its live
                                    // video URL and is also marked as live.
                                    if (type == 3) {
                                        urls.add(curSelectHenanChannel.getLiveRadioUrl());
                                        programsAdapter.getItem(j).setPlayUrl(urls);
                                    } else {
                                        urls.add(curSelectHenanChannel.getLiveVideoUrl());
                                        programsAdapter.getItem(j).setPlayUrl(urls);
                                        programsAdapter.getItem(j).setLiveUrl(true);
                                    }

                                    // playMusic reads the row from programsAdapter, which refresh
                                    // has already filled with this list.
                                    if (isAutoPlayMusic) {
                                        playMusic(j);
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty schedule clears the list, so the previous day's rows don't stay
                        // visible.
                        programsAdapter.clear();
                        jiemu_back.setVisibility(View.VISIBLE);//无节目单
                    }
                    programsAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    jiemu_back.setVisibility(View.VISIBLE);//无节目单
                }
            }
        });
    }


    @Override
    public void onNetReconnect() {

    }

    /**
     * Reapplies the configured size-14 text to day labels whose size differs, then redraws both
     * lists, whose getView runs the same check.
     */
    @Override
    public void onTextSizeChanged() {
        if (weekLinear != null) {
            int childCount = weekLinear.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = weekLinear.getChildAt(i);
                TextView week_name = (TextView) view.findViewById(R.id.week_name);
                TextView week_date = (TextView) view.findViewById(R.id.week_date);
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(week_name.getTextSize())) {
                    week_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                    week_date.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                }
            }
        }

        if (programsAdapter != null) {
            programsAdapter.notifyDataSetChanged();
        }
        if (channelsAdapter != null) {
            channelsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLocation(String currentLocation) {

    }

    /**
     * Channel column adapter over HenanBean items; through recodeCurProgram it also stores the
     * played programme position and day on the channels.
     */
    public class ChannelsAdapter extends BaseAdapter {


        List<HenanBean> henanChannels = new ArrayList<>();

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        /**
         * Starts at 0 so the first row is highlighted, matching the default channel pick.
         */
        private int selectedPosition = 0;

        @Override
        public int getCount() {
            return henanChannels.size();
        }

        @Override
        public HenanBean getItem(int position) {
            return henanChannels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids come from HenanBean.hashCode.
            return henanChannels.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_videoradio_channel, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            HenanBean item = henanChannels.get(position);

            // An empty FM value is shown as it is; any other value gets an "FM" prefix.
            if (item.getFM().equals("")) {
                holder.title_fm.setText(item.getFM());
            } else {
                holder.title_fm.setText("FM" + item.getFM());
            }

            holder.title_name.setText("" + item.getName());

            // The selected row is blue and bold. Other rows use the normal colour if the channel
            // has streams and the e6 colour if it has none.
            if (selectedPosition == position) {
                holder.title_fm.setTextColor(parent.getResources().getColor(R.color.blue));
                holder.title_name.setTextColor(parent.getResources().getColor(R.color.blue));
                holder.title_fm.getPaint().setFakeBoldText(true);
                holder.title_name.getPaint().setFakeBoldText(true);
            } else {
                if (item.getStreams() != null && item.getStreams().size() != 0) {
                    holder.title_fm.setTextColor(parent.getResources().getColor(R.color.f55_ziti));
                    holder.title_name.setTextColor(parent.getResources().getColor(R.color.f55_ziti));
                } else {
                    holder.title_fm.setTextColor(parent.getResources().getColor(R.color.e6_color));
                    holder.title_name.setTextColor(parent.getResources().getColor(R.color.e6_color));
                }
                holder.title_fm.getPaint().setFakeBoldText(false);
                holder.title_name.getPaint().setFakeBoldText(false);
            }

            // Text size is set only when it differs from the configured size.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.title_name.getTextSize())) {
                holder.title_fm.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                holder.title_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            }

            return convertView;
        }

        /**
         * Replaces the contents with newChannels' entries and leaves each channel's programme
         * position at 0; it does not notify the ListView itself.
         */
        public void refresh(List<HenanBean> newChannels) {
            this.henanChannels.clear();
            this.henanChannels.addAll(newChannels);

            for (HenanBean henanBean : this.henanChannels) {
                henanBean.setCurProgramPos(-1);
                henanBean.setCurProgramPos(0);
            }
        }

        /**
         * Resets every channel's programme position to -1 and time to 0, then stores the position
         * and day on curSelectHenanChannel. That channel is the list entry itself when it came
         * from getItem.
         */
        public void recodeCurProgram(int position, int selectDateBeginTime) {
            for (HenanBean item : henanChannels) {
                item.setCurProgramPos(-1);
                item.setCurProgramTime(0);
            }
            if (curSelectHenanChannel != null) {
                curSelectHenanChannel.setCurProgramPos(position);
                curSelectHenanChannel.setCurProgramTime(selectDateBeginTime);
            }
        }

        class ViewHolder {
            TextView title_fm;
            TextView title_name;

            public ViewHolder(View view) {
                title_fm = (TextView) view.findViewById(R.id.title_fm);
                title_name = (TextView) view.findViewById(R.id.title_name);
            }
        }
    }

}
