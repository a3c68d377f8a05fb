/*
 * Gives typed access to the header_question_focus_news layout: a LinearLayout root with the
 * TextViews descriptext and timetext and the ImageView img. bind looks up the three children in
 * that order and builds the binding only if none is missing. inflate creates the view from the
 * layout and sends it through bind.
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

public final class HeaderQuestionFocusNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView timetext;

  /**
   * Private, so the non-null guarantee on these three fields rests on the checks in bind.
   */
  private HeaderQuestionFocusNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptext, @NonNull ImageView img, @NonNull TextView timetext) {
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.img = img;
    this.timetext = timetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQuestionFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQuestionFocusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_question_focus_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQuestionFocusNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // If img is absent, id is left at R.id.img, the block breaks, and timetext is never searched
    // for.
    missingId: {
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

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; another root
      // type throws ClassCastException here.
      return new HeaderQuestionFocusNewsBinding((LinearLayout) rootView, descriptext, img,
          timetext);
    }
    // Turns the numeric ID into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
