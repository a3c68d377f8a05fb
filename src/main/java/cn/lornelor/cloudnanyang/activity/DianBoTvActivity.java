/*
 * Builds a row of 30 day tabs from RecentyBusiness.recentlyDays(30) and keeps exactly one
 * highlighted as the selected day. The first tab reads "今天" (today) and starts selected. onDestroy
 * forwards teardown to the video view.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.RecentyBusiness;
import cn.lornelor.cloudnanyang.model.WeekBean;
import cn.lornelor.cloudnanyang.personview.ActivityUserVideoView;
import cn.lornelor.cloudnanyang.pysh.GSON;

import java.util.List;

public class DianBoTvActivity extends AppCompatActivity {


    /**
     * The tab currently highlighted; every click handler compares against it and swaps the
     * highlight from it to the tapped tab.
     */
    private ActivityUserVideoView acuservv;
    private TextView title ;
    private LinearLayout weeks_wrap;
    private ListView tolisten_listview;
    private TextView yidianji ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dian_bo_tv);
        // iniview must run first, because iniweek adds its tabs into weeks_wrap.
        iniview();
        iniweek();
    }

    private void iniweek() {
        List<WeekBean> weekBeens = RecentyBusiness.getInstance().recentlyDays(30);
        // Reads exactly 30 entries, so the list must hold at least 30; fewer would throw an index
        // error.
        for (int i = 0 ;i <30;i++) {
            WeekBean weekBean=weekBeens.get(i);
            View item_week = View.inflate(this, R.layout.item_week, null);
            TextView week_name = (TextView) item_week.findViewById(R.id.week_name);
            if(i==0){
                week_name.setText("今天");
                week_name.setTextColor(Color.parseColor("#CC0000"));
                week_name.setBackgroundColor(Color.parseColor("#ffffff"));
                yidianji = week_name ;
            }else{
                // Other tabs show characters 8 and 9 of the entry's day string, which must
                // therefore be at least 10 characters long.
                week_name.setText((weekBean.getN_y_r()).substring(8,10));
                week_name.setBackgroundColor(Color.parseColor("#f3f3f5"));
            }

            // The day's JSON is stored as the tag of the item root, not of the TextView that
            // receives clicks.
            item_week.setTag(GSON.toJson(weekBean));
            week_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected tab does nothing. Otherwise the old tab gets
                    // gray text and background and the tapped tab gets red text on white. Tabs
                    // never selected keep their default text color.
                    if(yidianji!=v) {
                        yidianji.setTextColor(Color.parseColor("#a2a2a2"));
                        yidianji.setBackgroundColor(Color.parseColor("#f3f3f5"));
                        TextView item = (TextView) v ;
                        item.setTextColor(Color.parseColor("#CC0000"));
                        item.setBackgroundColor(Color.parseColor("#ffffff"));
                        yidianji = (TextView) v ;
                    }
                }
            });
            weeks_wrap.addView(item_week);
        }

    }

    private void iniview() {
        acuservv= (ActivityUserVideoView) findViewById(R.id.acuservv);
        title= (TextView) findViewById(R.id.title);
        weeks_wrap= (LinearLayout) findViewById(R.id.weeks_wrap);
        tolisten_listview= (ListView) findViewById(R.id.tolisten_listview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        acuservv.ondestroy();
    }
}
