/*
 * Binds the activity_userfeedback layout, whose root is a LinearLayout, to a Button, an EditText
 * and a TitleLayout. inflate creates the tree, attaches it to a parent only on request, and hands
 * the root to bind. bind finds the three children by ID in order and fails with a
 * NullPointerException naming the first one that is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityUserfeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button commitbtn;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final TitleLayout titlebar;

    private ActivityUserfeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button commitbtn,
            @NonNull EditText edittext, @NonNull TitleLayout titlebar) {
        this.rootView = rootView;
        this.commitbtn = commitbtn;
        this.edittext = edittext;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached and added by hand, so bind gets the layout root rather
        // than parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_userfeedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserfeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any null lookup the labeled break skips the constructor and reaches the throw with id
        // still set to the failed lookup. For example, if commitbtn is found but edittext is not,
        // the message names edittext and titlebar is never searched.
        missingId: {
            id = R.id.commitbtn;
            Button commitbtn = ViewBindings.findChildViewById(rootView, id);
            if (commitbtn == null) {
                break missingId;
            }

            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // The LinearLayout cast runs only once all three children have been found.
            return new ActivityUserfeedbackBinding((LinearLayout) rootView, commitbtn, edittext,
                    titlebar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
