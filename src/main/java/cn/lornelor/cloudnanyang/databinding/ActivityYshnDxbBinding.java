/*
 * Maps the activity_yshn_dxb layout onto two final fields: a LinearLayout root containing a
 * TitleLayout and a RelativeLayout named originFrag. inflate builds the tree and passes it to
 * bind. bind finds originFrag and then titlebar by ID, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityYshnDxbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout originFrag;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityYshnDxbBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout originFrag, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.originFrag = originFrag;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYshnDxbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYshnDxbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the root is attached by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yshn_dxb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYshnDxbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before titlebar, so if both are missing the message names origin_frag.
      id = R.id.origin_frag;
      RelativeLayout originFrag = ViewBindings.findChildViewById(rootView, id);
      if (originFrag == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityYshnDxbBinding((LinearLayout) rootView, originFrag, titlebar);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
