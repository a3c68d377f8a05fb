/*
 * Carries a channel id as an event payload; the id is set once in the constructor and only read
 * afterwards.
 */
package cn.lornelor.cloudnanyang.event;

/** Asks the TV / radio page to select the channel with this id. */
public class TVSelectEvent {
    private String id;

    public TVSelectEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
