/*
 * Static helpers that send a tap on a news item, name or id to the matching account page, read and
 * bind the signed-in user's Dxh accounts against the DxNum service, fetch follow lists, fans and
 * summaries, and show a bottom popup for choosing what to publish. In the methods that take an app
 * id, "1" leads to the personal page (OriginPageActivityC, keyed by id) and any other value leads
 * to the origin page (OriginPageActivityB, given an Origins.ResultBean under EXTRA). The binding
 * flow is a chain: getDxhInfo fetches the accounts and, when asked to auto-bind, hands them to
 * bindDxh, which may call bindDxhInfo to post them to saveOrUpdate. Each step reports through one
 * of the callback interfaces declared here. The only shared state is the static mPopupWindow,
 * which each five-argument showPublishOriginPop call replaces and whose click handlers read it.
 */
package cn.lornelor.cloudnanyang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BindDxhActivity;
import cn.lornelor.cloudnanyang.activity.EditTextActivity;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.activity.PublishVideoActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhSummaryBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoResultBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.floatingview.FloatWindow;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityC;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.streamer.DemoActivity;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.widgets.LiveKbDialog;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds no instance state; every member, including the nested callback interfaces, is used
 * statically.
 */
public class DxhUtils {

    /**
     * Picks one of three destinations: appId "1" opens the personal page by article origin id, one
     * hard-coded origin id opens HuaYuZhiMenActivity, and any other item opens the origin page
     * with the caller's follow flag. newsItem is dereferenced at once, so it must be non-null
     * here, unlike in jumpToDxhNoGz.
     */
    public static void jumpToDxh(final Activity activity, NewsItem newsItem, boolean isFollow) {
        if ("1".equals(newsItem.getAppId())) {
            jumpPersonalDxh(activity, newsItem.getArticleOriginId());
        } else {
            // This single origin id gets its own activity instead of the generic origin page; the
            // id is compared as a string.
            if ("1247716587977445376".equals(newsItem.getArticleOriginId())) {
                activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
            } else {
                jumpToOriginPageActivity(activity, newsItem, isFollow);
            }
        }
    }

