/*
 * Wraps one public boolean, set in the constructor and writable afterwards.
 */
package cn.lornelor.cloudnanyang.bean;

/**
 * 图表额控件是否显示
 */
public class VisibleBean {
    public boolean isVisible;

    public VisibleBean(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
