package cn.lornelor.cloudnanyang.widgets.useraction;

/**
 * A follow (关注) button state that the follow actions read and update.
 */
public interface GzStateInterface {
    boolean isSelected();

    void setSelected(boolean selected, boolean showToast);

    void setSelected(boolean selected, String tag, boolean showToast);

    /** Followed or not; the selected state. */
    default boolean isGzState() {
        return isSelected();
    }

    default void setGzState(boolean followed, boolean showToast) {
        setSelected(followed, showToast);
    }
}
