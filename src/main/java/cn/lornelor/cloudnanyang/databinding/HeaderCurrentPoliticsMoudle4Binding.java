/*
 * Gives typed access to the two children of the header_current_politics_moudle4 layout, the list
 * rlv and the text title, under a RelativeLayout root. inflate builds the tree and hands it to
 * bind. bind returns a binding only when both ids resolve, and otherwise throws with the name of
 * the missing id.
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

public final class HeaderCurrentPoliticsMoudle4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView title;

  private HeaderCurrentPoliticsMoudle4Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlv, @NonNull TextView title) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value on the layout
    // root rather than on the parent.
    View root = inflater.inflate(R.layout.header_current_politics_moudle4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCurrentPoliticsMoudle4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // rlv is checked before title, so a layout missing both reports rlv.
    missingId: {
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

      // Reached only after both children were found; the root itself is cast, not looked up.
      return new HeaderCurrentPoliticsMoudle4Binding((RelativeLayout) rootView, rlv, title);
    }
    // A NullPointerException stands for a layout mismatch here, with the message built from the
    // resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
