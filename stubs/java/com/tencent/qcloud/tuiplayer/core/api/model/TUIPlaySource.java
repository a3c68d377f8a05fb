// Stand-in for the TUIPlayerKit core: base of every playable page source (video, live, custom page).
package com.tencent.qcloud.tuiplayer.core.api.model;

public class TUIPlaySource implements Cloneable {
    public boolean isAutoPlay = true;
    protected int extViewType = -1;
    private Object extInfo;

    /** Data of the app carried with the source. */
    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    /** View type of a custom page, or -1. */
    public int getExtViewType() {
        return extViewType;
    }

    /** A shallow copy. */
    @Override
    public TUIPlaySource clone() {
        try {
            return (TUIPlaySource) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
