/*
 * Lists podcast articles whose tag matches the "EXTRA" argument. Every onCreateView calls getData,
 * including the calls that return the cached view, so the list is fetched again each time. getData
 * shows the loading cover and builds a one-element JSON list of SearchRequestBean from the tag key
 * and the title. It Base64-encodes that list and sends it with the CMS podcast search request. A
 * non-empty reply replaces the adapter data. An empty reply or a failure shows a message in
 * mTvNoDate instead. Tapping an item opens PodCastPlayActivity and passes it that item.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.NewPodcastQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.SearchRequestBean;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastPlayActivity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PodcastClassifyFragment extends NewsChildFragBase {

    private LoadingCover mCoverview;
    private String mTitle;
    private NewPodcastQuickAdapter.MainAdapter mAdapter;
    private TextView mTvNoDate;

    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate, or getArguments() returns null and this throws.
        mTitle = getArguments().getString("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once. A reused view is detached from its old parent before it is
        // returned.
        if (mView != null) {
            ViewGroup mViewParent = (ViewGroup) mView.getParent();
            if (mViewParent != null) {
                mViewParent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_podcast_classify, null);
            mCoverview = mView.findViewById(R.id.coverview);
            RecyclerView rv = mView.findViewById(R.id.rlv);
            mTvNoDate = mView.findViewById(R.id.tv_no_date);
            mAdapter = new NewPodcastQuickAdapter.MainAdapter(new ArrayList<>());
            rv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
            rv.setAdapter(mAdapter);
            initListener();
        }
        // This runs outside the inflation branch, so each recreation of the view triggers a new
        // search.
        getData();
        return mView;
    }

    public void getData() {
        // Any exception thrown while building or enqueuing the request is caught and dropped. In
        // that case no callback runs, and the loading cover stays visible.
        try {
            mTvNoDate.setVisibility(View.GONE);
            mCoverview.setVisibility(View.VISIBLE);
            List<SearchRequestBean> searchRequestBeans = new ArrayList<>();
            searchRequestBeans.add(new SearchRequestBean("标签", mTitle));
            String searchRequestJson = JSON.toJSONString(searchRequestBeans);
            // NO_WRAP keeps the Base64 output on one line. Without it, Android inserts line breaks
            // into long encodings.
            String searchRequestParams = Base64.encodeToString(searchRequestJson.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String memberId = "";
            SAASRetrofitFactory.createCmsApi().postPodCastSearch(memberId, 2, searchRequestParams, 1, 3, "publishTime", "desc").enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                @Override
                public void onSuccess(BaseEntity<ArticleBean> entity) {
                    super.onSuccess(entity);
                    // The cover is hidden on every success callback, whatever the payload holds.
                    mCoverview.setVisibility(View.INVISIBLE);
                    // Only a zero code with a non-empty content list counts as data. Anything else
                    // falls to the empty-state branch.
                    if (entity != null
                            && entity.getCode() == 0
                            && entity.getResult() != null
                            && entity.getResult().getContent() != null
                            && entity.getResult().getContent().size() > 0) {
                        // Replacing with an empty list before addData clears the previous search
                        // results, so repeated getData calls do not pile up rows.
                        mAdapter.replaceData(new ArrayList<>());
                        mAdapter.addData(entity.getResult().getContent());
                        Log.d("gjirjgi", mTitle + ":1");
                        mTvNoDate.setVisibility(View.GONE);
                    } else {
                        Log.d("gjirjgi", mTitle + ":2");
                        // This covers every non-data case: a null entity, a non-zero code, a
                        // missing result or an empty list.
                        mTvNoDate.setText("暂无数据");
                        mTvNoDate.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFail(String msg) {
                    // On failure the cover is hidden and the retry message is shown. The adapter
                    // keeps whatever it last held.
                    mCoverview.setVisibility(View.INVISIBLE);
                    Log.d("gjirjgi", mTitle + ":3");
                    mTvNoDate.setText("加载异常，请刷新重试");
                    mTvNoDate.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {

        }
    }


    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getActivity(), PodCastPlayActivity.class);
                // The item at this adapter position is cast to Serializable for the intent extra,
                // so the article type must implement it.
                mIntent.putExtra("EXTRA", (Serializable) mAdapter.getData().get(position));
                startActivity(mIntent);
            }
        });
    }
}
