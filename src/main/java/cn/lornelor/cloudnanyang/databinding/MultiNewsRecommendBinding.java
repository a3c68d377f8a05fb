/*
 * Binds the multi_news_recommend block, a LinearLayout holding a "more" text view and a
 * RecyclerView. inflate creates the tree and always ends in bind. bind finds moretext and
 * recyclerview by id and takes the root itself for the root field. A missing child aborts with an
 * exception naming its id.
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

public final class MultiNewsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moretext;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private MultiNewsRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView moretext,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.moretext = moretext;
    this.recyclerview = recyclerview;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets this block's root, not the parent; addView
    // attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_news_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from either step leaves the absent view's id
    // for the message. For example, a missing recyclerview leaves id as R.id.recyclerview.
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

      // root is the passed view cast, not a search result, so this step cannot break out. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new MultiNewsRecommendBinding((LinearLayout) rootView, moretext, recyclerview, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
