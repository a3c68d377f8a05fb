// Stand-in for the DCloud uni-MP SDK (IUniMP): a handle on an opened mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean sendUniMPEvent(String event, Object data);

    boolean closeUniMP();
}
