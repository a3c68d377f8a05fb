/*
 * Binds the header_dxcf_special_topic layout, whose RelativeLayout root holds a BannerViewPager
 * banner, the right view, the rl_more and title containers and the tv_more and tv_title texts. The
 * root is exposed twice, as getRoot and as the public field root, because the layout gives the
 * root view its own id. inflate and bind work as in the other header bindings: build the tree,
 * resolve each child in turn, and throw with the first id that is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

public final class HeaderDxcfSpecialTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final View right;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HeaderDxcfSpecialTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager banner, @NonNull View right, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout root, @NonNull RelativeLayout title, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.right = right;
    this.rlMore = rlMore;
    this.root = root;
    this.title = title;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxcfSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxcfSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams during inflation; attachment happens afterwards so
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.header_dxcf_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxcfSpecialTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // A missing banner stops the checks at once, before right, rl_more, title, tv_more or tv_title
    // are looked up.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns the type the variable asks for, so a view with this id that is
      // not a BannerViewPager fails with ClassCastException, not with the missing-view error.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      // The root field is not looked up by its id, because findChildViewById only searches the
      // root's children and would never match the root itself.
      RelativeLayout root = (RelativeLayout) rootView;

      // Here title is a RelativeLayout container, not a TextView as in the politics headers; the
      // text sits in tv_title.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private rootView field, so root and getRoot()
      // always return the same object.
      return new HeaderDxcfSpecialTopicBinding((RelativeLayout) rootView, banner, right, rlMore,
          root, title, tvMore, tvTitle);
    }
    // For example, a layout without rl_more stops at that check, and the exception names the
    // rl_more id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
