/*
 * Screen that sets the title text on its title bar and places a new NewsMtzzFrag into its frame
 * container when created.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.view.View;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class NewsMtzzActivity extends FloatingPlayerControlActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_mtzz);
        TitleLayout title = (TitleLayout)findViewById(R.id.titlelayout);
        title.setTitleText("媒体助政");
        NewsMtzzFrag mtzzFrag = new NewsMtzzFrag();
        // commitAllowingStateLoss lets the replace go ahead even after the activity state has been
        // saved, at the cost that the transaction may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,mtzzFrag).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {

    }
}
