/*
 * Holds typed, final references to a LinearLayout-rooted layout containing a CardView and a
 * RecyclerView, with the root also exposed as rootAddition. inflate produces the tree and bind
 * resolves the two children by id in order. If one is absent, bind throws with the first missing
 * id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHeaderYxwLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout rootAddition;

  private HeaderHeaderYxwLinesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootAddition) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.recyclerView = recyclerView;
    this.rootAddition = rootAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderYxwLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false. With true, addView is called on it and
   * throws NullPointerException.
   */
  @NonNull
  public static HeaderHeaderYxwLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_header_yxw_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cardview is searched before recyclerView, so when both are absent the message names cardview.
   */
  @NonNull
  public static HeaderHeaderYxwLinesBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before
      // any ClassCastException from a wrong root type.
      LinearLayout rootAddition = (LinearLayout) rootView;

      return new HeaderHeaderYxwLinesBinding((LinearLayout) rootView, cardview, recyclerView,
          rootAddition);
    }
    // Reached through a break only, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
