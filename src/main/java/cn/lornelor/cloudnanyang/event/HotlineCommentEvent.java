/*
 * Immutable event carrying one id string, fixed at construction with no setter.
 */
package cn.lornelor.cloudnanyang.event;

/** Posted after a comment was sent; id is the article whose comment count should be updated. */
public class HotlineCommentEvent {
    private String id;

    public HotlineCommentEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
