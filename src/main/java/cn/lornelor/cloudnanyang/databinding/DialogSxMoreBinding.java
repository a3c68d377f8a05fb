/*
 * Binds the views of the dialog_sx_more layout: four LinearLayout rows (linDel, linJb, linLh,
 * linQg) and three TextViews. inflate turns the layout into views and passes the root to bind.
 * bind finds the seven children by ID in declaration order and either builds the binding or
 * throws, naming the first ID it could not find. The root is kept only in rootView and reached
 * through getRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogSxMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDel;

  @NonNull
  public final LinearLayout linJb;

  @NonNull
  public final LinearLayout linLh;

  @NonNull
  public final LinearLayout linQg;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvLh;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the seven children found by bind alongside the root; no view is checked here.
   */
  private DialogSxMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDel,
      @NonNull LinearLayout linJb, @NonNull LinearLayout linLh, @NonNull LinearLayout linQg,
      @NonNull TextView tvDis, @NonNull TextView tvLh, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.linDel = linDel;
    this.linJb = linJb;
    this.linLh = linLh;
    this.linQg = linQg;
    this.tvDis = tvDis;
    this.tvLh = tvLh;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSxMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach, so the value returned is
    // the layout's root; it is added to parent just below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_sx_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSxMoreBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the throw after the block, skipping the return.
    // Example: with lin_del, lin_jb and lin_lh present but lin_qg absent, id equals R.id.lin_qg on
    // exit and that name goes into the message.
    missingId: {
      id = R.id.lin_del;
      LinearLayout linDel = ViewBindings.findChildViewById(rootView, id);
      if (linDel == null) {
        break missingId;
      }

      id = R.id.lin_jb;
      LinearLayout linJb = ViewBindings.findChildViewById(rootView, id);
      if (linJb == null) {
        break missingId;
      }

      id = R.id.lin_lh;
      LinearLayout linLh = ViewBindings.findChildViewById(rootView, id);
      if (linLh == null) {
        break missingId;
      }

      id = R.id.lin_qg;
      LinearLayout linQg = ViewBindings.findChildViewById(rootView, id);
      if (linQg == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_lh;
      TextView tvLh = ViewBindings.findChildViewById(rootView, id);
      if (tvLh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogSxMoreBinding((LinearLayout) rootView, linDel, linJb, linLh, linQg, tvDis,
          tvLh, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
