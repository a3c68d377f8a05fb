// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): not the vendor code; init succeeds, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private String name;

    public String getName() {
        return name;
    }
}
