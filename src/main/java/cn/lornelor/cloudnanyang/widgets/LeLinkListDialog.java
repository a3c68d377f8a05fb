/*
 * Full-screen dialog that lists cast receivers found by the LeLink SDK and casts a video URL to
 * the one the user picks. onCreate wires the SDK's browse and connect callbacks to EventBus
 * events. The dialog subscribes in show and unsubscribes in dismiss, and its main-thread handlers
 * refresh the list, start playback on connect, or report failure on disconnect. On close, back,
 * disconnect or a missing player, the local LiveVideoView is resumed with onStart. On connect, it
 * instead shows its cover with a casting title.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LeLinkListAdapter;
import cn.lornelor.cloudnanyang.event.LeLinkBrowseEvent;
import cn.lornelor.cloudnanyang.event.LeLinkConnectEvent;
import cn.lornelor.cloudnanyang.event.LeLinkDisconnectEvent;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.player.LiveVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.ILelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class LeLinkListDialog extends Dialog {
    private Context context;
    private LelinkPlayer leLinkPlayer;
    private ILelinkServiceManager lelinkServiceManager;
    public RecyclerView recyclerView;
    public LeLinkListAdapter leLinkListAdapter;
    /**
     * Receivers backing the adapter. Each browse event replaces the whole list.
     */
    List<LelinkServiceInfo> mList = new ArrayList<>();
    /**
     * Video URL handed to the receiver on connect. setUrl lets a reused dialog cast a different
     * URL.
     */
    private String url;
    private LiveVideoView myVideoView;
    private LinearLayout rel_root;

    /**
     * Only stores the video view and URL. The SDK manager and player are fetched later, in
     * onCreate.
     */
    protected LeLinkListDialog(Context context, LiveVideoView myVideoView, String url) {
        super(context, R.style.full_dialog);
        this.context = context;
        this.url = url;
        this.myVideoView = myVideoView;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_tv);
        rel_root = findViewById(R.id.rel_root);

        getWindow().setWindowAnimations(R.style.dialogAnimation_slide);
        this.setCanceledOnTouchOutside(false);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myVideoView.onStart();
                if (lelinkServiceManager != null) {
                    lelinkServiceManager.stopBrowse();
                }
                dismiss();
            }
        });
        // Restarts searching from scratch by stopping the current browse before calling browse(0)
        // again.
        findViewById(R.id.img_cached).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lelinkServiceManager != null) {
                    lelinkServiceManager.stopBrowse();
                    lelinkServiceManager.browse(0);
                } else {
                    MyApp.getMyApp().showTip("manager is null");
                }
            }
        });

        View inflate_footerView = LayoutInflater.from(context).inflate(R.layout.footer_dialog_tv, rel_root, false);
        ImageView img_guide = inflate_footerView.findViewById(R.id.img_guide);
        // The guide image is set to the full screen width, with its height at 19/6 of that width.
        // For example, a width of 1080 pixels gives Math.round(3420.0) = 3420.
        int localWidth = ScreenUtils.widthPixels;
        int localHeight = Math.round(localWidth * (19f / 6f));
        ViewGroup.LayoutParams params = img_guide.getLayoutParams();
        params.width = localWidth;
        params.height = localHeight;
        img_guide.setLayoutParams(params);

        recyclerView = findViewById(R.id.rcy_tv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        leLinkListAdapter = new LeLinkListAdapter(mList);
        recyclerView.setAdapter(leLinkListAdapter);
        leLinkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen receiver is stored on the application object. The connection outcome
                // arrives asynchronously through the connect listener set below, which posts
                // LeLinkConnectEvent or LeLinkDisconnectEvent.
                if (leLinkPlayer != null) {
                    MyApp.getMyApp().setLelinkServiceInfo(mList.get(position));
                    leLinkPlayer.connect(mList.get(position));
                } else {
                    MyApp.getMyApp().showTip("投屏播放失败");
                    myVideoView.onStart();
                    lelinkServiceManager.stopBrowse();
                    dismiss();
                }
            }
        });
        // The guide footer sits below the receiver rows and stays in place when mList is replaced.
        leLinkListAdapter.addFooterView(inflate_footerView);

        lelinkServiceManager = MyApp.getMyApp().getLelinkServiceManager();
        if (lelinkServiceManager == null) {
            MyApp.getMyApp().showTip("投屏服务启动失败");
        } else {
            // The found list is handed to a MainThread subscriber through EventBus rather than
            // updating the adapter inside this callback. Empty results are dropped, so the
            // previous list stays shown.
            lelinkServiceManager.setOnBrowseListener((i, list) -> {
                Log.e("onBrowse--", "code:" + i + "    list:" + list.size());
                if (list.size() > 0) {
                    EventBus.getDefault().post(new LeLinkBrowseEvent(list));
                }
            });
            lelinkServiceManager.browse(0);

            leLinkPlayer = MyApp.getMyApp().getLeLinkPlayer();
            leLinkPlayer.setConnectListener(new IConnectListener() {
                @Override
                public void onConnect(LelinkServiceInfo lelinkServiceInfo, int extra) {
                    Log.e("IConnectListener", "onConnect----extra:" + extra);
                    EventBus.getDefault().post(new LeLinkConnectEvent());
                }

                @Override
                public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int what, int extra) {
                    Log.e("IConnectListener", "onDisconnect----what:" + what + "    extra:" + extra);
                    EventBus.getDefault().post(new LeLinkDisconnectEvent());
                }
            });
        }
    }

    @Override
    public void show() {
        super.show();
        // The check avoids registering twice when show is called again on the same instance,
        // because EventBus rejects a duplicate registration of a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregisters on every dismiss, so events posted after the dialog closes are not delivered
        // to it.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onBackPressed() {
        // Dialog's default back handling closes the dialog first. Then local playback resumes and
        // searching stops, as with the close button.
        super.onBackPressed();
        myVideoView.onStart();
        if (lelinkServiceManager != null) {
            lelinkServiceManager.stopBrowse();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkBrowseEvent leLinkBrowseEvent) {
        Log.e("onBrowse--", "show");
        // The list is replaced rather than merged, so receivers absent from the latest browse
        // result drop out of the list.
        mList.clear();
        mList.addAll(leLinkBrowseEvent.list);
        leLinkListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkConnectEvent leLinkConnectEvent) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 102: video media type
        info.setType(102);
        // Uses whatever url holds at connect time, including a value set through setUrl after
        // construction.
        info.setUrl(url);
        leLinkPlayer.setDataSource(info);
        leLinkPlayer.start();
        myVideoView.showConver();
        myVideoView.setConverTitle("正在投屏播放");
        lelinkServiceManager.stopBrowse();
        dismiss();

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkDisconnectEvent leLinkDisconnectEvent) {
        MyApp.getMyApp().showTip("设备连接失败");
        myVideoView.onStart();
        lelinkServiceManager.stopBrowse();
        dismiss();
    }
}
