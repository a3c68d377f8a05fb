/*
 * Binds the activity_user_tag_age layout, whose root must be a RelativeLayout. inflate parses the
 * layout and optionally adds it to a parent. bind then looks up the six required child views by id
 * in a fixed order and throws, naming the first one that is absent. Only bind calls the private
 * constructor, so a returned binding has every field set to a found view.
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

public final class ActivityUserTagAgeBinding implements ViewBinding {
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
  public final RecyclerView rlvAge;

  /**
   * Several arguments share a type (two TextViews, three RelativeLayouts), so their order must
   * match the call in bind; a swap would compile and bind the wrong views.
   */
  private ActivityUserTagAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseGender, @NonNull TextView content, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvAge) {
    this.rootView = rootView;
    this.chooseGender = chooseGender;
    this.content = content;
    this.rlBack = rlBack;
    this.rlFinish = rlFinish;
    this.rlTitle = rlTitle;
    this.rlvAge = rlvAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTagAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout parameters during inflation, and addView
   * runs only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityUserTagAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_tag_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTagAgeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each typed local makes a view of the wrong class fail with ClassCastException; only an id
      // that is truly absent reaches the break.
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

      id = R.id.rlv_age;
      RecyclerView rlvAge = ViewBindings.findChildViewById(rootView, id);
      if (rlvAge == null) {
        break missingId;
      }

      return new ActivityUserTagAgeBinding((RelativeLayout) rootView, chooseGender, content, rlBack,
          rlFinish, rlTitle, rlvAge);
    }
    // With choose_gender and content present but rl_back absent, id is R.id.rl_back, and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
