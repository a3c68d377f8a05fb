/*
 * Binds the dialog_home_dramamore layout to typed view fields. The inflate methods load the layout
 * and pass its root to bind. bind looks up each required child by id, casts the root to
 * LinearLayout, and hands all of them to the private constructor. If a child is missing, bind
 * throws a NullPointerException that names its id, so any instance it returns has every field
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class DialogHomeDramamoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView foreshowrecycler;

  @NonNull
  public final ImageView imgTitleExpand;

  /**
   * Holds the same LinearLayout as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTvName;

  @NonNull
  public final View view;

  private DialogHomeDramamoreBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView foreshowrecycler, @NonNull ImageView imgTitleExpand,
      @NonNull LinearLayout root, @NonNull TextView tvTvName, @NonNull View view) {
    this.rootView = rootView;
    this.foreshowrecycler = foreshowrecycler;
    this.imgTitleExpand = imgTitleExpand;
    this.root = root;
    this.tvTvName = tvTvName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDramamoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDramamoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and the root is added by hand afterwards, so bind always
    // receives the inflated root rather than the parent. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_home_dramamore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDramamoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, a layout without img_title_expand passes the first check, breaks at the
    // second, and the message ends with its resource name in package:id/img_title_expand form.
    missingId: {
      id = R.id.foreshowrecycler;
      RefreshRecylerView foreshowrecycler = ViewBindings.findChildViewById(rootView, id);
      if (foreshowrecycler == null) {
        break missingId;
      }

      id = R.id.img_title_expand;
      ImageView imgTitleExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleExpand == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is cast instead of looked up.
      // A root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_tv_name;
      TextView tvTvName = ViewBindings.findChildViewById(rootView, id);
      if (tvTvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogHomeDramamoreBinding((LinearLayout) rootView, foreshowrecycler,
          imgTitleExpand, root, tvTvName, view);
    }
    // Reached only through a break, while id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
