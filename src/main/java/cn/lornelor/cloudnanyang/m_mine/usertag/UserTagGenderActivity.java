/*
 * First page of the user tag flow, and home of loadTags, which the later pages reuse. A tap
 * selects one gender tag and starts the age page with its id in EXTRA_TAG_IDS. When a later page
 * returns RESULT_OK this page also closes, so one result unwinds the whole chain. Back and the
 * finish button end the flow through IntentUtil.endUserTagPage without saving.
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
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.UserTagsBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 用户标签第一步：选择性别，选中后进入年龄页；"跳过"结束整个标签设置
 */
public class UserTagGenderActivity extends BaseActivity {

    /**
     * 已选的标签 id（ArrayList<String>），逐页传给下一页
     */
    public static final String EXTRA_TAG_IDS = "EXTRA_TAG_IDS";

    private UserTagAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tag_gender);
        RecyclerView rlvGender = findViewById(R.id.rlv_gender);
        rlvGender.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new UserTagAdapter(UserTagAdapter.TAG_GENDER);
        rlvGender.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserTagsBean.TagsBean.ItemsBean item = mAdapter.getItem(position);
                for (UserTagsBean.TagsBean.ItemsBean bean : mAdapter.getData()) {
                    bean.setSelect(bean == item);
                }
                mAdapter.notifyDataSetChanged();
                // A new list is built on each tap and holds only the tapped id, so a second tap
                // after coming back replaces the earlier gender instead of adding to it.
                ArrayList<String> ids = new ArrayList<>();
                ids.add(item.getId());
                startActivityForResult(new Intent(UserTagGenderActivity.this, UserTagAgeActivity.class).putExtra(EXTRA_TAG_IDS, ids), 1);
            }
        });
        // Back goes through onBackPressed so that endUserTagPage also runs.
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.rl_finish).setOnClickListener(v -> {
            IntentUtil.endUserTagPage();
            // Closes without setResult, unlike the finish buttons on the later pages.
            finish();
        });
        loadTags(this, "gender", mAdapter);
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

    @Override
    public void onBackPressed() {
        // endUserTagPage runs after the default back handling has started closing the page.
        super.onBackPressed();
        IntentUtil.endUserTagPage();
    }

    /**
     * 取服务器配置的标签，把 type 类的标签放进 adapter
     */
    static void loadTags(BaseActivity activity, final String type, final UserTagAdapter adapter) {
        // Fetches the whole tag configuration on every call, so each page makes its own request
        // and keeps only its own type.
        SAASRetrofitFactory.createUserTagApi().getUserConfTags().enqueue(new MyBaseCallback<BaseEntity<UserTagsBean>>(activity) {
            @Override
            public void onSuccess(BaseEntity<UserTagsBean> bean) {
                super.onSuccess(bean);
                // A missing result or tag list leaves the adapter as it was and shows no toast.
                if (bean.getResult() == null || bean.getResult().getTags() == null) {
                    return;
                }
                for (UserTagsBean.TagsBean tags : bean.getResult().getTags()) {
                    // tag_type must match exactly. If several groups share a type, the last one
                    // wins because setNewData replaces the data each time; if none match, the
                    // adapter stays empty.
                    if (type.equals(tags.getTag_type())) {
                        adapter.setNewData(tags.getItems());
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                activity.showToast(errMsg);
            }
        });
    }
}
