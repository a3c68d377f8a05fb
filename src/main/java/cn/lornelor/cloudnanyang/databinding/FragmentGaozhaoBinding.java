/*
 * Binds the fragment_gaozhao layout, whose root is a RelativeLayout, to an appBar field and a
 * relRoot field. inflate builds the tree and hands it to bind. bind finds the app bar by id and
 * throws NullPointerException naming that id if it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentGaozhaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the root itself, the same object that getRoot returns, so bind casts it rather than
   * finding it by id.
   */
  @NonNull
  public final RelativeLayout relRoot;

  private FragmentGaozhaoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout relRoot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.relRoot = relRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaozhaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaozhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment happens below, so root stays the inflated
    // layout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gaozhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaozhaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // There is no lookup for relRoot, because findChildViewById searches only beneath rootView
      // and would never match the root's own id. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      return new FragmentGaozhaoBinding((RelativeLayout) rootView, appBar, relRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
