/*
 * Routes player requests by playType to one of two key-based pools, one for on-demand players and
 * one for live players; any other playType gets null or is ignored. Each pool creates and destroys
 * its players through the PlayerProvider given to the constructor. The engine registers as a
 * config listener and sets a pool's limit to 3 when the matching strategy asks to retain the
 * previous item, and to 2 otherwise, which leaves room for one more bound key.
 */
package com.tencent.qcloud.tuiplayer.core.engine;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.LiveConfigListener;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.VodConfigListener;
import com.tencent.qcloud.tuiplayer.core.engine.pool.PlayerPool;
import com.tencent.qcloud.tuiplayer.core.engine.pool.PlayerPoolFactory;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

// playType: 1 为点播，2 为直播
public class PlayerEngine implements LiveConfigListener, VodConfigListener {

    /**
     * Both pools start at size 2 until a config callback says otherwise.
     */
    public PlayerEngine(PlayerProvider factory, ConfigManager configManager) {
        this(factory, configManager, false, false);
    }

    public PlayerEngine(PlayerProvider factory, ConfigManager configManager,
                        boolean retainVodOneMore, boolean retainLiveOneMore) {
        configManager.addLiveConfigListener(this);
        configManager.addVodConfigListener(this);
        // The initial sizes come from the flags. Later changes arrive only through the config
        // callbacks.
        vodPoolSize = retainVodOneMore ? 3 : 2;
        livePoolSize = retainLiveOneMore ? 3 : 2;
        this.factory = factory;
        // The anonymous factories read factory through PlayerEngine.this when they are called; it
        // is assigned just above, before any pool can call them.
        this.vodPool = new PlayerPool<>(new PlayerPoolFactory<ITUIVodPlayer>() {
            @Override
            public ITUIVodPlayer createPlayer(String obj) {
                return PlayerEngine.this.factory.createVodPlayer(obj);
            }

            @Override
            public void releasePlayer(ITUIVodPlayer player) {
                PlayerEngine.this.factory.destroyPlayer(player);
            }
        }, vodPoolSize);
        this.livePool = new PlayerPool<>(new PlayerPoolFactory<ITUILivePlayer>() {
            @Override
            public ITUILivePlayer createPlayer(String obj) {
                return PlayerEngine.this.factory.createLivePlayer(obj);
            }

            @Override
            public void releasePlayer(ITUILivePlayer player) {
                PlayerEngine.this.factory.destroyPlayer(player);
            }
        }, livePoolSize);
    }

    private final PlayerProvider factory;
    /**
     * 点播播放器池
     */
    private final PlayerPool<ITUIVodPlayer> vodPool;
    /**
     * 直播播放器池
     */
    private final PlayerPool<ITUILivePlayer> livePool;
    /**
     * 点播播放器池的池大小，保留前一个点播时为3，否则为2
     */
    private int vodPoolSize;
    /**
     * 直播播放器池的池大小，保留前一个直播时为3，否则为2
     */
    private int livePoolSize;

    /**
     * An unknown playType is ignored without logging. For a known type, the player bound to key is
     * released and parked for reuse.
     */
    public void recyclePlayer(String key, int playType) {
        if (playType == 1) {
            vodPool.recyclePlayer(key);
        } else if (playType == 2) {
            livePool.recyclePlayer(key);
        }
    }

    /**
     * May reuse an idle player, create one, or take over the oldest bound player when the pool is
     * full (see PlayerPool.acquirePlayer).
     */
    public ITUIBasePlayer getPlayer(String key, int playType) {
        if (playType == 1) {
            return vodPool.acquirePlayer(key);
        } else if (playType == 2) {
            return livePool.acquirePlayer(key);
        }
        TUIPlayerLog.w("TUIPlayerEngine", "getPlayer return null, modelType:" + playType);
        return null;
    }

    /**
     * Bound players are stopped, not passed to destroyPlayer, and both pools' contents are
     * dropped.
     */
    public void clearPools() {
        vodPool.clear();
        livePool.clear();
    }

    /**
     * A lookup only: unlike getPlayer, it never creates a player or changes the order.
     */
    public ITUIBasePlayer getActivePlayer(String key, int playType) {
        if (playType == 1) {
            return vodPool.getActivePlayer(key);
        }
        if (playType == 2) {
            return livePool.getActivePlayer(key);
        }
        return null;
    }

    /**
     * The engine ignores resolution changes.
     */
    @Override
    public void onGlobalResolutionChanged(long value) {

    }

    @Override
    public void onVodConfigChanged(ConfigManager configManager) {
        updateVodPoolSize(configManager.getVodStrategy().isRetainPreVod());
    }

    @Override
    public void onLiveConfigChanged(ConfigManager configManager) {
        updateLivePoolSize(configManager.getLiveStrategy().isRetainPreLive());
    }

    /**
     * Example: isRetain true gives 3; if vodPoolSize is already 3 nothing happens. setMaxSize only
     * changes the limit and releases no bound player here.
     */
    private void updateVodPoolSize(boolean isRetain) {
        int size = isRetain ? 3 : 2;
        if (size != vodPoolSize) {
            vodPoolSize = size;
            vodPool.setMaxSize(size);
        }
    }

    private void updateLivePoolSize(boolean isRetain) {
        int size = isRetain ? 3 : 2;
        if (size != livePoolSize) {
            livePoolSize = size;
            livePool.setMaxSize(size);
        }
    }
}
