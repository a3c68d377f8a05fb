/*
 * Wraps the activity_anchor_prepare layout, whose root is a LinearLayout holding a Button with id
 * btn_start, so callers reach that button through a typed field instead of a lookup. Callers
 * either inflate the layout or hand an existing root to bind; both paths end in bind, which checks
 * that the button exists before building the holder.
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

public final class ActivityAnchorPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  private ActivityAnchorPrepareBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters and inflate
    // returns the layout root that bind expects; attaching happens by hand below, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_anchor_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorPrepareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      return new ActivityAnchorPrepareBinding((LinearLayout) rootView, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
