// Stand-in for androidx.viewbinding:viewbinding (AndroidX ViewBinding runtime): the interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
