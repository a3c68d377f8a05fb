// Stand-in for the Lebo (hpplay) screen-cast SDK: told whether binding the SDK worked.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
