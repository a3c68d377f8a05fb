/*
 * A full-screen dialog for switching radio programs: a horizontal strip of 30 day tabs sits above
 * the program list for the chosen day on the current channel, and tapping a program starts it in
 * AudioPlayService. The day being viewed is kept as a local-midnight timestamp in seconds
 * (selectDateBeginTime) and sent as the last path segment of the program request, so every tab
 * click, show(true) or dismiss changes it and then calls getProgram. Three tab views track the
 * strip state: focusView is the highlighted tab, todayView is today's tab and playView is the tab
 * of the day whose program was last played. Callers set the channel through show(HenanBean,
 * boolean) before any fetch can run, because getProgram does nothing while the channel is null.
 * After a program starts, a Handler polls the player every second to move the seek bar in the
 * tapped row.
 */
package cn.lornelor.cloudnanyang.m_walkmusic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.ProgramListviewAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.RecentyBusiness;
import cn.lornelor.cloudnanyang.model.WeekBean;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.PragrassSign;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.AlerDialogTips;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 更换电台弹窗
 */

public class RadioListDialog extends Dialog implements GlobalConfigChangeInterface {


    private HorizontalScrollView weekScrollView;
    private LinearLayout weekLinear;
    private ListView programsListview;
    private TextView jiemu_back;
    /**
     * The tags on these tab views hold JSON-serialized WeekBean objects, which are parsed back to
     * read the day's start time.
     */
    private View focusView, todayView, playView;
    private OnSelectPlayer onSelectPlayer;
    private FMVodProgramBean.Programs curSelectProgram;


    /**
     * Current time in epoch seconds, refreshed before each comparison with program begin and end
     * times.
     */
    private int curTime;
    private ProgramListviewAdapter programsAdapter;
    private HenanBean curSelectHenanChannel;



    /**
     * Adapter selection value for "no row selected", used when the viewed day is not the one the
     * channel remembers.
     */
    public final int NONE_POSITION = -1;


    private Context context;
    /**
     * Height of the transparent tap-to-close area above the dialog content, not counting the
     * status bar, which initview adds.
     */
    private int viewH;


    public void setOnSelectPlayer(OnSelectPlayer onSelectPlayer) {
        this.onSelectPlayer = onSelectPlayer;
    }


    /**
     * The channel must be stored before the inner show, because the first show() triggers
     * onCreate, and onCreate fetches programs for whatever channel is set at that point.
     */
    public void show(HenanBean curSelectChannel, boolean isToday) {
        curSelectHenanChannel = curSelectChannel;
        show(isToday, NONE_POSITION);
    }


    //当前展示的时间
    private int selectDateBeginTime;
    //记录下当前的时间
    private int todayDateBeginTime;

