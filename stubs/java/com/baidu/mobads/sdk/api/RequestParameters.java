// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): not the vendor code; every load answers "no fill".
package com.baidu.mobads.sdk.api;

public class RequestParameters {
}
