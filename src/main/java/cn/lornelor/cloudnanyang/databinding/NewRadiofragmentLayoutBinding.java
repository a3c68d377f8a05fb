/*
 * Binds the new_radiofragment_layout layout. inflate builds the views, and bind finds eight
 * children by id beneath the RelativeLayout root before the private constructor stores them. The
 * children use the same ids as their counterparts in NewRadioactivityLayoutBinding. There is no
 * backimg, rl_title, tv_title or separate root field here.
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

public final class NewRadiofragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout tablayout;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view02;

  /**
   * Private, so a binding only exists once bind has found all eight children, which keeps every
   * field non-null.
   */
  private NewRadiofragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cLogo,
      @NonNull ImageView music, @NonNull TextView radioJiemudan, @NonNull TextView radioLiaotian,
      @NonNull ViewPager radioViewpager, @NonNull RelativeLayout relaTitle,
      @NonNull LinearLayout tablayout, @NonNull View view02) {
    this.rootView = rootView;
    this.cLogo = cLogo;
    this.music = music;
    this.radioJiemudan = radioJiemudan;
    this.radioLiaotian = radioLiaotian;
    this.radioViewpager = radioViewpager;
    this.relaTitle = relaTitle;
    this.tablayout = tablayout;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRadiofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRadiofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which the
    // cast in bind expects. The parent only lends layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.new_radiofragment_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id not found beneath rootView. Because
   * findChildViewById yields null for any root that is not a ViewGroup, such a root fails on
   * c_logo.
   */
  @NonNull
  public static NewRadiofragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups stop at the first null. If music and tablayout are both missing, only music is
      // reported, since tablayout is never looked up.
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

      id = R.id.tablayout;
      LinearLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all eight lookups succeed. A root that
      // holds every child but is some other ViewGroup fails with ClassCastException rather than
      // the missing-view error.
      return new NewRadiofragmentLayoutBinding((RelativeLayout) rootView, cLogo, music, radioJiemudan,
          radioLiaotian, radioViewpager, relaTitle, tablayout, view02);
    }
    // getResourceName expands id into its package:type/entry name, so a missing view_02 gives a
    // message ending in id/view_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
