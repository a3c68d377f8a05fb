/*
 * Gives typed access to the views of the header_recommendfrag layout: a pager with a dots
 * container, a navigation RecyclerView, a title image and text views. The inflate overloads create
 * the view tree and hand it to bind. bind resolves each required child by ID in a fixed order and
 * returns a binding only when every one is found. The first missing view instead raises a
 * NullPointerException naming its resource. The binding keeps only references, so the views stay
 * owned by whatever holds the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

/**
 * A view binding which connects the layout file to the code.
 */
public final class HeaderRecommendfragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ImageView imgHeadTt;

  @NonNull
  public final LinearLayout linHeadItem;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rcyHeadNavigation;

  /**
   * Refers to the very object held in rootView; there is no separate view with this role in the
   * layout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvHeadTitle;

  /**
   * Typed as plain View, so any widget class under view_title_jb satisfies the lookup.
   */
  @NonNull
  public final View viewTitleJb;

  private HeaderRecommendfragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotslinner, @NonNull ImageView imgHeadTt,
      @NonNull LinearLayout linHeadItem, @NonNull ViewPager pager,
      @NonNull RecyclerView rcyHeadNavigation, @NonNull LinearLayout root,
      @NonNull TextView textSlider, @NonNull TextView tvHeadTitle, @NonNull View viewTitleJb) {
    this.rootView = rootView;
    this.dotslinner = dotslinner;
    this.imgHeadTt = imgHeadTt;
    this.linHeadItem = linHeadItem;
    this.pager = pager;
    this.rcyHeadNavigation = rcyHeadNavigation;
    this.root = root;
    this.textSlider = textSlider;
    this.tvHeadTitle = tvHeadTitle;
    this.viewTitleJb = viewTitleJb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendfragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters here; the root is attached afterwards
    // by addView, and only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_recommendfrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendfragBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a failed search it still holds the ID that was not
    // found.
    int id;
    // Lookups run in field order; if both pager and text_slider were missing, pager is the one
    // reported because the block is left at its first null.
    missingId: {
      id = R.id.dotslinner;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // the ID; the result is cast to the declared type, so a view of another class throws
      // ClassCastException instead.
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.img_head_tt;
      ImageView imgHeadTt = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTt == null) {
        break missingId;
      }

      id = R.id.lin_head_item;
      LinearLayout linHeadItem = ViewBindings.findChildViewById(rootView, id);
      if (linHeadItem == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rcy_head_navigation;
      RecyclerView rcyHeadNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rcyHeadNavigation == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot jump to the error path; it only
      // fails if the inflated root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.view_title_jb;
      View viewTitleJb = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleJb == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, which is what makes the @NonNull
      // fields hold.
      return new HeaderRecommendfragBinding((LinearLayout) rootView, dotslinner, imgHeadTt,
          linHeadItem, pager, rcyHeadNavigation, root, textSlider, tvHeadTitle, viewTitleJb);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
