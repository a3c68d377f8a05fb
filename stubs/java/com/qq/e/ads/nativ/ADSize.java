// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): not the vendor code; init succeeds, every load answers "no fill".
package com.qq.e.ads.nativ;

public class ADSize {
    /**
     * Width and height are dropped in this stub, unlike the public class, which keeps them for the
     * ad request.
     */
    public ADSize(int width, int height) {
    }
}
