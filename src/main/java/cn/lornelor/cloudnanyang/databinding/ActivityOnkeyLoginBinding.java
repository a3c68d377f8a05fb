/*
 * Wraps R.layout.activity_onkey_login, whose FrameLayout root must contain an ImageView with id
 * animImg. inflate builds the tree and forwards it to bind. bind either returns an instance
 * holding the root and that image, or throws a NullPointerException naming the absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityOnkeyLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animImg;

  private ActivityOnkeyLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView animImg) {
    this.rootView = rootView;
    this.animImg = animImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is attached at most once, by the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onkey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnkeyLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.animImg;
      ImageView animImg = ViewBindings.findChildViewById(rootView, id);
      if (animImg == null) {
        break missingId;
      }

      return new ActivityOnkeyLoginBinding((FrameLayout) rootView, animImg);
    }
    // With a single lookup, id can only be R.id.animImg when this point is reached, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
