/*
 * Binds the actor introduction layout, rooted at a RelativeLayout, to a holder for its rounded
 * image, close area, scroll container, works list, three text views and one plain view. inflate
 * always hands off to bind. bind resolves the eight children in field order and stops at the first
 * one that is missing. The holder is built only when every child exists, so each public field is
 * non-null once a binding is returned.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ActivityActorIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final NestedScrollView llPop;

  @NonNull
  public final RecyclerView rcyZp;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Typed as a plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewPop;

  private ActivityActorIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull RelativeLayout imgClose,
      @NonNull NestedScrollView llPop, @NonNull RecyclerView rcyZp, @NonNull TextView tvJj,
      @NonNull TextView tvName, @NonNull TextView tvRole, @NonNull View viewPop) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.llPop = llPop;
    this.rcyZp = rcyZp;
    this.tvJj = tvJj;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.viewPop = viewPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActorIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActorIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root itself. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_actor_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActorIntroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup exits this block with id set to the id that failed, which skips the
    // constructor and goes to the throw below.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      NestedScrollView llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.rcy_zp;
      RecyclerView rcyZp = ViewBindings.findChildViewById(rootView, id);
      if (rcyZp == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = ViewBindings.findChildViewById(rootView, id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Last of the eight lookups; a binding is returned only if this one also succeeds.
      id = R.id.view_pop;
      View viewPop = ViewBindings.findChildViewById(rootView, id);
      if (viewPop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityActorIntroductionBinding((RelativeLayout) rootView, img, imgClose, llPop,
          rcyZp, tvJj, tvName, tvRole, viewPop);
    }
    // Reports the first missing child by its resource name, so an absent img_close, for example,
    // is named even when later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
