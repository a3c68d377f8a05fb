/*
 * Gives typed access to the views of the search screen layout: the input box, the history area
 * with its tag cloud and clear controls, the refreshable result list and an empty-data section.
 * inflate creates the layout and hands its root to bind. bind looks up each required id in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that failed. The empty-data
 * section is wrapped in its own nested binding rather than stored as a plain view.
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

/**
 * Every public field is final and assigned once in the private constructor. A binding is therefore
 * tied to the tree it was bound from, and it exposes no way to swap views later.
 */
public final class ActivityExaSearchBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind casts the given view to this type.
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
   * Stored as a nested binding, so the views inside the empty-data section are reached through
   * this object's fields rather than by searching again.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityExaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearHistoryText, @NonNull ImageView clearImg,
      @NonNull EditText editPodcastSearchSearch, @NonNull TagCloudLayout flowlayout,
      @NonNull LinearLayout linHistory, @NonNull LinearLayout llHistoryRecordText,
      @NonNull LinearLayout llSearch, @NonNull RefreshRecylerView rcyPodSearchList,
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

  /**
   * Narrows the return type to LinearLayout, so callers can set orientation or add children
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated detached, and the caller decides where to place
   * it.
   */
  @NonNull
  public static ActivityExaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityExaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without attaching yet;
    // LayoutInflater.inflate with true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_exa_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so id always holds the lookup in progress. If
   * clear_historyText and clearImg are found but edit_podcast_search_search is not, the block is
   * left with id equal to R.id.edit_podcast_search_search, and the exception names that id.
   */
  @NonNull
  public static ActivityExaSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // The expected class comes from this variable's type, so a view with this id that is not an
      // EditText causes a ClassCastException, not a null.
      EditText editPodcastSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (editPodcastSearchSearch == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // The tag cloud is required like the rest; a layout without flowlayout cannot be bound.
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
      // Only the root of the empty-data section is checked here; the nested bind on the next step
      // resolves that section's own children.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // Reached only after all twelve lookups have succeeded; the root cast requires the bound
      // view to be a LinearLayout.
      return new ActivityExaSearchBinding((LinearLayout) rootView, clearHistoryText, clearImg,
          editPodcastSearchSearch, flowlayout, linHistory, llHistoryRecordText, llSearch,
          rcyPodSearchList, tvHistoryClose, tvPodcastSearchDis, viewDivider, binding_viewNoData);
    }
    // getResourceName converts the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
