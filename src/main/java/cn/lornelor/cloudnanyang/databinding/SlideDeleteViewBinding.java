/*
 * Wraps the slide_delete_view layout. Both inflate overloads build the view tree and hand it to
 * bind, which finds an image, a content container and five text views by id. It keeps them in
 * final fields next to the RelativeLayout root. Callers either inflate a new tree or bind one that
 * already exists, then read the public fields directly. A tree that lacks any of the seven ids
 * makes bind throw, so a partly filled binding is never returned.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class SlideDeleteViewBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private SlideDeleteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.slide_delete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDeleteViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // Here id is stored before each lookup rather than after a miss, so a break leaves it holding
    // the id that was not found; success returns from inside the block, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new SlideDeleteViewBinding((RelativeLayout) rootView, img, rlContent, tvDelete,
          tvEdit, tvTime, tvTitle, tvType);
    }
    // getResourceName turns the int into a name of the form package:id/entry; with both tv_edit
    // and tv_type absent, the message names tv_edit, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
