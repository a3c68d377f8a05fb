/*
 * Base for the podcast page fragments. It inflates the subclass's layout once, caches it in view,
 * and returns the same View whenever the fragment's view is recreated. Each onCreateView call
 * refreshes the host PodCastListActivity and the network service, then runs initView followed by
 * initViewAfter, so both hooks run again on every recreation. The cached view is dropped only in
 * onDestroy.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

public abstract class ChaFragment extends Fragment {

    protected SAASNetworkService mBaseNetworkService;
    protected PodCastListActivity activity;
    protected View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(getLayout(), container, false);
        } else {
            // A View can have only one parent, so the cached view is detached from its old
            // container before being returned for reattachment.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        activity = (PodCastListActivity) getActivity();
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        initView();
        initViewAfter();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        view = null;
        super.onDestroy();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initViewAfter();

    protected void showToast(String str) {
        if (getActivity() != null && str != null) {
            AlertUtils.getsingleton().toast(str);
        }
    }

}
