/*
 * Binds the header_political_director_intro layout, giving typed access to an ImageView for the
 * head picture and three TextViews (name, intro, experience) under a LinearLayout root. bind
 * checks the four ids in turn and builds the binding only if all exist. Otherwise it throws with
 * the first missing id's resource name. The inflate overloads build the tree and pass it to bind.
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

public final class HeaderPoliticalDirectorIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDirectorHeadPic;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private HeaderPoliticalDirectorIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDirectorHeadPic, @NonNull TextView tvExperience,
      @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDirectorHeadPic = ivDirectorHeadPic;
    this.tvExperience = tvExperience;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalDirectorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalDirectorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_political_director_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalDirectorIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order, iv_director_head_pic, tv_experience, tv_intro, tv_name, decides which id
      // is reported when several are missing.
      id = R.id.iv_director_head_pic;
      ImageView ivDirectorHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectorHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of the wrong
      // type that also lacks a child therefore reports the missing id rather than a
      // ClassCastException.
      return new HeaderPoliticalDirectorIntroBinding((LinearLayout) rootView, ivDirectorHeadPic,
          tvExperience, tvIntro, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
