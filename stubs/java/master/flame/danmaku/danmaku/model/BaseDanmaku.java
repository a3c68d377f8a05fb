// Stand-in for DanmakuFlameMaster's BaseDanmaku (with the fields of the app's fork: danMuId, userId, x): one danmaku item.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public final int type;
    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public String danMuId;
    public String userId;
    public float x;
    public float y;
    public float paintHeight;
    private long mTime;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    /**
     * The library's subclasses work this out for each type; here it is always y plus paintHeight.
     */
    public float getBottom() {
        return y + paintHeight;
    }
}
