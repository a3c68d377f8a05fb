/*
 * Binds the dialog_jubao layout, four radio buttons and a confirm text under a LinearLayout root,
 * to typed fields. inflate loads the layout and defers to bind. bind requires all five children
 * and throws a NullPointerException naming the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogJubaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdb1;

  @NonNull
  public final RadioButton rdb2;

  @NonNull
  public final RadioButton rdb3;

  @NonNull
  public final RadioButton rdb4;

  @NonNull
  public final TextView tvSure;

  private DialogJubaoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdb1,
      @NonNull RadioButton rdb2, @NonNull RadioButton rdb3, @NonNull RadioButton rdb4,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rdb1 = rdb1;
    this.rdb2 = rdb2;
    this.rdb3 = rdb3;
    this.rdb4 = rdb4;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJubaoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run rdb_1 through rdb_4, then tv_sure. A layout lacking rdb_3 breaks on the third
    // check with id set to R.id.rdb_3, so the later views are never looked up.
    missingId: {
      id = R.id.rdb_1;
      RadioButton rdb1 = ViewBindings.findChildViewById(rootView, id);
      if (rdb1 == null) {
        break missingId;
      }

      id = R.id.rdb_2;
      RadioButton rdb2 = ViewBindings.findChildViewById(rootView, id);
      if (rdb2 == null) {
        break missingId;
      }

      id = R.id.rdb_3;
      RadioButton rdb3 = ViewBindings.findChildViewById(rootView, id);
      if (rdb3 == null) {
        break missingId;
      }

      id = R.id.rdb_4;
      RadioButton rdb4 = ViewBindings.findChildViewById(rootView, id);
      if (rdb4 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogJubaoBinding((LinearLayout) rootView, rdb1, rdb2, rdb3, rdb4, tvSure);
    }
    // id still holds the value assigned just before the failed lookup, which makes the message
    // name that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
