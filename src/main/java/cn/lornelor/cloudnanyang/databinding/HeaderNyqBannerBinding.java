/*
 * Binds the header_nyq_banner layout and gives typed access to ten children: four text views, a
 * banner pager, a card view, two relative layouts, a recycler view and a plain view. inflate
 * builds the tree detached, adds it to the parent if asked, and delegates to bind. bind resolves
 * all ten children in a fixed order before it constructs the holder. If any child is absent,
 * nothing is created and bind throws naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

public final class HeaderNyqBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CardView fwCard;

  @NonNull
  public final RelativeLayout fwTitle;

  /**
   * Declared as a plain View, so bind accepts whatever widget type carries the right id in the
   * layout.
   */
  @NonNull
  public final View right;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rlvFeature;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unactivityText;

  private HeaderNyqBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView activityText,
      @NonNull BannerViewPager banner, @NonNull CardView fwCard, @NonNull RelativeLayout fwTitle,
      @NonNull View right, @NonNull RelativeLayout rlMore, @NonNull RecyclerView rlvFeature,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView unactivityText) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.banner = banner;
    this.fwCard = fwCard;
    this.fwTitle = fwTitle;
    this.right = right;
    this.rlMore = rlMore;
    this.rlvFeature = rlvFeature;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.unactivityText = unactivityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNyqBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNyqBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for that
    // parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.header_nyq_banner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNyqBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.activity_text;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fw_card;
      CardView fwCard = ViewBindings.findChildViewById(rootView, id);
      if (fwCard == null) {
        break missingId;
      }

      id = R.id.fw_title;
      RelativeLayout fwTitle = ViewBindings.findChildViewById(rootView, id);
      if (fwTitle == null) {
        break missingId;
      }

      id = R.id.right;
      // Unlike the other lookups, no narrower type is assigned here, so this step fails only when
      // the id is absent and never because of the view's class.
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlv_feature;
      RecyclerView rlvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rlvFeature == null) {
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

      id = R.id.unactivity_text;
      TextView unactivityText = ViewBindings.findChildViewById(rootView, id);
      if (unactivityText == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a LinearLayout
      // shows up as ClassCastException only when every child exists.
      return new HeaderNyqBannerBinding((LinearLayout) rootView, activityText, banner, fwCard,
          fwTitle, right, rlMore, rlvFeature, tvMore, tvTitle, unactivityText);
    }
    // Lookup order decides the message. If both fw_card and tv_more were absent, id still equals
    // fw_card's id when the block is left, so only fw_card is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
