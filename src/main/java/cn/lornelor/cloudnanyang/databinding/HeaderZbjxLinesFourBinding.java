/*
 * Binds the header_zbjx_lines_four layout to typed fields: a card, a more image, a title row and
 * three row layouts, three plain text views, six MarqueeView3 views and a column name text.
 * inflate produces the view detached, attaches it only on request, and passes it to bind. bind
 * looks the sixteen children up in a fixed order and throws on the first missing one, naming its
 * resource. When all are found, the root LinearLayout is stored both as rootView and as
 * rootAddition.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;

public final class HeaderZbjxLinesFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTt1;

  @NonNull
  public final LinearLayout llTt2;

  @NonNull
  public final LinearLayout llTt3;

  /**
   * Holds the root view itself rather than a child, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootAddition;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final MarqueeView3 tv1;

  @NonNull
  public final MarqueeView3 tv11;

  @NonNull
  public final MarqueeView3 tv2;

  @NonNull
  public final MarqueeView3 tv22;

  @NonNull
  public final MarqueeView3 tv3;

  @NonNull
  public final MarqueeView3 tv33;

  @NonNull
  public final TextView tvColumnName;

  private HeaderZbjxLinesFourBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imgMore, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTt1,
      @NonNull LinearLayout llTt2, @NonNull LinearLayout llTt3,
      @NonNull LinearLayout rootAddition, @NonNull TextView textview1, @NonNull TextView textview2,
      @NonNull TextView textview3, @NonNull MarqueeView3 tv1, @NonNull MarqueeView3 tv11,
      @NonNull MarqueeView3 tv2, @NonNull MarqueeView3 tv22, @NonNull MarqueeView3 tv3,
      @NonNull MarqueeView3 tv33, @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgMore = imgMore;
    this.llTitle = llTitle;
    this.llTt1 = llTt1;
    this.llTt2 = llTt2;
    this.llTt3 = llTt3;
    this.rootAddition = rootAddition;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvColumnName = tvColumnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderZbjxLinesFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZbjxLinesFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent gets the view only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_zbjx_lines_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZbjxLinesFourBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: each lookup first writes its id, so a break
    // leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_tt1;
      LinearLayout llTt1 = ViewBindings.findChildViewById(rootView, id);
      if (llTt1 == null) {
        break missingId;
      }

      id = R.id.ll_tt2;
      LinearLayout llTt2 = ViewBindings.findChildViewById(rootView, id);
      if (llTt2 == null) {
        break missingId;
      }

      id = R.id.ll_tt3;
      LinearLayout llTt3 = ViewBindings.findChildViewById(rootView, id);
      if (llTt3 == null) {
        break missingId;
      }

      // rootAddition is the root cast to LinearLayout, taken without a lookup; the cast throws
      // ClassCastException if the layout root is another kind of view, and it runs only after the
      // six lookups above have passed.
      LinearLayout rootAddition = (LinearLayout) rootView;

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      // The six MarqueeView3 lookups run in the order tv1, tv11, tv2, tv22, tv3, tv33, so if tv11
      // and tv3 were both absent the exception names tv11.
      id = R.id.tv1;
      MarqueeView3 tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      MarqueeView3 tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MarqueeView3 tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      MarqueeView3 tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      MarqueeView3 tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      MarqueeView3 tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      // Only reachable when none of the sixteen lookups broke out, so every argument passed here
      // is non-null.
      return new HeaderZbjxLinesFourBinding((LinearLayout) rootView, cardview, imgMore, llTitle,
          llTt1, llTt2, llTt3, rootAddition, textview1, textview2, textview3, tv1, tv11, tv2, tv22,
          tv3, tv33, tvColumnName);
    }
    // getResourceName maps the id left by the failing step to its name; if only the last lookup
    // fails, the message ends in id/tv_column_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
