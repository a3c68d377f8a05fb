// Stand-in for the VR/360 display SDK used by com.bravedor.PlayerSDK: gives the rotation for an interactive mode.
package dispatch;

public interface RotationProvider {
    RotationConfig getRotation(int mode);
}
