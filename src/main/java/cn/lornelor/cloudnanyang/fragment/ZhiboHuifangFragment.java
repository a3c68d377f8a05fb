/*
 * Fragment that only inflates and shows a fixed layout, with no data loading or listeners.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;

public class ZhiboHuifangFragment extends Fragment {
    View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means a new view on every call, without layout parameters from the
        // container.
        view = inflater.inflate(R.layout.zhibohuifang_layout,null);
        return view;
    }
}
