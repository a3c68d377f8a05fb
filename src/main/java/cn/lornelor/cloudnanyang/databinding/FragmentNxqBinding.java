/*
 * Wraps an inflated fragment_nxq layout and holds its LinearLayout root and six of its child views
 * in final fields, so callers reach them without their own lookups. Both inflate overloads end in
 * bind. bind checks each required id under the root in a fixed order and builds the instance only
 * when every one is found. On the first miss it throws NullPointerException with that id's
 * resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentNxqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the cast root for both
   * arguments instead of looking up a child.
   */
  @NonNull
  public final LinearLayout contextLin;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView logoimg;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextSwitcher switcher;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentNxqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contextLin,
      @NonNull ImageView ivSearch, @NonNull TextView logoimg,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlSearch,
      @NonNull TextSwitcher switcher, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.contextLin = contextLin;
    this.ivSearch = ivSearch;
    this.logoimg = logoimg;
    this.pullrefreshList = pullrefreshList;
    this.rlSearch = rlSearch;
    this.switcher = switcher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs. Passing parent still lets the inflater build matching
    // LayoutParams, and the view is attached by hand just below.
    View root = inflater.inflate(R.layout.fragment_nxq, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNxqBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // The root itself must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException before any id is checked.
      LinearLayout contextLin = (LinearLayout) rootView;

      // Ids are checked in this order, so when several are absent the error names the first one:
      // with logoimg and switcher both missing, the message reports logoimg.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.logoimg;
      TextView logoimg = ViewBindings.findChildViewById(rootView, id);
      if (logoimg == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.switcher;
      TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNxqBinding((LinearLayout) rootView, contextLin, ivSearch, logoimg,
          pullrefreshList, rlSearch, switcher, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that came back null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
