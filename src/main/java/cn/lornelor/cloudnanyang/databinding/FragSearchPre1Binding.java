/*
 * Binds the frag_search_pre1 layout: a LinearLayout root with a card, a plain divider View, a
 * FrameLayout, a TagCloudLayout, two images, a history text row, two RelativeLayouts and a
 * ListView. inflate builds the tree and passes it to bind. bind checks the ten children in
 * alphabetical id order and constructs the binding only when none is missing. The resulting object
 * exposes each view as a NonNull public field for the caller to configure.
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
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class FragSearchPre1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast. It is still
   * required, and bind fails without it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAdvert;

  /**
   * The binding only stores this project widget. Tags or listeners must be supplied by the caller.
   */
  @NonNull
  public final TagCloudLayout flowlayout;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistoryRecordText;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlHistoryRecord;

  @NonNull
  public final ListView searchhistorylist;

  /**
   * The argument order must match the call at the end of bind, since several parameters share a
   * type. For example, ivAdvert and ivDelete are both ImageView, and swapping them would still
   * compile.
   */
  private FragSearchPre1Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull View divider, @NonNull FrameLayout flAdvert, @NonNull TagCloudLayout flowlayout,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llHistoryRecordText, @NonNull RelativeLayout rlAdvert,
      @NonNull RelativeLayout rlHistoryRecord, @NonNull ListView searchhistorylist) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.divider = divider;
    this.flAdvert = flAdvert;
    this.flowlayout = flowlayout;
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
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragSearchPre1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchPre1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so the binding is built from
    // the same root in both cases.
    View root = inflater.inflate(R.layout.frag_search_pre1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchPre1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups run in sequence. On a miss, id still holds that view's id, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // A plain View accepts any element with this id, so this lookup can fail only by absence,
      // never by type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      // Assigning to TagCloudLayout checks the type. An element of another class with this id
      // throws ClassCastException.
      id = R.id.flowlayout;
      TagCloudLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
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

      // The root is cast to LinearLayout once all ten children are found.
      return new FragSearchPre1Binding((LinearLayout) rootView, cardview, divider, flAdvert,
          flowlayout, ivAdvert, ivDelete, llHistoryRecordText, rlAdvert, rlHistoryRecord,
          searchhistorylist);
    }
    // For example, a layout missing both flowlayout and iv_delete reports flowlayout, because it
    // is checked fourth and iv_delete sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
