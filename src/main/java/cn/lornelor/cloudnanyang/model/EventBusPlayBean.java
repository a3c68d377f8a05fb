/*
 * Carries two ints, play and switchType, each of which can be changed through its setter.
 */
package cn.lornelor.cloudnanyang.model;

public class EventBusPlayBean {
    private int play;
    private int switchType;

    /**
     * The no-arg constructor leaves both fields at 0, and the one-arg constructor sets only play,
     * so switchType stays 0 until setSwitchType is called.
     */
    public EventBusPlayBean() {
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public EventBusPlayBean(int play) {
        this.play = play;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }
}