    /**
     * selectPosition is not read; only isToday changes the behaviour, by resetting the dialog to
     * today and refetching.
     */
    public void show(boolean isToday, int selectPosition) {
        try {
            show();
            if (isToday) {
                programsAdapter.clear();
                programsAdapter.notifyDataSetChanged();


                //当前时间戳
                curTime = (int) (System.currentTimeMillis() / 1000);
                Calendar calendar = new GregorianCalendar();
                // Rebuilding the calendar from only year, month and day drops the time of day,
                // which gives local midnight; for example, 14:35 on some day becomes 00:00 of that
                // same day.
                Calendar calendar2017 = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                //当前选择的天的时间戳
                selectDateBeginTime = (int) (calendar2017.getTime().getTime() / 1000);

                todayDateBeginTime = (int) (calendar2017.getTime().getTime() / 1000);


                // Lets the adapter mark the row whose play URL matches the audio already playing.
                if (MyStringUtils.isString(playingUrl)) {
                    programsAdapter.setPlayingUrl(playingUrl);
                }

                ((TextView) focusView.findViewById(R.id.week_name)).setTextColor(context.getResources().getColor(R.color.tv_list_un_sel));
                ((TextView) focusView.findViewById(R.id.week_date)).setTextColor(context.getResources().getColor(R.color.tv_list_un_sel));
                ((TextView) todayView.findViewById(R.id.week_name)).setTextColor(context.getResources().getColor(R.color.tv_list_sel));
                ((TextView) todayView.findViewById(R.id.week_date)).setTextColor(context.getResources().getColor(R.color.tv_list_sel));
                // Moves the highlight from whichever tab was focused to today's tab, and treats
                // today as both the viewed day and the playing day.
                playView = focusView = todayView;


                weekToEnd();

                getProgram();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Before closing, resets the strip to the day of the playing program so that the next opening
     * starts there instead of on the last browsed day.
     */
    @Override
    public void dismiss() {
        try {
            if (focusView == null ||
                    playView == null ||
                    weekScrollView == null
            ) {
                return;
            }

            ((TextView) focusView.findViewById(R.id.week_name)).setTextColor(context.getResources().getColor(R.color.tv_list_un_sel));
            ((TextView) focusView.findViewById(R.id.week_date)).setTextColor(context.getResources().getColor(R.color.tv_list_un_sel));

            ((TextView) playView.findViewById(R.id.week_name)).setTextColor(context.getResources().getColor(R.color.tv_list_sel));
            ((TextView) playView.findViewById(R.id.week_date)).setTextColor(context.getResources().getColor(R.color.tv_list_sel));
            focusView = playView;
            // playView's tag holds the WeekBean JSON written in addWeeks; its day start becomes
            // the viewed day for the refetch below.
            WeekBean weekBean = GSON.toObject((String) playView.getTag(), WeekBean.class);

            selectDateBeginTime = weekBean.getDayBeginTime();

            // getLeft is the tab's offset inside the tab row, so scrolling to it brings the
            // playing day's tab to the left edge; posting waits for any pending layout.
            int width = playView.getLeft();
            weekScrollView.post(new Runnable() {
                @Override
                public void run() {
                    weekScrollView.scrollTo(width, 0);
                }
            });
            getProgram();


        } catch (Exception e) {
        }
        super.dismiss();
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    /**
     * Dialog.show() calls this once, on the first show, before the dialog appears.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tv_list);
        Window window = getWindow();


        // These flags let the content draw under the status bar, which is made transparent; this
        // is why initview adds the status bar height to the top area.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        window.setWindowAnimations(R.style.dialogAnimation_slide);


        // Taps outside do not cancel the dialog. Closing goes through the top view's click
        // instead, which calls dismiss() and runs its day-reset logic.
        setCanceledOnTouchOutside(false);
        initview();
        addWeeks();
        getProgram();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initview() {
        weekScrollView = (HorizontalScrollView) this.findViewById(R.id.weeks);
        weekLinear = (LinearLayout) this.findViewById(R.id.weeks_wrap);
        programsListview = (ListView) this.findViewById(R.id.listview_02);
        // The adapter keeps the program rows, the selected position and the playing URL that the
        // rest of this class reads and updates.
        programsAdapter = new ProgramListviewAdapter(true);
        programsListview.setAdapter(programsAdapter);
        jiemu_back = (TextView) this.findViewById(R.id.jiemu_back);

        Calendar calendar = new GregorianCalendar();
        Calendar calendar2017 = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //当前选择的天的时间戳
        selectDateBeginTime = (int) (calendar2017.getTime().getTime() / 1000);

        todayDateBeginTime = (int) (calendar2017.getTime().getTime() / 1000);
        // This is the transparent area above the list: it is full screen width and viewH plus the
        // status bar height tall, and a tap on it closes the dialog.
        View viewTMP = findViewById(R.id.view);
        viewTMP.setVisibility(View.VISIBLE);
        int width = ScreenUtils.widthPixels;
        int height = viewH + UIUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = viewTMP.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        viewTMP.setLayoutParams(layoutParams);
        viewTMP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        programsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {//开启服务 更新UI
                // playMusic returns false when it only showed a "not aired" or "replay pending"
                // alert; in that case the seek bar is not wired up.
                boolean isPlay = playMusic(position);
                if (isPlay && onSelectPlayer != null) {
                    onSelectPlayer.clickItem(curSelectProgram);
                    // The seek bar and time labels belong to the tapped row's view, so later
                    // polling updates only this row, even after the list scrolls or refreshes.
                    playerSeekBar = view.findViewById(R.id.seekbar);
                    time_left = view.findViewById(R.id.tv_auto_podcast_play_time_left);
                    time_end = view.findViewById(R.id.tv_auto_podcast_play_time_end);
                    playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // Stops polling so that periodic setProgress calls do not move the
                            // thumb while the user drags it.
                            handler.removeCallbacksAndMessages(null);
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            try {
                                // Restarts the same program before seeking. Progress is in
                                // milliseconds because the poller sets max to the player duration,
                                // so it is passed to seekTo directly.
                                boolean isPlay = playMusic(position);
                                if (isPlay) {
                                    AudioPlayService.audioPlayService.getVideoView().seekTo(seekBar.getProgress());
                                    AudioPlayService.audioPlayService.notifyPlaying();
                                    restartHandler(playerSeekBar, time_left, time_end, 1000);
                                }
                            } catch (Exception e) {


                            }
                        }
                    });
                    // The first poll waits 3 seconds, which gives the newly started service time
                    // to report a duration; exceptions thrown before then are caught inside the
                    // runnable.
                    restartHandler(playerSeekBar, time_left, time_end, 3 * 1000);
                }
            }
        });
    }

    private PlayerSeekBar playerSeekBar;
    private TextView time_end;
    private TextView time_left;

    /**
     * Each call clears any pending poll, then posts a new self-rescheduling runnable; only
     * removeCallbacksAndMessages(null) stops it.
     */
    private void restartHandler(final SeekBar playerSeekBar, final TextView time_left, final TextView time_end, int millis) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Duration and position come from the shared service instance in milliseconds;
                    // if the service or player is missing, the exception is caught and the poll is
                    // simply retried a second later.
                    int duration = AudioPlayService.audioPlayService.getVideoView().getDuration();

                    int currentPosition = (int) AudioPlayService.audioPlayService.getVideoView().getGSYVideoManager().getCurrentPosition();
                    Log.e("怎么进行", duration + "  " + currentPosition);
                    playerSeekBar.setMax(duration);
                    playerSeekBar.setProgress(currentPosition);
                    time_left.setText(EncryptData.shichang(currentPosition));
                    time_end.setText(EncryptData.shichang(duration));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.postDelayed(this, 1000);
            }
        }, millis);
    }

