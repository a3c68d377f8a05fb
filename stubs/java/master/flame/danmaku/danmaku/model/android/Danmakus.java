// Stand-in for DanmakuFlameMaster's Danmakus: a list of danmaku items.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    /**
     * In adding order, not sorted by time as in the library.
     */
    private final List<BaseDanmaku> mItems = new ArrayList<>();

    public void addItem(BaseDanmaku item) {
        mItems.add(item);
    }

    @Override
    public BaseDanmaku last() {
        return mItems.isEmpty() ? null : mItems.get(mItems.size() - 1);
    }
}
