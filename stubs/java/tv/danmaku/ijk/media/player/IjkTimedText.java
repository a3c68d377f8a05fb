// Stand-in for ijkplayer's IjkTimedText: one subtitle text.
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
    private final String mText;

    public IjkTimedText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
