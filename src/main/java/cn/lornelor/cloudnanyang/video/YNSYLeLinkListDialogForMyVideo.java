/*
 * Shows a dialog listing screen-casting receivers found by LelinkSourceSDK and casts the given url
 * to the one the user taps. onCreate wires the SDK's browse and connect callbacks to post EventBus
 * events. show registers the dialog as a subscriber and dismiss unregisters it, so those events
 * reach the main-thread handlers only while the dialog is shown. A browse result replaces the
 * list, a connect starts playback and updates the video view, and a disconnect shows a failure
 * toast; each of these exits stops browsing.
 */
package cn.lornelor.cloudnanyang.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.videoview.AlertUtils;
import com.example.videoview.LeLinkBrowseEvent;
import com.example.videoview.LeLinkConnectEvent;
import com.example.videoview.LeLinkDisconnectEvent;
import com.example.videoview.LeLinkListAdapter;
import com.example.videoview.LelinkPlayerManager;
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

public class YNSYLeLinkListDialogForMyVideo extends Dialog {
    public RecyclerView recyclerView;
    public LeLinkListAdapter leLinkListAdapter;
    /**
     * The adapter is built on this same list instance, so the handlers mutate it in place and
     * notify rather than reassigning it.
     */
    List<LelinkServiceInfo> mList = new ArrayList<>();
    /**
     * Read only when a connect event arrives, so a setUrl call made before the connection
     * completes changes what gets cast.
     */
    private String url;
    private MyYSNYVideo myVideoView;

    public YNSYLeLinkListDialogForMyVideo(Context context, MyYSNYVideo myVideoView, String url) {
        super(context, R.style.full_dialog);
        this.context = context;
        this.url = url;
        this.myVideoView = myVideoView;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private LinearLayout rel_root;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tv);
        rel_root = (LinearLayout) findViewById(R.id.rel_root);
        this.getWindow().setWindowAnimations(R.style.dialogAnimation_slide);
        // The dialog closes only through the close button, back press, or a connect or disconnect
        // event.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LelinkSourceSDK.getInstance().stopBrowse();
                dismiss();
            }
        });
        findViewById(R.id.img_cached).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LelinkSourceSDK.getInstance().stopBrowse();
                // The refresh button stops any running browse before restarting it, so a scan is
                // never started on top of another.
                LelinkSourceSDK.getInstance().startBrowse();
            }
        });
        View footer = LayoutInflater.from(context).inflate(R.layout.footer_dialog_tv, rel_root, false);
        recyclerView = (RecyclerView) findViewById(R.id.rcy_tv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        leLinkListAdapter = new LeLinkListAdapter(mList);
        recyclerView.setAdapter(leLinkListAdapter);
        leLinkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The chosen receiver is stored in the player manager before connecting; the
                // result comes back asynchronously through the connect listener set below.
                LelinkPlayerManager.getInstance().setLelinkServiceInfo(mList.get(position));
                LelinkSourceSDK.getInstance().connect(mList.get(position));
            }
        });
        leLinkListAdapter.addFooterView(footer);
        LelinkSourceSDK.getInstance().setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int i, List<LelinkServiceInfo> list) {
                // Empty scan results are ignored, so the currently shown devices stay visible
                // instead of the list being cleared.
                if (list.size() > 0) {
                    // Posting moves the SDK callback onto the main thread through the MainThread
                    // subscribers; nothing is delivered unless the dialog is registered.
                    EventBus.getDefault().post(new LeLinkBrowseEvent(list));
                }
            }
        });
        LelinkSourceSDK.getInstance().startBrowse();
        LelinkSourceSDK.getInstance().setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
                // Both outcomes go through EventBus instead of touching views here, because the
                // SDK callback thread is not guaranteed to be the UI thread.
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
        // EventBus throws if an already registered subscriber registers again, so showing the
        // dialog a second time needs this guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After dismissal, browse and connect events posted by the still-installed SDK listeners
        // no longer reach this dialog.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A back press bypasses the close button handler, so browsing is stopped here as well.
        LelinkSourceSDK.getInstance().stopBrowse();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkBrowseEvent event) {
        Log.e("onBrowse--", "show");
        // Clearing before adding makes the list mirror only the latest scan: a scan returning 2
        // devices after one returning 3 leaves 2 rows.
        mList.clear();
        mList.addAll(event.list);
        leLinkListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkConnectEvent event) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 102: video media type
        info.setType(102);
        info.setUrl(url);
        LelinkSourceSDK.getInstance().startPlayMedia(info);
        // Playback is requested first, then the local video view is switched into its casting
        // state with a status title.
        myVideoView.setTvConnect();
        myVideoView.setConverTitle("正在投屏播放");
        LelinkSourceSDK.getInstance().stopBrowse();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(LeLinkDisconnectEvent event) {
        // The same toast appears whether a connection attempt failed or an established one
        // dropped.
        AlertUtils.getsingleton().toast(getContext(), "设备连接失败");
        LelinkSourceSDK.getInstance().stopBrowse();
        dismiss();
    }
}
