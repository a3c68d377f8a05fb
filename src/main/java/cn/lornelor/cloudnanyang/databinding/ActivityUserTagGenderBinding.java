/*
 * Binds the activity_user_tag_gender layout, whose root must be a RelativeLayout. inflate parses
 * the layout and optionally adds it to a parent. bind then looks up six required child views by id
 * in a fixed order, the same ids as the age-tag binding except rlv_gender, and throws naming the
 * first one absent. Only bind calls the private constructor, so every field of a returned binding
 * holds a found view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * The fields mirror the age-tag binding except rlvGender, yet the two classes share only the
 * ViewBinding interface, which exposes just getRoot. Code written against one of them cannot take
 * the other.
 */
public final class ActivityUserTagGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseGender;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvGender;

  private ActivityUserTagGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseGender, @NonNull TextView content, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvGender) {
    this.rootView = rootView;
    this.chooseGender = chooseGender;
    this.content = content;
    this.rlBack = rlBack;
    this.rlFinish = rlFinish;
    this.rlTitle = rlTitle;
    this.rlvGender = rlvGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTagGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation. The root is added with
   * addView only when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ActivityUserTagGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_tag_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTagGenderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // A view found under the right id but of another class throws ClassCastException at its
      // typed assignment rather than taking the break.
      id = R.id.choose_gender;
      TextView chooseGender = ViewBindings.findChildViewById(rootView, id);
      if (chooseGender == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv_gender;
      RecyclerView rlvGender = ViewBindings.findChildViewById(rootView, id);
      if (rlvGender == null) {
        break missingId;
      }

      // Reached only after rlv_gender is found. The cast then requires a RelativeLayout root or
      // throws ClassCastException.
      return new ActivityUserTagGenderBinding((RelativeLayout) rootView, chooseGender, content,
          rlBack, rlFinish, rlTitle, rlvGender);
    }
    // If only rlv_gender is absent, every earlier lookup succeeded, id is R.id.rlv_gender, and the
    // message ends in id/rlv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
