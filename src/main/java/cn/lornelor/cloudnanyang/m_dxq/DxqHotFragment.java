/*
 * Gives DxqListFragment an adapter and a 20-per-page request, and keeps the base defaults. As a
 * result no login is required, tv_null stays hidden, and no item click listener is added here.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 圈子“热榜”：热门圈子分页列表，点击进入圈子详情（由适配器处理）
 */
public class DxqHotFragment extends DxqListFragment<DxqInfoBean> {

    @Override
    protected BaseQuickAdapter<DxqInfoBean, ?> createAdapter() {
        return new DxqQuickAdapter.HotListAdapter(new ArrayList<>());
    }

    @Override
    protected Call<BaseEntity<ItemBean<DxqInfoBean>>> request(int page) {
        return SAASRetrofitFactory.createDxhApi().getDxqListHot(page, 20);
    }
}
