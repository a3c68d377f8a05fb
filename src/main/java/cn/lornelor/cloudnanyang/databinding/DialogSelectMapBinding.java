/*
 * Binds nine child views of the dialog_select_map layout under a RelativeLayout root: two parallel
 * groups, each a RelativeLayout container with an ImageView, a TextView and a plain View, plus one
 * more ImageView, closeimg. The inflate overloads build the tree from the layout resource and
 * delegate to bind. bind checks every id in a fixed order and either returns a binding with all
 * fields set or throws, naming the first absent view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogSelectMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The plain View fields of both groups are typed only as View, so their lookups accept any
   * widget with the matching id.
   */
  @NonNull
  public final View baiducoverview;

  @NonNull
  public final ImageView baiduimg;

  /**
   * Each group's container is typed RelativeLayout; the view found for that id must have this type
   * at runtime, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout baidulinear;

  @NonNull
  public final TextView baidutext;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final View gaodecoverview;

  @NonNull
  public final ImageView gaodeimg;

  @NonNull
  public final RelativeLayout gaodelinear;

  @NonNull
  public final TextView gaodetext;

  private DialogSelectMapBinding(@NonNull RelativeLayout rootView, @NonNull View baiducoverview,
      @NonNull ImageView baiduimg, @NonNull RelativeLayout baidulinear,
      @NonNull TextView baidutext, @NonNull ImageView closeimg, @NonNull View gaodecoverview,
      @NonNull ImageView gaodeimg, @NonNull RelativeLayout gaodelinear,
      @NonNull TextView gaodetext) {
    this.rootView = rootView;
    this.baiducoverview = baiducoverview;
    this.baiduimg = baiduimg;
    this.baidulinear = baidulinear;
    this.baidutext = baidutext;
    this.closeimg = closeimg;
    this.gaodecoverview = gaodecoverview;
    this.gaodeimg = gaodeimg;
    this.gaodelinear = gaodelinear;
    this.gaodetext = gaodetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups cover the four fields of the first group, then closeimg, then the four of the second
    // group; if closeimg and the second group's image are both missing, closeimg is reported.
    missingId: {
      id = R.id.baiducoverview;
      View baiducoverview = ViewBindings.findChildViewById(rootView, id);
      if (baiducoverview == null) {
        break missingId;
      }

      id = R.id.baiduimg;
      ImageView baiduimg = ViewBindings.findChildViewById(rootView, id);
      if (baiduimg == null) {
        break missingId;
      }

      id = R.id.baidulinear;
      RelativeLayout baidulinear = ViewBindings.findChildViewById(rootView, id);
      if (baidulinear == null) {
        break missingId;
      }

      id = R.id.baidutext;
      TextView baidutext = ViewBindings.findChildViewById(rootView, id);
      if (baidutext == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.gaodecoverview;
      View gaodecoverview = ViewBindings.findChildViewById(rootView, id);
      if (gaodecoverview == null) {
        break missingId;
      }

      id = R.id.gaodeimg;
      ImageView gaodeimg = ViewBindings.findChildViewById(rootView, id);
      if (gaodeimg == null) {
        break missingId;
      }

      id = R.id.gaodelinear;
      RelativeLayout gaodelinear = ViewBindings.findChildViewById(rootView, id);
      if (gaodelinear == null) {
        break missingId;
      }

      id = R.id.gaodetext;
      TextView gaodetext = ViewBindings.findChildViewById(rootView, id);
      if (gaodetext == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups; the root cast requires a
      // RelativeLayout top element.
      return new DialogSelectMapBinding((RelativeLayout) rootView, baiducoverview, baiduimg,
          baidulinear, baidutext, closeimg, gaodecoverview, gaodeimg, gaodelinear, gaodetext);
    }
    // getResourceName yields the qualified resource name, so the message carries the id string
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
