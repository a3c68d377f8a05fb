/*
 * Holds typed references to the views of the fragment_test layout: a RelativeLayout root with one
 * required TextView child. Callers can inflate the layout through either inflate overload, which
 * both end in bind, or they can pass an already inflated view straight to bind. bind checks that
 * the child exists and then builds the immutable holder.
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

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvTest;

  private FragmentTestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relRoot,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.relRoot = relRoot;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout
    // parameters without adding the view. The view is added separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    RelativeLayout relRoot = (RelativeLayout) rootView;

    TextView tvTest = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_test);
    if (tvTest == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_test);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentTestBinding((RelativeLayout) rootView, relRoot, tvTest);
  }
}
