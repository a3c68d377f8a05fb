/*
 * Binds the question_focus_header layout: a LinearLayout root with a description container, its
 * text and an image. inflate builds the tree and delegates to bind. bind looks up the three
 * children by id and returns a binding only when all exist. Otherwise it throws an exception
 * naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class QuestionFocusHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout descriplayout;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final ImageView img;

  /**
   * Private, so the three child fields are set only from successful lookups in bind.
   */
  private QuestionFocusHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout descriplayout, @NonNull TextView descriptext, @NonNull ImageView img) {
    this.rootView = rootView;
    this.descriplayout = descriplayout;
    this.descriptext = descriptext;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFocusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFocusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view; attaching is a separate step.
    View root = inflater.inflate(R.layout.question_focus_header, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFocusHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // Lookup order is descriplayout, descriptext, img. If only img is missing, the first two
    // checks pass and the message names img.
    missingId: {
      id = R.id.descriplayout;
      RelativeLayout descriplayout = ViewBindings.findChildViewById(rootView, id);
      if (descriplayout == null) {
        break missingId;
      }

      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new QuestionFocusHeaderBinding((LinearLayout) rootView, descriplayout, descriptext,
          img);
    }
    // id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
