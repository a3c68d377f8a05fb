/*
 * Wraps the activity_hotline_search layout so callers reach its views through typed, non-null
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves every
 * required id once, checks each for null and hands the results to the private constructor. One
 * child, view_no_data, is wrapped in its own IncludeNoDataBinding rather than kept as a bare View.
 * A missing id makes bind throw, so an instance exists only when the whole layout matched.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class ActivityHotlineSearchBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the inflated root to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RecyclerView rcyPodSearchList;

  @NonNull
  public final TextView tvHistoryClose;

  @NonNull
  public final TextView tvPodcastSearchDis;

  @NonNull
  public final View viewDivider;

  /**
   * Stored as the binding returned by IncludeNoDataBinding.bind rather than as the raw View found
   * under view_no_data, so the included layout's own views are reached through this object.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivityHotlineSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearHistoryText, @NonNull ImageView clearImg,
      @NonNull EditText editPodcastSearchSearch, @NonNull TagCloudLayout flowlayout,
      @NonNull LinearLayout linHistory, @NonNull LinearLayout llHistoryRecordText,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rcyPodSearchList,
      @NonNull TextView tvHistoryClose, @NonNull TextView tvPodcastSearchDis,
      @NonNull View viewDivider, @NonNull IncludeNoDataBinding viewNoData) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityHotlineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotlineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to the parent
    // while still returning this layout's own root; attaching separately keeps bind working on
    // that root, since an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_hotline_search, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotlineSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id first, so breaking out of this
    // labelled block on a null leaves id naming exactly the missing view; lookups run in field
    // order and stop at the first gap.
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
      RecyclerView rcyPodSearchList = ViewBindings.findChildViewById(rootView, id);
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
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The view found under view_no_data is bound as its own layout type before being stored.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new ActivityHotlineSearchBinding((RelativeLayout) rootView, clearHistoryText,
          clearImg, editPodcastSearchSearch, flowlayout, linHistory, llHistoryRecordText,
          llSearch, rcyPodSearchList, tvHistoryClose, tvPodcastSearchDis, viewDivider,
          binding_viewNoData);
    }
    // Reached only after a break; for example, if clear_historyText and clearImg are found but
    // edit_podcast_search_search is not, id holds R.id.edit_podcast_search_search and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
