/*
 * Shows a single list of ZhongDaohangBean items. The list is fetched from the link of the bean
 * passed as JSON under the "item" argument. Tapping an entry opens OriginPageActivityB with that
 * entry serialized as JSON. The view is built once and reused across view recreation.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GuanzhuItem02Adapter;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.model.ZhongDaohangBean;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class GuanZuSonFragment02 extends Fragment {
    private View view;
    private ListView  listview_02;
    private GuanzhuItem02Adapter guanzhuItemAdapter;
    private List<ZhongDaohangBean> itemlist;
    private List<ZhongDaohangBean> zlist;
    private ZhongDaohangBean zhongdaohangbean;
    private Context context;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and loads. Later calls just detach the cached view from its
        // previous parent.
        if(view==null){
            context=container.getContext();
            view=inflater.inflate(R.layout.guanzusonfragment02_layout,null);
            // A missing "item" argument leaves the bean without a link to request.
            String itemJson=getArguments().getString("item");
            zhongdaohangbean=GSON.toObject(itemJson,ZhongDaohangBean.class);
            iniview();
            setdata();
        }else {
            ViewGroup parent=(ViewGroup)view.getParent();
            if(parent!=null){
                parent.removeView(view);
            };
        }
        return view;
    }
    private void setdata() {
        loadItems();
        // The listener is attached before the response arrives. It reads itemlist at click time,
        // so it uses whatever list the latest response produced.
        listview_02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(context,OriginPageActivityB.class);
                // The position maps straight into itemlist, because the adapter was built from
                // that same list.
                intent.putExtra("item",GSON.toJson(itemlist.get(position)));
                startActivity(intent);
            }
        });
    }

    private void loadItems() {
        // Asynchronous GET. Errors are ignored and the list stays without an adapter.
        OkHttpUtils.get().url(zhongdaohangbean.getLink())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                       try {
                           // A parse failure is caught, so the adapter is not replaced.
                           itemlist= GSON.toList(response, new TypeToken<List<ZhongDaohangBean>>(){}.getType());
                           guanzhuItemAdapter=new GuanzhuItem02Adapter(itemlist);
                           listview_02.setAdapter(guanzhuItemAdapter);
                       }catch (Exception e){

                       }
                    }
                });
    }

    private void iniview() {
        listview_02=(ListView) view.findViewById(R.id.listview_02);
    }
}
