// Stand-in for the VR/360 display SDK used by com.bravedor.PlayerSDK: smoothing settings for motion interaction.
package motion;

public class MotionFilter {
    private float mSpeed = 1f;
    private float mLimit;
    private float mSmoothing;

    public MotionFilter setSpeed(float speed) {
        mSpeed = speed;
        return this;
    }

    public MotionFilter setLimit(float limit) {
        mLimit = limit;
        return this;
    }

    public MotionFilter setSmoothing(float smoothing) {
        mSmoothing = smoothing;
        return this;
    }
}
