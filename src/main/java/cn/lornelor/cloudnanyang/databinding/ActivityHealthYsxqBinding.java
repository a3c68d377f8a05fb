/*
 * Binds the activity_health_ysxq layout to typed final fields: a RelativeLayout root holding a
 * card, a loading cover, a title layout, a web view, an avatar image and several text and image
 * views. Inflating always ends in bind, which looks up the fourteen required children one by one,
 * in field order, before calling the private constructor. A missing child aborts the whole binding
 * with a NullPointerException that names it. A caller therefore gets either every field set or no
 * instance at all.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityHealthYsxqBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RelativeLayout topBack;

  @NonNull
  public final RelativeLayout topRela;

  @NonNull
  public final MyWebView webview;

  @NonNull
  public final TextView ysKs;

  @NonNull
  public final AvatarImageView ysLogo;

  @NonNull
  public final TextView ysName;

  @NonNull
  public final TextView ysSc;

  @NonNull
  public final TextView ysYy;

  @NonNull
  public final TextView ysZc;

  @NonNull
  public final ImageView ysjjBack;

  @NonNull
  public final TextView ysjjTitle;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null.
   */
  private ActivityHealthYsxqBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull LoadingCover coverview, @NonNull TitleLayout titleLayout,
      @NonNull RelativeLayout topBack, @NonNull RelativeLayout topRela,
      @NonNull MyWebView webview, @NonNull TextView ysKs, @NonNull AvatarImageView ysLogo,
      @NonNull TextView ysName, @NonNull TextView ysSc, @NonNull TextView ysYy,
      @NonNull TextView ysZc, @NonNull ImageView ysjjBack, @NonNull TextView ysjjTitle) {
    this.rootView = rootView;
    this.card = card;
    this.coverview = coverview;
    this.titleLayout = titleLayout;
    this.topBack = topBack;
    this.topRela = topRela;
    this.webview = webview;
    this.ysKs = ysKs;
    this.ysLogo = ysLogo;
    this.ysName = ysName;
    this.ysSc = ysSc;
    this.ysYy = ysYy;
    this.ysZc = ysZc;
    this.ysjjBack = ysjjBack;
    this.ysjjTitle = ysjjTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthYsxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthYsxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root itself. A non-null parent only
    // supplies layout params for it, until the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_health_ysxq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthYsxqBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set to the failing lookup.
    // Completing all fourteen lookups reaches the return inside the block instead.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_back;
      RelativeLayout topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_rela;
      RelativeLayout topRela = ViewBindings.findChildViewById(rootView, id);
      if (topRela == null) {
        break missingId;
      }

      id = R.id.webview;
      // The lookup's generic result is assigned to MyWebView without an explicit cast. A view of
      // another class under R.id.webview fails at this assignment with ClassCastException.
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.ys_ks;
      TextView ysKs = ViewBindings.findChildViewById(rootView, id);
      if (ysKs == null) {
        break missingId;
      }

      id = R.id.ys_logo;
      AvatarImageView ysLogo = ViewBindings.findChildViewById(rootView, id);
      if (ysLogo == null) {
        break missingId;
      }

      id = R.id.ys_name;
      TextView ysName = ViewBindings.findChildViewById(rootView, id);
      if (ysName == null) {
        break missingId;
      }

      id = R.id.ys_sc;
      TextView ysSc = ViewBindings.findChildViewById(rootView, id);
      if (ysSc == null) {
        break missingId;
      }

      id = R.id.ys_yy;
      TextView ysYy = ViewBindings.findChildViewById(rootView, id);
      if (ysYy == null) {
        break missingId;
      }

      id = R.id.ys_zc;
      TextView ysZc = ViewBindings.findChildViewById(rootView, id);
      if (ysZc == null) {
        break missingId;
      }

      id = R.id.ysjj_back;
      ImageView ysjjBack = ViewBindings.findChildViewById(rootView, id);
      if (ysjjBack == null) {
        break missingId;
      }

      id = R.id.ysjj_title;
      TextView ysjjTitle = ViewBindings.findChildViewById(rootView, id);
      if (ysjjTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A root of another type first passes all
      // lookups and then throws ClassCastException.
      return new ActivityHealthYsxqBinding((RelativeLayout) rootView, card, coverview, titleLayout,
          topBack, topRela, webview, ysKs, ysLogo, ysName, ysSc, ysYy, ysZc, ysjjBack, ysjjTitle);
    }
    // For example, if ys_logo is absent, id is R.id.ys_logo at this point, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
