/*
 * Shows a two-level list. The link of the ZhongDaohangBean passed as JSON under "item" is fetched,
 * and it returns a list of groups. The left list shows the groups with the selected one
 * highlighted, and the right list shows the selected group's children. Tapping a child opens
 * OriginPageActivityB with that child as JSON. The view is built once and reused when the
 * fragment's view is recreated.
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
import cn.lornelor.cloudnanyang.adapter.GuanzhuItemAdapter;
import cn.lornelor.cloudnanyang.adapter.Guanzuson01Adapter;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.model.GuanzhuItemBean;
import cn.lornelor.cloudnanyang.model.ZhongDaohangBean;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GuanZuSonFragment extends Fragment {
    private View view;
    private ListView listview_01,listview_02;
    private List<String> list;
    private Guanzuson01Adapter guanzuson01adapter;
    private GuanzhuItemAdapter guanzhuItemAdapter;
    private List<GuanzhuItemBean> itemlist;
    private List<GuanzhuItemBean.ChildrenBean> childList;
    private ZhongDaohangBean zhongdaohangbean;
    private Context context;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only on the first call. Later calls detach the cached view from its old
        // parent so it can be attached again.
        if(view==null){
            // Takes the context from container, so this fragment must be added with a parent
            // ViewGroup.
            context=container.getContext();
            view=inflater.inflate(R.layout.guanzusonfragment_layout,null);
            // The arguments must carry the bean JSON under "item". Its link is the URL that
            // loadItems requests.
            String itemJson=getArguments().getString("item");
            zhongdaohangbean=GSON.toObject(itemJson,ZhongDaohangBean.class);
            iniview();
            setdata();
            onitem();
        }else {
            ViewGroup parent=(ViewGroup)view.getParent();
            if(parent!=null){
                parent.removeView(view);
            };
        }
        return view;
    }

    private void onitem() {
        listview_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // childList is reused in place and only rebound when a group is clicked, so clicks
                // before the response arrives hit a null childList.
                childList.clear();
                // Replaces the right list with the tapped group's children. A new adapter is set
                // over the same list object.
                childList.addAll(itemlist.get(position).getChildren());
                guanzhuItemAdapter=new GuanzhuItemAdapter(childList);
                listview_02.setAdapter(guanzhuItemAdapter);
                guanzuson01adapter.setSelectedPosition(position);
                // Redraws the left list so the highlight moves to the tapped group.
                guanzuson01adapter.notifyDataSetInvalidated();
            }
        });
        listview_02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(context,OriginPageActivityB.class);
                // The position indexes childList, which holds exactly what the right list
                // displays.
                intent.putExtra("item",GSON.toJson(childList.get(position)));
                startActivity(intent);
            }
        });
    }

    private void setdata() {
        loadItems();

    }

    private void loadItems() {
        // Asynchronous GET. onError does nothing, so on failure both lists stay empty.
        OkHttpUtils.get().url(zhongdaohangbean.getLink())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                       try {
                           // A fresh childList is created per response, and the click handlers read
                           // the field rather than a captured copy.
                           childList=new ArrayList<>();
                           itemlist= GSON.toList(response, new TypeToken<List<GuanzhuItemBean>>(){}.getType());
                           // The first group starts selected and its children fill the right list.
                           // An empty response makes get(0) throw, and the catch leaves the right
                           // list without an adapter.
                           guanzuson01adapter=new Guanzuson01Adapter(itemlist);
                           listview_01.setAdapter(guanzuson01adapter);
                           guanzuson01adapter.setSelectedPosition(0);
                           guanzuson01adapter.notifyDataSetInvalidated();
                           childList.addAll(itemlist.get(0).getChildren());
                           guanzhuItemAdapter=new GuanzhuItemAdapter(childList);
                           listview_02.setAdapter(guanzhuItemAdapter);
                       }catch (Exception e){

                       }
                    }
                });
    }

    private void iniview() {
        // Both lists must exist in guanzusonfragment_layout. Their click handlers are wired in
        // onitem.
        listview_01=(ListView) view.findViewById(R.id.listview_01);
        listview_02=(ListView) view.findViewById(R.id.listview_02);
    }
}
