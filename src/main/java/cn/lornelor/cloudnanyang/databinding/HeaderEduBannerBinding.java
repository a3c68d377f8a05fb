/*
 * Binds the header_edu_banner layout, exposing its LinearLayout root through getRoot and through
 * the root field, which hold the same object. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds the remaining three children by id and returns a binding
 * only when all of them exist.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class HeaderEduBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  /**
   * Private; rootView and root are the same view when called from bind.
   */
  private HeaderEduBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager, @NonNull LinearLayout root,
      @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.root = root;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEduBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and layout attributes on it get no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEduBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as this layout's root, which bind needs.
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.header_edu_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEduBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the first missing id; a view of the
      // wrong class under an id throws ClassCastException at the assignment.
      id = R.id.dotslinner;
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Taken from the root view itself rather than by id, so it is never reported missing; the
      // cast throws if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      return new HeaderEduBannerBinding((LinearLayout) rootView, dotslinner, pager, root,
          textSlider);
    }
    // Only reached through a break, while id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
