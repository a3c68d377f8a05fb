/*
 * Binds the yxm_multi_news_recommend layout: a LinearLayout root holding a TextView and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind requires both children and
 * fails with a NullPointerException naming the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class YxmMultiNewsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moretext;

  /**
   * Only the reference is held; nothing in this binding configures the list.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private YxmMultiNewsRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView moretext,
                                       @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.moretext = moretext;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxmMultiNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxmMultiNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root itself, which bind needs. A given parent
    // still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.yxm_multi_news_recommend, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxmMultiNewsRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Break target: id keeps the last id tried. If moretext is missing, recyclerview is never
    // looked up, and the error reports moretext.
    missingId: {
      id = R.id.moretext;
      TextView moretext = ViewBindings.findChildViewById(rootView, id);
      if (moretext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a LinearLayout.
      return new YxmMultiNewsRecommendBinding((LinearLayout) rootView, moretext, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
