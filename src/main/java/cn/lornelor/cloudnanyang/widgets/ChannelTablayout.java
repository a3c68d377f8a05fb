/*
 * Channel tab strip that takes everything from FilmChannelTablayout; the three constructors only
 * pass their arguments up, so tab building and selection are defined there.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Channel tabs built from a ViewPager's page titles; the same as FilmChannelTablayout.
 */
public class ChannelTablayout extends FilmChannelTablayout {

    public ChannelTablayout(Context context) {
        super(context);
    }

    public ChannelTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