    private Handler handler;
    private String playingUrl;

    /**
     * Starts the program at the given row when it has a URL, or when it is today's program that
     * began before midnight and is still airing. Otherwise it shows an alert and returns false
     * without changing the selection. When a program starts, any floating video service is closed,
     * so only one player stays active.
     */
    private boolean playMusic(int position) {
        curSelectProgram = programsAdapter.getItem(position);
        // A non-empty first URL is either a replay URL from the server or the live stream URL that
        // getProgram attaches to the program airing now.
        if (curSelectProgram.getPlayUrl() != null &&
                !curSelectProgram.getPlayUrl().isEmpty() &&
                !TextUtils.isEmpty(curSelectProgram.getPlayUrl().get(0))
        ) {//说明已经有地址了 可能是直播  可能是回放
            if (FloatingVideoService.floatingVideoService != null) {
                FloatingVideoService.floatingVideoService.finishFloatingService();
            }
            MyApp.IsBookPlay = 2;
            AudioPlayService.startMusicService(new AudioInfo(curSelectHenanChannel, curSelectProgram));
            IntegrationTimer.getInstance().startRadioTimer(String.valueOf(curSelectHenanChannel.getCid()));

            startShenChe();
        } else {//如果是回放但是没有获取到地址
            // This covers a program that crosses midnight into today. For example, if today starts
            // at T, a show from T-3600 to T+3600 qualifies even though no URL was attached.
            if (selectDateBeginTime == todayDateBeginTime && curSelectProgram.getBeginTime() < selectDateBeginTime && curSelectProgram.getEndTime() > selectDateBeginTime) {
                if (FloatingVideoService.floatingVideoService != null) {
                    FloatingVideoService.floatingVideoService.finishFloatingService();
                }
                MyApp.IsBookPlay = 2;
                AudioPlayService.startMusicService(new AudioInfo(curSelectHenanChannel, curSelectProgram));
                IntegrationTimer.getInstance().startRadioTimer(String.valueOf(curSelectHenanChannel.getCid()));

                startShenChe();

            } else {
                // Begin time is in seconds. Multiplying by 1000L does the arithmetic in long,
                // because in int 1,700,000,000 * 1000 would overflow.
                if (System.currentTimeMillis() < curSelectProgram.getBeginTime() * 1000L) {
                    showAlertDialog("节目未开播，请耐心等待...");
                } else {
                    showAlertDialog("节目已结束，回放生成中...");
                }
                return false;
            }
        }

        programsAdapter.setSelectedPosition(position);
        if (curSelectProgram != null && curSelectProgram.getPlayUrl() != null && curSelectProgram.getPlayUrl().size() > 0) {
            programsAdapter.setPlayingUrl(curSelectProgram.getPlayUrl().get(0));
        }
        programsAdapter.notifyDataSetInvalidated();
        // The day being viewed now becomes the playing day, which dismiss later returns to.
        playView = focusView;
        return true;
    }


