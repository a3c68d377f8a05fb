/*
 * Binds the two buttons of the activity_jifen_test layout under a LinearLayout root. Inflation
 * ends in bind, which requires both IDs and throws a NullPointerException naming the first one
 * missing, or else returns an object holding both references.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityJifenTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnJifenAdd;

    @NonNull
    public final Button btnJifenInfo;

    private ActivityJifenTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnJifenAdd,
            @NonNull Button btnJifenInfo) {
        this.rootView = rootView;
        this.btnJifenAdd = btnJifenAdd;
        this.btnJifenInfo = btnJifenInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJifenTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJifenTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and attachToParent true needs a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.activity_jifen_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJifenTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both buttons are missing the message names btn_jifen_add.
            id = R.id.btn_jifen_add;
            Button btnJifenAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnJifenAdd == null) {
                break missingId;
            }

            id = R.id.btn_jifen_info;
            Button btnJifenInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnJifenInfo == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast throws if the root is not a
            // LinearLayout.
            return new ActivityJifenTestBinding((LinearLayout) rootView, btnJifenAdd, btnJifenInfo);
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
