/*
 * Shows circle categories in a four-column grid and returns the one the user selects. The adapter
 * is built over the datas list, which a single network call in onCreate fills. Selection state
 * lives in the adapter and is read only when the title bar's confirm text is tapped.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqCheckTypeAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqTabListBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.List;

/**
 * H5 选择圈子分类：单选后点“确定”以 RESULT_OK 返回 "getDxqType"（DxqTabListBean），请求码 116
 */
public class CheckDxqTypeActivity extends BaseActivity {
    /**
     * This list is shared by reference with the adapter. It must be changed in place and followed
     * by notifyDataSetChanged, not replaced.
     */
    private final List<DxqTabListBean> datas = new ArrayList<>();
    private DxqCheckTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_msr);
        ScreenUtils.setStatusBarWhite(this);
        TitleLayout titleLayout = findViewById(R.id.titlebar);
        titleLayout.setTitleText("选择分类");
        TextView confirm = titleLayout.getTitleRightText();
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            DxqTabListBean bean = mAdapter.getSelectBean();
            // Tapping confirm with nothing selected only shows a toast and keeps the screen open.
            if (bean == null) {
                showToast("请选择分类");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("getDxqType", bean));
            finish();
        });
        RefreshRecylerView list = findViewById(R.id.pullrefreshList);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new DxqCheckTypeAdapter(this, datas);
        list.setAdapter(mAdapter);
        // The list loads exactly once, with no refresh or paging, and only onSuccess is overridden
        // here.
        SAASRetrofitFactory.createDxhApi().getDXQTabList("").enqueue(new MyBaseCallback<BaseEntity<List<DxqTabListBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<List<DxqTabListBean>> entity) {
                // A null result leaves the grid empty, and the confirm check above then keeps
                // returning the toast.
                if (entity.getResult() != null) {
                    datas.addAll(entity.getResult());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
