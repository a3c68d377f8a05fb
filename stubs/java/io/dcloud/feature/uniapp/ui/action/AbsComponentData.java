// Stand-in for the DCloud uni-app SDK (AbsComponentData): the attributes a component was declared with.
package io.dcloud.feature.uniapp.ui.action;

import java.util.HashMap;
import java.util.Map;

public class AbsComponentData {
    private final Map<String, Object> attrs = new HashMap<>();

    /**
     * Nothing fills this map, so it is always empty here. The uni-app runtime fills it with the
     * declared attributes.
     */
    public Map<String, Object> getAttrs() {
        return attrs;
    }
}
