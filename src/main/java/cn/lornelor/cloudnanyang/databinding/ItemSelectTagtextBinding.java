/*
 * Gives typed access to the item_select_tagtext layout, whose root is itself a TextView. bind
 * performs no child lookup; it wraps the root as both the root and the tagtext field.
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

public final class ItemSelectTagtextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagtext;

  private ItemSelectTagtextBinding(@NonNull TextView rootView, @NonNull TextView tagtext) {
    this.rootView = rootView;
    this.tagtext = tagtext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_tagtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagtextBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This explicit check makes a null
    // argument fail with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagtext and rootView refer to the same TextView object. A root of any other type throws
    // ClassCastException here.
    TextView tagtext = (TextView) rootView;
    return new ItemSelectTagtextBinding((TextView) rootView, tagtext);
  }
}
