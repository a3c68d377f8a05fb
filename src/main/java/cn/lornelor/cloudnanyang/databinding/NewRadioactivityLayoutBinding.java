/*
 * Binds the new_radioactivity_layout layout. inflate builds the views, and bind finds eleven
 * children by id beneath the RelativeLayout root before the private constructor stores them. The
 * root is held twice: as the private rootView returned by getRoot, and as the public root field,
 * which bind fills by casting rather than by lookup. Among the children are a ViewPager, a
 * LinearLayout called tablayout and view02, which is typed only as View.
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
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class NewRadioactivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final ImageView cLogo;

  @NonNull
  public final ImageView music;

  @NonNull
  public final TextView radioJiemudan;

  @NonNull
  public final TextView radioLiaotian;

  @NonNull
  public final ViewPager radioViewpager;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Same object as rootView; bind takes it from the root itself, because the child lookup cannot
   * return the root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View view02;

  /**
   * Private, so only bind calls it, after every lookup has returned non-null.
   */
  private NewRadioactivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull ImageView cLogo, @NonNull ImageView music,
      @NonNull TextView radioJiemudan, @NonNull TextView radioLiaotian,
      @NonNull ViewPager radioViewpager, @NonNull RelativeLayout relaTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout root, @NonNull LinearLayout tablayout,
      @NonNull TextView tvTitle, @NonNull View view02) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.cLogo = cLogo;
    this.music = music;
    this.radioJiemudan = radioJiemudan;
    this.radioLiaotian = radioLiaotian;
    this.radioViewpager = radioViewpager;
    this.relaTitle = relaTitle;
    this.rlTitle = rlTitle;
    this.root = root;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRadioactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRadioactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which bind relies on for its
    // RelativeLayout casts. When attaching is requested, it goes through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_radioactivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first missing id in lookup order. It fails with
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static NewRadioactivityLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.c_logo;
      ImageView cLogo = ViewBindings.findChildViewById(rootView, id);
      if (cLogo == null) {
        break missingId;
      }

      id = R.id.music;
      ImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.radio_jiemudan;
      TextView radioJiemudan = ViewBindings.findChildViewById(rootView, id);
      if (radioJiemudan == null) {
        break missingId;
      }

      id = R.id.radio_liaotian;
      TextView radioLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (radioLiaotian == null) {
        break missingId;
      }

      id = R.id.radio_viewpager;
      ViewPager radioViewpager = ViewBindings.findChildViewById(rootView, id);
      if (radioViewpager == null) {
        break missingId;
      }

      id = R.id.rela_title;
      RelativeLayout relaTitle = ViewBindings.findChildViewById(rootView, id);
      if (relaTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and would never return it, so root is taken from
      // the root directly. A root of the wrong type fails here, after the first eight ids have
      // already been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tablayout;
      LinearLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      return new NewRadioactivityLayoutBinding((RelativeLayout) rootView, backimg, cLogo, music,
          radioJiemudan, radioLiaotian, radioViewpager, relaTitle, rlTitle, root, tablayout, tvTitle,
          view02);
    }
    // Example: a layout lacking only view_02 passes every earlier lookup and breaks on the last
    // one. id then holds R.id.view_02, so the message ends with id/view_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
