// Stand-in for the DCloud uni-app SDK (AbsVContainer): a component that holds others in a ViewGroup.
package io.dcloud.feature.uniapp.ui.component;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;

public class AbsVContainer extends UniComponent<ViewGroup> {

    public AbsVContainer(UniSDKInstance instance, AbsVContainer parent, AbsComponentData componentData) {
        super(instance, parent, componentData);
    }

    @Override
    protected ViewGroup initComponentHostView(Context context) {
        return new FrameLayout(context);
    }

    public ViewGroup getRealView() {
        return getHostView();
    }
}
