/*
 * Paged feed of circle posts from followed users, built on DxqListFragment. It supplies the
 * adapter and a request for pages of 20. It also sets a login requirement, which makes the base
 * class show tv_null instead of requesting while signed out.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 圈子“关注”下的“圈友动态”：我关注的用户在圈子里发布的作品，分页加载（需登录）
 */
public class DxqGzQydtFragment extends DxqListFragment<DxqArticleBean> {

    @Override
    protected BaseQuickAdapter<DxqArticleBean, ?> createAdapter() {
        return new DxqQuickAdapter.QydtAdapter(new ArrayList<>());
    }

    @Override
    protected Call<BaseEntity<ItemBean<DxqArticleBean>>> request(int page) {
        return SAASRetrofitFactory.createDxhApi().getDxqQydt(page, 20);
    }

    @Override
    protected boolean needsLogin() {
        return true;
    }

    @Override
    protected void onAdapterSet(BaseQuickAdapter<DxqArticleBean, ?> adapter) {
        // A tapped post is opened by its article id through IntentUtil, not by passing the bean
        // itself.
        adapter.setOnItemClickListener((a, v, position) ->
                IntentUtil.jumpFromNewsId(getActivity(), adapter.getData().get(position).getArticleId()));
    }
}
