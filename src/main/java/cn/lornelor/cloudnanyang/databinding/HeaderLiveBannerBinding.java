/*
 * Wraps the views of the header_live_banner layout in typed final fields so callers reach the
 * image, pager and text views without their own lookups. Both inflate overloads end in bind, which
 * resolves each child id in a fixed order and builds the instance only when all seven are found;
 * otherwise it throws before any object exists. The root is held privately and handed out through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class HeaderLiveBannerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopLive;

  @NonNull
  public final LinearLayout linTopLive;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTopLive;

  @NonNull
  public final TextView tvTopNum;

  private HeaderLiveBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTopLive,
      @NonNull LinearLayout linTopLive, @NonNull ViewPager pager, @NonNull TextView textSlider,
      @NonNull TextView tvNum, @NonNull TextView tvTopLive, @NonNull TextView tvTopNum) {
    this.rootView = rootView;
    this.imgTopLive = imgTopLive;
    this.linTopLive = linTopLive;
    this.pager = pager;
    this.textSlider = textSlider;
    this.tvNum = tvNum;
    this.tvTopLive = tvTopLive;
    this.tvTopNum = tvTopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree stays detached and the root's layout_ attributes are not
    // applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, while
    // attaching is left to the next step. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.header_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first id that cannot be found, in the order below, is the one reported: if both pager
    // and tv_num are absent the message names pager, since the break happens there and the later
    // lookups never run.
    missingId: {
      id = R.id.img_top_live;
      ImageView imgTopLive = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLive == null) {
        break missingId;
      }

      id = R.id.lin_top_live;
      LinearLayout linTopLive = ViewBindings.findChildViewById(rootView, id);
      if (linTopLive == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_top_live;
      TextView tvTopLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLive == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      TextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      return new HeaderLiveBannerBinding((LinearLayout) rootView, imgTopLive, linTopLive, pager,
          textSlider, tvNum, tvTopLive, tvTopNum);
    }
    // Reached only by a break, with id still holding the failed lookup's id, which getResourceName
    // turns into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
