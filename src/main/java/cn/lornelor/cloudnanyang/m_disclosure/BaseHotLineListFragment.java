/*
 * Base for hotline list screens. It binds the recycler and swipe-refresh views of a shared layout,
 * wires item clicks to detail, share and comment actions, and listens on the default EventBus.
 * Subclasses must create mAdapter in initView after this initView runs, because initViewAfter
 * attaches listeners to it right away. Location events and comment events are delivered on the
 * main thread and passed to the two abstract hooks.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.event.GetLocationEvent;
import cn.lornelor.cloudnanyang.event.HotlineCommentEvent;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;

public abstract class BaseHotLineListFragment extends BaseDisclosureFragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    HotLineQuickAdapter.MainAdapter mAdapter;
    private ShareSDKUtils shareSDKUtils;
    /**
     * Share data map handed to ShareSDKUtils; showShare refills it for each item before showing
     * the popup.
     */
    HashMap<String, String> shareInfoMap = new HashMap<>();

    HotLineFragment hotLineFragment;

    public HotLineFragment getHotLineFragment() {
        return hotLineFragment;
    }

    public void setHotLineFragment(HotLineFragment hotLineFragment) {
        this.hotLineFragment = hotLineFragment;
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // Rebinds every row so the new text size is applied.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_paike_selection;
    }

    @Override
    public void initView() {
        recyclerView = view.findViewById(R.id.rcy_disclosure_pate);
        swipeRefreshLayout = view.findViewById(R.id.swp_paike_selection);
        // The check guards against registering again when the view is initialised a second time,
        // since EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public void initViewAfter() {
        // Requires mAdapter to be non-null at this point.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a row opens the detail page for that row's id, looked up by position in
                // the adapter data.
                UniJumpUtil.Hotline.toDetail
                        (getActivity(), ((HotLineBean) mAdapter.getData().get(position)).getId(), false, "");
            }
        });
        mAdapter.setOnItemViewClickListener(new HotLineQuickAdapter.MainAdapter.OnItemViewClickListener() {
            @Override
            public void shareItem(HotLineBean bean) {
                showShare(bean);
            }

            @Override
            public void submitCom(HotLineBean bean) {
                // Commenting requires login; otherwise the user is sent to the login screen and
                // nothing is submitted.
                if (AppHelper.isLogined()) {
                    // The comment screen gets picture upload enabled and a parameter bean built
                    // from the item id and title plus fixed values.
                    Intent yuyueComment = new Intent(getActivity(), CommentSubmitActivity.class)
                            .putExtra("can_add_pic", true)
                            .putExtra("needAdd", true)
                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(bean.getId(), bean.getTitle(), "1364496290951598080", "2"));
                    startActivity(yuyueComment);
                } else {
                    AppHelper.jumpLogin(getActivity());
                }

            }

            // Praise actions are accepted here but do nothing.
            @Override
            public void praise(HotLineBean bean) {

            }

            @Override
            public void praiseRontmeiti(HotLineBean bean) {

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super keeps the subscriber off the bus once the fragment is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers share a method name; EventBus chooses one by the event's type and delivers
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLocationevent(GetLocationEvent event) {
        getLocationeventIn();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLocationevent(HotlineCommentEvent event) {
        // Passes the commented item's id so the subclass can update that row's comment count.
        updataComNum(event.getId());
    }

    public abstract void getLocationeventIn();
    public abstract void updataComNum(String id);

    /**
     * 分享
     */
    private void showShare(HotLineBean bean) {
        // Created only on the first share; setHashMap is called once, with the same map that later
        // calls refill.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity());
            shareSDKUtils.setRx(true);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", bean.getId());
        // The share link appends the item id to a fixed detail page address.
        shareInfoMap.put("share_url", "https://static.example/total/tsb/dxrx/index.html#/detail?id="+bean.getId());
        shareInfoMap.put("share_title", bean.getTitle());
        shareInfoMap.put("share_context", bean.getContent());
        shareSDKUtils.showPop();
    }


}
