/*
 * Confirm reads the entry currently chosen in the adapter. An entry whose boundFlag is not "1" is
 * first bound through DxhUtils using the stored bearer token. done then persists the resulting
 * entry, posts EventLogin and closes. Either way the stored entry and the event come only from
 * done.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.adapter.BindDxhAdapter;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.databinding.ActivityBindDxhBinding;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import de.greenrobot.event.EventBus;

/**
 * 登录后账号下有多个南阳号时选择其一：未绑定的先绑定，再保存为当前南阳号并通知登录完成。
 * extra: EXTRA_DXH_LIST 南阳号列表
 */
public class BindDxhActivity extends SwipeBackActivity {
    private BindDxhAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBindDxhBinding binding = ActivityBindDxhBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new BindDxhAdapter(this);
        binding.rlv.setLayoutManager(new LinearLayoutManager(this));
        binding.rlv.setAdapter(adapter);
        // The cast is unchecked. A missing extra just leaves the list empty, in which case confirm
        // closes without any request.
        ArrayList<DxhUserInfoBean> list = (ArrayList<DxhUserInfoBean>) getIntent().getSerializableExtra("EXTRA_DXH_LIST");
        if (list != null) {
            adapter.addData(list);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        DxhUserInfoBean bean = adapter.getCurChooseBean();
        if (bean == null) {
            finish();
            return;
        }
        // A boundFlag of "1" needs no bind request.
        if ("1".equals(bean.getBoundFlag())) {
            done(bean);
            return;
        }
        showLoadingDialog();
        DxhUtils.bindDxhInfo(SharePreferenceU.getBearToken(), DxhUtils.getDxhInfoBean(bean), new DxhUtils.OnBindDxhInfoCallBack() {
            @Override
            public void onSuccess(String response, ArrayList<DxhUserInfoBean> result) {
                dismissLoadingDialog();
                // Prefers the first entry in the server result. A null or empty result falls back
                // to the bean the user picked.
                done(result != null && !result.isEmpty() ? result.get(0) : bean);
            }

            @Override
            public void onFail(String response) {
                dismissLoadingDialog();
                // On failure the screen stays open, so the user can retry or pick another entry.
                showToast("绑定失败");
            }
        });
    }

    private void done(DxhUserInfoBean bean) {
        SharePreferenceU.writeDxhInfo(bean);
        EventBus.getDefault().post(new EventLogin("yes"));
        finish();
    }
}
