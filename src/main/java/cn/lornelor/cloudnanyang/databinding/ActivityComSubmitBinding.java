/*
 * Holds typed references to the views of the activity_com_submit layout. An instance comes either
 * from inflate, which inflates that layout and passes its root to bind, or from bind called
 * directly on a tree that is already inflated. bind looks up each required child by id in a fixed
 * order and constructs the object only when all eleven are found. So once an instance exists,
 * every public field is non-null. The fields are final and set once in the private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class ActivityComSubmitBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the given root to LinearLayout, so a root
   * of any other type fails with a ClassCastException after the child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgReplyClose;

  @NonNull
  public final RoundImageView imgReplyHead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relReplyCom;

  @NonNull
  public final LinearLayout tvImgAdd;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final View viewTransparent;

  /**
   * Private, so instances are only made by bind, after every lookup has succeeded.
   */
  private ActivityComSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editContext, @NonNull ImageView imgClose, @NonNull ImageView imgReplyClose,
      @NonNull RoundImageView imgReplyHead, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relReplyCom, @NonNull LinearLayout tvImgAdd,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editContext = editContext;
    this.imgClose = imgClose;
    this.imgReplyClose = imgReplyClose;
    this.imgReplyHead = imgReplyHead;
    this.recyclerview = recyclerview;
    this.relReplyCom = relReplyCom;
    this.tvImgAdd = tvImgAdd;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the layout root when it attaches. Passing parent still lets the root's
    // layout params be built for that parent.
    View root = inflater.inflate(R.layout.activity_com_submit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the view is
    // added by hand so root keeps pointing at the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break, id still names the view that was not
    // found. For example, if btn_submit is found and edit_context is not, the block stops at the
    // second check with id = R.id.edit_context, and the nine later lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_context;
      EditText editContext = ViewBindings.findChildViewById(rootView, id);
      if (editContext == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_reply_close;
      ImageView imgReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyClose == null) {
        break missingId;
      }

      id = R.id.img_reply_head;
      RoundImageView imgReplyHead = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rel_reply_com;
      RelativeLayout relReplyCom = ViewBindings.findChildViewById(rootView, id);
      if (relReplyCom == null) {
        break missingId;
      }

      id = R.id.tv_img_add;
      LinearLayout tvImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvImgAdd == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityComSubmitBinding((LinearLayout) rootView, btnSubmit, editContext, imgClose,
          imgReplyClose, imgReplyHead, recyclerview, relReplyCom, tvImgAdd, tvReplyContent,
          tvReplyName, viewTransparent);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
