/*
 * Shows a channel's programme schedule as a full-screen bottom dialog, with a row of buttons for
 * the last 30 days and a list of the chosen day's programmes. The host sets the channel, the
 * playing URL and a listener, then calls show. Asking for today selects that day and loads its
 * schedule through getProgram. In today's schedule, the programme airing now receives the
 * channel's first live stream. Tapping a playable programme marks it, reports it through
 * OnSelectPlayer and dismisses the dialog, while an unplayable one shows a tip instead.
 */
package cn.lornelor.cloudnanyang.m_video_tv;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ProgramListviewAdapter;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.RecentyBusiness;
import cn.lornelor.cloudnanyang.model.WeekBean;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.AlerDialogTips;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 电视频道节目单：近 30 天按天切换，今天正在播出的节目用频道直播流；点击有地址的节目经 OnSelectPlayer 回调。
 * 上方 viewH 高度的透明区域（视频区）点击关闭
 */
public class TvListDialog extends Dialog {
    public interface OnSelectPlayer {
        void clickItem(FMVodProgramBean.Programs programs);
    }

    private final Activity activity;
    /**
     * The height of the host's video area. The transparent top strip covers this height plus the
     * status bar, so taps over the video dismiss the dialog.
     */
    private final int viewH;
    private HenanBean henanBean;
    /**
     * Handed to the adapter on every show, so the programme with this URL can be drawn as playing.
     */
    private String playingUrl;
    private OnSelectPlayer onSelectPlayer;
    private ProgramListviewAdapter programsAdapter;
    private ListView programsListview;
    private TextView jiemuBack;
    private TextView tvName;
    private HorizontalScrollView weekScrollView;
    private LinearLayout weekLinear;
    /**
     * focusView is the highlighted day, and todayView is the last day item built in onCreate.
     */
    private View focusView, todayView;
    /**
     * Local-midnight start of the selected day and of today, in Unix seconds. The selected day
     * starts out as today.
     */
    private int selectDateBeginTime, todayDateBeginTime;
    private AlerDialogTips dialogTips;

    public TvListDialog(Activity activity, int viewH) {
        super(activity, R.style.full_dialog);
        this.activity = activity;
        this.viewH = viewH;
    }

    public void setHenanBean(HenanBean henanBean) {
        this.henanBean = henanBean;
    }

