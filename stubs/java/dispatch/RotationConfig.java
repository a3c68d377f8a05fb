// Stand-in for the VR/360 display SDK used by com.bravedor.PlayerSDK: a rotation angle, made with create()...build().
package dispatch;

public class RotationConfig {
    private final float mAngle;

    private RotationConfig(float angle) {
        mAngle = angle;
    }

    public float getAngle() {
        return mAngle;
    }

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private float mAngle;

        public Builder setAngle(float angle) {
            mAngle = angle;
            return this;
        }

        public RotationConfig build() {
            return new RotationConfig(mAngle);
        }
    }
}
