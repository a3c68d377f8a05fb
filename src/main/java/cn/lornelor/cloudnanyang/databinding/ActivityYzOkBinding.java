/*
 * Binds the three required views of the activity_yz_ok layout, whose root must be a LinearLayout,
 * into final fields. inflate builds the layout and optionally adds it to a parent before passing
 * it to bind. bind looks up btn_ok, titlebar and tv_time in that order and throws for the first
 * one that is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityYzOkBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button btnOk;

  public final TitleLayout titlebar;

  public final TextView tvTime;

  /**
   * Private: only bind constructs instances, and only after every lookup has succeeded, so all
   * three public fields are non-null.
   */
  private ActivityYzOkBinding(LinearLayout rootView, Button btnOk, TitleLayout titlebar,
      TextView tvTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.titlebar = titlebar;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityYzOkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYzOkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the result is the layout root and not the parent; attachment, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_yz_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYzOkBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityYzOkBinding((LinearLayout) rootView, btnOk, titlebar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
