/*
 * Shows the accounts of one category in a list with pull-to-refresh. The category id comes from
 * the EXTRA argument. getData runs once when the view is created and again on each pull, and both
 * of its outcomes turn the refresh indicator off.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zhy.http.okhttp.callback.StringCallback;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

/**
 * 融合号某一分类下的号列表（PublicOriginsActivity 的一页），argument EXTRA 为分类 id
 */
public class NormalOriginsFrag extends Fragment {
    private SwipeRefreshContainer swiperefreshlayout;
    private OriginsAdapter adapter;
    private String categoryId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_originslist, container, false);
        // A missing argument leaves categoryId null, and that null is still passed to the request.
        categoryId = getArguments() == null ? null : getArguments().getString("EXTRA");
        swiperefreshlayout = view.findViewById(R.id.swiperefreshlayout);
        swiperefreshlayout.setOnRefreshListener(this::getData);
        adapter = new OriginsAdapter(getActivity());
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        getData();
        return view;
    }

    private void getData() {
        NetUtils.getOriginDatas(categoryId, new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // The indicator is stopped before parsing, so a response that fails to parse still
                // ends the refresh.
                swiperefreshlayout.setRefreshing(false);
                try {
                    OriginsBaseBean bean = GSON.toObject(response, OriginsBaseBean.class);
                    // Only code 0 replaces the list, and only with the items of the first result
                    // group; any other code, or a response that fails to parse, keeps the previous
                    // rows.
                    if (bean.getCode() == 0) {
                        adapter.setDataSource(bean.getResult().get(0).getItems());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
