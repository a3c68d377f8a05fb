/*
 * Wraps a boxed Boolean pause flag; since the constructor accepts null, callers unboxing getPause
 * must allow for it.
 */
package cn.lornelor.cloudnanyang.model;

public class EventBusPauseBean {
    Boolean pause;

    public Boolean getPause() {
        return pause;
    }

    public EventBusPauseBean(Boolean pause) {
        this.pause=pause;
    }
}
