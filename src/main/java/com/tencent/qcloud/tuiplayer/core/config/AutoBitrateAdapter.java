/*
 * Wraps one PlayerModel and its ConfigManager as a BitrateSource, so a player can read the
 * resolution chosen for that item and report bitrates back; each call is passed straight to the
 * manager.
 */
package com.tencent.qcloud.tuiplayer.core.config;

import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;

public class AutoBitrateAdapter implements BitrateSource {

    private final PlayerModel item;
    private final ConfigManager configManager;

    public AutoBitrateAdapter(PlayerModel item, ConfigManager configManager) {
        this.item = item;
        this.configManager = configManager;
    }

    @Override
    public long getResolution() {
        return configManager.resolvePreferredResolution(item);
    }

    @Override
    public boolean hasPreferredResolution() {
        return configManager.hasPreferredResolution(item);
    }

    @Override
    public void setBitrate(long bitrate) {
        configManager.applyBitrate(bitrate);
    }
}
