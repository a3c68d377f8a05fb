/*
 * Carries a subscribe flag and a count num; note the constructor takes the flag first.
 */
package cn.lornelor.cloudnanyang.event;

public class PodCastSubscribeEvent {
    public int num;
    public boolean isSubscribe;

    public PodCastSubscribeEvent(boolean isSubscribe, int num) {

        this.isSubscribe = isSubscribe;
        this.num = num;
    }
}
