/*
 * Binds the column layout's LinearLayout root to a holder for its RecyclerView list, TabLayout,
 * custom TitleLayout bar and FrameLayout title container. Callers either inflate, which ends in
 * bind, or bind an existing view. bind checks all four children before it constructs the holder.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAceColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyAce;

  @NonNull
  public final TabLayout tabAce;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final FrameLayout titlelayout;

  private ActivityAceColumnBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyAce,
      @NonNull TabLayout tabAce, @NonNull TitleLayout titlebar,
      @NonNull FrameLayout titlelayout) {
    this.rootView = rootView;
    this.rcyAce = rcyAce;
    this.tabAce = tabAce;
    this.titlebar = titlebar;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAceColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAceColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding it. Adding is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ace_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAceColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early means a required child was not found, and id names the one that
    // failed.
    missingId: {
      id = R.id.rcy_ace;
      RecyclerView rcyAce = ViewBindings.findChildViewById(rootView, id);
      if (rcyAce == null) {
        break missingId;
      }

      id = R.id.tab_ace;
      TabLayout tabAce = ViewBindings.findChildViewById(rootView, id);
      if (tabAce == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // titlelayout is checked last, so if it and titlebar are both missing, the error names
      // titlebar.
      id = R.id.titlelayout;
      FrameLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // All four children were found; the root is cast to LinearLayout, the type this layout's
      // root is assumed to have.
      return new ActivityAceColumnBinding((LinearLayout) rootView, rcyAce, tabAce, titlebar,
          titlelayout);
    }
    // Turns the failing id into its resource name for the exception text, so a layout edit that
    // drops or renames a view fails here with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
