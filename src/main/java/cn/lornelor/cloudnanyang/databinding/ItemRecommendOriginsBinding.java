/*
 * Binds the item_recommend_origins layout, which holds a GzLayout, a CircleStrokeImageView icon
 * and a name TextView under a LinearLayout root that is also exposed as the root field. Callers
 * inflate through either overload or call bind on an existing view. bind looks up gzlayout,
 * iconimg and nametext in that order, then casts the root. If a lookup comes back null, bind
 * throws NullPointerException with that id's resource name instead of building the binding.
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
import cn.lornelor.cloudnanyang.personview.CircleStrokeImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemRecommendOriginsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final CircleStrokeImageView iconimg;

  @NonNull
  public final TextView nametext;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id.
   */
  @NonNull
  public final LinearLayout root;

  private ItemRecommendOriginsBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull CircleStrokeImageView iconimg, @NonNull TextView nametext,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.nametext = nametext;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendOriginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendOriginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the view is added to it below just when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_origins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendOriginsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break reports the right view. For example, if
    // gzlayout is found but iconimg is not, the message names R.id.iconimg and nametext is never
    // looked up.
    missingId: {
      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      CircleStrokeImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once all three lookups
      // have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemRecommendOriginsBinding((LinearLayout) rootView, gzlayout, iconimg, nametext,
          root);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