    public void setMyVideoView(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    public void setOnSelectPlayer(OnSelectPlayer onSelectPlayer) {
        this.onSelectPlayer = onSelectPlayer;
    }

    public void show(boolean isToday) {
        show(isToday, -1);
    }

    /**
     * isToday：切回今天并重新加载；selectPosition ≥ 0 时标记该节目为正在播放
     */
    public void show(boolean isToday, int selectPosition) {
        // show() runs onCreate on the first call, so the views and adapter used below exist only
        // after it returns.
        show();
        if (henanBean != null) {
            tvName.setText(henanBean.getName());
        }
        programsAdapter.setPlayingUrl(playingUrl);
        if (selectPosition >= 0) {
            programsAdapter.setSelectedPosition(selectPosition);
        }
        // Returning to today reloads the schedule. Otherwise the list is only redrawn with the new
        // playing URL and selection.
        if (isToday) {
            selectDay(todayView);
        } else {
            programsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tv_list);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnimation_slide);
        // Outside taps do not cancel the dialog. It closes through the top strip or after a
        // playable programme is tapped.
        setCanceledOnTouchOutside(false);
        View top = findViewById(R.id.view);
        top.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = top.getLayoutParams();
        lp.width = ScreenUtils.widthPixels;
        lp.height = viewH + UIUtils.getStatusBarHeight(activity);
        top.setLayoutParams(lp);
        top.setOnClickListener(v -> dismiss());
        tvName = findViewById(R.id.tv_tv_name);
        jiemuBack = findViewById(R.id.jiemu_back);
        weekScrollView = findViewById(R.id.weeks);
        weekLinear = findViewById(R.id.weeks_wrap);
        programsListview = findViewById(R.id.listview_02);
        programsAdapter = new ProgramListviewAdapter(false);
        programsListview.setAdapter(programsAdapter);
        programsListview.setOnItemClickListener((parent, view, position, id) -> clickProgram(position));
        Calendar now = new GregorianCalendar();
        // Built from year, month and day only, so the result is local midnight. Any moment of a
        // day maps to that day's 00:00, expressed in seconds.
        todayDateBeginTime = (int) (new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)).getTimeInMillis() / 1000);
        selectDateBeginTime = todayDateBeginTime;
        List<WeekBean> weekBeans = RecentyBusiness.getInstance().recentlyDays(30);
        for (int i = 0; i < weekBeans.size(); i++) {
            final WeekBean weekBean = weekBeans.get(i);
            // Each day label takes characters 5–9 of getN_y_r(), so that string must be at least
            // 10 characters long. The day's begin time is stored as the view tag, which selectDay
            // reads back as an Integer.
            View item = getLayoutInflater().inflate(R.layout.item_week, weekLinear, false);
            ((TextView) item.findViewById(R.id.week_date)).setText(weekBean.getXingqi2Zhou());
            ((TextView) item.findViewById(R.id.week_name)).setText(weekBean.getN_y_r().substring(5, 10));
            item.setTag(weekBean.getDayBeginTime());
            item.setOnClickListener(this::selectDay);
            weekLinear.addView(item);
            // Overwritten on every iteration, which leaves the last, rightmost day item as today.
            todayView = item;
        }
        // No day is coloured yet. The first selectDay repaints focusView as unselected and the
        // chosen day as selected.
        focusView = todayView;
    }

    private void selectDay(View day) {
        // todayView stays null if no days were built, and show(true) then does nothing here.
        if (day == null) {
            return;
        }
        setDayColor(focusView, R.color.tv_list_un_sel);
        setDayColor(day, R.color.tv_list_sel);
        focusView = day;
        selectDateBeginTime = (Integer) day.getTag();
        if (day == todayView) {
            // Posted so it runs after layout. Scrolling to the row's full width reveals its right
            // end, where today sits.
            weekScrollView.post(() -> weekScrollView.scrollTo(weekLinear.getWidth(), 0));
        }
        getProgram();
    }

    private void setDayColor(View day, int color) {
        if (day != null) {
            int c = getContext().getResources().getColor(color);
            ((TextView) day.findViewById(R.id.week_name)).setTextColor(c);
            ((TextView) day.findViewById(R.id.week_date)).setTextColor(c);
        }
    }

    private void getProgram() {
        // Without a channel no request is made, and the list keeps its previous contents.
        if (henanBean == null) {
            return;
        }
        // Captured so the response is matched against the day that was requested, even if another
        // day is selected in the meantime.
        final int day = selectDateBeginTime;
        SAASRetrofitFactory.createTVListApi().getPrograms(henanBean.getCid(), day).enqueue(new Callback<FMVodProgramBean>() {
            @Override
            public void onResponse(Call<FMVodProgramBean> call, Response<FMVodProgramBean> response) {
                List<FMVodProgramBean.Programs> programs = response.body() == null ? null : response.body().getPrograms();
                // An empty or missing schedule clears the list and shows jiemuBack. A network
                // failure below shows jiemuBack without clearing the list.
                if (programs == null || programs.isEmpty()) {
                    programsAdapter.clear();
                    programsAdapter.notifyDataSetChanged();
                    jiemuBack.setVisibility(View.VISIBLE);
                    return;
                }
                jiemuBack.setVisibility(View.GONE);
                int now = (int) (System.currentTimeMillis() / 1000);
                // The live stream is substituted only in today's schedule, and only when the
                // channel has at least one stream.
                if (day == todayDateBeginTime && henanBean.getVideo_streams() != null && !henanBean.getVideo_streams().isEmpty()) {
                    for (FMVodProgramBean.Programs program : programs) {
                        // Both bounds are strict. With now = 1000, a programme from 900 to 1100 is
                        // live, but one beginning exactly at 1000 is not.
                        if (program.getBeginTime() < now && program.getEndTime() > now) {
                            ArrayList<String> live = new ArrayList<>();
                            live.add(henanBean.getVideo_streams().get(0));
                            // Replaces any existing play URLs with a one-element list holding the
                            // live stream.
                            program.setPlayUrl(live);
                            program.setLiveUrl(true);
                        }
                    }
                }
                programsAdapter.refresh(day, programs);
                programsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<FMVodProgramBean> call, Throwable t) {
                jiemuBack.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 关闭节目未开播/回放生成中的提示（进入全屏时调用）
     */
    public void dismissDialogTips() {
        if (dialogTips != null && dialogTips.isShowing()) {
            dialogTips.dismiss();
        }
    }

    private void clickProgram(int position) {
        FMVodProgramBean.Programs program = programsAdapter.getItem(position);
        if (program.getPlayUrl() == null || program.getPlayUrl().isEmpty()) {
            // beginTime is in seconds, so it is scaled by 1000 before being compared with the
            // millisecond clock. Before the start the tip reads as not yet aired; otherwise it
            // reads as a replay still being generated.
            dialogTips = new AlerDialogTips(activity, System.currentTimeMillis() < program.getBeginTime() * 1000L
                    ? "节目未开播，请耐心等待..." : "节目已结束，回放生成中...");
            dialogTips.show();
            return;
        }
        // The first play URL becomes the adapter's playing URL, so the tapped row is drawn as
        // playing.
        programsAdapter.setSelectedPosition(position);
        programsAdapter.setPlayingUrl(program.getPlayUrl().get(0));
        programsAdapter.notifyDataSetChanged();
        if (onSelectPlayer != null) {
            onSelectPlayer.clickItem(program);
        }
        // Dismisses only after the callback returns, so the host handles the programme while the
        // dialog is still showing.
        dismiss();
    }
}
