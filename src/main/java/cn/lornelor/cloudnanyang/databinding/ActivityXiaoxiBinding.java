/*
 * Binds the activity_xiaoxi layout: a RelativeLayout root with an ImageView named backimg, two
 * TextViews named erro and mainTitle, a ListView stored as litview and a nested RelativeLayout.
 * inflate creates the tree and delegates to bind. bind resolves the five children by ID in order
 * and returns a populated binding or throws on the first one that is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityXiaoxiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final TextView erro;

  @NonNull
  public final ListView litview;

  @NonNull
  public final TextView mainTitle;

  /**
   * The RelativeLayout child found by R.id.relativeLayout. It is a separate view from the private
   * rootView, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private ActivityXiaoxiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull TextView erro, @NonNull ListView litview, @NonNull TextView mainTitle,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.erro = erro;
    this.litview = litview;
    this.mainTitle = mainTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not added; it is added below only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_xiaoxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoxiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // On failure, id keeps the current ID. If backimg is missing, for example, the search ends
      // at once and the message names backimg.
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.erro;
      TextView erro = ViewBindings.findChildViewById(rootView, id);
      if (erro == null) {
        break missingId;
      }

      // The lookup ID is R.id.litview; a ListView declared under any other ID is not matched.
      id = R.id.litview;
      ListView litview = ViewBindings.findChildViewById(rootView, id);
      if (litview == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // rootView is cast here, so binding a tree whose root is not a RelativeLayout fails even if
      // all five children exist.
      return new ActivityXiaoxiBinding((RelativeLayout) rootView, backimg, erro, litview, mainTitle,
          relativeLayout);
    }
    // Reached only by break, with id still naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
