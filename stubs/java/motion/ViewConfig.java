// Stand-in for the VR/360 display SDK used by com.bravedor.PlayerSDK: view settings (enabled, scale).
package motion;

public class ViewConfig {
    private boolean mEnabled = true;
    private float mScale = 1f;

    public ViewConfig setEnabled(boolean enabled) {
        mEnabled = enabled;
        return this;
    }

    public ViewConfig setScale(float scale) {
        mScale = scale;
        return this;
    }
}
