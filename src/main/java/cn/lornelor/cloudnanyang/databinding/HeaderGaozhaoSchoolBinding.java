/*
 * Binds the header_gaozhao_school layout, a LinearLayout root with an ImageView, a RecyclerView
 * and a TextView kept as public final fields. Both inflate overloads end in bind, which searches
 * for img_head_gaozhao_img, rcy_header_gaozhao_selection and tv_header_gaozhao_selection_more in
 * that order. The private constructor runs only after every lookup succeeds. The first failing
 * lookup ends the search and raises a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderGaozhaoSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadGaozhaoImg;

  @NonNull
  public final RecyclerView rcyHeaderGaozhaoSelection;

  @NonNull
  public final TextView tvHeaderGaozhaoSelectionMore;

  private HeaderGaozhaoSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeadGaozhaoImg, @NonNull RecyclerView rcyHeaderGaozhaoSelection,
      @NonNull TextView tvHeaderGaozhaoSelectionMore) {
    this.rootView = rootView;
    this.imgHeadGaozhaoImg = imgHeadGaozhaoImg;
    this.rcyHeaderGaozhaoSelection = rcyHeaderGaozhaoSelection;
    this.tvHeaderGaozhaoSelectionMore = tvHeaderGaozhaoSelectionMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGaozhaoSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGaozhaoSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater, so parent supplies only layout params. A
    // true flag is handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_gaozhao_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGaozhaoSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_head_gaozhao_img;
      ImageView imgHeadGaozhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadGaozhaoImg == null) {
        break missingId;
      }

      id = R.id.rcy_header_gaozhao_selection;
      // The result is cast to RecyclerView on assignment, so another view class under this id
      // throws ClassCastException rather than a missing-view error.
      RecyclerView rcyHeaderGaozhaoSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcyHeaderGaozhaoSelection == null) {
        break missingId;
      }

      id = R.id.tv_header_gaozhao_selection_more;
      TextView tvHeaderGaozhaoSelectionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGaozhaoSelectionMore == null) {
        break missingId;
      }

      return new HeaderGaozhaoSchoolBinding((LinearLayout) rootView, imgHeadGaozhaoImg,
          rcyHeaderGaozhaoSelection, tvHeaderGaozhaoSelectionMore);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
