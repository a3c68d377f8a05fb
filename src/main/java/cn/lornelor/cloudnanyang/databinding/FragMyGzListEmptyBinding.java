/*
 * Binds the frag_my_gz_list_empty layout, which is a single TextView with no children to look up.
 * bind checks the root for null and casts it to TextView. It uses that one object for both the
 * private root and the public swiperefreshlayout field, so getRoot and that field are always the
 * same view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

/*
frag_my_gz_list_empty
*/
public final class FragMyGzListEmptyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView swiperefreshlayout;

    private FragMyGzListEmptyBinding(@NonNull TextView rootView,
            @NonNull TextView swiperefreshlayout) {
        this.rootView = rootView;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMyGzListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyGzListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the TextView itself; parent only supplies
        // layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_my_gz_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMyGzListEmptyBinding bind(@NonNull View rootView) {
        // With no child lookups that would fail first, this check is the only guard; a null root
        // gives a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any view other than a TextView.
        TextView swiperefreshlayout = (TextView) rootView;

        return new FragMyGzListEmptyBinding(swiperefreshlayout, swiperefreshlayout);
    }
}
