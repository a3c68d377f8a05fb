/*
 * Wraps the header_recommend_ztzl layout so callers reach its RecyclerView through a typed field
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up the one required
 * child and either builds the binding or throws when that child is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * A view binding which connects the layout file to the code.
 */
public final class HeaderRecommendZtzlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyRecommendSpecial;

  /**
   * Holds the same LinearLayout object as rootView, exposed publicly; bind passes the cast
   * rootView once for each of the two fields.
   */
  @NonNull
  public final LinearLayout root;

  private HeaderRecommendZtzlBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyRecommendSpecial, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.rcyRecommendSpecial = rcyRecommendSpecial;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendZtzlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendZtzlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching; attaching is
    // left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_recommend_ztzl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendZtzlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return; id keeps the last tried ID, so
    // the message names the missing view.
    missingId: {
      id = R.id.rcy_recommend_special;
      RecyclerView rcyRecommendSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendSpecial == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new HeaderRecommendZtzlBinding((LinearLayout) rootView, rcyRecommendSpecial, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
