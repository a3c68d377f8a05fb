/*
 * Keeps a short-video list and its player in step. Each add, remove or replace goes to the
 * RecyclerView adapter and to the player manager at the same indices. Added or replaced sources
 * are first copied with TUIDataUtils, and both sides receive that same copy. After a change,
 * checkCurrentPage asks the player bridge to replay the current page if the changed range held the
 * playing index. Reads go to the adapter for counts and items, and to the bridge or manager for
 * the current index and model.
 */
package player.shortvideo.data;

import player.shortvideo.ui.ShortVideoAdapter;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerManager;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.tools.TUIDataUtils;
import com.tencent.qcloud.tuiplayer.shortvideo.api.data.TUIShortVideoDataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShortVideoDataManagerImpl implements TUIShortVideoDataManager {

    private static final String TAG = "TUIShortVideoDataManagerImpl";

    /**
     * Supplies the playing index and replays a page; the adapter and player manager hold the list
     * itself.
     */
    private final TUIPlayerBridge      playerBridge;
    private final ShortVideoAdapter    adapter;
    private final TUIPlayerManager     playerManager;

    public ShortVideoDataManagerImpl(ShortVideoAdapter adapter,
                                     TUIPlayerManager playerManager,
                                     TUIPlayerBridge playerBridge) {
        this.adapter = adapter;
        this.playerManager = playerManager;
        this.playerBridge = playerBridge;
    }

    /**
     * The range is end-exclusive, and currentIndex is clamped to the new list. With 6 items and
     * page 4 playing, removing 2 items from index 3 hits 4 in [3,5). The list drops to 4 items, so
     * page 3 is replayed.
     */
    private void checkCurrentPage(int startIndex, int endIndex) {
        int currentIndex = playerBridge.getCurrentPlayingIndex();
        if (currentIndex >= startIndex && currentIndex < endIndex) {
            int currentDataCount = adapter.getItemCount();
            if (currentIndex >= currentDataCount) {
                currentIndex = currentDataCount - 1;
            }
            // An empty list leaves -1 from the line above, so this clamps it to 0.
            currentIndex = currentIndex < 0 ? 0 : currentIndex;
            LiteavLog.i(TAG, "checkIfMakeCurrentPage has replay current page");
            playerBridge.postHandlePlayCurrent(currentIndex);
        }
    }

    @Override
    public void addData(TUIPlaySource source, int index) {
        LiteavLog.i(TAG, "addData ,index:" + index);
        List<TUIPlaySource> models = new ArrayList<>();
        models.add(source);
        // Copied before either insert, so the adapter and player manager hold the same objects.
        models = TUIDataUtils.copyModels(models);
        adapter.insertItems(models, index);
        playerManager.insertModels(models, index);
        checkCurrentPage(index, index + 1);
    }

    @Override
    public <T extends TUIPlaySource> void addRangeData(List<T> sources, int startIndex) {
        LiteavLog.i(TAG, "addRangeData ,startIndex:" + startIndex);
        List models = TUIDataUtils.copyModels(sources);
        adapter.insertItems(models, startIndex);
        playerManager.insertModels(models, startIndex);
        // Only the single position startIndex is checked, however many sources were inserted.
        checkCurrentPage(startIndex, startIndex + 1);
    }

    @Override
    public int getCurrentDataCount() {
        LiteavLog.i(TAG, "getCurrentDataCount");
        return adapter.getItemCount();
    }

    @Override
    public int getCurrentIndex() {
        LiteavLog.i(TAG, "getCurrentIndex");
        return playerBridge.getCurrentPlayingIndex();
    }

    @Override
    public TUIPlaySource getCurrentModel() {
        LiteavLog.i(TAG, "getCurrentModel");
        return playerManager.getCurrentModel();
    }

    @Override
    public TUIPlaySource getDataByPageIndex(int index) {
        LiteavLog.i(TAG, "getDataByPageIndex ,index:" + index);
        List<TUIPlaySource> list = adapter.getItems();
        // An index at or past the list size yields null.
        if (null != list && list.size() > index) {
            return list.get(index);
        }
        return null;
    }

    @Override
    public void removeData(int index) {
        LiteavLog.i(TAG, "removeData ,index:" + index);
        adapter.removeItems(index, 1);
        playerManager.removeModels(index, 1);
        checkCurrentPage(index, index + 1);
    }

    @Override
    public void removeDataByIndex(List<Integer> removeIndexList) {
        LiteavLog.i(TAG, "removeDataByIndex ,removeIndexList:" + removeIndexList);
        if (null == removeIndexList || removeIndexList.isEmpty()) {
            return;
        }
        // Sorts the caller's list in place; the loop below relies on ascending order to stop
        // early.
        Collections.sort(removeIndexList);

        int originalIndex = playerBridge.getCurrentPlayingIndex();
        // The loop lowers this once per removed index below the playing one. Playing 5 and
        // removing [1,3,7] gives 3.
        int currentIndex = originalIndex;
        // Shift the current index down once for every removed index before it
        for (int i = 0; i < removeIndexList.size() && removeIndexList.get(i) < originalIndex; i++, currentIndex--) {
        }
        adapter.removeItemsByIndex(removeIndexList);
        playerManager.removeModelByIndex(removeIndexList);

        // Replays only when the playing page is itself in the removal list.
        if (removeIndexList.contains(originalIndex)) {
            LiteavLog.i(TAG, "checkIfMakeCurrentPage has replay current page");
            // Clamped to the shrunken list, so removing the last pages while the end one plays
            // replays the new last page.
            currentIndex = Math.max(0, Math.min(currentIndex, adapter.getItemCount() - 1));
            playerBridge.postHandlePlayCurrent(currentIndex);
        }
    }

    @Override
    public void removeRangeData(int startIndex, int count) {
        LiteavLog.i(TAG, "removeRangeData ,index:" + startIndex + ",count:" + count);
        adapter.removeItems(startIndex, count);
        playerManager.removeModels(startIndex, count);
        // Covers [startIndex, startIndex + count), the same span handed to both removals.
        checkCurrentPage(startIndex, startIndex + count);
    }

    @Override
    public void replaceData(TUIPlaySource source, int index) {
        LiteavLog.i(TAG, "replaceData ,index:" + index);
        source = TUIDataUtils.copyModel(source);
        adapter.replaceItem(source, index);
        playerManager.replaceModel(source, index);
        checkCurrentPage(index, index + 1);
    }

    @Override
    public <T extends TUIPlaySource> void replaceRangeData(List<T> sources, int startIndex) {
        LiteavLog.i(TAG, "replaceRangeData ,startIndex:" + startIndex);
        List models = TUIDataUtils.copyModels(sources);
        adapter.replaceItems(models, startIndex);
        playerManager.replaceRangeModel(models, startIndex);
        // sources.size() equals the copied list's size, so the checked range matches the replaced
        // range.
        checkCurrentPage(startIndex, startIndex + sources.size());
    }
}
