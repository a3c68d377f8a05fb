/*
 * Holds typed references to the views of the layout multi_disclosure_onlytext, whose top-level
 * view is a LinearLayout with ten required children. Callers either use an inflate overload, which
 * inflates the layout and then calls bind, or call bind directly on a view they already have. bind
 * looks up every child by id in field order. It returns an instance only when all of them are
 * found, so none of the non-null fields can be empty. If one is absent, it throws an exception
 * naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiDisclosureOnlytextBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it typed as LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionlayout;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final RoundImageView headimg;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final ImageView praiseimg;

  /**
   * The layout's top-level view itself, not a child; bind sets it by casting rootView instead of
   * looking up an id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private MultiDisclosureOnlytextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionlayout, @NonNull ImageView commentimg,
      @NonNull GzLayout gzlayout, @NonNull RoundImageView headimg, @NonNull TextView origintext,
      @NonNull ImageView praiseimg, @NonNull LinearLayout root, @NonNull View seperateline,
      @NonNull TextView timetext, @NonNull TextView titletext, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.actionlayout = actionlayout;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.headimg = headimg;
    this.origintext = origintext;
    this.praiseimg = praiseimg;
    this.root = root;
    this.seperateline = seperateline;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiDisclosureOnlytextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached and gets no layout params from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiDisclosureOnlytextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only supplies layout params; had it been true,
    // inflate would return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.multi_disclosure_onlytext, parent, false);
    // A true flag requires a non-null parent; with parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiDisclosureOnlytextBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after any break it names the view that
    // was absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // return means all ten children were found.
    missingId: {
      id = R.id.actionlayout;
      // findChildViewById returns null when no view with this id exists under rootView; if one
      // exists but has another class, the implicit generic cast on this assignment throws
      // ClassCastException instead.
      RelativeLayout actionlayout = ViewBindings.findChildViewById(rootView, id);
      if (actionlayout == null) {
        break missingId;
      }

      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.headimg;
      RoundImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup; a rootView that is not a LinearLayout fails here
      // with ClassCastException before seperateline and the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // The private rootView and the public root both receive the same LinearLayout instance.
      return new MultiDisclosureOnlytextBinding((LinearLayout) rootView, actionlayout, commentimg,
          gzlayout, headimg, origintext, praiseimg, root, seperateline, timetext, titletext,
          tvPraise);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing timetext
    // is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
