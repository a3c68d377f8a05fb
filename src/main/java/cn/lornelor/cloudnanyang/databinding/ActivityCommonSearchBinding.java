/*
 * Gives typed access to the activity_common_search layout: eleven plain views plus one included
 * layout, exposed as its own IncludeNoSearchDataBinding. inflate inflates the layout and passes
 * the root to bind. bind looks up each child by id in declaration order and stops at the first
 * missing one. Once all are found, bind wraps the included view with
 * IncludeNoSearchDataBinding.bind and constructs the object. The fields are final and are only set
 * through the private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityCommonSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bind argument cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistoryText;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText editPodcastSearchSearch;

  @NonNull
  public final TagCloudLayout flowlayout;

  @NonNull
  public final LinearLayout linHistory;

  @NonNull
  public final LinearLayout llHistoryRecordText;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RefreshRecylerView rcyPodSearchList;

  @NonNull
  public final TextView tvHistoryClose;

  @NonNull
  public final TextView tvPodcastSearchDis;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the nested binding, not the raw View, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final IncludeNoSearchDataBinding viewNoData;

  /**
   * Private; bind is the only caller, and it passes the nested binding already built.
   */
  private ActivityCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearHistoryText, @NonNull ImageView clearImg,
      @NonNull EditText editPodcastSearchSearch, @NonNull TagCloudLayout flowlayout,
      @NonNull LinearLayout linHistory, @NonNull LinearLayout llHistoryRecordText,
      @NonNull LinearLayout llSearch, @NonNull RefreshRecylerView rcyPodSearchList,
      @NonNull TextView tvHistoryClose, @NonNull TextView tvPodcastSearchDis,
      @NonNull View viewDivider, @NonNull IncludeNoSearchDataBinding viewNoData) {
    this.rootView = rootView;
    this.clearHistoryText = clearHistoryText;
    this.clearImg = clearImg;
    this.editPodcastSearchSearch = editPodcastSearchSearch;
    this.flowlayout = flowlayout;
    this.linHistory = linHistory;
    this.llHistoryRecordText = llHistoryRecordText;
    this.llSearch = llSearch;
    this.rcyPodSearchList = rcyPodSearchList;
    this.tvHistoryClose = tvHistoryClose;
    this.tvPodcastSearchDis = tvPodcastSearchDis;
    this.viewDivider = viewDivider;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root, not parent, even
    // when attaching is requested.
    View root = inflater.inflate(R.layout.activity_common_search, parent, false);
    // Attaching by hand requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the first view not found. For
    // example, a missing flowlayout reports R.id.flowlayout, and the lookups after it are not run.
    missingId: {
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

      id = R.id.flowlayout;
      TagCloudLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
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
      RefreshRecylerView rcyPodSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodSearchList == null) {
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
      // The included layout is first found as a plain View, so a missing include is reported under
      // view_no_data, like any other view.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Runs only after all eleven plain views and the include were found; any checks on the
      // included layout's own children happen inside this call.
      IncludeNoSearchDataBinding binding_viewNoData = IncludeNoSearchDataBinding.bind(viewNoData);

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new ActivityCommonSearchBinding((LinearLayout) rootView, clearHistoryText, clearImg,
          editPodcastSearchSearch, flowlayout, linHistory, llHistoryRecordText, llSearch,
          rcyPodSearchList, tvHistoryClose, tvPodcastSearchDis, viewDivider, binding_viewNoData);
    }
    // getResourceName gives the id's full name, so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
