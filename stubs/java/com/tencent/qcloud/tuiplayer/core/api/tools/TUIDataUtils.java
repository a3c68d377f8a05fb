// Stand-in for the TUIPlayerKit core: copies of page sources, so the player list and the page list hold separate objects.
package com.tencent.qcloud.tuiplayer.core.api.tools;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

import java.util.ArrayList;
import java.util.List;

public class TUIDataUtils {
    @SuppressWarnings("unchecked")
    public static <T extends TUIPlaySource> T copyModel(T source) {
        return source == null ? null : (T) source.clone();
    }

    public static <T extends TUIPlaySource> List<T> copyModels(List<T> sources) {
        List<T> copies = new ArrayList<>();
        if (sources != null) {
            for (T source : sources) {
                copies.add(copyModel(source));
            }
        }
        return copies;
    }
}
