/*
 * Holds typed references to the views of the header_header_lines_four layout: a LinearLayout root,
 * a CardView, a title row with a column name and a more icon, four LinearLayouts ll_tt1 to ll_tt4,
 * a RelativeLayout and eight MarqueeView3 views. Both inflate overloads inflate the layout and
 * pass the result to bind. bind finds each required child by id in a fixed order and calls the
 * private constructor only when all of them exist. The first id not found stops the search with a
 * NullPointerException that names that resource. Callers then read the public final fields, which
 * are set once and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;

/**
 * 4hang
 *
 *
 */
public final class HeaderHeaderLinesFourBinding implements ViewBinding {
  /**
   * This is the same object as rootAddition. It stays private and is reached through getRoot,
   * which is the accessor ViewBinding requires.
   */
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

  @NonNull
  public final LinearLayout llTt4;

  @NonNull
  public final RelativeLayout rlTt4;

  /**
   * bind does not look this up by id; it assigns the root view itself. So this field always holds
   * the same LinearLayout that getRoot returns, and it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout rootAddition;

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
  public final MarqueeView3 tv4;

  @NonNull
  public final MarqueeView3 tv44;

  @NonNull
  public final TextView tvColumnName;

  private HeaderHeaderLinesFourBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imgMore, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTt1,
      @NonNull LinearLayout llTt2, @NonNull LinearLayout llTt3, @NonNull LinearLayout llTt4,
      @NonNull RelativeLayout rlTt4, @NonNull LinearLayout rootAddition,
      @NonNull MarqueeView3 tv1, @NonNull MarqueeView3 tv11, @NonNull MarqueeView3 tv2,
      @NonNull MarqueeView3 tv22, @NonNull MarqueeView3 tv3, @NonNull MarqueeView3 tv33,
      @NonNull MarqueeView3 tv4, @NonNull MarqueeView3 tv44, @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgMore = imgMore;
    this.llTitle = llTitle;
    this.llTt1 = llTt1;
    this.llTt2 = llTt2;
    this.llTt3 = llTt3;
    this.llTt4 = llTt4;
    this.rlTt4 = rlTt4;
    this.rootAddition = rootAddition;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tvColumnName = tvColumnName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderLinesFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The layout_
    // attributes on the layout's root element are therefore not applied until the view is added to
    // some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderLinesFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies matching layout
    // params, and the add is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.header_header_lines_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderLinesFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break out of this labeled block it still holds
    // the id that failed. For example, if cardview is found but img_more is not, id equals
    // R.id.img_more when control reaches the throw.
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

      id = R.id.ll_tt4;
      LinearLayout llTt4 = ViewBindings.findChildViewById(rootView, id);
      if (llTt4 == null) {
        break missingId;
      }

      id = R.id.rl_tt4;
      RelativeLayout rlTt4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTt4 == null) {
        break missingId;
      }

      // This cast runs before the tv1 to tv44 lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException even when all the later ids exist.
      LinearLayout rootAddition = (LinearLayout) rootView;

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

      id = R.id.tv4;
      MarqueeView3 tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv44;
      MarqueeView3 tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      return new HeaderHeaderLinesFourBinding((LinearLayout) rootView, cardview, imgMore, llTitle,
          llTt1, llTt2, llTt3, llTt4, rlTt4, rootAddition, tv1, tv11, tv2, tv22, tv3, tv33, tv4,
          tv44, tvColumnName);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/img_more. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
