/*
 * Binds the edit pop-up layout for an owned item: a LinearLayout root with five RelativeLayout
 * rows and one text view. inflate creates the tree from R.layout.pop_own_origin_edit and passes it
 * to bind. bind searches the six child ids in a fixed order inside a labeled block. Only a full
 * set of non-null views reaches the private constructor. Otherwise the first missing id is
 * reported by resource name in a NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopOwnOriginEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlNoSee;

  @NonNull
  public final RelativeLayout rlSee;

  @NonNull
  public final RelativeLayout rlToTop;

  @NonNull
  public final TextView tvToTop;

  /**
   * The constructor is private, so every instance comes from bind with all six children already
   * confirmed.
   */
  private PopOwnOriginEditBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlNoSee,
      @NonNull RelativeLayout rlSee, @NonNull RelativeLayout rlToTop, @NonNull TextView tvToTop) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlNoSee = rlNoSee;
    this.rlSee = rlSee;
    this.rlToTop = rlToTop;
    this.tvToTop = tvToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOwnOriginEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOwnOriginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView follows when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_own_origin_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOwnOriginEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rl_delete, rl_edit, rl_no_see, rl_see, rl_to_top, tv_to_top. If rl_see is
    // missing, the break leaves id as R.id.rl_see, so the message names it and the last two ids
    // are skipped.
    missingId: {
      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_no_see;
      RelativeLayout rlNoSee = ViewBindings.findChildViewById(rootView, id);
      if (rlNoSee == null) {
        break missingId;
      }

      id = R.id.rl_see;
      RelativeLayout rlSee = ViewBindings.findChildViewById(rootView, id);
      if (rlSee == null) {
        break missingId;
      }

      id = R.id.rl_to_top;
      RelativeLayout rlToTop = ViewBindings.findChildViewById(rootView, id);
      if (rlToTop == null) {
        break missingId;
      }

      id = R.id.tv_to_top;
      TextView tvToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvToTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view other than a
      // LinearLayout; this happens after every child lookup has passed.
      return new PopOwnOriginEditBinding((LinearLayout) rootView, rlDelete, rlEdit, rlNoSee, rlSee,
          rlToTop, tvToTop);
    }
    // getResourceName turns the failing int id into its readable resource name, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
