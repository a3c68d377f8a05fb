/*
 * Gives typed access to a screen made of a title bar, a divider, a tab strip and a ViewPager.
 * inflate creates the layout and passes its root to bind. bind checks the four views in order and
 * returns a binding only if all of them are found. If one is missing, it throws a
 * NullPointerException with the resource name of the first id that failed.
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
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

/**
 * Every field is final and set once, so the binding stays tied to the tree it was bound from.
 */
public final class ActivityExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ChannelTablayout tablayout;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityExamineBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ChannelTablayout tablayout, @NonNull TitleLayout titlelayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tablayout = tablayout;
    this.titlelayout = titlelayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can supply layout params; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Leaves the labeled block at the first null lookup. For example, if divider and tablayout are
   * present but titlelayout is not, id ends as R.id.titlelayout.
   */
  @NonNull
  public static ActivityExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The view's class is inferred from the variable, so a view with this id but of another
      // class throws ClassCastException instead of returning null.
      ChannelTablayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityExamineBinding((LinearLayout) rootView, divider, tablayout, titlelayout,
          viewpager);
    }
    // The message carries the resource name from getResourceName, not the raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
