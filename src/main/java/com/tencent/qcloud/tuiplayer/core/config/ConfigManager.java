/*
 * Holds the VOD and live strategies and pushes them into players: configVodPlayer and
 * configLivePlayer copy strategy and per-source settings into a player's config, then register the
 * player with a dispatcher so later strategy changes reach it. For VOD items the resolution is
 * chosen in layers by resolvePreferredResolution: a positive seek position, then a global
 * resolution from switchResolution, then the source's own preferred resolution, then a bitrate
 * stored through applyBitrate when auto bitrate is on, and finally the strategy default. A
 * SuperResolutionPlayer also receives an AutoBitrateAdapter pointing back at this manager, so
 * bitrates it reports shape the resolution picked for items configured later.
 */
package com.tencent.qcloud.tuiplayer.core.config;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerLiveConfig;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerVideoConfig;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.LiveConfigDispatcher;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.LiveConfigListener;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.VodConfigDispatcher;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.VodConfigListener;
import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;
import com.tencent.qcloud.tuiplayer.core.player.impl.SuperResolutionPlayer;
import com.tencent.qcloud.tuiplayer.core.position.PositionHolder;
import com.tencent.qcloud.tuiplayer.core.tools.ConfigHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXVodPlayConfig;

public class ConfigManager {

    private TUIPlayerVodStrategy vodStrategy;
    private final VodConfigDispatcher vodNotifier = new VodConfigDispatcher();
    /**
     * Set only by switchResolution with stream -1; -1 means unset, and any positive value
     * overrides per-source preferences.
     */
    private long globalResolution = -1;
    /**
     * Holds the last positive bitrate given to applyBitrate while auto bitrate is on; a positive
     * value becomes the resolution for items with no other preference.
     */
    private final PositionHolder bandwidthEstimator;

    private TUIPlayerLiveStrategy        liveStrategy;
    private final LiveConfigDispatcher liveNotifier = new LiveConfigDispatcher();

    public ConfigManager(TUIPlayerVodStrategy vodStrategy, TUIPlayerLiveStrategy liveStrategy) {
        setVodStrategy(vodStrategy);
        setLiveStrategy(liveStrategy);
        this.bandwidthEstimator = new PositionHolder();
    }

    public void setVodStrategy(TUIPlayerVodStrategy strategy) {
        LiteavLog.i("TUIPlayerConfigManager", "updateVodStrategy :" + strategy);
        vodStrategy = strategy;
        // Dispatches to the VOD listeners registered so far, passing this manager.
        vodNotifier.onVodConfigChanged(this);
    }

    /**
     * Example: seek position 0, globalResolution -1 and source preference 720 give 720; with no
     * source preference, auto bitrate on and 1080 stored by applyBitrate, the result is 1080.
     */
    public long resolvePreferredResolution(PlayerModel model) {
        TUIPlaySource source = model.getPlaySource();
        TUIPlayerVideoConfig videoConfig = new TUIPlayerVideoConfig();
        if (source instanceof TUIVideoSource) {
            TUIVideoSource videoSource = (TUIVideoSource) source;
            videoConfig = videoSource.getVideoConfig();
        }

        // seek restore
        if (model.getSeekPosition() > 0) {
            return model.getSeekPosition();
        }

        if (globalResolution > 0) {
            // TUIPlayer level manual switched bitrate
            return globalResolution;
        } else if (videoConfig.getPreferredResolution() > 0) {
            // single task level switched bitrate
            return videoConfig.getPreferredResolution();
        } else {
            // config level bitrate config
            if (vodStrategy.isEnableAutoBitrate() && bandwidthEstimator.getPosition() > 0) {
                return bandwidthEstimator.getPosition();
            }
        }
        return vodStrategy.getPreferredResolution();
    }

    public TUIPlayerLiveStrategy getLiveStrategy() {
        return liveStrategy;
    }

    public TUIPlayerVodStrategy getVodStrategy() {
        return vodStrategy;
    }

    public void setLiveStrategy(TUIPlayerLiveStrategy strategy) {
        LiteavLog.i("TUIPlayerConfigManager", "updateLiveStrategy:" + strategy);
        liveStrategy = strategy;
        liveNotifier.onLiveConfigChanged(this);
    }

    /**
     * A TUILiveSource's own live config replaces the player's; for other sources the player's
     * current config is set back.
     */
    public void configLivePlayer(ITUILivePlayer livePlayer, PlayerModel model) {
        TUIPlaySource source = model.getPlaySource();
        TUIPlayerLiveConfig liveConfig = livePlayer.getConfig();

        TUIPlayerLiveConfig config = liveConfig;
        if (source instanceof TUILiveSource) {
            config = ((TUILiveSource)source).getLiveConfig();
        }
        livePlayer.setRenderMode(liveStrategy.getRenderMode());
        livePlayer.setConfig(config);

        addLiveConfigListener(livePlayer);
    }

