/*
 * Turns a layout whose root is a LinearLayout, with one RoundAngleImageView and two TextViews,
 * into an object that holds typed references to those views. Callers use inflate to build and bind
 * in one call, or call bind on an existing tree. bind fails fast on the first required child it
 * cannot find, so a binding that is returned always has every field set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemZbhnVideoplayheaderStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Not a looked-up child: it is the root view cast to LinearLayout, the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statetextTop;

  @NonNull
  public final TextView titletext;

  private ItemZbhnVideoplayheaderStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull LinearLayout root,
      @NonNull TextView statetextTop, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.statetextTop = statetextTop;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhnVideoplayheaderStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still supplies layout
    // parameters; the return value is therefore the inflated root itself, not parent.
    View root = inflater.inflate(R.layout.item_zbhn_videoplayheader_strategy, parent, false);
    // When this is true, parent has to be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderStrategyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in the order img, statetext_top, titletext. When a check fails, the break
    // leaves id set to that view, so with img and statetext_top present but titletext absent, the
    // exception names titletext.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast comes after the img check, so a missing img is reported ahead of a root of the
      // wrong type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statetext_top;
      TextView statetextTop = ViewBindings.findChildViewById(rootView, id);
      if (statetextTop == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new ItemZbhnVideoplayheaderStrategyBinding((LinearLayout) rootView, img, root,
          statetextTop, titletext);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives the
    // exception a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
