/*
 * Serializable holder for a single cancel string, posted over EventBus when an identity
 * cancellation succeeds.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import java.io.Serializable;

public class CancelIdentifyInfoBean implements Serializable {
    private String cancel;

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }
}
