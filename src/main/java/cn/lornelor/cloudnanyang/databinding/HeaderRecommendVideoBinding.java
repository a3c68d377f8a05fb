/*
 * Binds a small header layout with a LinearLayout root and four required descendants: a CardView,
 * an ImageView, a MyHorRecyclerView and a TextView. The layout is either built by inflate and
 * passed on, or an existing view is given straight to bind. bind rejects the view with a
 * NullPointerException naming the first absent ID; otherwise the private constructor stores the
 * five references, which stay fixed for the object's life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLongImg1;

  @NonNull
  public final ImageView imgLongImg1;

  /**
   * Field name equals its ID, recyclerView; it is typed as MyHorRecyclerView, so a view of another
   * class under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final MyHorRecyclerView recyclerView;

  @NonNull
  public final TextView tvLongImg1Type;

  private HeaderRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLongImg1, @NonNull ImageView imgLongImg1,
      @NonNull MyHorRecyclerView recyclerView, @NonNull TextView tvLongImg1Type) {
    this.rootView = rootView;
    this.cardLongImg1 = cardLongImg1;
    this.imgLongImg1 = imgLongImg1;
    this.recyclerView = recyclerView;
    this.tvLongImg1Type = tvLongImg1Type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false so the returned view is
    // the layout root, and addView below attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_long_img_1;
      CardView cardLongImg1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLongImg1 == null) {
        break missingId;
      }

      id = R.id.img_long_img_1;
      ImageView imgLongImg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLongImg1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyHorRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_long_img_1_type;
      TextView tvLongImg1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvLongImg1Type == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HeaderRecommendVideoBinding((LinearLayout) rootView, cardLongImg1, imgLongImg1,
          recyclerView, tvLongImg1Type);
    }
    // id still holds the last attempted ID, e.g. tv_long_img_1_type when the first three lookups
    // passed and the fourth returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
