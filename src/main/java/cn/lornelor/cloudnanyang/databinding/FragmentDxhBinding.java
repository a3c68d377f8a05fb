/*
 * Gives typed access to the views of fragment_dxh, whose LinearLayout root holds ImageViews,
 * LinearLayouts, a RelativeLayout, a TextSwitcher, a TabLayout and a MyViewPager. inflate builds
 * the tree and passes it to bind. bind looks up eight children by id, reuses the root for
 * llContent, and passes all nine references to the private constructor. The binding is immutable
 * once built, and getRoot returns the view given to bind.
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
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDxhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not a separate child: bind assigns the root itself here, so llContent and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPublish;

  /**
   * Bound as an ImageView in this layout. A view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView logoimg;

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

  private FragmentDxhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPublish, @NonNull ImageView logoimg,
      @NonNull RelativeLayout rlSearch, @NonNull TextSwitcher switcher,
      @NonNull TabLayout tabDisclosure, @NonNull LinearLayout toolbar,
      @NonNull MyViewPager vpDisclosure) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llPublish = llPublish;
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
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false so inflater.inflate returns the layout root that bind expects. parent
   * still shapes the root's LayoutParams. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first one that resolves to null. id records
   * the failing lookup, so the thrown message names that view.
   */
  @NonNull
  public static FragmentDxhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout, with no lookup, so it can never be the missing
      // view. Because this cast runs after the iv_search lookup, a missing iv_search is reported
      // before any cast of the root.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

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

      return new FragmentDxhBinding((LinearLayout) rootView, ivSearch, llContent, llPublish, logoimg,
          rlSearch, switcher, tabDisclosure, toolbar, vpDisclosure);
    }
    // For example, if ll_publish is absent, the message ends with the package followed by
    // :id/ll_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
