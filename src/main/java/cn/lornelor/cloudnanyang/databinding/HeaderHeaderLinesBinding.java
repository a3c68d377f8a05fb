/*
 * Binds the header_header_lines layout, a LinearLayout root with a card, a "more" image, a title
 * row, a RecyclerView and a column-name label, to typed fields. The inflate overloads produce the
 * tree and pass it to bind. bind finds the five children by id in field order and adds the root
 * itself as rootAddition. It returns the binding only when every lookup succeeds, and otherwise
 * throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHeaderLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootAddition;

  @NonNull
  public final TextView tvColumnName;

  private HeaderHeaderLinesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imgMore, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootAddition,
      @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgMore = imgMore;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rootAddition = rootAddition;
    this.tvColumnName = tvColumnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without adding
    // it; addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_header_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderLinesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every lookup first stores its id, so a break leaves the failing id for the message. For
    // example, if ll_title is absent, cardview and img_more are found, the break fires with
    // R.id.ll_title, and recyclerView and tv_column_name are never searched for.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootAddition is taken between lookups but is only the root cast, so it cannot break out.
      // The tv_column_name lookup still runs after it and can still fail.
      LinearLayout rootAddition = (LinearLayout) rootView;

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as rootAddition; a non-LinearLayout root
      // fails the cast here.
      return new HeaderHeaderLinesBinding((LinearLayout) rootView, cardview, imgMore, llTitle,
          recyclerView, rootAddition, tvColumnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
