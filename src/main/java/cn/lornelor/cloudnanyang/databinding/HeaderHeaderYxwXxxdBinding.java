/*
 * Wraps a LinearLayout-rooted layout with a single CardView child and keeps the root a second time
 * as rootAddition. inflate hands the new root to bind, which resolves the CardView by id or
 * throws, naming it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHeaderYxwXxxdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Not looked up: bind casts the root view and stores that same object here.
   */
  @NonNull
  public final LinearLayout rootAddition;

  private HeaderHeaderYxwXxxdBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout rootAddition) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.rootAddition = rootAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderYxwXxxdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when asked. attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static HeaderHeaderYxwXxxdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_header_yxw_xxxd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has one required child, so the only id a failure can report is cardview.
   */
  @NonNull
  public static HeaderHeaderYxwXxxdBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot break out of the block. A root
      // of another type throws ClassCastException.
      LinearLayout rootAddition = (LinearLayout) rootView;

      return new HeaderHeaderYxwXxxdBinding((LinearLayout) rootView, cardview, rootAddition);
    }
    // Only the failed cardview lookup leads here, and its id is turned into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
