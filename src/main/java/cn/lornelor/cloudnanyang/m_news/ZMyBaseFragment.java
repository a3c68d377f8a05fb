/*
 * Base fragment that inflates its layout once and keeps that view when the fragment's view is
 * re-created. Each time the view is handed out, it creates the network service for subclasses,
 * then calls initView and initViewAfter in that order; it also offers a toast helper.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

/**
 * fragment的基类
 */

public abstract class ZMyBaseFragment extends Fragment {

    protected View view;
    
    protected SAASNetworkService mBaseNetworkService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The first call inflates the view. A later call reuses it, but first detaches it from its
        // old parent, because a view that already has a parent cannot be added to another.
        if (view == null) {
            view = inflater.inflate(getLayout(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        initView();
        initViewAfter();

        return view;
    }

    public abstract int getLayout();

    public abstract void initView();
    
    public abstract void initViewAfter();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        view = null;
        super.onDestroy();
    }

    protected void showToast(String message) {
        if (getActivity() != null && message != null) {
            AlertUtils.getsingleton().toast(message);
        }
    }

}
