/*
 * Shows a scrollable page of service sections under a row of eight tabs; tapping a tab scrolls the
 * ScrollView to its section and highlights that tab. iniview must run before inidata, which puts
 * the found title views and bottom indicator views into two lists in the same tab order, and
 * setTextview then styles both lists by index. Tab 0 is highlighted at start and whenever its tab
 * is tapped.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerFunctionExtend2Activity extends AppCompatActivity implements View.OnClickListener {

     /**
      * Section headers whose getTop gives the scroll target for tabs 1 to 7; tab 0 scrolls to the
      * top instead.
      */
     private TextView server_jiaoyu,server_minsheng,server_zhengwu,server_chuxing,server_yiliao,server_qiye,server_wenyu,server_zonghe;
    private LinearLayout lin_01;
    private TextView recommend_tuijian,recommend_minsheng,zhengwu_text,chuxing_text,yiliao_text,qiye_text,wenyu_text,zonghe_text;
    private ScrollView scrollView;
    /**
     * Bottom indicators, one per tab, coloured to mark the selected tab.
     */
    private TextView dibu,minsheng_dibu,zhengwu_dibu,chuxing_dibu,yiliao_dibu,qiye_dibu,wenyu_dibu,zonghe_dibu;

    /**
     * Tab titles at indices 0 to 7; textlist_02 must hold the matching indicator at the same
     * index, since setTextview reads both lists with the same i.
     */
    private List<TextView>textlist_01;
    private List<TextView>textlist_02;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(this);
        setContentView(R.layout.activity_server);

        iniview();
        inidata();

    }

    private void inidata() {

        textlist_01 =new ArrayList<>();
        textlist_02 =new ArrayList<>();
        textlist_01.add(recommend_tuijian);
        textlist_01.add(recommend_minsheng);
        textlist_01.add(zhengwu_text);
        textlist_01.add(chuxing_text);
        textlist_01.add(yiliao_text);
        textlist_01.add(qiye_text);
        textlist_01.add(wenyu_text);
        textlist_01.add(zonghe_text);

        textlist_02.add(dibu);
        textlist_02.add(minsheng_dibu);
        textlist_02.add(zhengwu_dibu);
        textlist_02.add(chuxing_dibu);
        textlist_02.add(yiliao_dibu);
        textlist_02.add(qiye_dibu);
        textlist_02.add(wenyu_dibu);
        textlist_02.add(zonghe_dibu);

        // Starts with the first tab selected, matching the initial scroll position at the top.
        setTextview(0);

    }

    /**
     * pos selects one tab: e.g. pos 2 gives the third title red #e60000 text and a red indicator
     * and resets every other tab to grey #666666 text over a white indicator; a pos outside 0 to 7
     * leaves all tabs unselected.
     */
    private void setTextview(int pos){
        for (int i=0;i< textlist_01.size();i++){
            if(i==pos){
                textlist_01.get(i).setTextColor(Color.parseColor("#e60000"));
                textlist_02.get(i).setBackgroundColor(Color.parseColor("#e60000"));
            }else {
                textlist_01.get(i).setTextColor(Color.parseColor("#666666"));
                textlist_02.get(i).setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    private void iniview() {
        lin_01 =findViewById(R.id.tablayout_sy);
        findViewById(R.id.backimg).setOnClickListener(this);
        // These eight clickable containers map to tab indices 0 to 7 in onClick, with
        // minsheng_jiaoyu as index 1.
        findViewById(R.id.re_jiaoyu).setOnClickListener(this);
        findViewById(R.id.re_zhengwu).setOnClickListener(this);
        findViewById(R.id.re_chuxing).setOnClickListener(this);
        findViewById(R.id.minsheng_jiaoyu).setOnClickListener(this);
        findViewById(R.id.re_yiliao).setOnClickListener(this);
        findViewById(R.id.re_qiye).setOnClickListener(this);
        findViewById(R.id.re_wenyu).setOnClickListener(this);
        findViewById(R.id.re_zonghe).setOnClickListener(this);
        recommend_tuijian=findViewById(R.id.recommend_tuijian);
        recommend_minsheng=findViewById(R.id.recommend_minsheng);
        zhengwu_text=findViewById(R.id.zhengwu_text);
        chuxing_text=findViewById(R.id.chuxing_text);
        yiliao_text=findViewById(R.id.yiliao_text);
        qiye_text=findViewById(R.id.qiye_text);
        wenyu_text=findViewById(R.id.wenyu_text);
        zonghe_text=findViewById(R.id.zonghe_text);
        dibu=findViewById(R.id.dibu);
        minsheng_dibu=findViewById(R.id.minsheng_dibu);
        zhengwu_dibu=findViewById(R.id.zhengwu_dibu);
        chuxing_dibu=findViewById(R.id.chuxing_dibu);
        yiliao_dibu=findViewById(R.id.yiliao_dibu);
        qiye_dibu=findViewById(R.id.qiye_dibu);
        wenyu_dibu=findViewById(R.id.wenyu_dibu);
        zonghe_dibu=findViewById(R.id.zonghe_dibu);
        scrollView=findViewById(R.id.server_scroller);
        server_jiaoyu=findViewById(R.id.server_jiaoyu);
        server_minsheng=findViewById(R.id.server_minsheng);
        server_zhengwu=findViewById(R.id.server_zhengwu);
        server_chuxing=findViewById(R.id.server_chuxing);
        server_yiliao=findViewById(R.id.server_yiliao);
        server_qiye=findViewById(R.id.server_qiye);
        server_wenyu=findViewById(R.id.server_wenyu);
        server_zonghe=findViewById(R.id.server_zonghe);

    }

    @Override
    public void onClick(View v) {
        // Each tab case does the same two steps: scroll to its section, then highlight the
        // matching index.
        switch (v.getId()) {
            case R.id.backimg:
                this.finish();
                break;
            case R.id.re_jiaoyu:
                // The first tab scrolls to the very top rather than to a header's position.
                scrollView.smoothScrollTo(0,0);
                setTextview(0);
                break;
            case R.id.minsheng_jiaoyu:
                // getTop is measured from the header's parent, so it equals the scroll offset only
                // when the headers sit directly in the scroll content.
                scrollView.smoothScrollTo(0,server_minsheng.getTop());
                setTextview(1);
                break;
            case R.id.re_zhengwu:
                scrollView.smoothScrollTo(0,server_zhengwu.getTop());
                setTextview(2);
                break;
            case R.id.re_chuxing:
                scrollView.smoothScrollTo(0,server_chuxing.getTop());
                setTextview(3);
                break;
            case R.id.re_yiliao:
                scrollView.smoothScrollTo(0,server_yiliao.getTop());
                setTextview(4);
                break;
            case R.id.re_qiye:
                scrollView.smoothScrollTo(0,server_qiye.getTop());
                setTextview(5);
                break;
            case R.id.re_wenyu:
                scrollView.smoothScrollTo(0,server_wenyu.getTop());
                setTextview(6);
                break;
            case R.id.re_zonghe:
                scrollView.smoothScrollTo(0,server_zonghe.getTop());
                setTextview(7);
                break;
            default:
                break;
        }

    }
}
