/*
 * Lists Dxh accounts with their follow status and opens an account when it is tapped. The list
 * comes from a parcelable list in the intent, converted to DxhInfo under a fixed title; if that
 * list is missing or empty, it is fetched from the config API by the TYPE extra instead. A TITLE
 * extra, when present, overrides either title. Follow flags are rebuilt on every resume and again
 * after the fetch completes, by matching the user's followed object ids against each item's id.
 * Accounts whose appId is "1" open the personal page, and every other account opens by name and
 * id.
 */
package cn.lornelor.cloudnanyang.m_dxh;

import android.os.Bundle;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxhQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.DxhQueryTypeRequest;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.List;

/***
 * 全部Dxh号
 */
public class DxhAllActivity extends BaseActivity {
    private RefreshRecylerView refreshRecylerView;
    private DxhQuickAdapter.GzAdapter mainAdapter;
    /**
     * Intent extra keys that callers use to pass the title, the account type, a ready-made list
     * and an edit flag.
     */
    public static final String TITLE = "DxhAllActivity_TITLE";
    public static final String TYPE = "DxhAllActivity_type";
    public static final String EXTRA_ORIGIN_DATA = "EXTRA_ORIGIN_DATA";//直接给的数据
    public static final String EXTRA_IS_EDIT = "EXTRA_IS_EDIT";
    private SAASNetworkService saasNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxh_all);
        ScreenUtils.setStatusBarWhite(this);
        TitleLayout titleBarLayout = (TitleLayout) findViewById(R.id.titlebar);
        saasNetworkService = SAASRetrofitFactory.createConfigApi();
        refreshRecylerView = (RefreshRecylerView) findViewById(R.id.pullrefreshList);
        // Pull-to-refresh is disabled, so the list is loaded once per screen instance.
        refreshRecylerView.setMode(RefreshBase.Mode.DISABLED);
        refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
        mainAdapter = new DxhQuickAdapter.GzAdapter(new ArrayList<DxhInfo>());
        refreshRecylerView.setAdapter(mainAdapter);
        boolean isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        mainAdapter.setOnItemClickListener((adapter, view, position)->{
            // Routing depends only on appId: "1" goes to the personal page by id, and any other
            // value goes to the origin page by name and id.
            if ("1".equals(mainAdapter.getData().get(position).getAppId())) {
                DxhUtils.jumpPersonalDxh(this, mainAdapter.getData().get(position).getId());
            } else {
                DxhUtils.jumpNameToOriginActivity(this, mainAdapter.getData().get(position).getName(), mainAdapter.getData().get(position).getId());
            }
        });
        ArrayList<Origins.ResultBean> originList = getIntent().getParcelableArrayListExtra(EXTRA_ORIGIN_DATA);
        // An empty list is treated like a missing one and falls back to the network fetch by type.
        if (originList != null && originList.size() > 0) {
            List<DxhInfo> list = new ArrayList<>();
            for (Origins.ResultBean origin : originList) {
                DxhInfo dxhInfo = new DxhInfo();
                dxhInfo.setFollow(origin.getFollow());//是否关注：0未关注，1已关注
                dxhInfo.setIconUrl(origin.getIcon());
                // The id comes from fusionId, which is the value setGzStatus compares against the
                // followed object ids.
                dxhInfo.setId(origin.getFusionId());
                dxhInfo.setName(origin.getName());
                list.add(dxhInfo);
            }
            mainAdapter.setNewData(list);
            //是否从我的页面进了源列表
            titleBarLayout.setTitleText("我的南阳号");
        } else {
            getData(getIntent().getStringExtra(TYPE));
        }
        // Applied last, so a non-empty TITLE extra wins over the fixed title set above.
        if (MyStringUtils.isString(getIntent().getStringExtra(TITLE))) {
            titleBarLayout.setTitleText(getIntent().getStringExtra(TITLE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the fetched list may still be empty, and then nothing changes;
        // getData's success path repeats this call to cover that case.
        setGzStatus();
    }

    private void getData(String type) {
        //加载南阳源
        saasNetworkService.findFusionListByTypeV2(new DxhQueryTypeRequest(type)).enqueue(new MyBaseCallback<BaseEntity<List<DxhInfo>>>(this) {
            @Override
            public void onFail(String statu) {
            }

            @Override
            public void onSuccess(BaseEntity<List<DxhInfo>> response) {
                super.onSuccess(response);
                // An empty or missing result leaves the list unchanged.
                if (response.getResult() != null && response.getResult().size() > 0) {
                    mainAdapter.setNewData(response.getResult());
                    // The follow flags are requested again because the resume pass may have run
                    // before these items existed.
                    setGzStatus();
                }
            }
        });
    }


    /***
     * 设置关注状态
     */
    private void setGzStatus() {
        // Every item is first reset to 0 and then set to 1 if any followed entry's objectId equals
        // its id, e.g. followed {A, C} with items A and B gives A=1, B=0. An empty followed list
        // resets all items to 0. An empty, unparsable or unsuccessful response leaves the flags
        // untouched, and any exception during parsing or matching keeps the flags as set so far.
        DxhUtils.getAllDxhListByOkhttp(new RequestUserBehaviorList(), new DxhUtils.OnGetAllDxhListCallBack() {
            @Override
            public void onResponse(String json) {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        SaMyAttentions myAttentions = GSON.toObject(json, SaMyAttentions.class);
                        if (myAttentions != null && myAttentions.getSuccess()) {
                            SaMyAttentions.Result result = myAttentions.getResult();
                            if (result != null) {
                                List<SaMyAttentions.Result.Content> listUserHId = result.getContent();
                                List<DxhInfo> localAllUser = mainAdapter.getData();
                                if (listUserHId != null && listUserHId.size() > 0) {
                                    if (localAllUser.size() > 0) {
                                        for (DxhInfo dxhInfo1 : localAllUser) {
                                            dxhInfo1.setFollow(0);
                                            for (SaMyAttentions.Result.Content dxhInfo2 : listUserHId) {
                                                if (dxhInfo2.getObjectId().equals(dxhInfo1.getId())) {
                                                    dxhInfo1.setFollow(1);//是否关注：0未关注，1已关注
                                                    break;
                                                }
                                            }
                                        }
                                        // The adapter is notified once after all flags are
                                        // updated, instead of once per item.
                                        mainAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (localAllUser.size() > 0) {
                                        for (DxhInfo dxhInfo1 : localAllUser) {
                                            dxhInfo1.setFollow(0);//是否关注：0未关注，1已关注
                                        }
                                        mainAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
