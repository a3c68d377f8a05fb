/*
 * Binds the multi_news_onlytext1 row: a RelativeLayout with a title, a date and a divider view.
 * inflate creates the tree and passes its root to bind. bind finds tv_date, tv_title and
 * view_divider in that order and returns a binding only when all three exist. Otherwise it throws
 * with the name of the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class MultiNewsOnlytext1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The divider is typed as plain View, so callers get only generic View operations on it, such as
   * visibility.
   */
  @NonNull
  public final View viewDivider;

  private MultiNewsOnlytext1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsOnlytext1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsOnlytext1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root equal to the row itself, which bind needs; attaching is left
    // to the addView call that follows.
    View root = inflater.inflate(R.layout.multi_news_onlytext1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsOnlytext1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break carries the missing id out of the block.
    // If view_divider is absent, the first two lookups pass and the message names view_divider.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the getRoot return type.
      return new MultiNewsOnlytext1Binding((RelativeLayout) rootView, tvDate, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
