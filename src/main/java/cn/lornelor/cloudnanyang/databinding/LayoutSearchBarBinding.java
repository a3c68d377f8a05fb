/*
 * Binds the icon, logo, search container and text switcher of the layout_search_bar layout, plus
 * its root under the name llSearch. bind checks iv_search, logoimg, rl_search and switcher in that
 * order, casting the root for llSearch between the first and second lookups. It returns a binding
 * only if every lookup succeeds. The first missing id ends the lookups with a NullPointerException
 * that names it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as getRoot(). bind takes it from the root view rather than by id.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView logoimg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextSwitcher switcher;

  private LayoutSearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull ImageView logoimg,
      @NonNull RelativeLayout rlSearch, @NonNull TextSwitcher switcher) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.logoimg = logoimg;
    this.rlSearch = rlSearch;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. addView below attaches when asked and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // This cast comes after the iv_search check. So a missing iv_search is reported before a
      // wrong root type is noticed, while a wrong root type is caught before logoimg is checked.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.logoimg;
      ImageView logoimg = ViewBindings.findChildViewById(rootView, id);
      if (logoimg == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.switcher;
      // Found by id like the other children. A view of another type at this id throws
      // ClassCastException on assignment.
      TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new LayoutSearchBarBinding((LinearLayout) rootView, ivSearch, llSearch, logoimg,
          rlSearch, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
