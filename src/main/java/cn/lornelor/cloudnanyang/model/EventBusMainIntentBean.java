/*
 * Wraps one int intent value, which the constructor sets and which getIntent and setIntent read
 * and replace.
 */
package cn.lornelor.cloudnanyang.model;

public class EventBusMainIntentBean {
    int intent;

    public EventBusMainIntentBean(int intent) {
        this.intent = intent;
    }

    public int getIntent() {
        return intent;
    }

    public void setIntent(int intent) {
        this.intent = intent;
    }
}
