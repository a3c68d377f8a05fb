// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): not the vendor code; init succeeds, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
