/*
 * Binds the videolistviewlayout layout: a RelativeLayout root with three ImageViews and four
 * TextViews found by ID. Both inflate overloads inflate without attaching, optionally add the root
 * to a parent, and then call bind. bind resolves the seven children in order and throws, naming
 * the first missing ID, before any instance is created. The private constructor is reached only
 * after every lookup succeeds, so all public fields are non-null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class VideolistviewlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview01;

  @NonNull
  public final ImageView imageview02;

  @NonNull
  public final ImageView imageview03;

  @NonNull
  public final TextView textview01;

  @NonNull
  public final TextView textview02;

  @NonNull
  public final TextView textview03;

  @NonNull
  public final TextView textview04;

  private VideolistviewlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageview01, @NonNull ImageView imageview02, @NonNull ImageView imageview03,
      @NonNull TextView textview01, @NonNull TextView textview02, @NonNull TextView textview03,
      @NonNull TextView textview04) {
    this.rootView = rootView;
    this.imageview01 = imageview01;
    this.imageview02 = imageview02;
    this.imageview03 = imageview03;
    this.textview01 = textview01;
    this.textview02 = textview02;
    this.textview03 = textview03;
    this.textview04 = textview04;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideolistviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, which receives the root
   * through addView.
   */
  @NonNull
  public static VideolistviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videolistviewlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order imageview_01 to imageview_03, then textview_01 to textview_04;
   * only the first missing one is reported.
   */
  @NonNull
  public static VideolistviewlayoutBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried, so the throw below can name the view that was not found.
    int id;
    // A break from any check skips the return and falls through to the exception.
    missingId: {
      id = R.id.imageview_01;
      // Returns null when the ID is not found below rootView, which triggers the break.
      ImageView imageview01 = ViewBindings.findChildViewById(rootView, id);
      if (imageview01 == null) {
        break missingId;
      }

      id = R.id.imageview_02;
      ImageView imageview02 = ViewBindings.findChildViewById(rootView, id);
      if (imageview02 == null) {
        break missingId;
      }

      id = R.id.imageview_03;
      ImageView imageview03 = ViewBindings.findChildViewById(rootView, id);
      if (imageview03 == null) {
        break missingId;
      }

      id = R.id.textview_01;
      TextView textview01 = ViewBindings.findChildViewById(rootView, id);
      if (textview01 == null) {
        break missingId;
      }

      id = R.id.textview_02;
      TextView textview02 = ViewBindings.findChildViewById(rootView, id);
      if (textview02 == null) {
        break missingId;
      }

      id = R.id.textview_03;
      TextView textview03 = ViewBindings.findChildViewById(rootView, id);
      if (textview03 == null) {
        break missingId;
      }

      id = R.id.textview_04;
      TextView textview04 = ViewBindings.findChildViewById(rootView, id);
      if (textview04 == null) {
        break missingId;
      }

      // Runs only if all seven lookups succeeded; the cast requires the layout's root element to
      // be a RelativeLayout.
      return new VideolistviewlayoutBinding((RelativeLayout) rootView, imageview01, imageview02,
          imageview03, textview01, textview02, textview03, textview04);
    }
    // For example, if textview_03 is absent, id holds R.id.textview_03 here and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
