// Stand-in for the TUIPlayerKit short-video module: changes to the page list of a short-video view.
package com.tencent.qcloud.tuiplayer.shortvideo.api.data;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

import java.util.List;

public interface TUIShortVideoDataManager {
    void addData(TUIPlaySource source, int index);

    <T extends TUIPlaySource> void addRangeData(List<T> sources, int startIndex);

    void removeData(int index);

    void removeRangeData(int startIndex, int count);

    void removeDataByIndex(List<Integer> indices);

    void replaceData(TUIPlaySource source, int index);

    <T extends TUIPlaySource> void replaceRangeData(List<T> sources, int startIndex);

    TUIPlaySource getDataByPageIndex(int index);

    int getCurrentDataCount();

    int getCurrentIndex();

    TUIPlaySource getCurrentModel();
}
