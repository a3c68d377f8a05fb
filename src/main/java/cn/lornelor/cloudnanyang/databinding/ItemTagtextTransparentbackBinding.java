/*
 * Wraps the item_tagtext_transparentback layout, a lone TextView root, in typed fields. inflate
 * creates the view, attaches it only on request and hands it to bind. bind rejects null and casts
 * the root, so rootView and nametext end up as one object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class ItemTagtextTransparentbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, so changes to its text, style or visibility apply to the whole
   * item.
   */
  @NonNull
  public final TextView nametext;

  private ItemTagtextTransparentbackBinding(@NonNull TextView rootView,
      @NonNull TextView nametext) {
    this.rootView = rootView;
    this.nametext = nametext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagtextTransparentbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagtextTransparentbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so attaching is decided only by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_tagtext_transparentback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagtextTransparentbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView nametext = (TextView) rootView;

    return new ItemTagtextTransparentbackBinding((TextView) rootView, nametext);
  }
}
