/*
 * Binds the classify pop-up layout: a LinearLayout root containing a FrameLayout, a title bar, a
 * close control, an OK text, a title text and a RecyclerView. inflate creates the tree and hands
 * it to bind. bind searches for eight child ids one after another inside a labeled block. Only
 * when all eight resolve does it call the private constructor, so a built instance never has a
 * null field. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * rlRoot is found by id among the root's children, so it is a separate RelativeLayout inside the
   * LinearLayout rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rlv;

  /**
   * title is a RelativeLayout container found by its own id; the text itself sits in tvTitle.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances are built only by bind after every required child is
   * confirmed present.
   */
  private PopClassifyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rlv, @NonNull RelativeLayout title, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.rlRoot = rlRoot;
    this.rlv = rlv;
    this.title = title;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params; addView runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run frame, iv_close, rl_close, rl_root, rlv, title, tv_ok, tv_title. If rlv is
    // missing, the break leaves id as R.id.rlv, the message names it, and the last three ids are
    // never searched.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout;
      // this happens after all lookups succeed.
      return new PopClassifyBinding((LinearLayout) rootView, frame, ivClose, rlClose, rlRoot, rlv,
          title, tvOk, tvTitle);
    }
    // getResourceName converts the failing int id into a readable resource name, which is appended
    // to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
