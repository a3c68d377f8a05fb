/*
 * Base for fragments hosted by GaozhaoPlayActivity. onCreateView inflates getLayout() once and
 * reuses that root on later calls, first detaching it from any old parent. It then sets activity
 * and a new network service and calls initView and then initViewAfter, which subclasses implement.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

public abstract class GaozhaoPlayBaseFragment extends Fragment {
    protected View view;

    protected SAASNetworkService mBaseNetworkService;
    protected GaozhaoPlayActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root survives until onDestroy, so initView and initViewAfter run again on the reused
        // view at each onCreateView.
        if (view == null) {
            view = inflater.inflate(getLayout(),container,false);
        } else {
            // 如果view已经有parent的话，会报错，所以做个判断，及时移除parent
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (GaozhaoPlayActivity) getActivity();
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        initView();
        initViewAfter();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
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
    protected void showToast(String msg){
        // Toasts only while attached and only for a non-null message.
        if(getActivity() != null && msg != null)
        AlertUtils.getsingleton().toast(msg);
    }
}
