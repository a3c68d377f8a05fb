/*
 * Binds the tuiplayer_simple_spinner_dropdown_item layout, whose root is itself the
 * CheckedTextView, so there are no children to search. bind casts the same root for both fields,
 * so rootView and text1 end up as one object. The inflate overloads inflate, attach on request,
 * then bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class TuiplayerSimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private TuiplayerSimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuiplayer_simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerSimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail first, so this check gives a named NullPointerException. A
    // non-null root that is not a CheckedTextView throws ClassCastException at the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView refer to the same view, so a change made through either field shows in
    // the other.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new TuiplayerSimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
