/*
 * Shows two pages in a swipeable pager with a linked tab bar: a custom navigation page that
 * receives the channel list this activity was started with, and an about page. The back image
 * closes the activity.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.NavigationAdapter;
import cn.lornelor.cloudnanyang.bean.NavigationBean;
import cn.lornelor.cloudnanyang.fragment.AboutFragment;
import cn.lornelor.cloudnanyang.fragment.NavigationBarFragment;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout;

import java.util.ArrayList;

/**
 * 自定义导航与关于我们页面
 */
public class NavigationActivity extends AppCompatActivity {
    private ImageView mBackimg;
    /**
     * Read from the intent extra "EXTRA" and passed unchanged to the navigation fragment under the
     * same key; if the extra is absent it stays null.
     */
    public ArrayList<Channel.ResultBean> mChannelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        mChannelList = (ArrayList<Channel.ResultBean>) getIntent().getSerializableExtra("EXTRA");
        ScreenUtils.setStatusBarWhite(this);
        initView();
        initListener();
    }

    private void initView() {
        ChannelTablayout title = (ChannelTablayout) findViewById(R.id.tablayout);
        ViewPager content = (ViewPager) findViewById(R.id.viewpager);
        mBackimg = (ImageView) findViewById(R.id.backimg);
        ArrayList<NavigationBean> data = new ArrayList<>();
        NavigationBean navigationbar = new NavigationBean();
        navigationbar.title = "自定义导航";
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", mChannelList);
        navigationbar.fragment = new NavigationBarFragment();
        // Arguments are set before the fragment is handed to the adapter, so they are present when
        // the fragment is created.
        navigationbar.fragment.setArguments(bundle);
        data.add(navigationbar);
        NavigationBean about = new NavigationBean();
        about.title = "关于我们";
        about.fragment = new AboutFragment();
        data.add(about);
        content.setAdapter(new NavigationAdapter(getSupportFragmentManager(), data));
        // The tab bar takes its tabs from the pager's adapter, so the adapter has to be set first.
        title.setupWithViewPager(content);
    }

    private void initListener() {
        mBackimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
