/*
 * Reuses DxqGzQydtFragment's login requirement and its click handling that opens posts by article
 * id. Only the adapter and the request change: the request fetches 20 posts per page for the dxh
 * id kept in SharePreferenceU.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 圈子“关注”下的“我的作品”：当前大象号发布到圈子的作品
 */
public class DxqGzWdzpFragment extends DxqGzQydtFragment {

    @Override
    protected BaseQuickAdapter<DxqArticleBean, ?> createAdapter() {
        return new DxqQuickAdapter.WdzpAdapter(new ArrayList<>());
    }

    @Override
    protected Call<BaseEntity<ItemBean<DxqArticleBean>>> request(int page) {
        return SAASRetrofitFactory.createDxhApi().getDxqWdzp(page, 20, SharePreferenceU.getDxhId());
    }
}
