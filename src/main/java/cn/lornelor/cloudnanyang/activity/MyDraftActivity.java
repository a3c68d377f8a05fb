/*
 * Shows the locally stored drafts in a paged pull-to-refresh list and offers actions on each one.
 * initData reads pages of 20 rows from the local draft table. mCurPage moves forward after each
 * non-empty page and goes back to 1 on pull-down, on refresh() or on an EventBus notify event.
 * Tapping a row, or the edit entry of a bottom popup, opens the text or video editor by article
 * type unless a floating window is showing. The popup is built once and rebound to each row; its
 * other entries send a visibility or delete request whose success calls refresh().
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.OwnOriginAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DXHNewsItem;
import cn.lornelor.cloudnanyang.floatingview.FloatWindow;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventNotifyRefreshBean;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyDraftActivity extends BaseActivity {

    private ImageView mIvBack;
    private RefreshRecylerView mRefreshRecyclerView;
    private OwnOriginAdapter mAdapter;
    private LoadingDialog mLoadingDialog;

    /**
     * Next page initData will read, counted from 1; after page 1 comes back with 20 rows it
     * becomes 2, so a pull-up reads page 2.
     */
    private int mCurPage = 1;
    private TextView mTvNoDate;
    private LinearLayout mRoot;
    /**
     * Created on the first showPop call and reused after that; the popup view fields below stay
     * null until that first call.
     */
    private PopupWindow mPopupWindow;
    private TextView mTvToTop;
    private RelativeLayout mRlToTop;
    private RelativeLayout mRlEdit;
    private RelativeLayout mRlNoSee;
    private RelativeLayout mRlSee;
    /**
     * Reused for every deletion; its confirm callback is replaced on each showDeleteDialog call.
     */
    private MyDialog1 mMyDialog1;
    private RelativeLayout mRlDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_draft);
        // Registration is needed for onNotifyRefresh to receive events, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        ScreenUtils.setStatusBarWhite(this);
        mLoadingDialog = new LoadingDialog(this);
        // Order matters: initListener attaches to the views and the adapter that initView creates,
        // and initData fills that adapter.
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mRefreshRecyclerView = findViewById(R.id.rlv);
        mTvNoDate = findViewById(R.id.tv_no_date);
        mRoot = findViewById(R.id.root);

        // The adapter starts with an empty list; initData fills it page by page.
        mAdapter = new OwnOriginAdapter(this, new ArrayList<>(), SharePreferenceU.getDxhInfo(), true);
        mAdapter.setEditType("草稿");
        mRefreshRecyclerView.setAdapter(mAdapter);
    }


    private void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDraftActivity.this.finish();
            }
        });

        mRefreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting to page 1 makes initData clear the adapter before it adds rows, so the
                // pull-down replaces the list instead of appending to it.
                mCurPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // mCurPage already points at the next unread page, because initData increments it
                // after each non-empty load.
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new OwnOriginAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, DXHNewsItem newsItem) {
                // While a floating window is showing, the editor is not opened and only a toast
                // appears.
                if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                    ShowToast.showToast("已有作品正在发布中");
                    return;
                }
                // Type "0" opens the text editor and "1" opens the video editor; any other type,
                // for example "3", only shows a toast.
                if ("0".equals(newsItem.getArticleType()) || "1".equals(newsItem.getArticleType())) {
                    if ("0".equals(newsItem.getArticleType())) {
                        EditTextActivity.jumpDraftEdit(MyDraftActivity.this, SharePreferenceU.getDxhId(), newsItem.getArticleId());
                    } else {
                        PublishVideoActivity.jumpDraftEdit(MyDraftActivity.this, SharePreferenceU.getDxhId(), newsItem.getArticleId());
                    }
                } else {
                    showToast("暂不支持编辑，请前往后台操作");
                }
            }
        });

        mAdapter.setOnEditButtonClickListener(new OwnOriginAdapter.OnEditButtonClickListener() {
            @Override
            public void onClick(int position, DXHNewsItem newsItem) {
                // The popup is anchored to the root layout, not to the tapped row, and appears at
                // the bottom of the screen.
                showPop(mRoot, position, newsItem);
            }
        });
    }


    private void initData() {
        // The empty label is hidden first, so it reappears only when page 1 comes back empty.
        mTvNoDate.setVisibility(View.GONE);
        // The draft read below runs on this thread, so the pull indicator is ended here whether
        // the load succeeds, is empty or fails.
        mRefreshRecyclerView.onRefreshComplete();
        try {
            // The page size of 20 here must match the 20 in the full-page test below, or the
            // more-data flag goes wrong.
            List<DXHNewsItem> list = DbManager.getInstance(this).getDraftDao().getDraftByPage(null, mCurPage, 20);
            if (list == null || list.isEmpty()) {
                mRefreshRecyclerView.setHasMoreData(false);
                // An empty page after page 1 keeps the rows already shown. With 40 drafts, pages 1
                // and 2 are full, page 3 is empty, more-data turns off and the list keeps its 40
                // rows.
                if (mCurPage == 1) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                    mTvNoDate.setVisibility(View.VISIBLE);
                    mTvNoDate.setText("暂无数据");
                }
            } else {
                // setHasMoreData is true only when this page came back full (20 items), since a
                // shorter page means the local draft table has no further rows.
                mRefreshRecyclerView.setHasMoreData(list.size() >= 20);
                // Page 1 replaces the list contents; later pages are appended.
                if (mCurPage == 1) {
                    mAdapter.clear();
                }
                mAdapter.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Advanced only on a non-empty page, so an empty or failed load tries the same
                // page again next time.
                mCurPage++;
            }
        } catch (Exception e) {
            // On any exception mCurPage is left unchanged and the list is marked as failed.
            mRefreshRecyclerView.setLoadFailed();
            AlertUtils.getsingleton().toast("数据错误加载异常");
        }
    }


    private void showPop(View view, int pos, DXHNewsItem newsItem) {
        // The window and its views are built only once; later calls just rebind listeners and
        // visibility.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.animation_bottom_dialog);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(null);
            mPopupWindow.setFocusable(true);
            // Restores full window opacity however the popup closes: outside touch, back key or
            // one of its own entries.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bgAlpha(1f);
                }
            });

            View popView = LayoutInflater.from(this).inflate(R.layout.pop_own_origin_edit, null);
            mTvToTop = popView.findViewById(R.id.tv_to_top);
            mRlToTop = popView.findViewById(R.id.rl_to_top);
            mRlEdit = popView.findViewById(R.id.rl_edit);
            mRlNoSee = popView.findViewById(R.id.rl_no_see);
            mRlSee = popView.findViewById(R.id.rl_see);
            mRlDelete = popView.findViewById(R.id.rl_delete);
            mPopupWindow.setContentView(popView);
        }

        // Listeners are reassigned on every call so they capture this call's newsItem; if they
        // were kept from the first build they would act on the first row tapped.
        mRlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the row click, only type "0" is checked here, and any other type goes to
                // the video editor. Types "8" and "3" never reach this, because their edit entry
                // is hidden.
                if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                    ShowToast.showToast("已有作品正在发布中");
                } else if ("0".equals(newsItem.getArticleType())) {
                    EditTextActivity.jumpDraftEdit(MyDraftActivity.this, SharePreferenceU.getDxhId(), newsItem.getArticleId());
                } else {
                    PublishVideoActivity.jumpDraftEdit(MyDraftActivity.this, SharePreferenceU.getDxhId(), newsItem.getArticleId());
                }
                // The popup closes after the entry is handled, whether or not an editor was
                // opened.
                isShowPop(false, null);
            }
        });

        mRlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(newsItem.getArticleId());
                isShowPop(false, null);
            }
        });

        mRlSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateOriginPublic(newsItem.getArticleId());
                isShowPop(false, null);
            }
        });

        // The top and hide entries are always hidden in this screen, so only edit, make-visible
        // and delete can appear.
        mRlToTop.setVisibility(View.GONE);
        mRlEdit.setVisibility(View.VISIBLE);
        mRlNoSee.setVisibility(View.GONE);
        // The make-visible entry appears only when publicFlag is 0.
        if (newsItem.getPublicFlag() == 0) {
            mRlSee.setVisibility(View.VISIBLE);
        } else {
            mRlSee.setVisibility(View.GONE);
        }
        // This runs after the edit entry was made visible above, so types "8" and "3" end up
        // without it.
        if ("8".equals(newsItem.getArticleType()) || "3".equals(newsItem.getArticleType())) {
            mRlEdit.setVisibility(View.GONE);
        }
        mRlDelete.setVisibility(View.VISIBLE);

        // Dims the activity before the popup shows; the dismiss listener sets opacity back to 1.
        bgAlpha(0.5f);
        isShowPop(true, view);
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    private void bgAlpha(float alpha) {
        // Sets the alpha of the whole activity window, so 0.5 draws everything behind the popup at
        // half opacity.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    private void isShowPop(boolean isShow, View view) {
        // Does nothing before the first showPop has created the window or while the activity is
        // finishing.
        if (mPopupWindow != null && !isFinishing()) {
            if (isShow) {
                // Showing or dismissing only when the state differs makes repeated calls harmless.
                if (!mPopupWindow.isShowing()) {
                    mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            } else {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        }
    }


    private void updateOriginPublic(String articleId) {
        // Posts a JSON body with articleId and dxnumId. On code 0 the list reloads from page 1,
        // and the server message is shown, or a default text if it is empty.
        isShowLoadingDialog(true);
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("dxnumId", SharePreferenceU.getDxhId());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        SAASRetrofitFactory.createDxhApi().updateOriginPublic(requestBody).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity output) {
                // The base callback's handling runs before the dialog and toast logic here.
                super.onSuccess(output);
                isShowLoadingDialog(false);
                if (output != null) {
                    if (output.getCode() == 0) {
                        MyDraftActivity.this.refresh();
                        // A non-empty server message is preferred over the fixed text, for success
                        // and failure alike.
                        if (!TextUtils.isEmpty(output.getMsg())) {
                            showToast(output.getMsg());
                        } else {
                            showToast("操作成功!");
                        }
                    } else {
                        if (!TextUtils.isEmpty(output.getMsg())) {
                            showToast(output.getMsg());
                        } else {
                            showToast("操作失败!");
                        }
                    }
                } else {
                    showToast("操作失败!");
                }
            }

            @Override
            public void onFail(String message) {
                // The loading dialog is also dismissed on failure, so it does not stay on screen
                // after an error.
                isShowLoadingDialog(false);
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                } else {
                    showToast("操作失败!");
                }
            }
        });
    }


    private void showDeleteDialog(String id) {
        if (mMyDialog1 == null) {
            mMyDialog1 = new MyDialog1(this);
        }
        // Replaced on every call, so confirming deletes the id of the row most recently chosen.
        mMyDialog1.setOnConfirmCallBack(new MyDialog1.OnConfirmCallBack() {
            @Override
            public void onConfirm() {
                // A confirm that arrives while the activity is finishing does not start the delete
                // request.
                if (!isFinishing()) {
                    delOrigin(id);
                }
            }
        });
        // The dialog is not shown twice, and is not shown while finishing.
        if (!isFinishing() && !mMyDialog1.isShowing()) {
            mMyDialog1.show();
        }
    }


    /**
     * Sends the same articleId and dxnumId body to a modify check. A result of "1" opens the
     * editor through jumpEdit, text for type "0" and video otherwise; any other result is shown as
     * a toast through its string form.
     */
    private void checkModify(String type, String id) {
        isShowLoadingDialog(true);
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", id);
        map.put("dxnumId", SharePreferenceU.getDxhId());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        SAASRetrofitFactory.createDxhApi().checkModifyOrigin(requestBody).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity output) {
                super.onSuccess(output);
                isShowLoadingDialog(false);
                if (output != null) {
                    // getResult is compared against the string "1" and otherwise turned into text
                    // with toString, so it need not be a String.
                    if ("1".equals(output.getResult())) {
                        if ("0".equals(type)) {
                            EditTextActivity.jumpEdit(MyDraftActivity.this, SharePreferenceU.getDxhId(), id);
                        } else {
                            PublishVideoActivity.jumpEdit(MyDraftActivity.this, SharePreferenceU.getDxhId(), id);
                        }
                    } else {
                        if (output.getResult() != null) {
                            showToast(output.getResult().toString());
                        } else {
                            showToast("操作失败!");
                        }
                    }
                } else {
                    showToast("操作失败!");
                }
            }

            @Override
            public void onFail(String message) {
                isShowLoadingDialog(false);
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                } else {
                    showToast("操作失败!");
                }
            }
        });
    }


    /**
     * 获取文章的详细内容
     */
    private void jumpEditPage(String type, String articleId) {
        isShowLoadingDialog(true);
        // A GET with an Authorization header and a tenant header. Its articleId query value is the
        // fixed literal below, not this method's argument; the argument is used only when linkTo
        // is rewritten.
        OkHttpUtils
                .get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("articleId", "1672902928916426754")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("跳转失败!");
                        isShowLoadingDialog(false);
                        LogUtils.e("获取信息1", e.toString());
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            isShowLoadingDialog(false);
                            LogUtils.str("获取信息6", response);
                            // The response text is parsed as an ArticleDetail, and it must carry
                            // code 0 before a NewsItem is built.
                            ArticleDetail articleDetail = GSON.toObject(response, ArticleDetail.class);
                            if (articleDetail != null && articleDetail.getCode() == 0) {
                                NewsItem newsItem = new NewsItem();
                                newsItem.set(articleDetail.getResult());
                                String linkTo = newsItem.getLinkTo();
                                if (!TextUtils.isEmpty(linkTo)) {
                                    StringBuilder stringBuilder = new StringBuilder(linkTo);
                                    // Swaps the first "?" for type/dxhId/articleId followed by
                                    // "?". With linkTo "a/b?x=1", type "0", dxhId "D" and
                                    // articleId "A", the result is "a/b0/D/A?x=1". Without a "?"
                                    // the index is -1, replace throws, and the catch below shows
                                    // the failure toast.
                                    int index = stringBuilder.indexOf("?");
                                    newsItem.setLinkTo(stringBuilder.replace(index, index + 1,
                                            type + "/" + SharePreferenceU.getDxhId() + "/" + articleId + "?").toString());
                                }
                                List<NewsItem> list = new ArrayList<>();
                                list.add(newsItem);
                                // The detail screen gets a list that holds only this one item.
                                newsItem.jumpIntoDetail(MyDraftActivity.this, list);
                            } else {
                                showToast("跳转失败!");
                            }
                        } catch (Exception e) {
                            showToast("跳转失败!");
                            LogUtils.e("获取信息3", e.toString());
                        }
                    }
                });
    }


    /**
     * Deletes by dxnumId and articleId on the server. On code 0 the local draft row is deleted too
     * and the list is reloaded from page 1, so the removed draft disappears.
     */
    private void delOrigin(String id) {
        isShowLoadingDialog(true);
        Map<String, Object> map = new HashMap<>();
        map.put("dxnumId", SharePreferenceU.getDxhId());
        map.put("articleId", id);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        SAASRetrofitFactory.createDxhApi().delOrigin(requestBody).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity output) {
                super.onSuccess(output);
                isShowLoadingDialog(false);
                if (output != null) {
                    if (output.getCode() == 0) {
                        // The local draft row is removed only after the server returns code 0, so
                        // a failed request keeps the draft in the list.
                        DbManager.getInstance(MyDraftActivity.this).getDraftDao().deleteDraft(id, "", "");
                        MyDraftActivity.this.refresh();
                        if (!TextUtils.isEmpty(output.getMsg())) {
                            showToast(output.getMsg());
                        } else {
                            showToast("操作成功!");
                        }
                    } else {
                        if (!TextUtils.isEmpty(output.getMsg())) {
                            showToast(output.getMsg());
                        } else {
                            showToast("操作失败!");
                        }
                    }
                } else {
                    showToast("操作失败!");
                }
            }

            @Override
            public void onFail(String message) {
                isShowLoadingDialog(false);
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                } else {
                    showToast("操作失败!");
                }
            }
        });
    }


    /**
     * Guarded like isShowPop: a null dialog or a finishing activity is skipped, and show or
     * dismiss happens only when the state changes.
     */
    private void isShowLoadingDialog(boolean isShow) {
        if (mLoadingDialog != null && !isFinishing()) {
            if (isShow) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            } else {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        }
    }


    /**
     * Called by the request callbacks and the event handler to reload from the first page, which
     * clears the adapter before it is refilled.
     */
    public void refresh() {
        mCurPage = 1;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onNotifyRefresh(EventNotifyRefreshBean event) {
        // A null event, or any notify value other than "true", is ignored. MainThread mode
        // delivers the event on the UI thread, where initData can touch the views.
        if (event != null && "true".equals(event.getNotify())) {
            refresh();
        }
    }

}