    private void showAlertDialog(String msg) {
        AlerDialogTips alerDialogTips = new AlerDialogTips(context, msg);
        alerDialogTips.setCanceledOnTouchOutside(false);
        alerDialogTips.show();
    }

    public interface OnSelectPlayer {
        void clickItem(FMVodProgramBean.Programs programs);
    }


    /**
     * Sends a "RadioPlay" analytics event with the channel id and program title; a JSON error only
     * logs a stack trace.
     */
    private void startShenChe() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("channelID", curSelectHenanChannel.getCid());
            properties.put("programName", curSelectProgram.getTitle());
            SensorsDataAPI.sharedInstance().track("RadioPlay", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加30天
     */
    private void addWeeks() {
        // The loop reads indexes 0 to 29 without checking the list size, so recentlyDays must
        // return at least 30 entries.
        List<WeekBean> weekBeans = RecentyBusiness.getInstance().recentlyDays(30);
        for (int i = 0; i < 30; i++) {
            WeekBean weekBean = weekBeans.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_week, null);
            TextView week_name = (TextView) view.findViewById(R.id.week_name);
            TextView week_date = (TextView) view.findViewById(R.id.week_date);
            week_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            week_date.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            week_name.getPaint().setFakeBoldText(true);
            // The last entry is treated as today: it starts highlighted and becomes the focus,
            // today and play tab.
            if (i == 29) {
                week_name.setTextColor(getContext().getResources().getColor(R.color.blue));
                week_date.setTextColor(getContext().getResources().getColor(R.color.blue));
                focusView = view;
                todayView = view;
                playView = view;
            } else {
                week_name.setTextColor(getContext().getResources().getColor(R.color.f55_ziti));
                week_date.setTextColor(getContext().getResources().getColor(R.color.f55_ziti));
            }
            week_date.setText(weekBean.getXingqi2Zhou());
            // Characters 5 through 9 of the date string are shown, which requires that string to
            // be at least 10 characters long.
            week_name.setText(weekBean.getN_y_r().substring(5, 10));
            // The tab's WeekBean is stored as JSON in its tag, and the click handler and dismiss
            // parse it back.
            view.setTag(GSON.toJson(weekBean));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TextView) focusView.findViewById(R.id.week_name)).setTextColor(getContext().getResources().getColor(R.color.f55_ziti));
                    ((TextView) focusView.findViewById(R.id.week_date)).setTextColor(getContext().getResources().getColor(R.color.f55_ziti));
                    ((TextView) v.findViewById(R.id.week_name)).setTextColor(getContext().getResources().getColor(R.color.blue));
                    ((TextView) v.findViewById(R.id.week_date)).setTextColor(getContext().getResources().getColor(R.color.blue));
                    WeekBean weekBean = GSON.toObject((String) v.getTag(), WeekBean.class);
                    selectDateBeginTime = weekBean.getDayBeginTime();
                    // If the channel remembers a selected row for this same day, that row is
                    // restored; any other day starts with nothing selected.
                    if (curSelectHenanChannel != null &&
                            curSelectHenanChannel.getCurSelectedTime() == selectDateBeginTime) {
                        programsAdapter.setSelectedPosition(curSelectHenanChannel.getCurProgramPos());
                    } else {
                        programsAdapter.setSelectedPosition(NONE_POSITION);
                    }
                    getProgram();
                    // Updating focusView after getProgram is fine because the fetch is
                    // asynchronous and does not read focusView.
                    focusView = v;
                }
            });
            weekLinear.addView(view);
        }

        weekToEnd();
    }

    /**
     * HorizontalScrollView clamps scrollTo to its maximum scroll, so scrolling by the full row
     * width shows the rightmost tab, which is today. Posting waits until the row has been
     * measured.
     */
    private void weekToEnd() {
        weekScrollView.post(new Runnable() {
            @Override
            public void run() {
                int width = weekLinear.getWidth();
                weekScrollView.scrollTo(width, 0);
            }
        });
    }


    /**
     * 获取节目列表
     */
    private void getProgram() {
        if (curSelectHenanChannel == null) {
            return;
        }
        GetBuilder getBuilder = OkHttpUtils.get();
        // Adds the request signature to the builder before the URL is set.
        PragrassSign.getSign(getBuilder);

        // The path ends with the channel id and the viewed day's start in seconds, so each day tab
        // leads to a different request.
        getBuilder.url(cn.lornelor.cloudnanyang.network.BaseUrlList.server(new StringBuffer("https://pubmod.example/").append(Constant.PinLv_jiemu).append(Constant.ZuHu_ID).
                append("/").append(curSelectHenanChannel.getCid()).append("/").
                append(selectDateBeginTime).toString())).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AlertUtils.getsingleton().toastCont("网络异常");
                // jiemu_back serves as the empty-state view; it is shown on network failure, on an
                // empty list and on a parse error.
                jiemu_back.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    List<FMVodProgramBean.Programs> programs;
                    LogUtils.str("列表n", response);
                    FMVodProgramBean fmVodProgramBean = GSON.toObject(response, FMVodProgramBean.class);
                    programs = fmVodProgramBean.getPrograms();
                    // A null program list throws here, and the catch below shows the empty view.
                    if (programs.size() != 0) {
                        programsAdapter.refresh(selectDateBeginTime, programs);
                        jiemu_back.setVisibility(View.GONE);
                        curTime = (int) (System.currentTimeMillis() / 1000);
                        if (selectDateBeginTime == todayDateBeginTime) {
                            //(节目的开始时间<当前时间<节目结束时间)
                            programsListview.requestFocus();

                            // Only on today, any program strictly spanning the current second gets
                            // the channel's live URL and is flagged live. This is what lets
                            // playMusic start it on the first branch.
                            for (int i = 0; i < programs.size(); i++) {
                                FMVodProgramBean.Programs program = programs.get(i);
                                int beginTime = program.getBeginTime();
                                int endTime = program.getEndTime();
                                if (beginTime < curTime && endTime > curTime) {
                                    LogUtils.i("JFkdsjakffd", "selection=" + i + "==" + program.getTitle());
                                    ArrayList<String> liveRadioUrls = new ArrayList<>();
                                    liveRadioUrls.add(curSelectHenanChannel.getLiveRadioUrl());
                                    programsAdapter.getItem(i).setPlayUrl(liveRadioUrls);
                                    programsAdapter.getItem(i).setLiveUrl(true);
                                }
                            }
                        }

                        // Scrolls the list to the first row whose first URL equals the playing
                        // URL; live and replay rows are matched the same way.
                        for (int i = 0; i < programs.size(); i++) {//寻找正在播放的项目,有可能是直播或者点播
                            if (programsAdapter.getPlayingUrl() != null &&
                                    programs.get(i).getPlayUrl() != null &&
                                    programs.get(i).getPlayUrl().size() > 0 &&
                                    programsAdapter.getPlayingUrl().equals(programs.get(i).getPlayUrl().get(0))) {
                                programsListview.setSelection(i);
                                break;
                            }
                        }
                    } else {
                        programsAdapter.clear();
                        jiemu_back.setVisibility(View.VISIBLE);
                    }

                    programsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    jiemu_back.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void onLocation(String province) {
    }

    @Override
    public void onNetReconnect() {
    }

    /**
     * Each tab's text is resized only when it differs from the current normal size. The list is
     * then redrawn so that the adapter can apply the new size.
     */
    @Override
    public void onTextSizeChanged() {
        if (weekLinear != null) {
            int childCount = weekLinear.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = weekLinear.getChildAt(i);
                TextView week_name = (TextView) child.findViewById(R.id.week_name);
                TextView week_date = (TextView) child.findViewById(R.id.week_date);
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(week_name.getTextSize())) {
                    week_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                    week_date.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                }
            }
        }
        if (programsAdapter != null) {
            programsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the once-per-second poll when the dialog's window goes away; otherwise the
        // runnable keeps rescheduling itself.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Polling resumes only if playback was started in an earlier showing, because handler is
     * created on the first program tap. It then updates the last tapped row's views.
     */
    @Override
    public void show() {
        super.show();
        if (handler != null) {
            restartHandler(playerSeekBar, time_left, time_end, 1000);
        }

    }

    /**
     * full_dialog is the dialog's theme; viewH sets the height of the tap-to-close area above the
     * content.
     */
    public RadioListDialog(Context context, int viewH) {
        super(context, R.style.full_dialog);
        this.context = context;
        this.viewH = viewH;
    }


}
