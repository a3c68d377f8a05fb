/*
 * Shows a pull-to-refresh list of items related to one article. The NewsItem passed in the
 * fragment arguments supplies the id. getData requests that article's detail and puts the
 * response's related list into the adapter; both the initial setup and a pull-to-refresh go
 * through it. Tapping a row opens that item's detail along with the adapter's whole current list.
 * It relies on the inherited view and mBaseNetworkService.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoQuickAdapter;
import cn.lornelor.cloudnanyang.base.BaseFragment;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BeautifulSchoolLikesFragment extends BaseFragment {

    /**
     * Key the caller must use to store the NewsItem. BeautifulSchoolPlayActivity writes the same
     * literal string rather than this constant, so the two must change together.
     */
    public static final String NEWSITEMKEY = "BeautifulSchoolLikesFragment_NEWSITEMKEY";
    private NewsItem newsItem;
    private GaozhaoQuickAdapter.MainAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void initView() {
        RecyclerView rcy_cha_likes = view.findViewById(R.id.rcy_cha_likes);
        swipeRefreshLayout = view.findViewById(R.id.swp_cha_likes);

        // Without arguments newsItem stays null, and getData then returns at once, leaving the
        // list empty.
        if (getArguments()!=null){
            newsItem = (NewsItem) getArguments().getSerializable(NEWSITEMKEY);
        }
        rcy_cha_likes.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GaozhaoQuickAdapter.MainAdapter(new ArrayList<>());
        rcy_cha_likes.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the outer adapter field, not the callback parameter; position
                // indexes the adapter's current data, whose elements are cast to NewsItem.
                NewsItem newsItem = (NewsItem) BeautifulSchoolLikesFragment.this.adapter.getData().get(position);
                newsItem.jumpIntoDetail(getActivity(),BeautifulSchoolLikesFragment.this.adapter.getData());
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        getData();
    }

    private void getData() {
        // With no item there is no id to request, so nothing is loaded.
        if (newsItem==null)return;
        mBaseNetworkService.getArticleDetail(newsItem.getId(),"v3")
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> result) {
                        super.onSuccess(result);
                        if (swipeRefreshLayout==null)return;
                        swipeRefreshLayout.setRefreshing(false);
                        // A null result or a null related list keeps the rows already shown; any
                        // non-null list replaces them, and an empty one clears them.
                        if (result.getResult()!=null&&result.getResult().getRelatedList()!=null){
                            adapter.setNewData(result.getResult().getRelatedList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (swipeRefreshLayout==null)return;
                        // Failure only stops the spinner; the existing rows stay.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_class_likes;
    }

    @Override
    public void initViewAfter() {

    }
}
