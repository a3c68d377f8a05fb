/*
 * Binds the header_current_politics_moudle3 layout, a RelativeLayout root holding rl_change, rlv,
 * tv_change and view_change. Inflating and binding follow one path: inflate builds the tree, then
 * bind resolves every child by id and fails fast with the id that is missing. Once built, the
 * binding only exposes the views it found and changes none of them.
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

public final class HeaderCurrentPoliticsMoudle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final View viewChange;

  private HeaderCurrentPoliticsMoudle3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChange, @NonNull RecyclerView rlv, @NonNull TextView tvChange,
      @NonNull View viewChange) {
    this.rootView = rootView;
    this.rlChange = rlChange;
    this.rlv = rlv;
    this.tvChange = tvChange;
    this.viewChange = viewChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle3Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is for roots that the caller places itself; it inflates without a
    // parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's layout attributes can be turned into
    // LayoutParams; attaching is done separately by addView, so the inflated root is what gets
    // bound.
    View root = inflater.inflate(R.layout.header_current_politics_moudle3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup searches below rootView, and the first null ends the block with that id still
    // set, skipping the remaining lookups.
    missingId: {
      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.view_change;
      View viewChange = ViewBindings.findChildViewById(rootView, id);
      if (viewChange == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException after
      // all four children were found.
      return new HeaderCurrentPoliticsMoudle3Binding((RelativeLayout) rootView, rlChange, rlv,
          tvChange, viewChange);
    }
    // This step is reached only by a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
