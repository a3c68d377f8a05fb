/*
 * Binds the fragment_hotline_include_open layout: a LinearLayout root with a BGABanner, an
 * EditText and an ImageView. The inflate overloads build the tree and route it to bind. bind
 * resolves the three children in a fixed order and either returns all of them or throws, naming
 * the first missing id.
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

public final class FragmentHotlineIncludeOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final EditText editPaikeSearchSearch;

  @NonNull
  public final ImageView imgHotlineAdd;

  private FragmentHotlineIncludeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull EditText editPaikeSearchSearch,
      @NonNull ImageView imgHotlineAdd) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.editPaikeSearchSearch = editPaikeSearchSearch;
    this.imgHotlineAdd = imgHotlineAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotlineIncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent and without attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlineIncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the explicit addView below, not by the inflater. Passing true for
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_hotline_include_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotlineIncludeOpenBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups go banner_guide_content, then edit_paike_search_search, then img_hotline_add. For
    // example, a layout lacking both the EditText and the ImageView reports only
    // edit_paike_search_search.
    missingId: {
      id = R.id.banner_guide_content;
      // The BGABanner type is fixed by this assignment. A view with this id of another class
      // throws ClassCastException, not the missing-view error.
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.edit_paike_search_search;
      EditText editPaikeSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (editPaikeSearchSearch == null) {
        break missingId;
      }

      id = R.id.img_hotline_add;
      ImageView imgHotlineAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgHotlineAdd == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The root must be a LinearLayout for
      // the cast to hold.
      return new FragmentHotlineIncludeOpenBinding((LinearLayout) rootView, bannerGuideContent,
          editPaikeSearchSearch, imgHotlineAdd);
    }
    // The message carries the full package:id/name resource string, which makes the missing view
    // identifiable without numeric ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
