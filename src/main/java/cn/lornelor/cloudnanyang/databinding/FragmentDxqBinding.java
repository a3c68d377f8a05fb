/*
 * Binds the fragment_dxq layout, whose root is a LinearLayout, to typed fields: three ImageViews,
 * a RelativeLayout, two TextViews, a TabLayout and a MyViewPager. Inflation and binding follow one
 * path. inflate builds the tree without attaching it, optionally adds it to the parent, and passes
 * the root to bind. bind checks eight child ids in order and throws on the first one that is
 * absent. llContent is not looked up at all; it is the root itself.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDxqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either reach the
   * same view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabDisclosure;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvUnRead;

  @NonNull
  public final MyViewPager vpDisclosure;

  private FragmentDxqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgMsg, @NonNull ImageView imgSearch, @NonNull LinearLayout llContent,
      @NonNull TabLayout tabDisclosure, @NonNull RelativeLayout toolbar, @NonNull TextView tvPush,
      @NonNull TextView tvUnRead, @NonNull MyViewPager vpDisclosure) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgMsg = imgMsg;
    this.imgSearch = imgSearch;
    this.llContent = llContent;
    this.tabDisclosure = tabDisclosure;
    this.toolbar = toolbar;
    this.tvPush = tvPush;
    this.tvUnRead = tvUnRead;
    this.vpDisclosure = vpDisclosure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params written on the XML root are not applied, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_dxq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control reaches the statements after this block only through a break. At that point id is
    // the first id, in lookup order, whose view was not found.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root's own view is taken by a cast
      // instead of a lookup. This cast and the one at construction both need a LinearLayout root.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tab_disclosure;
      TabLayout tabDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (tabDisclosure == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.vp_disclosure;
      MyViewPager vpDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (vpDisclosure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The first argument and llContent are the
      // same object.
      return new FragmentDxqBinding((LinearLayout) rootView, imgLeft, imgMsg, imgSearch, llContent,
          tabDisclosure, toolbar, tvPush, tvUnRead, vpDisclosure);
    }
    // Example: if img_left, img_msg and img_search are found but tab_disclosure is not, id is
    // R.id.tab_disclosure here, and toolbar and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
