// Stand-in for DanmakuFlameMaster's DanmakuContext: keeps the display settings the app sets and gives the item factory.
package master.flame.danmaku.danmaku.model.android;

import android.content.res.Resources;

import java.util.Map;

import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public int danmakuStyle;
    public boolean duplicateMergingEnabled;
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public float transparency = 1f;
    public int margin;
    public boolean fbVisibility = true;
    public boolean ftVisibility = true;
    public Map<Integer, Integer> maximumLines;
    public Map<Integer, Boolean> overlapping;
    private final IDisplayer mDisplayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return Resources.getSystem().getDisplayMetrics().density;
        }
    };

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public IDisplayer getDisplayer() {
        return mDisplayer;
    }

    /**
     * The library passes the values (shadow radius, stroke width and the like) to its displayer;
     * here they are ignored.
     */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        return this;
    }

    /**
     * Like every setter here, this only stores the value; the library's setters also tell the view
     * of the change.
     */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setDanmakuTransparency(float alpha) {
        transparency = alpha;
        return this;
    }

    public DanmakuContext setDanmakuMargin(int m) {
        margin = m;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        maximumLines = maxLines;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        overlapping = prevent;
        return this;
    }

    public DanmakuContext setFBDanmakuVisibility(boolean visible) {
        fbVisibility = visible;
        return this;
    }

    public DanmakuContext setFTDanmakuVisibility(boolean visible) {
        ftVisibility = visible;
        return this;
    }
}
