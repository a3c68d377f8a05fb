/*
 * Gives typed access to the views of the view_hua_yu_zhi_men_moudle1 layout, whose root is a
 * RelativeLayout. bind looks up dotslinner, pager and text_slider, the same three ids that the
 * rotation-films binding uses. It throws a NullPointerException naming the first one missing.
 * Because the R ids are shared, each binding searches only its own root, so the two layouts do not
 * interfere.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class ViewHuaYuZhiMenMoudle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textSlider;

  private ViewHuaYuZhiMenMoudle1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager, @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so the cast in
    // bind sees the RelativeLayout.
    View root = inflater.inflate(R.layout.view_hua_yu_zhi_men_moudle1, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHuaYuZhiMenMoudle1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dotslinner;
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all three views were found.
      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookups, so a root of the wrong type surfaces
      // as ClassCastException.
      return new ViewHuaYuZhiMenMoudle1Binding((RelativeLayout) rootView, dotslinner, pager,
          textSlider);
    }
    // For example, if pager is missing, id holds R.id.pager, and text_slider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
