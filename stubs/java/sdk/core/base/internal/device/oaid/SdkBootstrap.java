// Stand-in for the ad-gather core SDK (gather.sdk.core / sdk.core.base.internal): not the vendor code.
package sdk.core.base.internal.device.oaid;

public class SdkBootstrap {
    public interface InitListener2 {
        void reqResult(String oaid);
    }
}
