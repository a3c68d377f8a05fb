/*
 * Binds the guanzhu_daohang02_layout layout, whose RelativeLayout root holds two TextViews, to the
 * fields dibu and recommendTuijian. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up dibu, then recommend_tuijian, and throws if either is absent, so every
 * returned binding has both fields non-null.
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

/**
 * Class for direct access to resource views without findViewById call.
 */
public final class GuanzhuDaohang02LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dibu;

  @NonNull
  public final TextView recommendTuijian;

  /**
   * Private, so instances come only from bind after both lookups succeeded.
   */
  private GuanzhuDaohang02LayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dibu,
      @NonNull TextView recommendTuijian) {
    this.rootView = rootView;
    this.dibu = dibu;
    this.recommendTuijian = recommendTuijian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuanzhuDaohang02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuanzhuDaohang02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guanzhu_daohang02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuanzhuDaohang02LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dibu;
      TextView dibu = ViewBindings.findChildViewById(rootView, id);
      if (dibu == null) {
        break missingId;
      }

      // Reached only when dibu was found. If both views are missing, the error names dibu because
      // it is checked first.
      id = R.id.recommend_tuijian;
      TextView recommendTuijian = ViewBindings.findChildViewById(rootView, id);
      if (recommendTuijian == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new GuanzhuDaohang02LayoutBinding((RelativeLayout) rootView, dibu, recommendTuijian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
