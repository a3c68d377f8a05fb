/*
 * Second page of the tag flow. It loads the age tags through UserTagGenderActivity.loadTags. A tap
 * marks one tag, appends its id to the gender ids received, and opens the interest page for a
 * result. A RESULT_OK coming back, or the finish button here, ends this page with RESULT_OK so the
 * page before it closes too.
 */
package cn.lornelor.cloudnanyang.m_mine.usertag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.UserTagAdapter;
import cn.lornelor.cloudnanyang.bean.UserTagsBean;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 用户标签第二步：选择年龄段，选中后进入兴趣页
 */
public class UserTagAgeActivity extends BaseActivity {

    private UserTagAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tag_age);
        // May be null if the extra is missing; the click handler then starts from an empty list.
        final ArrayList<String> genderIds = getIntent().getStringArrayListExtra(UserTagGenderActivity.EXTRA_TAG_IDS);
        RecyclerView rlvAge = findViewById(R.id.rlv_age);
        rlvAge.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new UserTagAdapter(UserTagAdapter.TAG_AGE);
        rlvAge.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserTagsBean.TagsBean.ItemsBean item = mAdapter.getItem(position);
                for (UserTagsBean.TagsBean.ItemsBean bean : mAdapter.getData()) {
                    // Single choice: only the tapped item stays selected, compared by reference.
                    bean.setSelect(bean == item);
                }
                mAdapter.notifyDataSetChanged();
                // A fresh copy is made on each tap, so choosing again after coming back does not
                // stack age ids. For example, gender [g1] and age a2 pass [g1, a2].
                ArrayList<String> ids = new ArrayList<>(genderIds == null ? new ArrayList<String>() : genderIds);
                ids.add(item.getId());
                startActivityForResult(new Intent(UserTagAgeActivity.this, UserTagInterestActivity.class).putExtra(UserTagGenderActivity.EXTRA_TAG_IDS, ids), 1);
            }
        });
        // Back closes only this page with no result, so the gender page stays open for a new
        // choice.
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_finish).setOnClickListener(v -> {
            IntentUtil.endUserTagPage();
            setResult(RESULT_OK);
            finish();
        });
        UserTagGenderActivity.loadTags(this, "age", mAdapter);
    }

    /**
     * 后面的标签页结束整个设置（保存或跳过）时返回 RESULT_OK，这一页也随之关闭
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
