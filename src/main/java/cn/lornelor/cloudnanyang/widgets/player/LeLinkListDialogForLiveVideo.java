/*
 * Lists cast receivers found by the LeLink service manager and connects the player to the one
 * tapped. A successful connect runs the sendToTv action, which the public constructor wires to the
 * live view's sendTv. SDK browse and connect callbacks are reposted as EventBus events and handled
 * on the main thread by the subscribers below, which receive them only between show and dismiss.
 * Closing, a connect, a disconnect and a missing player all stop browsing and dismiss.
 */
package cn.lornelor.cloudnanyang.widgets.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.browse.api.ILelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LeLinkListAdapter;
import cn.lornelor.cloudnanyang.event.LeLinkBrowseEvent;
import cn.lornelor.cloudnanyang.event.LeLinkConnectEvent;
import cn.lornelor.cloudnanyang.event.LeLinkDisconnectEvent;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Cast device picker of the live video view: searches for receivers, connects to the one tapped
 * and then has the live view send its stream to it. SDK callbacks come back through EventBus
 * while the dialog is shown.
 */
public class LeLinkListDialogForLiveVideo extends Dialog {
    private final Runnable mSendToTv;
    private final List<LelinkServiceInfo> mList = new ArrayList<>();
    private LeLinkListAdapter mAdapter;
    private ILelinkServiceManager mServiceManager;
    private String mUrl;

    public LeLinkListDialogForLiveVideo(Activity activity, final LiveVideoView videoView, String url) {
        this(activity, new Runnable() {
            @Override
            public void run() {
                videoView.sendTv();
            }
        }, url);
    }

    /**
     * Accepts any action to run after a connect, in place of a LiveVideoView.
     */
    protected LeLinkListDialogForLiveVideo(Context context, Runnable sendToTv, String url) {
        super(context, R.style.full_dialog);
        mSendToTv = sendToTv;
        mUrl = url;
    }

    /** The stream that will be cast. */
    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tv);
        getWindow().setWindowAnimations(R.style.dialogAnimation_slide);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopBrowse();
                dismiss();
            }
        });
        findViewById(R.id.img_cached).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh restarts the search by stopping any running browse first.
                if (mServiceManager != null) {
                    mServiceManager.stopBrowse();
                    mServiceManager.browse(0);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rcy_tv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LeLinkListAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        final LelinkPlayer player = MyApp.getMyApp().getLeLinkPlayer();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (player == null) {
                    MyApp.getMyApp().showTip("投屏播放失败");
                    stopBrowse();
                    dismiss();
                    return;
                }
                // The chosen receiver is recorded on the application object before the connect
                // call.
                MyApp.getMyApp().setLelinkServiceInfo(mList.get(position));
                player.connect(mList.get(position));
            }
        });
        mServiceManager = MyApp.getMyApp().getLelinkServiceManager();
        // Without either SDK object the dialog stays open with a tip, but no search starts and no
        // connect listener is set, so the list stays empty.
        if (mServiceManager == null || player == null) {
            MyApp.getMyApp().showTip("投屏服务启动失败");
            return;
        }
        mServiceManager.setOnBrowseListener((code, list) -> {
            // Empty results are not posted, so an empty search keeps the receivers already listed.
            if (list.size() > 0) EventBus.getDefault().post(new LeLinkBrowseEvent(list));
        });
        mServiceManager.browse(0);
        // Connect and disconnect are both turned into events, so the dialog reacts to them only
        // while registered.
        player.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int extra) {
                EventBus.getDefault().post(new LeLinkConnectEvent());
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                EventBus.getDefault().post(new LeLinkDisconnectEvent());
            }
        });
    }

    private void stopBrowse() {
        if (mServiceManager != null) mServiceManager.stopBrowse();
    }

    @Override
    public void show() {
        super.show();
        // Registration is checked first, so showing the dialog again does not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering on every dismiss means events that arrive after closing are not delivered
        // here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkBrowseEvent event) {
        // Each browse event replaces the whole list rather than merging into it.
        mList.clear();
        mList.addAll(event.list);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkConnectEvent event) {
        // Casting is started before browsing stops and the dialog closes.
        mSendToTv.run();
        stopBrowse();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkDisconnectEvent event) {
        // A disconnect while the dialog is open shows a failure tip and closes it.
        MyApp.getMyApp().showTip("设备连接失败");
        stopBrowse();
        dismiss();
    }
}