    /**
     * Variant without a follow flag: for a non-personal item it looks up the follow state when the
     * user is logged in, and otherwise opens the origin page as not followed. A null item returns
     * without doing anything.
     */
    public static void jumpToDxhNoGz(Context activity, NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }
        if ("1".equals(newsItem.getAppId())) {
            jumpPersonalDxh(activity, newsItem.getArticleOriginId());
        } else {
            // The origin code is only checked here; when it fails the check a toast is shown and
            // no page opens. The page itself is later keyed by the origin id, not this code.
            if (!MyStringUtils.isString(newsItem.getArticleOriginCode())) {
                AlertUtils.getsingleton().toast("获取南阳号失败");
                return;
            }
            // Only a logged-in user has a follow state to query, so the loading dialog and the
            // lookup happen only on this branch; getDumpInfo dismisses the dialog on both
            // outcomes.
            if (AppHelper.isLogined()) {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                getDumpInfo(activity, loadingDialog, newsItem);
            } else {
                jumpToOriginPageActivity(activity, newsItem, false);
            }
        }
    }


    /**
     * Opens NewsFragmentActivity on a channel described only by a name and type 9, passed as an
     * extra under NewsFragmentActivity_selectionChannel.
     */
    public static void startFragment(Context activity, String fragmentName) {
        RecommendTabBean.ResultBean bean = new RecommendTabBean.ResultBean();
        bean.setName(fragmentName);
        bean.setType(9);

        Intent intent = new Intent(activity, NewsFragmentActivity.class);
        intent.putExtra("NewsFragmentActivity_selectionChannel", bean);
        activity.startActivity(intent);
    }

    /**
     * Same as startFragment but identifies the channel by id instead of setting a type, so the
     * receiving screen gets a name and an id and the type keeps whatever default the bean has.
     */
    public static void jumpCommonChannel(Context activity, String fragmentName, String id) {
        RecommendTabBean.ResultBean bean = new RecommendTabBean.ResultBean();
        bean.setName(fragmentName);
        bean.setId(id);

        Intent intent = new Intent(activity, NewsFragmentActivity.class);
        intent.putExtra("NewsFragmentActivity_selectionChannel", bean);
        activity.startActivity(intent);
    }

    /**
     * Asks BusinessState for the item's follow state, then opens the origin page. A failed lookup
     * still navigates, treating the account as not followed, so an error does not block the jump.
     */
    private static void getDumpInfo(final Context activity, final LoadingDialog loadingDialog, final NewsItem newsItem) {
        BusinessState businessState = new BusinessState();
        // A fresh BusinessState is created per lookup, and the listener is attached to the object
        // that getDXHState returns.
        businessState.getDXHState(activity, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isWechatConcerned, boolean isWangLuoError, boolean isFollow) {
                loadingDialog.dismiss();
                // Only isFollow is used; the WeChat and network flags passed to onSuccess are
                // ignored here.
                jumpToOriginPageActivity(activity, newsItem, isFollow);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                loadingDialog.dismiss();
                jumpToOriginPageActivity(activity, newsItem, false);
            }
        });
    }

    /**
     * Builds the bean that OriginPageActivityB reads from EXTRA. It copies origin id, name, fixOn
     * and rootin from the news item, stores the logo in dictDetailRemark, and turns the flag into
     * 1 or 0. Example: isFollow true gives setFollow(1), false gives setFollow(0).
     */
    private static void jumpToOriginPageActivity(Context activity, NewsItem newsItem, boolean isFollow) {
        Origins.ResultBean b = new Origins.ResultBean();
        b.setFollow(isFollow ? 1 : 0);
        b.setDictDetailId(newsItem.getArticleOriginId());
        b.setDictDetailRemark(newsItem.getArticleOriginLogo());
        b.setDictDetailName(newsItem.getOrigin());
        //该号始终按 fixOn=1 打开
        if ("1593659061442396161".equals(newsItem.getArticleOriginId())) {
            b.setFixOn(1);
        } else {
            // Every other origin keeps the news item's own fixOn value.
            b.setFixOn(newsItem.getFixOn());
        }
        b.setRootin(newsItem.getRootin());

        Intent intent = new Intent(activity, OriginPageActivityB.class);
        intent.putExtra("EXTRA", b);
        activity.startActivity(intent);
    }


    /**
     * Opens the origin page knowing only a name: both dictDetailName and name are set to it, no id
     * is set, and fixOn is forced to 1.
     */
    public static void jumpNameToOriginActivity(Context activity, String name) {
        Origins.ResultBean b = new Origins.ResultBean();

        b.setDictDetailName(name);
        b.setName(name);
        b.setFixOn(1);
        Intent intent = new Intent(activity, OriginPageActivityB.class);
        intent.putExtra("EXTRA", b);
        activity.startActivity(intent);
    }

    /**
     * Same as the one-argument form, but also fills dictDetailId and id with the given id so the
     * page has both name and id.
     */
    public static void jumpNameToOriginActivity(Context activity, String name, String id) {
        Origins.ResultBean b = new Origins.ResultBean();

        b.setDictDetailName(name);
        b.setDictDetailId(id);
        b.setName(name);
        b.setId(id);
        b.setFixOn(1);
        Intent intent = new Intent(activity, OriginPageActivityB.class);
        intent.putExtra("EXTRA", b);
        activity.startActivity(intent);
    }

    /**
     * Id-only form, used by jumpDxhWithAppId for non-personal accounts; the name fields stay unset
     * and fixOn is forced to 1.
     */
    public static void jumpIdToOriginActivity(Context activity, String id) {
        Origins.ResultBean b = new Origins.ResultBean();

        b.setDictDetailId(id);
        b.setId(id);
        b.setFixOn(1);
        Intent intent = new Intent(activity, OriginPageActivityB.class);
        intent.putExtra("EXTRA", b);
        activity.startActivity(intent);
    }

    /**
     * Passes a caller-built bean straight through, so fixOn and the follow state come from the
     * caller rather than being forced.
     */
    public static void jumpBeanToOriginActivity(Context activity, Origins.ResultBean bean) {
        Intent intent = new Intent(activity, OriginPageActivityB.class);
        intent.putExtra("EXTRA", bean);
        activity.startActivity(intent);
    }

    /**
     * 根据id跳转个人主页
     *
     * @param context
     * @param dxhId
     * @param isEditState
     */
    public static void jumpPersonalDxh(Context context, String dxhId, boolean isEditState) {
        try {
            // An empty id shows the "account does not exist" toast instead of opening a page.
            if (!TextUtils.isEmpty(dxhId)) {
                // Logged-in viewers first call checkDxhIsBlack and see a loading dialog while it
                // runs. Anonymous viewers skip the check and open the page at once.
                if (AppHelper.isLogined()) {
                    LoadingDialog loadingDialog = new LoadingDialog(context);
                    loadingDialog.show();
                    SAASRetrofitFactory.createDxhApi()
                            .checkDxhIsBlack(dxhId)
                            .enqueue(new MyBaseCallback<BaseEntity<Boolean>>(context) {
                                @Override
                                public void onSuccess(BaseEntity<Boolean> response) {
                                    // The dialog is dismissed first in both callbacks, so it
                                    // closes whichever way the request ends.
                                    loadingDialog.dismiss();
                                    super.onSuccess(response);
                                    // A null result counts the same as true: only an explicit
                                    // false opens the page, with the id under EXTRA and the edit
                                    // flag under EXTRA_1. true or null shows the privacy toast
                                    // instead.
                                    if (response.getResult() != null && !response.getResult()) {
                                        Intent intent = new Intent(context, OriginPageActivityC.class);
                                        intent.putExtra("EXTRA", dxhId);
                                        intent.putExtra("EXTRA_1", isEditState);
                                        context.startActivity(intent);
                                    } else {
                                        ShowToast.showToast("由于对方的隐私设置，你无法看到ta的作品");
                                    }
                                }

                                @Override
                                public void onFail(String message) {
                                    loadingDialog.dismiss();
                                    // Any failure of the check shows a generic retry toast and
                                    // does not open the page.
                                    ShowToast.showToast("未知错误，请稍后重试");
                                }
                            });
                } else {
                    // Without login no check is made; the same two extras are sent as on the
                    // success branch above.
                    Intent intent = new Intent(context, OriginPageActivityC.class);
                    intent.putExtra("EXTRA", dxhId);
                    intent.putExtra("EXTRA_1", isEditState);
                    context.startActivity(intent);
                }

            } else {
                AlertUtils.getsingleton().toast("当前账号不存在");
            }
        } catch (Exception e) {
        }

    }

    /**
     * 根据id跳转主页
     *
     * @param context
     * @param dxhId
     */
    public static void jumpPersonalDxh(Context context, String dxhId) {
        // The id is checked here as well, so an empty id gets the toast without reaching the
        // three-argument form.
        if (!TextUtils.isEmpty(dxhId)) {
            jumpPersonalDxh(context, dxhId, false);
        } else {
            AlertUtils.getsingleton().toast("当前账号不存在");
        }

    }

    /**
     * 根据AppId跳转南阳号
     *
     * @param context
     * @param appId
     * @param id
     */
    public static void jumpDxhWithAppId(Context context, String appId, String id) {
        // appId "1" goes to the personal page, which runs its check when the user is logged in.
        // Any other value, including null, opens the origin page by id, since "1".equals(null) is
        // false.
        if ("1".equals(appId)) {
            jumpPersonalDxh(context, id);
        } else {
            jumpIdToOriginActivity(context, id);
        }
    }

    /**
     * 获取南阳号信息
     */
    public static void getDxhInfo(String bearToken, OnGetDxhInfoCallBack callBack) {
        // Fetch-only form: no user info and no auto-binding, so the callback gets the server's
        // account list unchanged. Because auto-binding is off, the null userInfo is never read.
        getDxhInfo(bearToken, null, false, callBack);
    }

    /**
     * @param isAutoBind 是否自动绑定
     */
    public static void getDxhInfo(String bearToken, User.ResultBean userInfo, boolean isAutoBind, OnGetDxhInfoCallBack callBack) {
        // When MyStringUtils.isString rejects the token, onError receives "token不存在" and no
        // request is made. Otherwise the token is made to carry the "Bearer " prefix exactly once.
        // Example: "abc" becomes "Bearer abc", while "Bearer abc" is left unchanged.
        if (MyStringUtils.isString(bearToken)) {
            if (!bearToken.startsWith("Bearer ")) {
                bearToken = "Bearer " + bearToken;
            }
            // bearToken is reassigned above and so cannot be captured by the anonymous callback;
            // this final copy is what gets passed on to bindDxh.
            final String myToken = bearToken;
            // Plain GET whose only header is Authorization. The HTTP error path forwards the
            // exception message to onError.
            OkHttpUtils
                    .get()
                    .url(BaseUrlList.DxNum + "dxnum/app/getUserInfo")
                    .addHeader("Authorization", bearToken)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(okhttp3.Call call, Exception e, int i) {
                            if (callBack != null) {
                                callBack.onError(e.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            try {
                                // An empty body is reported as onResponse(null), not as an error,
                                // so onResponse must cope with a null list.
                                if (TextUtils.isEmpty(response)) {
                                    if (callBack != null) {
                                        callBack.onResponse(null);
                                    }
                                    return;
                                }
                                // A Gson parse error falls into the catch below, which also
                                // reports onResponse(null) rather than onError.
                                DxhUserInfoResultBean dxhUserInfoResultBean = new Gson().fromJson(response, DxhUserInfoResultBean.class);
                                if (dxhUserInfoResultBean != null) {
                                    // With auto-binding, the fetched list goes to bindDxh and its
                                    // outcome is reshaped. A bind failure becomes onError with its
                                    // message, a non-empty list becomes onResponse, and an empty
                                    // or null list becomes onError("南阳号绑定失败").
                                    if (isAutoBind) {
                                        bindDxh(myToken, userInfo, dxhUserInfoResultBean.getResult(), new OnBindDxhInfoCallBack() {
                                            @Override
                                            public void onFail(String response) {
                                                if (callBack != null) {
                                                    callBack.onError(response);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(String response, ArrayList<DxhUserInfoBean> result) {
                                                if (callBack != null) {
                                                    if (result != null && result.size() > 0) {
                                                        callBack.onResponse(result);
                                                    } else {
                                                        callBack.onError("南阳号绑定失败");
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        // Without auto-binding the result list, which may itself
                                        // be null, is passed through as is.
                                        if (callBack != null) {
                                            callBack.onResponse(dxhUserInfoResultBean.getResult());
                                        }
                                    }

                                } else {
                                    if (callBack != null) {
                                        callBack.onResponse(null);
                                    }
                                }
                            } catch (Exception e) {
                                if (callBack != null) {
                                    callBack.onResponse(null);
                                }
                            }
                        }
                    });
        } else {
            if (callBack != null) {
                callBack.onError("token不存在");
            }
        }
    }


    /**
     * 绑定南阳号
     * @param bearToken
     * @param userInfo
     * @param dxhUserInfoBeans
     * @param callBack
     */
    public static void bindDxh(String bearToken, User.ResultBean userInfo, ArrayList<DxhUserInfoBean> dxhUserInfoBeans, OnBindDxhInfoCallBack callBack) {
        // Decides from the number of accounts. With none, it registers one from the app user's
        // profile. With one unbound account, it saves that account through bindDxhInfo. One bound
        // account, or several accounts, go straight back through onSuccess with no request.
        // callBack is called with no null check, so a caller must always supply one.
        if (!TextUtils.isEmpty(bearToken)) {
            //没有南阳号
            if (dxhUserInfoBeans == null || dxhUserInfoBeans.size() == 0) {
                //绑定南阳号
                Map<String, String> params = getDxhInfoBeanUser(userInfo);
                // userInfo is dereferenced while the params are built, so it must be non-null on
                // this branch.
                bindDxhInfo(bearToken, params, callBack);
            } else {
                // Exactly one account: its boundFlag decides whether to return it as is or save it
                // again.
                if (dxhUserInfoBeans.size() == 1) {
                    //只有一个南阳号
                    DxhUserInfoBean dxhUserInfoBean = dxhUserInfoBeans.get(0);
                    if (dxhUserInfoBean != null) {
                        //已经绑定
                        if ("1".equals(dxhUserInfoBean.getBoundFlag())) {
                            // The response string is empty because no request was made; the list
                            // goes back unchanged.
                            callBack.onSuccess("", dxhUserInfoBeans);
                        } else {
                            // An unbound account is re-posted with its own fields, which
                            // bindDxhInfo sends to saveOrUpdate.
                            Map<String, String> params = getDxhInfoBean(dxhUserInfoBean);
                            bindDxhInfo(bearToken, params, callBack);
                        }
                    }
                } else {
                    //有多个南阳号
                    callBack.onSuccess("", dxhUserInfoBeans);
                }
            }
        } else {
            // An empty token reports "token不存在" through onFail and sends nothing.
            callBack.onFail("token不存在");
        }
    }

    /**
     * 跳转南阳号选择列表
     *
     * @param dxhUserInfoBeans
     */
    public static void jumpBindDxhActivity(ArrayList<DxhUserInfoBean> dxhUserInfoBeans) {
        //有多个南阳号
        if (dxhUserInfoBeans != null && dxhUserInfoBeans.size() > 1) {
            // No activity is passed in, so the application instance is the context used; the list
            // goes under EXTRA_DXH_LIST. A null list, or one with a single account, opens nothing.
            Intent intent = new Intent(MyApp.myApp, BindDxhActivity.class);
            intent.putExtra("EXTRA_DXH_LIST", dxhUserInfoBeans);
            MyApp.myApp.startActivity(intent);
        }
    }

    /**
     * Maps the app's User.ResultBean onto the saveOrUpdate field set. The signature is sent as
     * brief, the icon as iconUrl, and dxnumId, province and the identity and flag fields as empty
     * strings.
     */
    private static Map<String, String> getDxhInfoBeanUser(User.ResultBean userInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("actualName", "");
        params.put("backgroundUrl", userInfo.getBackgroundUrl());
        params.put("birthday", userInfo.getBirthday());
        params.put("brief", userInfo.getSignature());
        params.put("city", userInfo.getCity());
        params.put("createUser", "");
        params.put("dxnumId", "");
        // The app's gender codes are translated: "1" stays "1", "2" becomes "0", and anything
        // else, including null, becomes "-1". Example: a user whose gender is "2" is sent as
        // gender "0".
        if ("1".equals(userInfo.getGender())) {
            params.put("gender", "1");
        } else if ("2".equals(userInfo.getGender())) {
            params.put("gender", "0");
        } else {
            params.put("gender", "-1");
        }
        params.put("iconUrl", userInfo.getIcon());
        params.put("idNum", "");
        params.put("identifyName", "");
        params.put("mobile", userInfo.getMobile());
        params.put("nickname", userInfo.getNickname());
        params.put("orgIdentifyFlag", "");
        params.put("personIdentifyFlag", "");
        params.put("province", "");
        params.put("showIdentifyFlag", "");
        params.put("updateUser", "");
        params.put("userId", userInfo.getId());

        return params;
    }

    /**
     * 参数解析
     */
    public static Map<String, String> getDxhInfoBean(DxhUserInfoBean dxhUserInfoBean) {
        // Copies an existing account's fields for re-posting. It keeps dxnumId, idNum,
        // identifyName and province, while the flag fields and createUser and updateUser are
        // blanked.
        Map<String, String> params = new HashMap<>();
        params.put("actualName", dxhUserInfoBean.getActualName());
        params.put("backgroundUrl", dxhUserInfoBean.getBackgroundUrl());
        params.put("birthday", dxhUserInfoBean.getBirthday());
        params.put("brief", dxhUserInfoBean.getBrief());
        params.put("city", dxhUserInfoBean.getCity());
        params.put("createUser", "");
        params.put("dxnumId", dxhUserInfoBean.getDxnumId());
        // Gender here is already in the account's own coding, so only "0" and "1" pass through and
        // any other value becomes "-1". Example: "2" is sent as "-1" here, whereas
        // getDxhInfoBeanUser would send "0".
        if ("0".equals(dxhUserInfoBean.getGender()) || "1".equals(dxhUserInfoBean.getGender())) {
            params.put("gender", dxhUserInfoBean.getGender());
        } else {
            params.put("gender", "-1");
        }
        params.put("iconUrl", dxhUserInfoBean.getIconUrl());
        params.put("idNum", dxhUserInfoBean.getIdNum());
        params.put("identifyName", dxhUserInfoBean.getIdentifyName());
        params.put("mobile", dxhUserInfoBean.getMobile());
        params.put("nickname", dxhUserInfoBean.getNickname());
        params.put("orgIdentifyFlag", "");
        params.put("personIdentifyFlag", "");
        params.put("province", dxhUserInfoBean.getProvince());
        params.put("showIdentifyFlag", "");
        params.put("updateUser", "");
        // userId is taken from the account bean's id, not from the app user as in
        // getDxhInfoBeanUser.
        params.put("userId", dxhUserInfoBean.getId());

        return params;
    }

    /**
     * 绑定南阳号
     */
    public static void bindDxhInfo(String bearToken, Map<String, String> params, OnBindDxhInfoCallBack callBack) {
        // A null map reports "params不存在". An empty token or a failed serialization reports the
        // combined message instead. Both go through onFail.
        if (params != null) {
            String json = null;
            try {
                // A serialization exception leaves json null, and the emptiness check below then
                // routes to onFail.
                json = new Gson().toJson(params);
            } catch (Exception e) {
            }
            // The map is posted as a JSON body with the token passed in unchanged; this method
            // does not add the Bearer prefix.
            if (!TextUtils.isEmpty(bearToken) && !TextUtils.isEmpty(json)) {
                OkHttpUtils
                        .postString()
                        .url(BaseUrlList.DxNum + "dxnum/app/saveOrUpdate")
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("Authorization", bearToken)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(okhttp3.Call call, Exception e, int i) {
                                if (callBack != null) {
                                    // Transport errors are the only case that reaches onFail once
                                    // the request has been sent.
                                    callBack.onFail(e.getMessage());
                                }
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                if (callBack != null) {
                                    try {
                                        if (!TextUtils.isEmpty(response)) {
                                            // Only a body whose code is 0 and whose result is
                                            // non-empty yields a one-element list. getString gives
                                            // the nested result as text, which Gson parses into a
                                            // DxhUserInfoBean. A missing code or result, or
                                            // malformed JSON, throws into the catch. Every other
                                            // body, including those failures, still calls
                                            // onSuccess but with a null list, so callers tell
                                            // success from failure by the list.
                                            JSONObject obj = new JSONObject(response);
                                            int code = obj.getInt("code");
                                            String result = obj.getString("result");
                                            if (code == 0 && !TextUtils.isEmpty(result)) {
                                                ArrayList<DxhUserInfoBean> dxhUserInfoBeans = new ArrayList<>();
                                                DxhUserInfoBean dxhUserInfoBean = new Gson().fromJson(result, DxhUserInfoBean.class);
                                                dxhUserInfoBeans.add(dxhUserInfoBean);
                                                callBack.onSuccess(response, dxhUserInfoBeans);
                                            } else {
                                                callBack.onSuccess(response, null);
                                            }
                                        } else {
                                            callBack.onSuccess(response, null);
                                        }
                                    } catch (Exception e) {
                                        callBack.onSuccess(response, null);
                                    }
                                }
                            }
                        });
            } else {
                if (callBack != null) {
                    callBack.onFail("token不存在或者params不存在");
                }
            }
        } else {
            if (callBack != null) {
                callBack.onFail("params不存在");
            }
        }
    }

    /**
     * 绑定回调
     */
    public interface OnBindDxhInfoCallBack {
        /**
         * 正常返回值
         *
         * @param response
         * @param result
         */
        void onSuccess(String response, ArrayList<DxhUserInfoBean> result);

        /**
         * 失败返回值
         *
         * @param response
         */
        void onFail(String response);
    }

    /**
     * 获取南阳号回调
     */
    public interface OnGetDxhInfoCallBack {
        /**
         * 正常返回值
         *
         * @param result
         */
        void onResponse(ArrayList<DxhUserInfoBean> result);

        /**
         * 失败返回值
         *
         * @param response
         */
        void onError(String response);
    }

    /**
     * Used by getAllDxhListByOkhttp: onResponse gets the raw body unparsed, and onError gets the
     * exception message from an HTTP error.
     */
    public interface OnGetAllDxhListCallBack {
        void onResponse(String response);

        void onError(String errorMsg);
    }

    /**
     * Used by getDxhFansList: onResponse gets null when the response is null or its code is not 0,
     * and onError receives MyBaseCallback's failure message.
     */
    public interface OnGetDxhFansCallBack {
        void onResponse(SaMyAttentions.Result bean);

        void onError(String errorMsg);
    }

    /**
     * Entry point for the publish popup. It refuses while the floating publish window is showing,
     * sends logged-out users to login, and otherwise shows the popup with null dxquanName and
     * dxquanId.
     */
    public static void showPublishOriginPop(Activity activity, ViewGroup viewGroup, boolean hasBl) {
        if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
            ShowToast.showToast("已有作品正在发布中");
        } else if (AppHelper.isLogined()) {
            showPublishOriginPop(activity, viewGroup, null, null, hasBl);
        } else {
            AppHelper.jumpLogin(activity);
        }
    }

    /**
     * The most recently created publish popup. Each five-argument showPublishOriginPop call
     * replaces it, and the click handlers read this field rather than a local, so they act on
     * whichever popup is current.
     */
    public static PopupWindow mPopupWindow;
    /**
     * 弹出发作品的框
     * //发作品pop
     */
    public static void showPublishOriginPop(Activity activity, ViewGroup viewGroup, String dxquanName, String dxquanId, boolean hasBl) {
        // The keyboard is hidden first so it does not cover the popup that slides up from the
        // bottom.
        KeyBoardUtils.hideKeyBoard(viewGroup);

        mPopupWindow = new PopupWindow();
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.animation_bottom_dialog);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setFocusable(true);
        // Every dismissal runs this listener, which undoes the dimming applied just before the
        // popup is shown.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(activity, 1f);
            }
        });


        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.pop_publish_origin, null);

        LinearLayout ll_img = view.findViewById(R.id.ll_img);
        LinearLayout ll_video = view.findViewById(R.id.ll_video);
        LinearLayout ll_live = view.findViewById(R.id.ll_live);
        LinearLayout ll_zgb = view.findViewById(R.id.ll_bl);
        // The report item appears only when hasBl is true; the other items always show.
        ll_zgb.setVisibility(hasBl ? View.VISIBLE : View.GONE);
        RelativeLayout rl_close = view.findViewById(R.id.rl_close);

        mPopupWindow.setContentView(view);

        ll_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating window is checked again at click time, since the five-argument form
                // does not check it before showing. Each publish item also sends a tracking event
                // before it jumps.
                if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                    ShowToast.showToast("已有作品正在发布中");
                } else {
                    ShenCeUtils.baseModuleClickNoPinyin("dxhfabu", "dxhfb_图文");

                    EditTextActivity.jumpInit(activity, dxquanName, dxquanId);
                }

                // Each item dismisses the popup after acting, whether or not it navigated.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                    ShowToast.showToast("已有作品正在发布中");
                } else {
                    ShenCeUtils.baseModuleClickNoPinyin("dxhfabu", "dxhfb_视频");
                    PublishVideoActivity.jumpInit(activity, dxquanName, dxquanId);
                }

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        ll_zgb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                    ShowToast.showToast("已有作品正在发布中");
                } else {
                    ShenCeUtils.baseModuleClickNoPinyin("dxhfabu", "dxhfb_报料");

                    UniJumpUtil.Hotline.addHotline(activity, null);
                }

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        ll_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppHelper.isLogined()) {
                    // Live opens DemoActivity straight away only when the stored USER_ORGID is
                    // "9". Other logged-in users get LiveKbDialog, whose button opens a fixed
                    // article in WebNewsActivity. Unlike the publish items, this one neither
                    // checks the floating window nor sends a tracking event.
                    if (SharePreferenceU.read("USER_ORGID", "").equals("9")) {
                        Intent intent = new Intent(activity, DemoActivity.class);
                        activity.startActivity(intent);
                    } else {
                        new LiveKbDialog(activity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //直播云操作
                                NewsItem newsItem = new NewsItem();
                                // Only the id is set on this NewsItem; WebNewsActivity receives it
                                // under EXTRA.
                                newsItem.setId("1565271449916395522");
                                Intent intent = new Intent(activity, WebNewsActivity.class);
                                intent.putExtra("EXTRA", newsItem);
                                activity.startActivity(intent);

                            }
                        }).show();
                    }
                } else {
                    AppHelper.jumpLogin(activity);
                }

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClickNoPinyin("dxhfabu", "dxhfb_取消");

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        // The activity window is dimmed to half opacity just before showing, and the dismiss
        // listener restores full opacity.
        if (!mPopupWindow.isShowing()) {
            bgAlpha(activity, 0.5f);
            mPopupWindow.showAtLocation(viewGroup, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Gives callers the current popup, for example to dismiss it; it is null until the first
     * five-argument showPublishOriginPop call.
     */
    public static PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    /**
     * 获取我关注的南阳号
     */
    public static void getAllDxhListByOkhttp(RequestUserBehaviorList behaviorList, OnGetAllDxhListCallBack callBack){
        // A null request is replaced by a new one, so callers may pass null and rely on the
        // defaults below.
        if (behaviorList == null) {
            behaviorList = new RequestUserBehaviorList();
        }

        // The application list, operation GZ, object type DXH and tenant "1" are always
        // overwritten. The user id is filled from storage only when it is empty.
        List<String> applicationIDDEBUGList = new ArrayList<>();
        applicationIDDEBUGList.add("1");
        applicationIDDEBUGList.add("0");
        behaviorList.setApplicationIDDEBUGList(applicationIDDEBUGList);

        if (TextUtils.isEmpty(behaviorList.getUserId())) {
            behaviorList.setUserId(SharePreferenceU.getUserId());
        }
        behaviorList.setOperationType("GZ");

        List<String> objectTypeList = new ArrayList<>();
        objectTypeList.add("DXH");
        behaviorList.setObjectTypeList(objectTypeList);
        behaviorList.setTenantId("1");

        // A page size or number of -1 is replaced. Example: a request with -1 for both is sent
        // with pageSize 1000 and pageNum 1.
        if (behaviorList.getPageSize() == -1) {
            behaviorList.setPageSize(1000);
        }
        if (behaviorList.getPageNum() == -1) {
            behaviorList.setPageNum(1);
        }

        String json = new Gson().toJson(behaviorList);

        // Unlike getDxhInfo, this request takes its token from storage rather than a parameter,
        // and it hands back the raw body without checking any code.
        OkHttpUtils
                .postString()
                .url(BaseUrlList.DxNum + "dxnum/behavior/user/v2/listAll")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                        if (callBack != null) {
                            callBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (callBack != null) {
                            callBack.onResponse(response);
                        }
                    }
                });
    }


    /**
     * 获取粉丝列表
     * @param context
     * @param saMyAttentionsRequest
     * @param onGetDxhFansCallBack
     */
    public static void getDxhFansList(Context context, RequestUserBehaviorList saMyAttentionsRequest, OnGetDxhFansCallBack onGetDxhFansCallBack) {
        // Builds a follow query with an account as its object. The object id and user id default
        // to the stored Dxh id and user id when empty, while tenant, application, operation and
        // object type are always overwritten.
        if (saMyAttentionsRequest == null) {
            saMyAttentionsRequest = new RequestUserBehaviorList();
        }

        saMyAttentionsRequest.setTenantId("1");
        saMyAttentionsRequest.setApplicationId("1");

        if (TextUtils.isEmpty(saMyAttentionsRequest.getObjectId())) {
            saMyAttentionsRequest.setObjectId(SharePreferenceU.getDxhId());
        }
        saMyAttentionsRequest.setOperationType("GZ");
        saMyAttentionsRequest.setObjectType("DXH");

        if (TextUtils.isEmpty(saMyAttentionsRequest.getUserId())) {
            saMyAttentionsRequest.setUserId(SharePreferenceU.getUserId());
        }

        // Same -1 defaults as getAllDxhListByOkhttp: page size 1000 and page number 1.
        if (saMyAttentionsRequest.getPageSize() == -1) {
            saMyAttentionsRequest.setPageSize(1000);
        }
        if (saMyAttentionsRequest.getPageNum() == -1) {
            saMyAttentionsRequest.setPageNum(1);
        }

        String json = new Gson().toJson(saMyAttentionsRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Sent through the Retrofit Dxh API instead of OkHttpUtils, with the serialized request as
        // a JSON body.
        SAASRetrofitFactory.createDxhApi()
                .getDxhFansList(requestBody)
                .enqueue(new MyBaseCallback<BaseEntity<SaMyAttentions.Result>>(context) {
                    @Override
                    public void onSuccess(BaseEntity<SaMyAttentions.Result> response) {
                        super.onSuccess(response);
                        // A null response or a non-zero code gives onResponse(null); a
                        // MyBaseCallback failure maps to onError with its message.
                        if (response != null && response.getCode() == 0) {
                            if (onGetDxhFansCallBack != null) {
                                onGetDxhFansCallBack.onResponse(response.getResult());
                            }
                        } else {
                            if (onGetDxhFansCallBack != null) {
                                onGetDxhFansCallBack.onResponse(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (onGetDxhFansCallBack != null) {
                            onGetDxhFansCallBack.onError(message);
                        }
                    }
                });
    }

    /**
     * Sends the id as channelId. An empty id reports "南阳号id为空" through onError without a request,
     * and a non-zero code gives onResponse(null).
     */
    public static void getDxhSummary(Context context, String id, OnGetSummaryCallBack callBack) {
        if (!TextUtils.isEmpty(id)) {
            Map<String, String> params = new HashMap<>();
            params.put("channelId", id);
            SAASRetrofitFactory.createDxhApi()
                    .getDxhSummary(params)
                    .enqueue(new MyBaseCallback<BaseEntity<DxhSummaryBean>>(context) {
                        @Override
                        public void onSuccess(BaseEntity<DxhSummaryBean> response) {
                            super.onSuccess(response);
                            if (response != null && response.getCode() == 0) {
                                DxhSummaryBean bean = response.getResult();
                                if (callBack != null) {
                                    callBack.onResponse(bean);
                                }
                            } else {
                                if (callBack != null) {
                                    callBack.onResponse(null);
                                }
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            if (callBack != null) {
                                callBack.onError(message);
                            }
                        }
                    });
        } else {
            if (callBack != null) {
                callBack.onError("南阳号id为空");
            }
        }
    }

    /**
     * Result of getDxhSummary: the bean when the code is 0, otherwise null, with onError for an
     * empty id or a failed call.
     */
    public interface OnGetSummaryCallBack {
        void onResponse(DxhSummaryBean response);

        void onError(String errorMsg);
    }

    /**
     * Sets the alpha of the whole activity window. The publish popup passes 0.5 to dim the screen
     * while it shows and 1 to restore it on dismiss.
     */
    private static void bgAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;  // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

}
