/*
 * Wraps a layout whose root is a LinearLayout and which holds one RoundAngleImageView and two
 * TextViews, exposing those views as final typed fields. Both inflate overloads end in bind, and
 * bind can also be called on a view that is already inflated. bind looks up each child once, and
 * the instance then only hands back those stored references.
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

public final class ItemZbhnVideoplayheaderHotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Not looked up by id: bind stores the cast root view here as well as in the private rootView,
   * so both fields hold the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statetextTop;

  @NonNull
  public final TextView titletext;

  private ItemZbhnVideoplayheaderHotsBinding(@NonNull LinearLayout rootView,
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
  public static ItemZbhnVideoplayheaderHotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderHotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only to build matching
    // layout parameters; any attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.item_zbhn_videoplayheader_hots, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderHotsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id still set, which skips the
    // constructor and reaches the exception. For example, if img is found but statetext_top is
    // not, the message names statetext_top, and titletext is never searched.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast runs only after img is found, so a missing img is reported before a root of the
      // wrong type is; a root that is not a LinearLayout throws ClassCastException here.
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

      return new ItemZbhnVideoplayheaderHotsBinding((LinearLayout) rootView, img, root,
          statetextTop, titletext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
