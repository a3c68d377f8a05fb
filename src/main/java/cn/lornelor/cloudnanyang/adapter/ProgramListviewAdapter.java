/*
 * Lists one day's broadcast programmes for TV or radio playback. Each row shows a start-end time
 * computed by getSubTimeByBeginTime against selectDateBeginTime, the title, and a status label.
 * The row whose first play URL equals PlayingUrl is highlighted. Callers set PlayingUrl with
 * setPlayingUrl and load data through refresh, which also sets the day start used for the times,
 * or through setPrograms.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProgramListviewAdapter extends BaseAdapter {

    List<FMVodProgramBean.Programs> programs = new ArrayList<>();
    LayoutInflater layoutInflater;

    /**
     * Start of the selected day in seconds; row times are offsets from it. The boolean constructor
     * leaves it at 0 until refresh sets it.
     */
    int selectDateBeginTime;//对应选中时间
    int todayDateBeginTime;
    private int selectedPosition = -1;// 选中的位置
    private String PlayingUrl = "hhh";
    private boolean isRadio;


    /**
     * isRadio selects the "回放" label for radio. Otherwise the label is "回看".
     */
    public ProgramListviewAdapter(boolean isRadio) {
        this.isRadio = isRadio;

    }

    public List<FMVodProgramBean.Programs> getPrograms() {
        return programs;
    }

    public void setPrograms(List<FMVodProgramBean.Programs> programs) {
        // Replaces the list reference, so later refresh and clear calls change the caller's list.
        this.programs = programs;
    }

    public String getPlayingUrl() {
        return PlayingUrl;
    }

    public void setPlayingUrl(String playingUrl) {
        PlayingUrl = playingUrl;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * This constructor leaves isRadio false, so non-live rows read "回看".
     */
    public ProgramListviewAdapter(int selectDateBeginTime, int todayDateBeginTime) {
        this.selectDateBeginTime = selectDateBeginTime;
        this.todayDateBeginTime = todayDateBeginTime;
    }

    @Override
    public int getCount() {
        return programs.size();
    }

    @Override
    public FMVodProgramBean.Programs getItem(int position) {
        return programs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the program's hashCode, so programs with equal hash codes share an id.
        return programs.get(position).hashCode();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ProgramListviewAdapter.ViewHolder holder;

        if (convertView == null) {
            // The inflater is created from the first parent's context and reused for every later
            // row.
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            view = layoutInflater.inflate(R.layout.programlistviewlayout, parent, false);
            holder = new ProgramListviewAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ProgramListviewAdapter.ViewHolder) view.getTag();
        }
        FMVodProgramBean.Programs p = programs.get(position);

        // Each branch sets every property it touches, because a recycled row keeps the colours,
        // boldness and visibility of the program it showed before.
        if (isPlayingUrl(p)) {
            holder.radio_imageview.setVisibility(View.GONE);
            holder.radio_imageview.setImageResource(R.drawable.ic_new_player);
            holder.radio_title_02.setTextColor(parent.getResources().getColor(R.color.tv_list_sel));
            holder.radio_title_01.setTextColor(parent.getResources().getColor(R.color.tv_list_sel));
            holder.text_04.setTextColor(parent.getResources().getColor(R.color.tv_list_sel));
            holder.radio_title_01.getPaint().setFakeBoldText(true);
            holder.radio_title_02.getPaint().setFakeBoldText(true);
            holder.text_04.setVisibility(View.VISIBLE);
            holder.text_03.setVisibility(View.GONE);
            holder.player_show.setVisibility(View.VISIBLE);
        } else {
            holder.player_show.setVisibility(View.GONE);
            holder.radio_imageview.setVisibility(View.GONE);
            // A program with no non-empty first URL gets an INVISIBLE label, so the label's space
            // is kept and the row layout stays the same.
            if (p.getPlayUrl() == null || p.getPlayUrl().isEmpty() || TextUtils.isEmpty(p.getPlayUrl().get(0))) {
                holder.radio_title_02.setTextColor(parent.getResources().getColor(R.color.tv_list_un_sel));
                holder.radio_title_01.setTextColor(parent.getResources().getColor(R.color.tv_list_un_sel));
                holder.text_04.setVisibility(View.INVISIBLE);
            } else {

                holder.radio_title_02.setTextColor(parent.getResources().getColor(R.color.tv_list_un_sel));
                holder.radio_title_01.setTextColor(parent.getResources().getColor(R.color.tv_list_un_sel));
                holder.text_04.setVisibility(View.VISIBLE);
            }
            holder.text_04.setTextColor(parent.getResources().getColor(R.color.tv_list_un_sel));
            holder.radio_title_01.getPaint().setFakeBoldText(false);
            holder.radio_title_02.getPaint().setFakeBoldText(false);
            if (holder.text_03.getVisibility() != View.GONE) {
                holder.text_03.setVisibility(View.GONE);
            }
        }

        // This runs after the highlight block, so a live program never shows player_show, even
        // when it is the playing one.
        if (p.isLiveUrl()) {
            //liveurl
            holder.text_04.setText("直播中");
            holder.player_show.setVisibility(View.GONE);
        } else {
            if (isRadio) {
                holder.text_04.setText("回放");
            } else {
                holder.text_04.setText("回看");
            }

        }

        holder.radio_title_01.setText(getSubTimeByBeginTime(p.getBeginTime()) + "-" + getSubTimeByBeginTime(p.getEndTime()));
        holder.radio_title_02.setText(p.getTitle() + "");
        // The title size is set only when MyApp.myApp.textSizeStyle judges the current size
        // different from its normal size, so setTextSize is skipped on most binds.
        if(!MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.radio_title_02.getTextSize())){
            holder.radio_title_02.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }

        return view;
    }

    public class ViewHolder {

        ImageView radio_imageview;
        TextView radio_title_01;
        TextView radio_title_02;
        TextView text_03;
        TextView text_04;
        RelativeLayout linearLayout;
        PlayerSeekBar seekbar;
        LinearLayout player_show;

        public ViewHolder(View view) {
            radio_imageview = view.findViewById(R.id.imageview_01);
            radio_title_01 = view.findViewById(R.id.text_01);
            radio_title_02 = view.findViewById(R.id.text_02);
            text_03 = view.findViewById(R.id.text_03);
            text_04 = view.findViewById(R.id.text_04);
            linearLayout = view.findViewById(R.id.linearLayout);
            seekbar = view.findViewById(R.id.seekbar);
            player_show = view.findViewById(R.id.player_show);
        }
    }

    /**
     * 根据秒数计算相对所选日期起点的时分（HH:mm）
     *
     * @param beginTime 秒数
     * @return
     */
    public String getSubTimeByBeginTime(int beginTime) {

        Log.e("传值", beginTime + "本天时间" + selectDateBeginTime);
        // The hour and minute come from the offset to the day start. For example, an offset of
        // 30600 s gives 8 hours with 1800 s left over, which is 30 minutes, so the result is
        // "08:30".
        int subTimeSecond = beginTime - selectDateBeginTime;
        int subTimeHour = subTimeSecond / 3600;
        int subTimeHourRemainder = subTimeSecond % 3600;
        int subTimeMinute = subTimeHourRemainder / 60;
        String hourText = subTimeHour + "";
        String minuteText = subTimeMinute + "";

        // Times past midnight wrap around. For example, an offset of 90000 s is 25 hours and shows
        // as "01:00".
        if (subTimeHour >= 24) {
            subTimeHour %= 24;
            hourText = subTimeHour + "";
        }


        // Single digits are zero-padded to two characters.
        if (subTimeHour < 10) {
            hourText = 0 + "" + subTimeHour;
        }
        if (subTimeMinute < 10) {
            minuteText = 0 + "" + subTimeMinute;
        }

        Log.e("绘制值",hourText+":"+minuteText);
        return hourText + ":" + minuteText;
    }

    public void refresh(int selectDateBeginTime, List<FMVodProgramBean.Programs> list) {
        this.selectDateBeginTime = selectDateBeginTime;
        // Refills the current list in place with the new items and stores the new day start. list
        // must not be null. No notifyDataSetChanged call is made here.
        programs.clear();
        if (programs != null) {
            programs.addAll(list);
        }
    }

    public void clear() {
        programs.clear();
    }

    /**
     * A program matches only when PlayingUrl and the program's first play URL both pass
     * MyStringUtils.isString and are equal. Any further URLs in the program's list are ignored.
     */
    private boolean isPlayingUrl(FMVodProgramBean.Programs program) {
        if (!MyStringUtils.isString(PlayingUrl))
            return false;
        if (program.getPlayUrl() != null && program.getPlayUrl().size() > 0) {
            if (!MyStringUtils.isString(program.getPlayUrl().get(0)))
                return false;
            return PlayingUrl.equals(program.getPlayUrl().get(0));
        } else {
            return false;
        }
    }


}
