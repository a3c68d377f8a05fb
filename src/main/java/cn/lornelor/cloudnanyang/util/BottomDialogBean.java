/*
 * One option row for BottomDialog: display text, an integer key, and for speed choices a float
 * speed. Beans made with the two-argument constructor have speed 0.
 */
package cn.lornelor.cloudnanyang.util;

import java.util.List;

/**
 * 底部选择框的一项：显示文字、key，倍速项另带 speed
 */
public class BottomDialogBean {
    private String content;
    private int key;
    private float speed;

    public BottomDialogBean(String content, int key) {
        this.content = content;
        this.key = key;
    }

    public BottomDialogBean(String content, int key, float speed) {
        this(content, key);
        this.speed = speed;
    }

    public String getContent() {
        return content;
    }

    public int getKey() {
        return key;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * 返回 speed 对应项的文字；找不到时为 "倍速"
     */
    public static String getShowContent(List<BottomDialogBean> list, float speed) {
        if (list != null) {
            for (BottomDialogBean bean : list) {
                // Exact float comparison works because speeds are stored and queried as the same
                // literals, such as 1.5f. The first match wins, and any speed-less item has 0, so
                // querying 0 returns the first such item.
                if (bean.speed == speed) {
                    return bean.content;
                }
            }
        }
        return "倍速";
    }
}
