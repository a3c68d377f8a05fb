/*
 * Shows a vertical list of the users who liked a comment, with a count header and a back row. A
 * caller starts it through jump, which carries the user list as a parcelable extra. onCreate reads
 * that extra, then initView binds it to the adapter and count text, and initListener makes the
 * back row close the screen.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.CommentPraiseAdapter;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import java.util.ArrayList;

public class CommentPraiseActivity extends BaseActivity {

    private static final String EXTRA_PRAISE_LIST = "EXTRA_PRAISE_LIST";
    private CommentPraiseAdapter mAdapter;
    private RecyclerView mRlv;
    private RelativeLayout mRlBack;
    ArrayList<DxhUserInfoBean> mDxhUserInfoBeans;

    /**
     * No new-task flag is added, so context is expected to be an Activity. The list must be
     * non-null because initView calls size() on it.
     */
    public static void jump(Context context, ArrayList<DxhUserInfoBean> list) {
        Intent intent = new Intent(context, CommentPraiseActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_PRAISE_LIST, list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_praise);
        ScreenUtils.setStatusBarWhite(this);
        // Must run before initView, which hands this list to the adapter and counts it.
        mDxhUserInfoBeans = getIntent().getParcelableArrayListExtra(EXTRA_PRAISE_LIST);
        initView();
        initListener();
    }

    private void initView() {
        mRlv = findViewById(R.id.rlv);
        TextView mTvNum = findViewById(R.id.tv_praise_num);
        mRlBack = findViewById(R.id.rl_back);
        mAdapter = new CommentPraiseAdapter(mDxhUserInfoBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlv.setLayoutManager(manager);
        mRlv.setAdapter(mAdapter);
        // The count is simply the list size, e.g. a list of 3 users shows "3人赞过".
        mTvNum.setText(mDxhUserInfoBeans.size() + "人赞过");
    }

    private void initListener() {
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

}
