// Stand-in for the ad-gather core SDK (gather.sdk.core / sdk.core.base.internal): not the vendor code.
package sdk.core.base.internal.data;

public class AppInfoStore {
    private static final AppInfoStore INSTANCE = new AppInfoStore();

    public static AppInfoStore getInstance() {
        return INSTANCE;
    }

    public void load() {
    }
}
