/*
 * Fragment that shows one video in a list. It reads the video from its arguments as JSON, wraps it
 * in a one-element list and hands that to the list adapter. The inflated view is cached and reused
 * on later calls.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ZhuboliuyanAdapter;
import cn.lornelor.cloudnanyang.bean.Video;
import cn.lornelor.cloudnanyang.pysh.GSON;

import java.util.ArrayList;
import java.util.List;

public class ZhuBoLiuYanFragment extends Fragment {
private ListView listview;
    private List<Video> list;
    private View view;
    private Context context;
    private Video video;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeat call the cached view is detached from its old parent, since a view can have
        // only one parent, and returned without re-reading the arguments.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }

        // Needs an "item" string argument holding the video as JSON, and a non-null container.
        video=GSON.toObject(getArguments().getString("item"), Video.class);
        context = container.getContext();
        view = inflater.inflate(R.layout.zhubo_liu_layout,null);
        iniview();
        return view;
    }

    /**
     * Builds a fresh list holding only the parsed video, so the adapter always shows exactly one
     * entry.
     */
    private void iniview() {
        listview = view.findViewById(R.id.listview);
        list=new ArrayList<>();
        list.add(video);
        listview.setAdapter(new ZhuboliuyanAdapter(list));


    }
}
