// Stand-in for the DCloud uni-MP SDK (UniMPOpenConfiguration): how a mini-program is opened.
package io.dcloud.feature.unimp.config;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public Class<? extends IDCUniMPAppSplashView> splashClass;
    public JSONObject extraData;
    public JSONObject arguments;
    public String path;
    public String redirectPath;
}
