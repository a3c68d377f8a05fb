/*
 * Holds a single int intent, given to the constructor and changeable later through setIntent.
 */
package cn.lornelor.cloudnanyang.model;

public class NetworkIntenBean {
    int intent;

    public int getIntent() {
        return intent;
    }

    public void setIntent(int intent) {
        this.intent = intent;
    }

    public NetworkIntenBean(int intent) {
        this.intent = intent;
    }
}
