/*
 * Shows a full-screen dialog that lists cast receivers found by LelinkSourceSDK browsing and casts
 * the given url to the one the user taps. SDK callbacks are not handled in place: they are
 * reposted as EventBus events, and the dialog receives them on the main thread only while it is
 * shown, since it registers in show and unregisters in dismiss. A browse event replaces mList and
 * refreshes the adapter. A tap stores the device in LelinkPlayerManager and connects to it. A
 * connect event starts playback of url and updates MyVideoView, while a disconnect event shows a
 * toast; both then stop browsing and close the dialog.
 */
package com.example.videoview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class LeLinkListDialogForMyVideo extends Dialog {
    public LeLinkListDialogForMyVideo(Context context,MyVideoView myVideoView, String url) {
        super(context, R.style.full_dialog);
        this.context=context;
        this.url=url;
        this.myVideoView=myVideoView;
    }


    private Context context;

    public RecyclerView recyclerView;
    public LeLinkListAdapter leLinkListAdapter;
    private LinearLayout rel_root;
    private MyVideoView myVideoView;
    /**
     * The adapter is built on this same list instance, so the browse handler changes it in place
     * with clear and addAll rather than assigning a new list.
     */
    List<LelinkServiceInfo> mList = new ArrayList<>();
    private String url;

    /**
     * url is read only when the connect event arrives, so calling this before the device connects
     * changes what gets cast.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tv);
        rel_root=findViewById(R.id.rel_root);
        getWindow().setWindowAnimations(R.style.dialogAnimation_slide);
        // Touching outside does nothing, which leaves the close button, back, a connect or a
        // disconnect as the only ways to close the dialog.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browsing is stopped before closing so the SDK does not keep searching once no
                // list is visible.
                LelinkSourceSDK.getInstance().stopBrowse();
                dismiss();
            }
        });

        findViewById(R.id.img_cached).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LelinkSourceSDK.getInstance().stopBrowse();
                // Stopping before starting makes the refresh button begin a fresh search even
                // while one is already running.
                LelinkSourceSDK.getInstance().startBrowse();
            }
        });
        // rel_root is passed only so the footer gets layout params; with attach set to false it is
        // not added there, and the adapter adds it below.
        View footerView = LayoutInflater .from(context).inflate(R.layout.footer_dialog_tv, rel_root, false);

        recyclerView = findViewById(R.id.rcy_tv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        leLinkListAdapter = new LeLinkListAdapter(mList);
        recyclerView.setAdapter(leLinkListAdapter);
        leLinkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The device is saved before connecting so other code can get it from
                // LelinkPlayerManager after this dialog is gone.
                LelinkPlayerManager.getInstance().setLelinkServiceInfo(mList.get(position));
                LelinkSourceSDK.getInstance().connect(mList.get(position));
            }
        });

        leLinkListAdapter.addFooterView(footerView);
        // The callback only reposts results, and the subscriber runs on the main thread, so mList
        // and the adapter are touched there whatever thread the SDK calls back on. An empty result
        // is dropped, which leaves the devices already listed on screen.
        LelinkSourceSDK.getInstance().setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int action, List<LelinkServiceInfo> lelinkServiceInfos) {
                if (lelinkServiceInfos.size() > 0) {
                    EventBus.getDefault().post(new LeLinkBrowseEvent(lelinkServiceInfos));
                }

            }
        });

        LelinkSourceSDK.getInstance().startBrowse();


        // Both outcomes become events that close this dialog, so a tap ends either in playback or
        // in a failure toast.
        LelinkSourceSDK.getInstance().setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
                EventBus.getDefault().post(new LeLinkConnectEvent());
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
                EventBus.getDefault().post(new LeLinkDisconnectEvent());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The check keeps a repeated show from registering the same dialog a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every close path leads here, including the back key, because the default back handling
        // cancels the dialog and that dismisses it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LelinkSourceSDK.getInstance().stopBrowse();

    }

    //搜索到的投屏设备
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkBrowseEvent event) {
        // Each result set replaces the whole list, so a device that is missing from the latest
        // browse disappears from the rows.
        Log.e("onBrowse--","show");
        mList.clear();
        mList.addAll(event.list);
        leLinkListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkConnectEvent event) {
        // url is whatever the constructor or the last setUrl supplied.
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(102);
        lelinkPlayerInfo.setUrl(url);
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
        // The video view is switched to its connected state and given a cover title before the
        // dialog closes.
        myVideoView.setTvConnect();
        myVideoView.setConverTitle("正在投屏播放");
        LelinkSourceSDK.getInstance().stopBrowse();
        this.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkDisconnectEvent event) {
        // Any disconnect shows this toast, whether or not playback had already started.
        AlertUtils.getsingleton().toast(getContext(),"设备连接失败");
        LelinkSourceSDK.getInstance().stopBrowse();
        this.dismiss();
    }
}
