/*
 * Abstract base for ad formats: it holds the host Activity through a soft reference and registers
 * Application-wide lifecycle callbacks that forward pause, resume and destroy to the ad. load()
 * builds a request Bundle and hands it to SegmentRouter.loadAds. When routing finishes, the
 * header-bidding pick is used if present, otherwise the waterfall pick; that channel is bound and
 * passed to loadChannel, which reports the result and notifies the listener on the main thread.
 * Routing errors go through handleError to notifyFailed, which calls onAdFailed once and then
 * drops the listener, so later callbacks on this instance are ignored. Subclasses must implement
 * startAdapter and may override the hook methods.
 */
package app.ads.adapter;

import ad.nativead.NativeAd;
import ad.splash.Pausable;
import app.bundle.BundleHelper;
import app.lanrito.AdChannelManager.AdMode;
import app.business.route.SegmentRouter;
import ads.cache.AdInstanceCache;
import ads.cache.AdLoadQueue;
import ads.cache.UserGroupCache;
import app.ads.callback.AdAdapter;
import app.ads.callback.AdContext;
import app.ads.callback.AdListener;
import app.ads.filter.AdInfoUtil;
import app.ads.filter.AdType;
import app.ads.filter.Logger;
import app.ads.filter.SegmentRulesFilter;
import app.ads.report.AdEventReporter;
import app.http.request.JsonHelper2;
import app.device.info.NullCheck;
import app.device.info.util.PrefStore;
import app.device.info.util.StringUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.BusinessSetting;
import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 支持各类广告的基类（SDK应用者忽略）
 * <br>功能：1【封装宿主内部生命周期】; 2【封装插件行为】;
 */
public abstract class AdsBase implements AdAdapter, AdContext {
  /**
   * Built from the runtime class, so each subclass logs under its own bracketed simple name.
   */
  public String logTag = "[" + this.getClass().getSimpleName() + "]";

  //广告类型
  public AdType adType;
  //广告位ID
  public String placeId;
  //冷启动开屏标识，为空时不写入请求配置
  public Boolean enabled = null;

  //被使用的渠道
  public AdsChannelInfo channelInfo;
  //被使用的渠道对应的插件
  public BaseChannelAdapter channelAdapter;
  //随宿主 Activity 暂停、恢复的对象
  public Pausable pausable;

  //软引用 Activity
  public SoftReference<Activity> activityRef;

  //广告回调监听
  public AdListener listener;
  //加载广告的开始时间
  public long requestTime;
  //广告加载是否加载完成
  public boolean loaded;
  /**
   * Set from the routing Bundle in onTermination or through onError, read by handleError and
   * passed to onAdFailed; when it is null, handleError does nothing.
   */
  public AdsError error;
  /**
   * Registered on the Application, so it receives events from every Activity; each callback
   * compares the Activity against getActivity() before acting on the host.
   */
  public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
  //宿主 Activity 是否已销毁
  public boolean registered = false;
  //为 true 时加载成功后不自动展示
  public boolean paused = false;


  /**
   * @param pActivity 宿主 Activity
   */
  public AdsBase(Activity pActivity, AdListener listener) {
    this.listener = listener;
    this.activityRef = new SoftReference<>(pActivity);
    if (null != this.lifecycleCallbacks) {
      pActivity.getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }
    this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity pActivity, Bundle pBundle) {
      }

      @Override
      public void onActivityStarted(Activity pActivity) {
      }

      @Override
      public void onActivityResumed(Activity pActivity) {
        // This is an identity check against the soft-referenced host; once that reference is
        // cleared, getActivity() returns null and nothing matches.
        if (null != pausable && pActivity == getActivity()) {
          pausable.onResume();
        }
      }

      @Override
      public void onActivityPaused(Activity pActivity) {
        if (null != pausable && pActivity == getActivity()) {
          pausable.onPause();
        }
        // 通知渠道适配器 Activity 已暂停
        BaseChannelAdapter channelAdapter1 = AdsBase.this.channelAdapter;
        // Unlike pausable, the channel adapter is told about a pause by any Activity, not only the
        // host.
        if (channelAdapter1 != null) {
          channelAdapter1.onActivityPause();
        }
      }

      @Override
      public void onActivityStopped(Activity pActivity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity pActivity, Bundle pBundle) {
      }

