/*
 * Exposes playlist editing, playback control and player lifecycle over a single Playlist that is
 * shared with the preload manager, the pre-render manager and the PlayerEngine. Each list edit
 * first checks PremiumLicense, then recycles the players and stops the preloads of any affected
 * current or next items, and only then changes the playlist. bindVideoView asks the engine for a
 * player, hands it to the PlayerControllerImpl, and then starts preloading and pre-rendering. The
 * engine receives this object as its PlayerProvider, and the create methods build VOD or live
 * players only for keys found in the shared playlist.
 */
package com.tencent.qcloud.tuiplayer.core.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.PremiumLicense;
import com.tencent.qcloud.tuiplayer.core.api.NetStatusListener;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.engine.PlayerEngine;
import com.tencent.qcloud.tuiplayer.core.engine.PlayerProvider;
import com.tencent.qcloud.tuiplayer.core.engine.Releasable;
import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;
import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;
import com.tencent.qcloud.tuiplayer.core.player.impl.VodPlayer;
import com.tencent.qcloud.tuiplayer.core.player.live.LivePlayer;
import com.tencent.qcloud.tuiplayer.core.preload.PreRenderManager;
import com.tencent.qcloud.tuiplayer.core.preload.PreloadManager;
import com.tencent.qcloud.tuiplayer.core.preload.Playlist;
import com.tencent.qcloud.tuiplayer.core.thread.WorkerHandler;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXPlayerGlobalSetting;

import java.io.File;
import java.util.List;

/**
 * Most public methods log and then delegate to one of the collaborators built in the constructor.
 * All of those collaborators share the same ConfigManager, so a strategy update is seen by each of
 * them.
 */
public class PlayerManagerImpl implements PlayerProvider {

