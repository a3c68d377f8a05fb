/*
 * Binds the activity_podcast_search layout: a RelativeLayout root with a search box, a history
 * area built on the app's TagCloudLayout, an advert area, a result RecyclerView and an included
 * no-data layout. bind looks up seventeen ids in a fixed order. The last of them is the root of
 * the included layout, which it binds through IncludeNoDataBinding, so either all seventeen
 * references are set or the object is never built. inflate only adds creating the tree from the
 * layout before calling bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class ActivityPodcastSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView clearHistoryText;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText editPodcastSearchSearch;

  @NonNull
  public final FrameLayout flAdvert;

  /**
   * Typed as the app's own TagCloudLayout, so the view under flowlayout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TagCloudLayout flowlayout;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linHistory;

  @NonNull
  public final LinearLayout llHistoryRecordText;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcyPodSearchList;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final TextView tvHistoryClose;

  @NonNull
  public final TextView tvPodcastSearchDis;

  @NonNull
  public final View viewDivider;

  /**
   * A nested binding rather than a View: its root is the view found under view_no_data, and its
   * own fields come from IncludeNoDataBinding.bind.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  /**
   * Takes seventeen view arguments in the same order as the lookups in bind; the parameter list,
   * the field list and the constructor call in bind must stay in step when the layout changes.
   */
  private ActivityPodcastSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView clearHistoryText,
      @NonNull ImageView clearImg, @NonNull EditText editPodcastSearchSearch,
      @NonNull FrameLayout flAdvert, @NonNull TagCloudLayout flowlayout,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete, @NonNull LinearLayout linHistory,
      @NonNull LinearLayout llHistoryRecordText, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcyPodSearchList, @NonNull RelativeLayout rlAdvert,
      @NonNull TextView tvHistoryClose, @NonNull TextView tvPodcastSearchDis,
      @NonNull View viewDivider, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.clearHistoryText = clearHistoryText;
    this.clearImg = clearImg;
    this.editPodcastSearchSearch = editPodcastSearchSearch;
    this.flAdvert = flAdvert;
    this.flowlayout = flowlayout;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.linHistory = linHistory;
    this.llHistoryRecordText = llHistoryRecordText;
    this.llSearch = llSearch;
    this.rcyPodSearchList = rcyPodSearchList;
    this.rlAdvert = rlAdvert;
    this.tvHistoryClose = tvHistoryClose;
    this.tvPodcastSearchDis = tvPodcastSearchDis;
    this.viewDivider = viewDivider;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_podcast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The first of the seventeen lookups to fail decides the message. Example: if cardview through
    // ll_search are all present but rcy_pod_search_list is absent, id is left at
    // R.id.rcy_pod_search_list and the five ids after it are never searched.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.clear_historyText;
      ImageView clearHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryText == null) {
        break missingId;
      }

      id = R.id.clearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.edit_podcast_search_search;
      EditText editPodcastSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (editPodcastSearchSearch == null) {
        break missingId;
      }

      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // The found view is cast to TagCloudLayout on assignment, so a different class under this id
      // throws ClassCastException rather than reaching the missing-view path.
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

      id = R.id.lin_history;
      LinearLayout linHistory = ViewBindings.findChildViewById(rootView, id);
      if (linHistory == null) {
        break missingId;
      }

      id = R.id.ll_history_record_text;
      LinearLayout llHistoryRecordText = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRecordText == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcy_pod_search_list;
      RecyclerView rcyPodSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodSearchList == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.tv_history_close;
      TextView tvHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryClose == null) {
        break missingId;
      }

      id = R.id.tv_podcast_search_dis;
      TextView tvPodcastSearchDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastSearchDis == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // view_no_data is fetched as a plain View because it is only handed on to
      // IncludeNoDataBinding.bind, which checks its own children.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Binding the include last means a view missing inside it is reported only after all sixteen
      // outer views have been found, and the exception then names the inner id.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityPodcastSearchBinding((RelativeLayout) rootView, cardview,
          clearHistoryText, clearImg, editPodcastSearchSearch, flAdvert, flowlayout, ivAdvert,
          ivDelete, linHistory, llHistoryRecordText, llSearch, rcyPodSearchList, rlAdvert,
          tvHistoryClose, tvPodcastSearchDis, viewDivider, binding_viewNoData);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message points at
    // the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
