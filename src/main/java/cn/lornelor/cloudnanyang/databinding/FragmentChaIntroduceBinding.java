/*
 * Binds the fragment_cha_introduce layout, whose root is a RelativeLayout holding one TextView, to
 * typed fields; inflate builds the tree and bind checks that single child before constructing the
 * binding.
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

public final class FragmentChaIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvChaIntroduce;

  private FragmentChaIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relRoot, @NonNull TextView tvChaIntroduce) {
    this.rootView = rootView;
    this.relRoot = relRoot;
    this.tvChaIntroduce = tvChaIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root; addView
    // attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cha_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // relRoot is the root itself, taken by cast rather than lookup, so it cannot be missing; a
      // root of another type throws ClassCastException here before the text view is searched.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.tv_cha_introduce;
      TextView tvChaIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvChaIntroduce == null) {
        break missingId;
      }

      return new FragmentChaIntroduceBinding((RelativeLayout) rootView, relRoot, tvChaIntroduce);
    }
    // Reached only when tv_cha_introduce, the sole lookup, is absent, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
