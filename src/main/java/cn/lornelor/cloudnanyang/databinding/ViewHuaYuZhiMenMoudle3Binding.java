/*
 * Gives typed access to the view_hua_yu_zhi_men_moudle3 layout, a RelativeLayout root with one
 * required RecyclerView, rlv. inflate always ends in bind. bind throws a NullPointerException
 * naming rlv if it is not under the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewHuaYuZhiMenMoudle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  private ViewHuaYuZhiMenMoudle3Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root itself, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.view_hua_yu_zhi_men_moudle3, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle3Binding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The root is cast only after rlv is found, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewHuaYuZhiMenMoudle3Binding((RelativeLayout) rootView, rlv);
    }
    // The only view checked is rlv, so this message always ends in "<package>:id/rlv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
