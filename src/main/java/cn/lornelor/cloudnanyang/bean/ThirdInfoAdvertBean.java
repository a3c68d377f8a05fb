/*
 * Loads one ad through the openadsdk ad library into a given container and reports what happens
 * back to the caller. The constructor obtains a TTAdNative from TTAdManagerHolder; loadExpressAd
 * or loadBannerExpressAd then requests a single ad of the given size, stores it in mTTAd, binds
 * listeners and renders it. A successful render puts the ad view in the container, while a load
 * error, a render failure or a dislike choice calls OnHideAdvertListener.onHide. Requests and
 * clicks are reported through ShenCeUtils with the code id, the label third and pid, and destroy
 * releases the stored ad.
 */
package cn.lornelor.cloudnanyang.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.newadvert.DislikeDialog;
import cn.lornelor.cloudnanyang.newadvert.TTAdManagerHolder;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ThirdInfoAdvertBean {
    private TTAdNative mTTAdNative;
    /**
     * Holds the most recently loaded ad; each successful load overwrites it and bindAdListener and
     * destroy both read it.
     */
    private TTNativeExpressAd mTTAd;
    private boolean mHasShowDownloadActive = false;

    private Activity mActivity;
    private ViewGroup mContainer;
    private String mCodeId;
    private float mAdvertWidth;
    private float mAdvertHieght;
    /**
     * Dereferenced without a null check in every failure and dislike path, so it must be non-null.
     */
    private OnHideAdvertListener mListener;
    private String pid;

    public interface OnHideAdvertListener{
        void onHide();
    }

    public ThirdInfoAdvertBean(Activity activity,String codeId,ViewGroup container,float width,float height,String pid,OnHideAdvertListener listener){
        mActivity = activity;
        mCodeId = codeId;
        mContainer = container;
        mAdvertWidth = width;
        mAdvertHieght = height;
        // A failure here is swallowed and leaves mTTAdNative null, which makes both load methods
        // return at once without calling the listener.
        try {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        }catch (Exception e){

        }
        mListener = listener;
        this.pid = pid;
    }

    public void loadExpressAd(){
        // No callback fires on this path, so onHide is not raised either.
        if (mTTAdNative ==null){
            return;
        }
        // Cleared before the request, so the container stays empty until a render succeeds.
        mContainer.removeAllViews();
        // Asks for exactly one ad, deep links allowed, sized to the width and height given at
        // construction.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(mAdvertWidth, mAdvertHieght)
                .build();
        // Reported when the request is sent, before any ad has arrived, so requests that later
        // fail are counted too.
        ShenCeUtils.ADShow(mCodeId,"third",pid);
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clears the container and notifies the listener.
                mContainer.removeAllViews();
                mListener.onHide();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without calling onHide, so the container stays as
                // cleared.
                if (ads== null || ads.size() ==0){
                    return;
                }
                // Only the first ad is used; it replaces any earlier mTTAd, and destroy later acts
                // on this one.
                mTTAd = ads.get(0);
                // Slide interval of 30*1000 = 30000 ms; the banner variant does not set it.
                mTTAd.setSlideIntervalTime(30*1000);
                bindAdListener();
                // Listeners are bound before render() so the render callbacks have a receiver that
                // can place the view.
                mTTAd.render();
            }
        });
    }

    public void loadBannerExpressAd(){
        if (mTTAdNative ==null){
            return;
        }
        mContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(mAdvertWidth, mAdvertHieght)
                .build();
        ShenCeUtils.ADShow(mCodeId,"third",pid);
        // Same flow as loadExpressAd but through the banner call and without the slide interval.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                mContainer.removeAllViews();
                mListener.onHide();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads== null || ads.size() ==0){
                    return;
                }
                mTTAd = ads.get(0);
                bindAdListener();
                mTTAd.render();
            }
        });
    }

    /**
     * Reads mTTAd, so it must run only after a load has stored the ad.
     */
    private void bindAdListener() {
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                ShenCeUtils.ADClick(mCodeId,"third",pid);
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Unlike the error and dislike paths, this one does not clear the container first.
                mListener.onHide();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                mContainer.removeAllViews();
                mContainer.addView(view);

            }
        });
        //dislike设置：使用默认模板中默认dislike弹出样式
        bindDislike(mTTAd, false);
        // Only download-type ads get a download listener; every other interaction type stops here.
        if (mTTAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }


    /**
     * Both branches end the same way when the user picks a reason: the container is cleared and
     * onHide is called.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
            // Without filter words no custom dialog is attached and the method returns.
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(mActivity, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    mContainer.removeAllViews();
                    mListener.onHide();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                mContainer.removeAllViews();
                mListener.onHide();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Releases only the ad held in mTTAd and does nothing if no ad has loaded.
     */
    public void destroy(){
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
