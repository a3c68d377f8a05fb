/*
 * Gives typed access to the views of the view_hua_yu_zhi_men_moudle2 layout, whose root is a
 * LinearLayout holding ten required views. Both inflate overloads end in bind. bind looks the
 * views up one by one in a fixed order: comment, et_search, iv_search, the four ll_ views,
 * rl_comment, rl_search and tv_message. It throws a NullPointerException naming only the first
 * view it fails to find. If several views are absent, only the earliest in that order is reported,
 * and the rest surface one per run as each is restored.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewHuaYuZhiMenMoudle2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout, which matches the cast in bind. getRoot returns this field unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comment;

  /**
   * The et_search lookup is typed as EditText, so the layout element must be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBaoming;

  @NonNull
  public final LinearLayout llHuodong;

  @NonNull
  public final LinearLayout llJiangtang;

  @NonNull
  public final LinearLayout llShipin;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvMessage;

  private ViewHuaYuZhiMenMoudle2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView comment, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBaoming, @NonNull LinearLayout llHuodong,
      @NonNull LinearLayout llJiangtang, @NonNull LinearLayout llShipin,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.comment = comment;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llBaoming = llBaoming;
    this.llHuodong = llHuodong;
    this.llJiangtang = llJiangtang;
    this.llShipin = llShipin;
    this.rlComment = rlComment;
    this.rlSearch = rlSearch;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the LinearLayout root, and the
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.view_hua_yu_zhi_men_moudle2, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The ten lookups run in the order their fields are declared. Changing the order only changes
    // which missing view is named first.
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The four ll_ lookups are identical in form. Each one needs its id to be a LinearLayout
      // under the root.
      id = R.id.ll_baoming;
      LinearLayout llBaoming = ViewBindings.findChildViewById(rootView, id);
      if (llBaoming == null) {
        break missingId;
      }

      id = R.id.ll_huodong;
      LinearLayout llHuodong = ViewBindings.findChildViewById(rootView, id);
      if (llHuodong == null) {
        break missingId;
      }

      id = R.id.ll_jiangtang;
      LinearLayout llJiangtang = ViewBindings.findChildViewById(rootView, id);
      if (llJiangtang == null) {
        break missingId;
      }

      id = R.id.ll_shipin;
      LinearLayout llShipin = ViewBindings.findChildViewById(rootView, id);
      if (llShipin == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every field of the binding will be non-null,
      // which matches the NonNull annotations.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all ten lookups, so a root of a different type throws
      // ClassCastException, not the missing-view exception.
      return new ViewHuaYuZhiMenMoudle2Binding((LinearLayout) rootView, comment, etSearch, ivSearch,
          llBaoming, llHuodong, llJiangtang, llShipin, rlComment, rlSearch, tvMessage);
    }
    // For example, if both et_search and tv_message are missing, bind leaves the block at
    // et_search, and the message ends in "<package>:id/et_search" with tv_message never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
