// Stand-in for the ad-gather core SDK (gather.sdk.core / sdk.core.base.internal): not the vendor code.
package gather.sdk.core.impl.listener;

/** The adapter events extend this and are handed to BaseChannelAdapter, so it is the framework's ad context. */
public interface AdContext extends app.ads.sdk.core.context.AdContext {
}
