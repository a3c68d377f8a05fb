/*
 * Last page of the tag flow. Interest tags are multi-select toggles. Confirm posts the ids from
 * the earlier pages plus every selected interest as a tagIds JSON array. A successful save, like
 * the finish button, ends the flow and returns RESULT_OK, so the age and gender pages close in
 * turn.
 */
package cn.lornelor.cloudnanyang.m_mine.usertag;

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

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户标签最后一步：多选兴趣，"完成"时连同性别、年龄一起保存
 */
public class UserTagInterestActivity extends BaseActivity {

    private UserTagAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tag_interest);
        final ArrayList<String> chosenIds = getIntent().getStringArrayListExtra(UserTagGenderActivity.EXTRA_TAG_IDS);
        RecyclerView rlvInterest = findViewById(R.id.rlv_interest);
        rlvInterest.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new UserTagAdapter(UserTagAdapter.TAG_INTEREST);
        rlvInterest.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserTagsBean.TagsBean.ItemsBean item = mAdapter.getItem(position);
                // Toggles the tapped tag without clearing the others, and redraws only the changed
                // row.
                item.setSelect(!item.isSelect());
                mAdapter.notifyItemChanged(position);
            }
        });
        // Back returns no result, so the age page stays open for a new choice.
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_finish).setOnClickListener(v -> {
            IntentUtil.endUserTagPage();
            setResult(RESULT_OK);
            finish();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> save(chosenIds));
        UserTagGenderActivity.loadTags(this, "interest", mAdapter);
    }

    private void save(ArrayList<String> chosenIds) {
        // Starts from the earlier ids. A null extra gives an empty array, so the save may then
        // hold interests only.
        JSONArray ids = new JSONArray(chosenIds == null ? new ArrayList<String>() : chosenIds);
        for (UserTagsBean.TagsBean.ItemsBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                ids.put(bean.getId());
            }
        }
        // An empty interest choice is detected by the array not having grown. For example, two
        // earlier ids and no interest give length 2, equal to the size, so a toast shows and
        // nothing is sent.
        if (ids.length() == (chosenIds == null ? 0 : chosenIds.size())) {
            showToast("请至少选择一个兴趣标签");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("tagIds", ids);
        } catch (Exception e) {
            // If building the body fails, the save ends silently with no toast.
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // On success the flow ends and RESULT_OK unwinds the earlier pages. On failure the server
        // message is shown and the page stays open for a retry.
        SAASRetrofitFactory.createUserTagApi().saveUserSelTag(body).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity bean) {
                super.onSuccess(bean);
                showToast("兴趣标签已保存");
                IntentUtil.endUserTagPage();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                showToast(errMsg);
            }
        });
    }
}
