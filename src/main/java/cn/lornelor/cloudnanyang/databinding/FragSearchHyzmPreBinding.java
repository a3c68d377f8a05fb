/*
 * Binds the frag_search_hyzm_pre layout, whose LinearLayout root holds a card, a FrameLayout, two
 * images, a RelativeLayout, a history text row, a history RelativeLayout and a ListView. inflate
 * creates the tree and hands it to bind. bind resolves the eight children in a fixed order and
 * builds the instance only if all of them are present. Callers then use the public final fields
 * directly, and getRoot returns the LinearLayout to place in a container.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragSearchHyzmPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistoryRecordText;

  @NonNull
  public final RelativeLayout rlAdvert;

  /**
   * Each field's type matches the element in this layout. In FragSearchPreBinding, the field with
   * the same name is a LinearLayout instead.
   */
  @NonNull
  public final RelativeLayout rlHistoryRecord;

  @NonNull
  public final ListView searchhistorylist;

  /**
   * Reached only from bind after every lookup has succeeded, which is why each parameter is
   * NonNull.
   */
  private FragSearchHyzmPreBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull FrameLayout flAdvert, @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llHistoryRecordText, @NonNull RelativeLayout rlAdvert,
      @NonNull RelativeLayout rlHistoryRecord, @NonNull ListView searchhistorylist) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.flAdvert = flAdvert;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.llHistoryRecordText = llHistoryRecordText;
    this.rlAdvert = rlAdvert;
    this.rlHistoryRecord = rlHistoryRecord;
    this.searchhistorylist = searchhistorylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The returned view is detached and must be added
   * by the caller.
   */
  @NonNull
  public static FragSearchHyzmPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchHyzmPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching manually lets layout params be built from the parent
    // without adding the view twice. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frag_search_hyzm_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Lookups search only below rootView, so views outside
   * that tree are never found.
   */
  @NonNull
  public static FragSearchHyzmPreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardview;
      // Each result is assigned to a variable of the expected type. A view found under this id but
      // of another class raises ClassCastException at the assignment, not a missing-view error.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_history_record_text;
      LinearLayout llHistoryRecordText = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRecordText == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.rl_history_record;
      RelativeLayout rlHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryRecord == null) {
        break missingId;
      }

      id = R.id.searchhistorylist;
      ListView searchhistorylist = ViewBindings.findChildViewById(rootView, id);
      if (searchhistorylist == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all eight lookups succeed.
      return new FragSearchHyzmPreBinding((LinearLayout) rootView, cardview, flAdvert, ivAdvert,
          ivDelete, llHistoryRecordText, rlAdvert, rlHistoryRecord, searchhistorylist);
    }
    // If both cardview and fl_advert are absent, only cardview is reported, because the block is
    // left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
