/*
 * Immutable event carrying one int state, set in the constructor and read by getState.
 */
package cn.lornelor.cloudnanyang.event;

/** Playing state of the podcast player (0 = not playing). */
public class PodCastPlayStateEvent {
    private int state;

    public PodCastPlayStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
