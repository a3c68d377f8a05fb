/*
 * Shows a list of entry buttons and sends each tap either to a web page or to UniJumpUtil's
 * path-based jump, and offers a share panel for the entry list. onCreate sets up the list, then
 * fetches the button configuration from BaseUrlList.LiyuanchunButton and hands its nav entries to
 * the adapter. The title bar's right icon calls showShare.
 */
package cn.lornelor.cloudnanyang.m_news.lyc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LycQuickAdapter;
import cn.lornelor.cloudnanyang.bean.LycButtonBean;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class LycUniPathActivity extends BaseActivity {


    /**
     * Share data handed to ShareSDKUtils on first use; showShare rewrites its entries on every
     * call.
     */
    HashMap<String, String> shareInfoMap = new HashMap<>();

    private TitleLayout titlebar;
    RecyclerView recyclerView;
    private LycQuickAdapter.UniPathAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyc_uni_path);
        ScreenUtils.setStatusBarWhite(this);
        titlebar = findViewById(R.id.titlebar);
        titlebar.getTitleRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        recyclerView = findViewById(R.id.rcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LycQuickAdapter.UniPathAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the callback's parameter
                // shadows it, and position indexes that field's current data.
                LycButtonBean.NavBean navBean = LycUniPathActivity.this.adapter.getData().get(position);
                // Type 2 opens the entry's h5 address with its hide-navigation flag; every other
                // type, unknown ones included, goes to the entry's path.
                if (navBean.getType() == 2) {
                    IntentUtil.webFilterJump(LycUniPathActivity.this, navBean.getH5(), null, navBean.isHidenav());
                } else {
                    UniJumpUtil.Liyuanchun.toHome(LycUniPathActivity.this, navBean.getPath());
                }

                // The tap is tracked after the jump for either type, with the entry name appended
                // to a fixed event key.
                ShenCeUtils.baseModuleClick("lyc", "lyc_xmlt_" + navBean.getName(), "");
            }
        });

        OkHttpUtils.get().url(BaseUrlList.LiyuanchunButton).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("获取入口失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // A parse failure shows the same toast as a network error.
                try {
                    LycButtonBean lycButtonBean = GSON.toObject(response, LycButtonBean.class);
                    List<LycButtonBean.NavBean> nav = lycButtonBean.getNav();
                    adapter.setNewData(nav);
                } catch (Exception e) {
                    showToast("获取入口失败");
                }
            }
        });
    }

    private ShareSDKUtils shareSDKUtils;

    /**
     * 调用 ShareSDK 平台组装分享的地方
     */
    private void showShare() {
        // The helper is built on first use and reused after that; the map is handed to it before
        // the entries are first written.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this, true);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        // Debug builds share the pre-release page and other builds the release page, and the
        // chosen URL overwrites any earlier value.
        if (Constant.DEBUG) {
            shareInfoMap.put("share_url", "https://static.portal.example/total/lk/pre-liyuanchunShare/#/pages/entryList/entryList");
        } else {
            shareInfoMap.put("share_url", "https://static.portal.example/total/lk/liyuanchunShare/#/pages/entryList/entryList");
        }
        shareInfoMap.put("share_title", "戏迷擂台");
        shareInfoMap.put("share_context", "梨园春");
        // The share panel opens only after all three entries have been written.
        shareSDKUtils.showPop();
    }

}
