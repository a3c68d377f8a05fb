/*
 * Binds a layout whose root is a LinearLayout and which holds a single MyHorRecyclerView. inflate
 * builds the tree and passes it to bind, which fails at once if that one child is missing. The
 * returned binding exposes the child and the root.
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
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class ItemZbjxNultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView recyclerview;

  /**
   * Same object as rootView, not found by id; bind passes the cast root view for both fields.
   */
  @NonNull
  public final LinearLayout root;

  private ItemZbjxNultiBinding(@NonNull LinearLayout rootView,
      @NonNull MyHorRecyclerView recyclerview, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbjxNultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbjxNultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only shapes the layout parameters; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_zbjx_nulti, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbjxNultiBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so whenever the exception below is reached, id is
    // R.id.recyclerview.
    missingId: {
      id = R.id.recyclerview;
      MyHorRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast only after the recyclerview is found; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemZbjxNultiBinding((LinearLayout) rootView, recyclerview, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
