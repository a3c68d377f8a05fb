/*
 * Binds the header_head_mengma layout, a LinearLayout root with a "more" image, a
 * MyHorRecyclerView and a name label, to typed fields. The inflate overloads produce the root and
 * pass it to bind. bind looks up the three children in order and constructs the binding only when
 * all are found; otherwise it throws with the resource name of the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderHeadMengmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final MyHorRecyclerView rcy;

  @NonNull
  public final TextView tvMengmaName;

  private HeaderHeadMengmaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull MyHorRecyclerView rcy, @NonNull TextView tvMengmaName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.rcy = rcy;
    this.tvMengmaName = tvMengmaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeadMengmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeadMengmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from the
    // parent without adding the view. attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.header_head_mengma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeadMengmaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so on a break it names the child just searched for. If
    // rcy is missing, for instance, img_more has already been found, the break leaves R.id.rcy in
    // id, and tv_mengma_name is not searched for.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.rcy;
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_mengma_name;
      TextView tvMengmaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMengmaName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderHeadMengmaBinding((LinearLayout) rootView, imgMore, rcy, tvMengmaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
