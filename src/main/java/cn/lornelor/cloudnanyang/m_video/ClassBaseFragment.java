/*
 * Base for fragments hosted by ClassPlayActivity. onCreateView inflates the subclass layout once
 * and reuses that view on later calls. It then stores the host activity and a CMS API client
 * before calling initView and then initViewAfter, so both hooks can use view, activity and
 * mBaseNetworkService.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

public abstract class ClassBaseFragment extends Fragment {
    //fragment父类->ClassBaseFragment
    protected View view;
    protected SAASNetworkService mBaseNetworkService;
    protected ClassPlayActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A retained view still attached to an old parent is detached first, because a view can
        // have only one parent.
        if (view == null) {//避免fragment view重复创建
            view = inflater.inflate(getLayout(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        activity = (ClassPlayActivity) getActivity();
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        initView();
        initViewAfter();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initViewAfter();

    /**
     * 显示网络请求错误信息
     */
    protected void showToast(String msg) {
        if (getActivity() != null && msg != null) {
            AlertUtils.getsingleton().toast(msg);
        }
    }

    @Override
    public void onDestroy() {

        // Clearing view makes the next onCreateView inflate a fresh layout.
        view = null;
        super.onDestroy();
    }
}
