// Stand-in for the VR/360 display SDK used by com.bravedor.PlayerSDK: the renderer tied to a GLSurfaceView. The stand-in renders nothing, so it
// never reports a surface; it keeps the display and interactive modes, the video size and paused state.
package dispatch;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import motion.MotionFilter;
import motion.ViewConfig;
import notice.NoticeConfig;

public class DisplayPlayer {
    private int mDisplayMode;
    private int mInteractiveMode;
    private float mVideoWidth;
    private float mVideoHeight;
    private boolean mPaused;

    private DisplayPlayer(Builder builder) {
        mDisplayMode = builder.mDisplayMode;
        mInteractiveMode = builder.mInteractiveMode;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    public int getInteractiveMode() {
        return mInteractiveMode;
    }

    public void applyDisplayMode(Context context, int mode) {
        mDisplayMode = mode;
    }

    public void applyInteractiveMode(Context context, int mode) {
        mInteractiveMode = mode;
    }

    public void setVideoSize(float width, float height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    public void onPlayerChanged() {
    }

    public void onOrientationChanged(Context context) {
    }

    public void pause(Context context) {
        mPaused = true;
    }

    public void resume(Context context) {
        mPaused = false;
    }

    public void release() {
        mPaused = true;
    }

    public interface SurfaceCallback {
        void onSurfaceChanged(Surface surface);
    }

    public interface NotSupportedCallback {
        void onNotSupported(int mode);
    }

    /** Collects the settings; setGlView ends the chain and gives the player. */
    public static class Builder {
        private int mDisplayMode;
        private int mInteractiveMode;

        public Builder setDisplayMode(int mode) {
            mDisplayMode = mode;
            return this;
        }

        public Builder setInteractiveMode(int mode) {
            mInteractiveMode = mode;
            return this;
        }

        public Builder setSurfaceCallback(SurfaceCallback callback) {
            return this;
        }

        public Builder setNotSupportedCallback(NotSupportedCallback callback) {
            return this;
        }

        public Builder setFilter(MotionFilter filter) {
            return this;
        }

        public Builder setFlag(boolean flag) {
            return this;
        }

        public Builder setRotationProvider(RotationProvider provider) {
            return this;
        }

        public Builder setNotice(NoticeConfig notice) {
            return this;
        }

        public Builder setView(ViewConfig view) {
            return this;
        }

        public DisplayPlayer setGlView(GLSurfaceView glView) {
            return new DisplayPlayer(this);
        }
    }
}