      @Override
      public void onActivityDestroyed(Activity pActivity) {
        //宿主 Activity 销毁时注销生命周期回调
        if (pActivity == getActivity()) {
          // destroy() unregisters the callbacks only when this flag is true, so it is set before
          // destroy() runs.
          registered = true;
          destroy();
        }
      }
    };
    pActivity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
  }

  /**
   * 获取广告渠道的 key
   *
   * @param info 广告信息
   * @return 广告key
   */
  public final String getKey(AdsChannelInfo info) {
    // A null info gives an empty key rather than null, so cache lookups never receive null.
    String key = "";
    if (info != null) {
      key = info.obtainKey();
    }
    return key;
  }

  /**
   * 绑定适配器
   *
   * @param adapter 适配器
   */
  public final void bindAdapter(BaseChannelAdapter adapter) {
    this.bind(adapter);
  }

  @Override
  public void requestBid(AdsChannelInfo channelInfo) {
    Bundle extras = new Bundle();
    // The mode is POCKET_BOTTOM when the source's bottom type equals that mode's value, otherwise
    // WATERFALL; the bid option comes from the source's header-bidding switch.
    BundleHelper.putAdsChannelInfo(extras, channelInfo);
    //默认瀑布流模式
    AdMode mode = AdMode.POCKET_BOTTOM.value == channelInfo.source.getBottomType().intValue() ? AdMode.POCKET_BOTTOM : AdMode.WATERFALL;
    //竞价玩法—找是否有bid
    SegmentRouter.routeSegment(getBusinessKey(), mode, BidOption.get(channelInfo.source.getHeaderBiddingSwitch().intValue()), extras);
  }

  @Override
  public void reportFail(AdsError error, AdsChannelInfo channelInfo) {
    // Sends the same routing request as requestBid, built the same way from the channel's source.
    Bundle extras = new Bundle();
    BundleHelper.putAdsChannelInfo(extras, channelInfo);
    //默认瀑布流模式
    AdMode mode = AdMode.POCKET_BOTTOM.value == channelInfo.source.getBottomType().intValue() ? AdMode.POCKET_BOTTOM : AdMode.WATERFALL;
    //竞价玩法—找是否有bid
    SegmentRouter.routeSegment(getBusinessKey(), mode, BidOption.get(channelInfo.source.getHeaderBiddingSwitch().intValue()), extras);
  }

  @Override
  public AdsChannelInfo getChannelInfo() {
    return channelInfo;
  }

  @Override
  public void onAdClicked(AdsChannelInfo channelInfo) {
    // The listener is null after any failure, so clicks after a failure are not forwarded.
    if (null != listener) {
      listener.onAdClicked(AdInfoUtil.toAdInfo(channelInfo));
    }
  }

  @Override
  public void onAdExposure(AdsChannelInfo channelInfo) {
    if (null != listener) {
      // Missing channel data becomes error 30004 through onError, which fails the ad without
      // reporting a request result.
      if (!NullCheck.allNonNull(channelInfo)) {
        onError(AdsError.parseErr("30004", "曝光失败,渠道数据异常!"));
      } else {
        //缓存该段最高ecpm
        UserGroupCache.getInstance().saveGroup(placeId, channelInfo.ecpm);

        // The ecpm is cached under this placeId before the listener hears of the exposure.
        listener.onAdExposure(AdInfoUtil.toAdInfo(channelInfo));
        //媒体位的频控数据更新
        String sourceId = channelInfo.source.getSourceId();
        // The last-show timestamp is read per source id; the second argument, true here and false
        // below, picks source-level or segment-level frequency records.
        String timerStamp = PrefStore.of("JAGatherAdSourceLastShow").getString(String.valueOf(sourceId));
        SegmentRulesFilter.updateShowRecord(timerStamp, true, sourceId, true);
        //平台的频控数据更新
        String segmentId = channelInfo.segment.getSegmentId();
        String timerStamp1 = PrefStore.of("JAGatherAdSegmentLastShow").getString(String.valueOf(segmentId));
        SegmentRulesFilter.updateShowRecord(timerStamp1, false, segmentId, true);

        // CLOSE logs nothing; SERVER logs the server-side label, and any other option logs the
        // client-side label.
        BidOption adMode = BidOption.get(channelInfo.source.getHeaderBiddingSwitch());

        if (BidOption.CLOSE != adMode) {
          String showTag = (adMode == BidOption.SERVER ? "服务端" : "客户端") + "竞价曝光";
          Logger.debug(Logger.tagOf(adType), showTag);
        }
        //是否命中缓存
        if (channelInfo.isHitCache) {
          // Set on channels served from the instance cache; it only adds a log line.
          Logger.debug(Logger.tagOf(adType), "命中缓存展示: " + Logger.describe(channelInfo));
        }
      }
    }
  }

  /**
   * 开屏广告装载成功时调用，子类可重写
   */
  public void onAdapterBound(BaseChannelAdapter adapter) {
  }

  public void onRelease() {
    //可以在子类重写
  }

  public void onFatalError() {
    //可以在子类重写
  }

  public void show() {
    // Any error from the adapter's show() is caught and printed, so callers never see it.
    try {
      //适配器为空或已销毁时直接返回
      if (null == this.channelAdapter || this.channelAdapter.isDestroy) {
        Logger.error(logTag, "广告已销毁，无法展示，请重新初始化");
        return;
      }
      this.channelAdapter.show();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void destroy() {
    try {
      // Skipped while the host Activity is gone, because the Application is reached through it.
      if (getActivity() != null && registered) {
        getActivity().getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
      }
    } catch (Throwable e) {
      Logger.error(logTag, " do destroy catch Throwable");
      e.printStackTrace();
    }
  }

  public Activity getActivity() {
    Activity oldContext = null;
    try {
      // Returns null when the reference was never set or has been cleared by the GC.
      if (null != this.activityRef) {
        oldContext = this.activityRef.get();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return oldContext;
  }

  public void pause() {
    // Starts a new load whose success skips the automatic show() in loadChannel.
    this.paused = true;
    load();
  }

  public void resume() {
    // Loads again, and this time a successful load shows the ad.
    this.paused = false;
    load();
  }

  public void onClose(AdsChannelInfo channelInfo) {
    try {
      // A null channelAdapter throws here and is caught, so closing before anything is bound is a
      // no-op.
      this.channelAdapter.handleClose();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setPlaceId(String placeId) {
    // An empty id is logged and the previous placeId is kept.
    if (StringUtils.isEmpty(placeId)) {
      Logger.error(logTag, "广告位ID为空");
    } else {
      this.placeId = placeId;
    }
  }

  public void load() {
    //设置日志打印开关
    BusinessSetting.debug = AdsManager.getInstance().enableLog;
    //创建渠道的请求配置
    Bundle configs = new Bundle();
    // The fetch-time entry is keyed by getReportType(), which is 0 unless a subclass overrides it.
    BundleHelper.putFetchTime(configs, getReportType());
    BundleHelper.putPlacementId(configs, placeId);
    BundleHelper.putAdType(configs, JsonHelper2.toJson(adType));
    // With enabled left null, no cold-start splash entry is written.
    if (NullCheck.allNonNull(enabled)) {
      //冷启动开屏广告信息
      BundleHelper.putColdStartSplash(configs, enabled.booleanValue());
    }
    // reportResult measures the request's elapsed time from this timestamp.
    this.requestTime = System.currentTimeMillis();
      SegmentRouter.loadAds(getBusinessKey(), new BusinessEntryHelper.OnBusinessChanged() {
        @Override
        public void onComplete(BusinessDescEntity descEntity, Bundle bundle) {
          // Only descriptors tagged 4, 14, 24 or 34 get the host Activity and this object as their
          // lifecycle owner; other tags leave the Bundle unchanged.
          switch (descEntity.tag) {
            //给竞价渠道提供 Activity 上下文
            case 4:
            case 14:
            case 24:
            case 34:
              BundleHelper.putActivity(bundle, getActivity());
              //为动态激活哪些bid广告提供动态绑定生命周期能力
              BundleHelper.putLoadedLifeCycle(bundle, AdsBase.this);
              break;
          }
        }

        @Override
        public void onFinish(Bundle bundle) {//优先使用竞价选出的渠道
          // A non-empty bidding map supplies both the channel and its adapter under the two fixed
          // keys.
          HashMap<String, Object> map = BundleHelper.getAdsHeadBiddingPicked(bundle);
          if (null != map && map.size() > 0) {
            channelInfo = (AdsChannelInfo) map.get("key_channel_info");
            //高优竞价
            channelAdapter = (BaseChannelAdapter) map.get("key_channel_adapter");
          } else {
            // With no bidding pick, the waterfall channel is used and its adapter comes from the
            // instance cache; a null channel reaches loadChannel, which fails the request.
            channelInfo = BundleHelper.getAdsWaterfallPicked(bundle);
            //普通走瀑布流
            channelAdapter = AdInstanceCache.getInstance().getValidAd(getKey(channelInfo));
          }
          //绑定宿主 Activity 并交给子类处理
          bindAdapter(channelAdapter);
          //标记已加载
          loaded = true;
          //加载渠道
          loadChannel(channelInfo, bundle);
        }

        @Override
        public void onTermination(BusinessDescEntity descEntity, Bundle bundle) {
          // handleError runs on the main thread, so the listener's failure callback arrives there.
          error = BundleHelper.getException(bundle);
          // Error codes not listed in handleError fall back to a plain failure callback.
          Utils.switchMainThread(() -> handleError(bundle));
        }
      }, configs);
  }

  /**
   * 处理绑定
   *
   * @param adapter 适配器
   */
  public final void bind(BaseChannelAdapter adapter) {
    // A null adapter still reaches startAdapter, so subclasses must accept null.
    if (null != adapter) {
      // 让适配器持有当前宿主 Activity 的引用
      SoftReference<Activity> channelActivity = adapter.softReferenceActivity;
      // The adapter's old reference is cleared and replaced with the host reference; an adapter
      // with no reference at all is left without one.
      if (null != channelActivity && !channelActivity.equals(activityRef)) {
        channelActivity.clear();
        adapter.softReferenceActivity = activityRef;
      }
    }
    //交给子类处理
    startAdapter(adapter);
  }

  /**
   * 处理异常
   */
  public final void handleError(Bundle bundle) {
    if (null == error) {
      return;
    }
    switch (error.code) {
      case "10001":
      case "20014":
        // Native ads that fail with these codes are queued for another load, and the listener is
        // not told of any failure.
        if (AdType.NATIVE.equals(adType)) {
          AdLoadQueue.getInstance().addLoader(placeId, (NativeAd) (AdsBase.this));
        } else {
          notifyFailed(false, bundle);
        }
        break;
      case "20001":
      case "20002":
      case "20004":
      case "20005":
      case "20012":
      case "40001":
        // Example: code "40001" calls onFatalError first, then handleFailure reports a failed
        // request and calls onAdFailed; "20004" skips only the onFatalError step.
        if (error.code.equals("40001")) {
          onFatalError();
        }
        handleFailure(bundle);
        break;
      default:
        // Unlisted codes fail without reporting a request result.
        notifyFailed(false, bundle);
        break;
    }
  }

  public final void handleFailure(Bundle bundle) {
    notifyFailed(true, bundle);
  }

  public final void onError(AdsError error_) {
    if (null != error_) {
      error = error_;
    }
    // A null argument keeps the error already stored, so onAdFailed gets that one.
    notifyFailed(false, null);
  }


  /**
   * 装载选中的渠道
   */
  public final void loadChannel(AdsChannelInfo channelInfo, Bundle bundle) {
    // A null channel is reported as a failed request.
    if (null == channelInfo) {
      handleFailure(bundle);
    } else {
      //广告类型不一致则过滤
      if (!adType.equals(channelInfo.adsType)) {
        // On a type mismatch, only this log line is written; neither success nor failure reaches
        // the listener.
        Logger.error("选取装载的广告源类型与目标类型不一致:", channelInfo.toString());
      } else {
        Utils.switchMainThread(() -> {
          String segmentMode = channelInfo.source.getBottomType().equals(AdMode.POCKET_BOTTOM.value) ? "(兜底)" : "(瀑布流)";
          String tag = "装载" + segmentMode + ": ";
          Logger.info(Logger.tagOf(adType), tag + Logger.describe(channelInfo));
          // The adapter is looked up again and then removed from the cache, so each cached
          // instance is used by only one load.
          BaseChannelAdapter bcAdapter = AdInstanceCache.getInstance().getValidAd(channelInfo.obtainKey());
          //预防数据错误：广告实例被使用了，应从缓存中清除
          AdInstanceCache.getInstance().removeAd(getKey(channelInfo), false);

          if (null != bcAdapter) {
            bind(bcAdapter);
          }

          if (null != listener) {
            reportResult(true, bundle, channelInfo);

            // Splash ads stop here; onAdapterBound must handle success, onShown and showing.
            if (adType.equals(AdType.SPLASH)) {
              //开屏交给子类处理
              onAdapterBound(bcAdapter);
              return;
            }
            //通知装载成功
            listener.onAdSucceed();
            //装载成功后的扩展点
            onShown();

            // A load started by pause() has paused set, so the ad is kept but not shown.
            if (!paused && null != bcAdapter) {
              bcAdapter.show();
            }
          }
        });
      }
    }
  }

  /**
   * 上报请求结果
   */
  public final void reportResult(boolean isSucc, Bundle bundle, AdsChannelInfo channelInfo) {
    // 计算请求耗时
    int elapsed = (int) (System.currentTimeMillis() - requestTime);
    // Example: with requestTime 1000 and the current time 1350, elapsed is 350 ms.
    AdEventReporter.reportRequestEnd(placeId, adType, isSucc, elapsed, bundle, channelInfo);
  }

  /**
   * 发送加载错误
   */
  public final void notifyFailed(boolean isReportResult, Bundle bundle) {
    // Because the listener is set to null at the end, only the first failure reaches onAdFailed
    // and onRelease.
    if (null != listener) {
      if (!StringUtils.isEmpty(placeId)) {
        if (isReportResult) {
          reportResult(false, bundle, null);
        }
      }
      listener.onAdFailed(error);
      onRelease();
      this.listener = null;
    }
  }

  /**
   * 必须重写
   *
   * @param adapter_ 广告适配器
   */
  public abstract void startAdapter(BaseChannelAdapter adapter_);

  public void onShown() {
    //可以在子类重写
  }

  //上报类型，子类可重写
  public int getReportType() {
    // This value goes to BundleHelper.putFetchTime in load().
    return 0;
  }
}
