/*
 * Builds a school showcase screen: a pull-to-refresh list whose header holds a banner image and a
 * two-column grid of school items. Each refresh sends two independent CMS article-list requests.
 * One fills the banner from the first returned article, and the other fills the grid, sorted by
 * comment count. Tapping the banner or a main-list row opens article detail, and tapping a grid
 * cell opens a player screen.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.gaozhao.play.BeautifulSchoolPlayActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 美丽学校
 */
public class BeautifulSchoolFragment extends Fragment implements GlobalConfigChangeInterface {

    private View view;
    private RefreshRecylerView recyclerView_main;
    private GaozhaoQuickAdapter.MainAdapter adapter_list;

    private RecyclerView recyclerView_school;
    private GaozhaoQuickAdapter.BeautifulSchoolAdapter adapter_school;
    private View header_school;

    private ImageView header_school_img;
    private NewsItem newsItemImg;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so recreating the view only detaches and returns it, with
        // no new requests.
        if (view != null) {
            ViewGroup vp = (ViewGroup) view.getParent();
            if (vp != null) {
                vp.removeView(view);
            }
            return view;
        }

        // Created before getData, whose two requests both use this service.
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        view = inflater.inflate(R.layout.fragment_beautifulschool, null);

        initListView();
        getData();
        // Inside HomeActivity the content is pushed down by the status bar height plus 78dp,
        // leaving room above it.
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        return view;
    }

    private RelativeLayout rel_root;

    private void initListView() {
        recyclerView_main = view.findViewById(R.id.rcy_gaozhao_list);


        recyclerView_main.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter_list = new GaozhaoQuickAdapter.MainAdapter(new ArrayList<NewsItem>());
        // rel_root must be found before initHaederSelection runs, because it serves as the layout
        // parent when the header is inflated.
        rel_root = view.findViewById(R.id.rel_root);
        recyclerView_main.setAdapter(adapter_list);

        adapter_list.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = adapter_list.getData().get(position);
                // The whole current list is passed along with the tapped item for the detail
                // screen.
                newsItem.jumpIntoDetail(getActivity(), adapter_list.getData());
            }
        });

        // Only pull-down refresh is enabled, and it re-runs both header requests.
        recyclerView_main.setMode(RefreshBase.Mode.PULL_FROM_START);
        recyclerView_main.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }
        });

        initHaederSelection();

    }


    private void initHaederSelection() {

        //头部：图片 && 学校列表
        header_school = LayoutInflater.from(getActivity()).inflate(R.layout.header_gaozhao_school, rel_root, false);
        header_school_img = header_school.findViewById(R.id.img_head_gaozhao_img);
        header_school_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // newsItemImg stays null until getImg returns at least one article, so early taps
                // do nothing.
                if (newsItemImg != null) {
                    newsItemImg.jumpIntoDetail(getActivity(), adapter_school.getData());
                }
            }
        });

        recyclerView_school = (RecyclerView) header_school.findViewById(R.id.rcy_header_gaozhao_selection);
        recyclerView_school.setFocusableInTouchMode(false);
        recyclerView_school.requestFocus();
        recyclerView_school.setLayoutManager(new GridLayoutManager(getActivity(),2));

        adapter_school = new GaozhaoQuickAdapter.BeautifulSchoolAdapter(new ArrayList<NewsItem>());
        recyclerView_school.setAdapter(adapter_school);


        adapter_school.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent(getActivity(), BeautifulSchoolPlayActivity.class);
                // The tapped NewsItem goes to the player screen as a Serializable extra under the
                // key "EXTRA".
                intent1.putExtra("EXTRA", (Serializable) adapter_school.getData().get(position));
                startActivity(intent1);
            }
        });

        // Added as an adapter header, so the banner and grid scroll together with the main list.
        adapter_list.addHeaderView(header_school);  //添加头部
    }

    private int page = 1;

    /**
     * The two requests run in parallel with no ordering between them. The first one to return ends
     * the refresh indicator, since both callbacks call onRefreshComplete.
     */
    private void getData() {
        getImg();
        getSchoolList();
    }

    private void getImg() {
        // Asks for page 1 with five items, but only the first item is used for the banner.
        mBaseNetworkService.getArticleListById("v3", "151",
                "1374977865581465600", 1, 5)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> result) {

                        recyclerView_main.onRefreshComplete();
                        super.onSuccess(result);
                        //头部图片
                        if (result == null || result.getResult() == null || result.getResult().getContent() == null){
                            return;
                        }
                        // An empty result leaves the previous banner image and newsItemImg in
                        // place.
                        if (result.getResult().getContent().size() > 0){
                            newsItemImg = result.getResult().getContent().get(0);
                            GlideUtil.loadImage(getActivity(), MyStringUtils.getCoverImageUrl(newsItemImg.getCoverImagesList()), header_school_img);
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                        recyclerView_main.onRefreshComplete();
                        super.onFail(msg);

                    }
                });
    }

    private void getSchoolList() {
        // Fetches up to 40 items in one request; the grid has no paging beyond this first page.
        mBaseNetworkService.getArticleListById("v3", "151",
                "1374978398799138816", 1, 40)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> result) {
                        recyclerView_main.onRefreshComplete();
                        super.onSuccess(result);

                        if (result == null || result.getResult() == null || result.getResult().getContent() == null){
                            return;
                        }
                        ArticleBean articleBean = result.getResult();
                        if (articleBean == null || articleBean.getContent() == null){
                            adapter_school.loadMoreFail();
                            return;
                        }

                        List<NewsItem> itemList = new ArrayList<>();
                        if (articleBean.getContent().size() > 0){
                            itemList.addAll(articleBean.getContent());
                            // 按评论数降序排序
                            Collections.sort(itemList, new Comparator<NewsItem>() {
                                @Override
                                public int compare(NewsItem t1, NewsItem t2) {
                                    // Sorts by comment count, highest first. For example, counts
                                    // 3, 10 and 7 become 10, 7 and 3.
                                    return t2.getCommentNumber() - t1.getCommentNumber();
                                }
                            });

                            // setNewData replaces the grid contents, so repeated refreshes do not
                            // pile up duplicates.
                            adapter_school.setNewData(itemList);
                        }else {
                            // An empty result still replaces the data, clearing any schools from
                            // an earlier load.
                            adapter_school.setNewData(itemList);
                        }

                        // Marks the grid as fully loaded, since all items come in this single
                        // request.
                        adapter_school.loadMoreEnd();
                    }

                    @Override
                    public void onFail(String msg) {
                        recyclerView_main.onRefreshComplete();
                        super.onFail(msg);
                    }
                });
    }

    /**
     * These interface callbacks have empty bodies, so location, reconnect and text-size changes do
     * not reload or restyle this screen.
     */
    @Override
    public void onLocation(String local) {

    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onTextSizeChanged() {

    }

    /**
     * Shared by getImg and getSchoolList; it is assigned in onCreateView before the first request
     * is sent.
     */
    private SAASNetworkService mBaseNetworkService;
}
