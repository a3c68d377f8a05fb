// Stand-in for DanmakuFlameMaster's BaseDanmakuParser: turns loaded data into danmaku items (parse()) when a DanmakuView prepares.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    protected abstract IDanmakus parse();

    /** Parses the loaded data; called by DanmakuView.prepare. */
    public IDanmakus getDanmakus() {
        // Parses again on every call; the library keeps the first result.
        return parse();
    }
}
