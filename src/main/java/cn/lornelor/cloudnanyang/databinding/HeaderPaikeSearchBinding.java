/*
 * Binds the header_paike_search layout and exposes a BGABanner, a search EditText and two
 * ImageViews from a LinearLayout root. inflate builds the view detached and passes it to bind,
 * which looks up the four children in declaration order. The holder is built only if every child
 * is found. A missing child ends binding with a NullPointerException whose message carries the
 * resource name of that child's id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.lornelor.cloudnanyang.R;

public final class HeaderPaikeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final EditText editPaikeSearchSearch;

  @NonNull
  public final ImageView imgPaikeSearchHistory;

  @NonNull
  public final ImageView imgPaikeSearchMyding;

  private HeaderPaikeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull EditText editPaikeSearchSearch,
      @NonNull ImageView imgPaikeSearchHistory, @NonNull ImageView imgPaikeSearchMyding) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.editPaikeSearchSearch = editPaikeSearchSearch;
    this.imgPaikeSearchHistory = imgPaikeSearchHistory;
    this.imgPaikeSearchMyding = imgPaikeSearchMyding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPaikeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPaikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but never attached here, which keeps parent-specific layout params and
    // leaves the choice to add the view to the check below.
    View root = inflater.inflate(R.layout.header_paike_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPaikeSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.edit_paike_search_search;
      EditText editPaikeSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (editPaikeSearchSearch == null) {
        break missingId;
      }

      id = R.id.img_paike_search_history;
      ImageView imgPaikeSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgPaikeSearchHistory == null) {
        break missingId;
      }

      id = R.id.img_paike_search_myding;
      ImageView imgPaikeSearchMyding = ViewBindings.findChildViewById(rootView, id);
      if (imgPaikeSearchMyding == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new HeaderPaikeSearchBinding((LinearLayout) rootView, bannerGuideContent,
          editPaikeSearchSearch, imgPaikeSearchHistory, imgPaikeSearchMyding);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing history
    // image is reported by its img_paike_search_history name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
