/*
 * Loads the origin entries for one fixed id through NetUtils.getOriginDatas, parses the reply with
 * GSON into OriginsBaseBean and shows the first result group's items in a
 * PoliticalAdapter.PersonRecommendAdap. Loading starts in onCreate, and pulling down reloads.
 * After a successful parse the list reports no more data, and pulling up does nothing. A network
 * error only ends the refresh indicator.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class PublicPersonOriginsActivity extends BaseActivity implements View.OnClickListener{

    private RefreshRecylerView pullrefreshList;
    private TitleLayout titlebar;
    private PoliticalAdapter.PersonRecommendAdap recommendAdap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_person_origins);
        ScreenUtils.setStatusBarWhite(this);
          titlebar=findViewById(R.id.titlebar);
        pullrefreshList = (RefreshRecylerView) findViewById(R.id.pullrefreshList);
        // Both gestures are enabled, although only pull-down triggers loading.
        pullrefreshList.setMode(RefreshBase.Mode.BOTH);
        pullrefreshList.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getOrigins();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

            }

        });

        recommendAdap = new PoliticalAdapter.PersonRecommendAdap(this);
        pullrefreshList.setAdapter(recommendAdap);
        getOrigins();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Opens search with the same argument 3 as PublicOriginsActivity.
        if(view.getId()==R.id.titlerightImg){
            SearchActivity.start(this, 3);
        }
    }

    /**
     * Each call sends a new request; whichever response arrives is parsed and replaces the adapter
     * data.
     */
    public void getOrigins(){
        NetUtils.getOriginDatas("1914124364513542144", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.d("融合号","onResponse"+e.toString());

                // Ends the refresh on failure too, so the indicator never stays spinning.
                pullrefreshList.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.d("融合号","onResponse"+response);
                // Completes the refresh before parsing, so a malformed reply still stops the
                // indicator.
                pullrefreshList.onRefreshComplete() ;
                parseAndSetOrigin(response);
            }
        });

    }


    /**
     * Returns true only when code is 0 and the items were set. Empty or null input returns false
     * silently, and so does a non-zero code. A parse error, a null result or an empty result list
     * (get(0) throws) shows a toast and returns false.
     */
    private boolean parseAndSetOrigin(String result) {
        if(TextUtils.isEmpty(result))
            return false;
        try {
            OriginsBaseBean originBaseBean = GSON.toObject(result, OriginsBaseBean.class);
            if(originBaseBean.getCode()==0){
                // A successful load is treated as the whole list, so paging stops.
                pullrefreshList.setHasMoreData(false);
                // Only the first result group's items are shown; any further groups are ignored.
                List<Origins.ResultBean> list = originBaseBean.getResult().get(0).getItems();
                recommendAdap.setDataSource(list);
                recommendAdap.notifyDataSetChanged();
                return  true;
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("数据错误加载异常");
        }
        return false;
    }

}
