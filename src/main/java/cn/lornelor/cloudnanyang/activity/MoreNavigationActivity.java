/*
 * Shows every channel of one navigation group in a four-column grid, with a back button that
 * closes the screen. The channel list comes from the serializable extra "EXTRA" and the group
 * label from "EXTRA_1". Both are read in onCreate before initView, which uses them for the title
 * and hands them to the adapter.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MoreNavigationAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import java.util.ArrayList;

/**
 * 频道导航详情页（导航中所有的频道数据详情页面）
 */
public class MoreNavigationActivity extends AppCompatActivity {
    private ArrayList<Channel.ResultBean.ValueBean> mDatas;
    private String mLable;
    private ImageView mBackimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_navigation);
        ScreenUtils.setStatusBarWhite(this);

        // Unchecked cast: the extra must be an ArrayList of ValueBean, or the cast throws
        // ClassCastException. A missing extra yields null, which is passed to the adapter as it
        // is.
        mDatas = (ArrayList<Channel.ResultBean.ValueBean>) getIntent().getSerializableExtra("EXTRA");
        mLable = getIntent().getStringExtra("EXTRA_1");
        // initView must run first, because the back listener is attached to the mBackimg found
        // there.
        initView();
        initListener();
    }

    private void initView(){
        RecyclerView rlv = (RecyclerView)findViewById(R.id.rlv);
        mBackimg = (ImageView)findViewById(R.id.backimg);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(mLable);
        rlv.setLayoutManager(new GridLayoutManager(this,4));
        rlv.setAdapter(new MoreNavigationAdapter(this,mDatas,mLable));
    }
    private void initListener(){
        mBackimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