    private final Context                 appContext;
    private final NetStatusDispatcher     netStatusHolder;
    private final TUIPlayerBridge         playerBridge;
    private final PlayerEngine            playerFactory;
    private final Playlist                modelList;
    private final ConfigManager           strategyConfig;
    private final PlayerControllerImpl    playerController;
    private final PreloadManager          preloadController;
    private final PreRenderManager        resourceController;
    /**
     * Main-looper handler that is passed to StrategyHelper with every batch of models it builds.
     */
    private final Handler                 mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Dependencies are built in order. The ConfigManager must exist before the engine and
     * controllers that take it, and the PreloadManager must exist before the PreRenderManager that
     * receives it. One WorkerHandler is shared by the preload and pre-render managers, and default
     * VOD and live strategies apply until an update call replaces them.
     */
    public PlayerManagerImpl(Context context, TUIPlayerBridge playerBridge) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager is created, obj:" + hashCode());
        WorkerHandler workerHandler = WorkerHandler.create("TUIPlayerManagerImpl");
        this.playerBridge = playerBridge;
        this.netStatusHolder = new NetStatusDispatcher();
        // Keeps the application context rather than the caller's, so the players created later do
        // not hold onto an Activity.
        this.appContext = context.getApplicationContext();
        this.modelList = new Playlist();
        TUIPlayerVodStrategy vodStrategy = new TUIPlayerVodStrategy.Builder().build();
        TUIPlayerLiveStrategy liveStrategy = new TUIPlayerLiveStrategy.Builder().build();
        this.strategyConfig = new ConfigManager(vodStrategy, liveStrategy);
        this.playerFactory = new PlayerEngine(this, strategyConfig);
        this.playerController = new PlayerControllerImpl(playerBridge, netStatusHolder, strategyConfig);
        this.preloadController = new PreloadManager(context, workerHandler, modelList, playerBridge, strategyConfig);
        this.resourceController =
                new PreRenderManager(workerHandler, playerFactory, modelList, playerBridge, preloadController,
                        strategyConfig);
    }

    public void updateVodStrategy(TUIPlayerVodStrategy vodStrategy) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager updateVodStrategy: " + vodStrategy + ", obj:" + hashCode());
        // A null strategy is ignored entirely, so the global cache settings are also left
        // untouched.
        if (vodStrategy == null) return;
        applyCacheSettings(appContext);
        strategyConfig.setVodStrategy(vodStrategy);
    }

    public NetStatusDispatcher getNetStatusHolder() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager getNetStatusHolder, obj:" + hashCode());
        return this.netStatusHolder;
    }

    public int setModels(List<TUIPlaySource> modelList) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager setModels, count:" + modelList.size() + "obj:"
                + hashCode());
        // Without a valid license the call returns 100100 and neither the pools nor the playlist
        // are touched.
        if (!PremiumLicense.isValid()) {
            LiteavLog.e("TUIPlayerManagerImpl", "[setModels] License checked failed! " +
                    "Player Premium license required!");
            return 100100;
        }
        // Pooled players are dropped before the whole playlist is replaced, because none of the
        // old items are kept.
        playerFactory.clearPools();
        List<PlayerModel> playerModels = StrategyHelper.buildItems(modelList, strategyConfig, 1, mainHandler);
        this.modelList.replaceAll(playerModels);
        return 0;
    }

    public int pauseCurrent() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager pauseCurrent, obj:" + hashCode());
        return playerController.pause();
    }

    /**
     * Delegates to preloadController.resume() and returns nothing.
     */
    public void pausePreload() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager pausePreload, obj:" + hashCode());
        preloadController.resume();
    }

    /**
     * Stops playback, empties the engine pools, destroys the preloader, clears the playlist and
     * the net listeners, and resets both strategies to their defaults. The controller is reset
     * last, after it has been stopped.
     */
    public void release() {
        playerController.stop();
        playerFactory.clearPools();
        preloadController.destroy();
        modelList.clear();
        netStatusHolder.clearListeners();
        strategyConfig.resetVodConfig();
        strategyConfig.resetLiveConfig();
        playerController.reset();
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager released, obj:" + hashCode());
    }

    public int resumeCurrent() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager resumeCurrent, obj:" + hashCode());
        return playerController.resume();
    }

    /**
     * Restarts preloading from the current item through the same call used after bind and append.
     */
    public void resumePreload() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager resumePreload, obj:" + hashCode());
        preloadController.preloadCurrent();
    }

    public int startCurrent() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager startCurrent, obj:" + hashCode());
        // The preload for the current source is stopped before start, so preloading and playback
        // do not run on the same key. An empty tag skips that step.
        String sourceKey = playerController.getPlayerTag();
        if (!TextUtils.isEmpty(sourceKey)) {
            preloadController.stopPreload(sourceKey);
        }
        return playerController.start();
    }

    public void togglePlay() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager togglePlay, obj:" + hashCode());
        playerController.togglePlay();
    }

    public void removeNetListener(NetStatusListener listener) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager removeNetListener:" + listener + ", obj:"
                + hashCode());
        netStatusHolder.removeListener(listener);
    }

    /**
     * Replaces items in place from positionStart. The current and next players are recycled before
     * the swap, because prepareItem reads the old item's key from the playlist, and after the
     * replace it would find the new item instead.
     */
    public int replaceRangeModel(List<TUIPlaySource> modelList, int positionStart) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager replaceRangeModel," + "startIndex: "
                + positionStart + ",obj:" + hashCode());
        if (!PremiumLicense.isValid()) {
            LiteavLog.e("TUIPlayerManagerImpl", "[replaceData] License checked failed! " +
                    "Player Premium license required!");
            return 100100;
        }
        // For example, positionStart 3 with two items gives an end of 5, which covers indices 3
        // and 4. If current is 4, item 4 is recycled, and next (5) falls outside the range and is
        // kept.
        int positionEnd = positionStart + modelList.size();
        int current = playerBridge.getCurrentPlayingIndex();
        if (current >= positionStart && current < positionEnd) prepareItem(current);
        int next = current + 1;
        if (next >= positionStart && next < positionEnd) prepareItem(next);
        List<PlayerModel> playerModels = StrategyHelper.buildItems(modelList, strategyConfig, 1, mainHandler);
        this.modelList.replaceItems(playerModels, positionStart);
        return 0;
    }

    public void updateLiveStrategy(TUIPlayerLiveStrategy liveStrategy) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager updateLiveStrategy: " + liveStrategy + ", obj:" + hashCode());
        // Same handling as the VOD update: null is ignored, and otherwise the cache defaults are
        // applied before the strategy is stored.
        if (liveStrategy == null) return;
        applyCacheSettings(appContext);
        strategyConfig.setLiveStrategy(liveStrategy);
    }

    public boolean isCurrentPlaying() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager isCurrentPlaying, obj:" + hashCode());
        return playerController.isPlaying();
    }

    public void addNetListener(NetStatusListener listener) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager addNetListener:" + listener + ", obj:" + hashCode());
        netStatusHolder.addListener(listener);
    }

    /**
     * Fills in the global player cache settings only where they are still unset. The size becomes
     * 800 when it reads 0, and the folder becomes "txcache" under the app's external files
     * directory.
     */
    private void applyCacheSettings(Context context) {
        if (TXPlayerGlobalSetting.getMaxCacheSize() == 0) {
            TXPlayerGlobalSetting.setMaxCacheSize(800);
        }
        if (TextUtils.isEmpty(TXPlayerGlobalSetting.getCacheFolderPath())) {
            File externalFilesDir = context.getExternalFilesDir(null);
            // When getExternalFilesDir returns null, for example because external storage is
            // unavailable, the cache falls back to the app's internal files directory.
            if (externalFilesDir == null) {
                TUIPlayerLog.w("TUIPlayerManagerImpl", "sdcard dir is null, video cache file pick private " +
                        "data dir, obj:" + hashCode());
                externalFilesDir = context.getFilesDir();
            }
            TXPlayerGlobalSetting.setCacheFolderPath(externalFilesDir.getPath() + File.separator + "txcache");
        }
    }

    /**
     * Takes a list of indices. The current and next items are recycled while the indices still
     * point at the old items, before removeIndices shifts the list.
     */
    public int removeModelByIndex(List<Integer> playlist) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager removeModelByIndex, obj:" + hashCode());
        if (!PremiumLicense.isValid()) {
            LiteavLog.e("TUIPlayerManagerImpl", "[replaceData] License checked failed! " +
                    "Player Premium license required!");
            return 100100;
        }
        int current = playerBridge.getCurrentPlayingIndex();
        if (playlist.contains(current)) prepareItem(current);
        if (playlist.contains(current + 1)) prepareItem(current + 1);
        modelList.removeIndices(playlist);
        return 0;
    }

    public int appendModels(List<TUIPlaySource> modelList) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager appendModels, count:" + modelList.size() + "obj:"
                + hashCode());
        if (!PremiumLicense.isValid()) {
            LiteavLog.e("TUIPlayerManagerImpl", "[appendModels] License checked failed! " +
                    "Player Premium license required!");
            return 100100;
        }
        // After appending, preload of the current item and pre-rendering are restarted so they can
        // see the new tail items.
        List<PlayerModel> items = StrategyHelper.buildItems(modelList, strategyConfig, 1, mainHandler);
        this.modelList.appendAll(items);
        this.preloadController.preloadCurrent();
        this.resourceController.startPreRender();
        return 0;
    }

    /**
     * Only the next index is checked. For example, inserting 3 items at 5 while 4 is playing gives
     * next = 5, which lies in [5, 8), so the item now at 5 is recycled before it shifts. The
     * current item itself is left alone.
     */
    public int insertModels(List<TUIPlaySource> modelList, int positionStart) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager insertModels," + "startIndex: " +
                positionStart + ",obj:" + hashCode());
        if (!PremiumLicense.isValid()) {
            LiteavLog.e("TUIPlayerManagerImpl", "[insertModels] License checked failed! " +
                    "Player Premium license required!");
            return 100100;
        }
        int positionEnd = positionStart + modelList.size();
        int next = playerBridge.getCurrentPlayingIndex() + 1;
        if (next >= positionStart && next < positionEnd) prepareItem(next);
        List<PlayerModel> playerModels = StrategyHelper.buildItems(modelList, strategyConfig, 1, mainHandler);
        this.modelList.insertItems(playerModels, positionStart);
        return 0;
    }

    /**
     * Attaches the display view to the engine's player for the view's source, without binding the
     * controller or starting any preload. A view with no model does nothing, and a null player
     * from the engine is skipped.
     */
    public void preRenderOnView(ITUIVideoView videoView) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager preRenderOnView, obj:" + hashCode());
        if (videoView == null) {
            TUIPlayerLog.e("TUIPlayerManagerImpl", "bindVideoView with null videoView, obj:" + hashCode());
            return;
        }
        TUIPlaySource model = videoView.getVideoModel();
        if (model != null) {
            String sourceKey = StrategyHelper.buildCacheKey(model);
            ITUIBasePlayer player = playerFactory.getPlayer(sourceKey, StrategyHelper.getSourceType(model));
            TUIPlayerLog.v("TUIPlayerManagerImpl", "preRenderOnView:" + sourceKey + ", obj:" + hashCode());
            if (player != null) player.setDisplayView(videoView.getDisplayView());
        }
    }

    /**
     * Works the same way as replaceRangeModel. For example, removing 2 items from 0 while current
     * is 1 recycles item 1 and next item 2 falls outside the range. The affected items are
     * recycled before removeRange shifts the indices.
     */
    public int removeModels(int positionStart, int itemCount) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager removeModels," + "startIndex: " +
                positionStart + "count:" + itemCount + ",obj:" + hashCode());
        if (!PremiumLicense.isValid()) {
            LiteavLog.e("TUIPlayerManagerImpl", "[removeModels] License checked failed! " +
                    "Player Premium license required!");
            return 100100;
        }
        int positionEnd = positionStart + itemCount;
        int current = playerBridge.getCurrentPlayingIndex();
        if (current >= positionStart && current < positionEnd) prepareItem(current);
        int next = current + 1;
        if (next >= positionStart && next < positionEnd) prepareItem(next);
        modelList.removeRange(positionStart, itemCount);
        return 0;
    }

    @Override
    public ITUILivePlayer createLivePlayer(String sourceKey) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager createPlayer, cacheKey:" + sourceKey + ", obj:" + hashCode());
        // Returns null when the key is not in the shared playlist. Otherwise it builds a new
        // LivePlayer and configures it from the live strategy and the matching item.
        PlayerModel item = modelList.findByName(sourceKey);
        LivePlayer livePlayer = null;
        if (item != null) {
            livePlayer = new LivePlayer(appContext);
            strategyConfig.configLivePlayer(livePlayer, item);
            TUIPlayerLog.i("TUIPlayerManagerImpl", "create player live player, source:" + item.getUrl() + " obj:"
                    + hashCode());
        } else {
            TUIPlayerLog.e("TUIPlayerManagerImpl", "create player failed, wrapper is null, obj:" + hashCode());
        }
        return livePlayer;
    }

    public int replaceData(TUIPlaySource videoModel, int position) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager replaceData,index: " + position + ",obj:"
                + hashCode());
        if (!PremiumLicense.isValid()) {
            LiteavLog.e("TUIPlayerManagerImpl", "[replaceData] License checked failed! " +
                    "Player Premium license required!");
            return 100100;
        }
        // The replacement item is built first, and the current player is recycled while the old
        // item is still at position. The next index is not checked here.
        PlayerModel model = StrategyHelper.buildItem(videoModel, strategyConfig, 1, mainHandler);
        if (playerBridge.getCurrentPlayingIndex() == position) prepareItem(position);
        modelList.setItem(model, position);
        return 0;
    }

    // Recycles the player of the item at index and stops its preload, if the item exists.
    private void prepareItem(int index) {
        // Only the upper bound is checked. An index at or past the playlist size is ignored.
        if (index < modelList.size()) {
            PlayerModel item = modelList.getItem(index);
            playerFactory.recyclePlayer(item.getSourceKey(), item.getSourceDataType());
            preloadController.stopPreload(item.getSourceKey());
        }
    }

    public boolean switchResolution(long bitRate, int position) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager switchResolution:" + bitRate + ", switchType:"
                + position + ", obj:" + hashCode());
        // -1 is handled by the strategy config, -2 targets the currently playing item
        if (position == -1) {
            return strategyConfig.switchResolution(bitRate, position);
        }
        // Any other negative value, or an index with no item, returns false without changing
        // anything.
        int current = playerBridge.getCurrentPlayingIndex();
        if (position == -2) {
            position = current;
        }
        if (position >= 0) {
            PlayerModel playerModel = modelList.getItem(position);
            if (playerModel != null) {
                String sourceKey = playerModel.getSourceKey();
                // Only an already active player is switched; getActivePlayer is used here. Live or
                // missing players are skipped, but the model is still updated and true is
                // returned.
                ITUIBasePlayer player = playerFactory.getActivePlayer(sourceKey,
                        playerModel.getSourceDataType());
                if (player instanceof ITUIVodPlayer) {
                    ((ITUIVodPlayer) player).switchResolution(bitRate);
                }
                playerModel.setSeekPosition(bitRate);
                playerModel.setBufferSize(bitRate);
                TUIPlayerLog.v("TUIPlayerManagerImpl", "item resolution changed, index:" + position);
                return true;
            }
        }
        return false;
    }

    public void bindVideoView(ITUIVideoView videoView) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager bindVideoView, obj:" + hashCode());
        if (videoView == null) {
            TUIPlayerLog.e("TUIPlayerManagerImpl", "bindVideoView with null videoView, obj:" + hashCode());
            return;
        }
        // With a model, the engine player for the model's cache key is bound to the controller,
        // and then the preloader is bound to the same controller before preloading and
        // pre-rendering start. Without a model, the controller is only attached.
        TUIPlaySource model = videoView.getVideoModel();
        if (model != null) {
            String sourceKey = StrategyHelper.buildCacheKey(model);
            int sourceType = StrategyHelper.getSourceType(model);
            TUIPlayerLog.v("TUIPlayerManagerImpl", "bindVideoView:" + sourceKey + ",modelType:" + sourceType);
            ITUIBasePlayer player = playerFactory.getPlayer(sourceKey, sourceType);
            playerController.bindPlayer(videoView, player, sourceKey);
            preloadController.bindPlayer(playerController);
            preloadController.preloadCurrent();
            resourceController.startPreRender();
        } else {
            TUIPlayerLog.e("TUIPlayerManagerImpl", "bindVideoView with null videoSource, obj:" + hashCode());
            playerController.attachController();
        }
    }

    public TUIPlaySource getCurrentModel() {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager getCurrentModel, obj:" + hashCode());
        return playerController.getModel();
    }

    @Override
    public ITUIVodPlayer createVodPlayer(String sourceKey) {
        TUIPlayerLog.v("TUIPlayerManagerImpl", "TUIPlayerManager createPlayer, cacheKey:" + sourceKey + ", obj:" + hashCode());
        // Returns null when the key is not in the shared playlist. Otherwise it builds a new
        // VodPlayer and configures it from the VOD strategy and the matching item.
        PlayerModel item = modelList.findByName(sourceKey);
        VodPlayer vodPlayer = null;
        if (item != null) {
            vodPlayer = new VodPlayer(appContext);
            strategyConfig.configVodPlayer(vodPlayer, item);
            TUIPlayerLog.i("TUIPlayerManagerImpl", "create player vod player, source:" + item.getUrl() + " obj:"
                    + hashCode());
        } else {
            TUIPlayerLog.e("TUIPlayerManagerImpl", "create player failed, wrapper is null, obj:" + hashCode());
        }
        return vodPlayer;
    }

    @Override
    public void destroyPlayer(ITUIBasePlayer player) {
        // Releasable players go back to the pool through release. Any other player is only stopped
        // and is not reused.
        if (player instanceof Releasable)
            ((Releasable) player).release();
        else if (player != null) {
            player.stop();
            TUIPlayerLog.e("TUIPlayerManagerImpl", "met a player which not implements reuseHandler,please check it");
        } else {
            TUIPlayerLog.e("TUIPlayerManagerImpl", "met a null player when phase");
        }
    }
}
