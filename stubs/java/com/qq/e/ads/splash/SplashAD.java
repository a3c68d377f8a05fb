// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): not the vendor code; init succeeds, every load answers "no fill".
package com.qq.e.ads.splash;

public class SplashAD {
    public void zoomOutAnimationFinish() {
    }
}
