// Stand-in for the ad-gather core SDK (gather.sdk.core / sdk.core.base.internal): not the vendor code.
package sdk.core.base.internal.data;

public class VirtualAdConfig {
    private static final VirtualAdConfig INSTANCE = new VirtualAdConfig();

    public static VirtualAdConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }
}
