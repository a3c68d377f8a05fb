/*
 * Holds typed references to the views of the activity_more_navigation layout: a back image, a
 * title bar with its text view, and a RecyclerView, all under a RelativeLayout root. Both inflate
 * overloads build the tree and pass it to bind, which looks up each child and ends in the single
 * private constructor, or throws if any expected id is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityMoreNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoreNavigationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_more_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still holds the
    // view that was not found; the checks run in field order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a different root type fails here with a
      // ClassCastException instead of the missing-id error.
      return new ActivityMoreNavigationBinding((RelativeLayout) rootView, backimg, rlTitle, rlv,
          tvTitle);
    }
    // Converts the int id kept by the failed step into its resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
