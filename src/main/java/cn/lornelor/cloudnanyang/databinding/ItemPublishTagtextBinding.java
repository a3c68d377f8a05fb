/*
 * Wraps the item_publish_tagtext layout, whose whole content is one TextView root. bind does no id
 * lookup; it only casts the root, so the tagtext field and getRoot return the same TextView.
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

public final class ItemPublishTagtextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final TextView tagtext;

  private ItemPublishTagtextBinding(@NonNull TextView rootView, @NonNull TextView tagtext) {
    this.rootView = rootView;
    this.tagtext = tagtext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTagtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTagtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_tagtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTagtextBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs here that would fail on a null root. Without this
    // check, the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class than TextView fails here with ClassCastException.
    TextView tagtext = (TextView) rootView;

    return new ItemPublishTagtextBinding((TextView) rootView, tagtext);
  }
}
