/*
 * Holds typed references to the views of the header_current_politics_moudle2 layout: a
 * RelativeLayout root with the children right, rl_title, rlv, title and tv_more. Both inflate
 * methods build the view tree and then hand its root to bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up each child by id and passes them all to the
 * private constructor. The fields are final, so a binding stays tied to the one tree it was built
 * from.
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

public final class HeaderCurrentPoliticsMoudle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View right;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  private HeaderCurrentPoliticsMoudle2Binding(@NonNull RelativeLayout rootView, @NonNull View right,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlv, @NonNull TextView title,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.right = right;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent and bind would search the wrong tree. The parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.header_current_politics_moudle2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The ids are checked in field order and the first missing one is reported; if both rl_title
    // and rlv are absent, the error names rl_title.
    missingId: {
      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new HeaderCurrentPoliticsMoudle2Binding((RelativeLayout) rootView, right, rlTitle,
          rlv, title, tvMore);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_more reads as
    // "cn.lornelor.cloudnanyang:id/tv_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
