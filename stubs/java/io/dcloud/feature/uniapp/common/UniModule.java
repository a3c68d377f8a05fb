// Stand-in for the DCloud uni-app SDK (UniModule): base of a native module; the runtime sets mUniSDKInstance.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
