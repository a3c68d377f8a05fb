/*
 * Opens a share popup for a ShareObj passed in an Intent, and finishes once that popup closes.
 * Callers start it with one of the jumpPage methods, optionally attaching a DCUniMPJSCallback.
 * onCreate calls initView, which reads both extras, builds a ShareSDKUtils helper, fills
 * shareInfoMap with the ShareObj fields that are not empty, and shows the popup. The dismiss and
 * cancel listeners each dismiss the helper and finish the activity.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.bean.ShareObj;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.HashMap;

/**
 * 接收分享
 */
public class EventRequestShareUrlActivity extends BaseActivity {
    /**
     * Extra keys shared by both jumpPage methods and initView; renaming one side alone loses the
     * data.
     */
    private static final String SHARE_BEAN = "SHARE_BEAN";
    private static final String CALL = "call";
    private ShareSDKUtils shareSDKUtils;

    private HashMap<String, String> shareInfoMap = new HashMap<>();

    /**
     * With no callback extra, initView falls back to the two-argument ShareSDKUtils constructor.
     */
    public static void jumpPage(Context context, ShareObj shareObj) {
        Intent intent = new Intent(context, EventRequestShareUrlActivity.class);
        intent.putExtra(SHARE_BEAN, shareObj);
        context.startActivity(intent);
    }

    public static void jumpPage(Context context, ShareObj shareObj, DCUniMPJSCallback myCallback) {
        Intent intent = new Intent(context, EventRequestShareUrlActivity.class);
        intent.putExtra(SHARE_BEAN, shareObj);
        intent.putExtra(CALL, myCallback);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        ShareObj shareObj = (ShareObj) getIntent().getSerializableExtra(SHARE_BEAN);
        // Null when the one-callback-free jumpPage was used.
        DCUniMPJSCallback dcUniMPJSCallback = getIntent().getParcelableExtra(CALL);

        if (shareObj == null) {
            // A missing ShareObj returns before any helper or popup is created.
            return;
        }

        // The helper is built once per instance and gets the callback only when one was passed.
        if (shareSDKUtils == null) {
            if (dcUniMPJSCallback != null) {
                shareSDKUtils = new ShareSDKUtils(this, dcUniMPJSCallback, shareObj.getTypes());
            } else {
                shareSDKUtils = new ShareSDKUtils(this, shareObj.getTypes());
            }
            shareSDKUtils.setHashMap(shareInfoMap);
        }

        // The same map object is cleared and refilled rather than replaced, so the reference given
        // to setHashMap stays the one being filled. Null or empty fields leave their key out; for
        // example, a ShareObj with only a URL and a title yields just share_url and share_title.
        shareInfoMap.clear();
        if (!TextUtils.isEmpty(shareObj.getShareUrl())) {
            shareInfoMap.put("share_url", shareObj.getShareUrl());
        }
        if (!TextUtils.isEmpty(shareObj.getTitle())) {
            shareInfoMap.put("share_title", shareObj.getTitle());
        }
        if (!TextUtils.isEmpty(shareObj.getImage())) {
            shareInfoMap.put("share_imageurl", shareObj.getImage());
        }
        if (!TextUtils.isEmpty(shareObj.getSummary())) {
            shareInfoMap.put("share_context", shareObj.getSummary());
        }
        if (!TextUtils.isEmpty(shareObj.getArticleId())) {
            shareInfoMap.put("share_id", shareObj.getArticleId());
        }
        if (!TextUtils.isEmpty(shareObj.getIsShowCusImg())) {
            shareInfoMap.put("share_is_show_cus_image", shareObj.getIsShowCusImg());
        }
        shareSDKUtils.showPop();
        shareSDKUtils.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the popup either way ends this activity, so the user returns to the
                // caller.
                if (shareSDKUtils != null) {
                    shareSDKUtils.dismiss();
                }
                finish();
            }
        });

        shareSDKUtils.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (shareSDKUtils != null) {
                    shareSDKUtils.dismiss();
                }
                finish();
            }
        });
    }
}
