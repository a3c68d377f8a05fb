/*
 * Wraps the tree inflated from no_attention_layout, exposing its RelativeLayout root plus a
 * Button, a FrameLayout and a TextView found among its descendants. inflate builds the tree and
 * calls bind, which returns a binding or throws NullPointerException naming the first required id
 * it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class NoAttentionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commitbtn;

  @NonNull
  public final FrameLayout coverlayout;

  /**
   * Same object as rootView; bind fills it by casting the root, because the child search cannot
   * return the root itself.
   */
  @NonNull
  public final RelativeLayout noattentionLayout;

  @NonNull
  public final TextView tinttext;

  private NoAttentionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button commitbtn,
      @NonNull FrameLayout coverlayout, @NonNull RelativeLayout noattentionLayout,
      @NonNull TextView tinttext) {
    this.rootView = rootView;
    this.commitbtn = commitbtn;
    this.coverlayout = coverlayout;
    this.noattentionLayout = noattentionLayout;
    this.tinttext = tinttext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached, so root is the layout's own
    // RelativeLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_attention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAttentionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commitbtn;
      Button commitbtn = ViewBindings.findChildViewById(rootView, id);
      if (commitbtn == null) {
        break missingId;
      }

      id = R.id.coverlayout;
      FrameLayout coverlayout = ViewBindings.findChildViewById(rootView, id);
      if (coverlayout == null) {
        break missingId;
      }

      // This step leaves id unchanged, so a failure at the next lookup still reports tinttext; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout noattentionLayout = (RelativeLayout) rootView;

      id = R.id.tinttext;
      TextView tinttext = ViewBindings.findChildViewById(rootView, id);
      if (tinttext == null) {
        break missingId;
      }

      return new NoAttentionLayoutBinding((RelativeLayout) rootView, commitbtn, coverlayout,
          noattentionLayout, tinttext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
