/*
 * Binds the frag_elephant_film layout, a ChannelTablayout above a ViewPager. The inflate overloads
 * create the tree and pass its root to bind. bind looks up horscrollview and then pager, and wraps
 * both with the root in a holder whose fields never change. The first view that is missing, in
 * that order, is reported by resource name in a NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout;

public final class FragElephantFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelTablayout horscrollview;

  @NonNull
  public final ViewPager pager;

  private FragElephantFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelTablayout horscrollview, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.horscrollview = horscrollview;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragElephantFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragElephantFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent. A non-null parent still shapes the layout params, and the optional addView below
    // then needs that parent.
    View root = inflater.inflate(R.layout.frag_elephant_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragElephantFilmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers only the descendants of rootView.
      ChannelTablayout horscrollview = ViewBindings.findChildViewById(rootView, R.id.horscrollview);
      if (horscrollview == null) {
        id = R.id.horscrollview;
        break missingId;
      }
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }
      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new FragElephantFilmBinding((RelativeLayout) rootView, horscrollview, pager);
    }
    // Runs only after a break has set id. For instance, with the tab bar present but no pager, the
    // message names the pager's id as package:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
