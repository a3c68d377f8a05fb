/*
 * Gives typed access to the views of fragment_disclosure: an ImageView, a TextView, a
 * RelativeLayout, a TextSwitcher, a TabLayout, a LinearLayout and a MyViewPager under a
 * LinearLayout root. inflate builds the tree and forwards it to bind. bind looks up all seven
 * children in declaration order and passes them to the private constructor. Callers may also call
 * bind on a tree they inflated themselves. Every field is final and set once, and getRoot returns
 * the view bind was given.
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
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Bound as a TextView. A view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView logoimg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextSwitcher switcher;

  @NonNull
  public final TabLayout tabDisclosure;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final MyViewPager vpDisclosure;

  private FragmentDisclosureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull TextView logoimg, @NonNull RelativeLayout rlSearch, @NonNull TextSwitcher switcher,
      @NonNull TabLayout tabDisclosure, @NonNull LinearLayout toolbar,
      @NonNull MyViewPager vpDisclosure) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.logoimg = logoimg;
    this.rlSearch = rlSearch;
    this.switcher = switcher;
    this.tabDisclosure = tabDisclosure;
    this.toolbar = toolbar;
    this.vpDisclosure = vpDisclosure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot into a
   * container.
   */
  @NonNull
  public static FragmentDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflater.inflate so that the returned view is the layout root, which bind
   * needs; attaching with true would return the parent instead. parent still supplies
   * LayoutParams. It must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each id in turn. The first null result breaks out of the block with id still holding
   * that id, so later views are never looked up. The root is cast to LinearLayout only on the
   * success path.
   */
  @NonNull
  public static FragmentDisclosureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.tab_disclosure;
      TabLayout tabDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (tabDisclosure == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_disclosure;
      MyViewPager vpDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (vpDisclosure == null) {
        break missingId;
      }

      return new FragmentDisclosureBinding((LinearLayout) rootView, ivSearch, logoimg, rlSearch,
          switcher, tabDisclosure, toolbar, vpDisclosure);
    }
    // Resolves the failing id to its full resource name, such as the package followed by
    // :id/tab_disclosure, and reports it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
