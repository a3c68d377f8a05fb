/*
 * Wraps the activity_play_record layout's LinearLayout root with its two children: a
 * RefreshRecylerView and a TitleLayout. Both inflate overloads build the tree and pass it to bind.
 * bind requires both children and throws naming the first absent one.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityPlayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView shouchangListview;

  @NonNull
  public final TitleLayout titlebar;

  /**
   * Private, so every instance comes from bind with both children found.
   */
  private ActivityPlayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView shouchangListview, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.shouchangListview = shouchangListview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_play_record, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Searched first, so if both children are absent the error names shouchang_listview.
      id = R.id.shouchang_listview;
      RefreshRecylerView shouchangListview = ViewBindings.findChildViewById(rootView, id);
      if (shouchangListview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityPlayRecordBinding((LinearLayout) rootView, shouchangListview, titlebar);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
