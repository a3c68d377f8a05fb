/*
 * Binds the activity_logout_treaty layout to typed references for its RelativeLayout root and
 * eleven child entries, one of which is the nested binding of an included network-error layout.
 * Inflation runs through inflate, which passes the new root to bind, or callers pass an existing
 * root to bind directly. bind finds each child by ID, wraps the networkcover view in
 * NetworkErrorLayoutBinding, and stops with an exception naming the first ID it cannot find. The
 * private constructor then stores the references as final fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

public final class ActivityLogoutTreatyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agreeCheck;

  @NonNull
  public final RelativeLayout agreeLayout;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Typed as LoadingCover, so whatever methods that class adds can be called without a cast.
   */
  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final TextView mainTitle;

  /**
   * Typed as the platform WebView, so this layout's mywebview is used through WebView methods
   * only.
   */
  @NonNull
  public final WebView mywebview;

  /**
   * Holds a binding object rather than a View, so callers reach the included layout's children
   * through this nested binding instead of through this class.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Arguments must follow this order; several share a type, so a swap in the call from bind would
   * compile yet bind the wrong view.
   */
  private ActivityLogoutTreatyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agreeCheck, @NonNull RelativeLayout agreeLayout,
      @NonNull ImageView backimg, @NonNull CardView cardview,
      @NonNull AppCompatCheckBox checkbox, @NonNull LoadingCover coverview,
      @NonNull TextView mainTitle, @NonNull WebView mywebview,
      @NonNull NetworkErrorLayoutBinding networkcover, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreeLayout = agreeLayout;
    this.backimg = backimg;
    this.cardview = cardview;
    this.checkbox = checkbox;
    this.coverview = coverview;
    this.mainTitle = mainTitle;
    this.mywebview = mywebview;
    this.networkcover = networkcover;
    this.relativeLayout = relativeLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the inflater returns the layout root for bind; if attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_logout_treaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutTreatyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view being searched, so the error
    // path reports the first missing one.
    missingId: {
      id = R.id.agree_check;
      LinearLayout agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.agree_layout;
      RelativeLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mywebview;
      WebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.networkcover;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // bound in the next step.
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // This step runs only after the null check above, so NetworkErrorLayoutBinding.bind always
      // receives a found view; the id variable still points at networkcover until the next lookup.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another top view type fails here with
      // ClassCastException.
      return new ActivityLogoutTreatyBinding((RelativeLayout) rootView, agreeCheck, agreeLayout,
          backimg, cardview, checkbox, coverview, mainTitle, mywebview, binding_networkcover,
          relativeLayout, tvConfirm);
    }
    // Only reached by a break; with tv_confirm missing, for example, all earlier lookups and the
    // nested bind succeed and the message names tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
