/*
 * Binds the pop_wz_question_category layout, a LinearLayout root with a TextView and a ListView,
 * to typed fields. inflate produces the root and bind fills the instance. bind fails with a
 * NullPointerException that names the first absent ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopWzQuestionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closetext;

  @NonNull
  public final ListView listview;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  private PopWzQuestionCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView closetext,
      @NonNull ListView listview, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.closetext = closetext;
    this.listview = listview;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWzQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWzQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. addView below attaches it, so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pop_wz_question_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWzQuestionCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups are made. If closetext is missing, id still holds R.id.closetext and
    // listview is never searched.
    missingId: {
      id = R.id.closetext;
      TextView closetext = ViewBindings.findChildViewById(rootView, id);
      if (closetext == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast rather than found, because findChildViewById does not match rootView
      // itself. A different root type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new PopWzQuestionCategoryBinding((LinearLayout) rootView, closetext, listview, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
