// Stand-in for GuideView (com.binioter.guideview.Component): one step of a guide overlay, its view and
// where it sits relative to the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
