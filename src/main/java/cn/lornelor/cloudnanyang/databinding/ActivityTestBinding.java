/*
 * Gives typed access to the activity_test layout: its LinearLayout root and two MarqueeView3
 * children. The inflate overloads inflate the layout and always finish in bind, which can also
 * wrap a view that was inflated elsewhere. bind returns an instance only when every required child
 * is found, and otherwise throws.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind casts the root once and passes it for both
   * fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MarqueeView3 tv1;

  @NonNull
  public final MarqueeView3 tv2;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull MarqueeView3 tv1, @NonNull MarqueeView3 tv2) {
    this.rootView = rootView;
    this.root = root;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child can be reported.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv1;
      MarqueeView3 tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MarqueeView3 tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, root, tv1, tv2);
    }
    // id still holds the lookup that failed: if tv1 is found but tv2 is not, the message names
    // tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