    /**
     * The config is fully built, including ConfigHelper.apply, before setConfig hands it over, and
     * the player is registered last so later strategy or global resolution changes reach it.
     */
    public void configVodPlayer(ITUIVodPlayer vodPlayer, PlayerModel model) {
        TXVodPlayConfig config = vodPlayer.getConfig();
        if (config == null) {
            config = new TXVodPlayConfig();
        }
        config.setProgressInterval(vodStrategy.getProgressInterval());
        long preferredResolution = resolvePreferredResolution(model);
        config.setPreferredResolution(preferredResolution);
        config.setSmoothSwitchBitrate(true);
        TUIPlaySource source = model.getPlaySource();

        TUIPlayerVideoConfig videoConfig = new TUIPlayerVideoConfig();
        if (source instanceof TUIVideoSource) {
           videoConfig = ((TUIVideoSource)source).getVideoConfig();
        }

        // A non-positive strategy value leaves the config's existing max buffer size.
        if (vodStrategy.getMaxBufferSize() > 0) {
            config.setMaxBufferSize(vodStrategy.getMaxBufferSize());
        }

        // A positive per-source preload size wins; otherwise the strategy value is applied as is.
        if (videoConfig.getPreloadBufferSizeInMB() > 0) {
            config.setMaxPreloadSize(videoConfig.getPreloadBufferSizeInMB());
        } else {
            config.setMaxPreloadSize(vodStrategy.getPreloadBufferSizeInMB());
        }

        // local no seek history and empty bitrate config
        if (shouldAutoBitrate(model, videoConfig)) {
            vodPlayer.setBitrateIndex(-1);
        }

        config.setMediaType(vodStrategy.getMediaType());
        config.setEnableAccurateSeek(vodStrategy.isEnableAccurateSeek());
        ConfigHelper.apply(config);

        if (vodPlayer instanceof SuperResolutionPlayer) {
            SuperResolutionPlayer superResolutionPlayer = (SuperResolutionPlayer)vodPlayer;
            superResolutionPlayer.setSuperResolutionMode(vodStrategy.getSuperResolutionMode());
            // The adapter's setBitrate goes to applyBitrate, feeding resolvePreferredResolution
            // for later items.
            superResolutionPlayer.setBitrateSource(new AutoBitrateAdapter(model, this));
        }

        vodPlayer.setConfig(config);
        vodPlayer.setAudioNormalization(vodStrategy.getAudioNormalization());
        vodPlayer.setRenderMode(vodStrategy.getRenderMode());
        addVodConfigListener(vodPlayer);
        LiteavLog.i("TUIPlayerConfigManager", "configVodPlayer setResolution :" + preferredResolution);
    }


    /**
     * Players configured earlier stop receiving VOD strategy and resolution changes until
     * configured again.
     */
    public void resetVodConfig(){
        vodNotifier.clearListeners();
    }

    /**
     * True exactly when resolvePreferredResolution would reach the strategy default with auto
     * bitrate on: any positive seek position, global or per-source resolution, or stored bitrate
     * makes it false.
     */
    protected boolean shouldAutoBitrate(PlayerModel model, TUIPlayerVideoConfig videoConfig) {
        return model.getSeekPosition() <= 0 && globalResolution <= 0 && videoConfig.getPreferredResolution()<=0 && vodStrategy.isEnableAutoBitrate()
                && bandwidthEstimator.getPosition() <= 0;
    }

    /**
     * Non-positive bitrates, and every bitrate while auto bitrate is off, are ignored, keeping the
     * last stored value.
     */
    public void applyBitrate(long bitrate) {
        if (vodStrategy.isEnableAutoBitrate() && bitrate > 0) {
            bandwidthEstimator.setPosition(bitrate);
        }
    }

    /**
     * Only a positive seek position counts; global and per-source resolutions are not checked
     * here.
     */
    public boolean hasPreferredResolution(PlayerModel model) {
        return model.getSeekPosition() > 0;
    }

    /**
     * Only playerStream -1 is handled: the resolution is stored globally, VOD listeners are
     * notified and true is returned; other values change nothing and return false. Storing zero or
     * a negative value turns the global override off in resolvePreferredResolution.
     */
    public boolean switchResolution(long resolution, int playerStream) {
        TUIPlayerLog.v("TUIPlayerConfigManager", "switchResolution:" + resolution + ",switchType:" + playerStream);
        // -1 switches the resolution globally
        if (playerStream == -1) {
            globalResolution = resolution;
            vodNotifier.onGlobalResolutionChanged(resolution);
            TUIPlayerLog.v("TUIPlayerConfigManager", "global resolution changed:" + resolution);
            return true;
        } else {
            TUIPlayerLog.v("TUIPlayerConfigManager",
                    "configManager switchResolution met a no global switchType:" + resolution + ",switchType:" + playerStream);
            return false;
        }
    }

    public void addVodConfigListener(VodConfigListener vodConfigListener){
        vodNotifier.addListener(vodConfigListener);
    }

    public void addLiveConfigListener(LiveConfigListener liveConfigListener) {
        liveNotifier.addListener(liveConfigListener);
    }

    public void resetLiveConfig() {
        liveNotifier.clearListeners();
    }
}
