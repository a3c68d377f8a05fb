/*
 * Wraps the guanzusonfragment02_layout layout, a RelativeLayout root with one ListView, as a
 * binding with a typed listview02 field. Inflation through either inflate overload ends in bind,
 * which performs the single lookup and either returns the binding or throws.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Class for direct access to resource views without findViewById call.
 */
public final class Guanzusonfragment02LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview02;

  private Guanzusonfragment02LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview02) {
    this.rootView = rootView;
    this.listview02 = listview02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guanzusonfragment02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and is not attached, so
    // callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guanzusonfragment02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned rather than the parent. addView below does
    // the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.guanzusonfragment02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guanzusonfragment02LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required view; its id stays in id so the failure path can name it.
      id = R.id.listview_02;
      ListView listview02 = ViewBindings.findChildViewById(rootView, id);
      if (listview02 == null) {
        break missingId;
      }

      return new Guanzusonfragment02LayoutBinding((RelativeLayout) rootView, listview02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
