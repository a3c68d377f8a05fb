/*
 * Turns the school-search layout into typed references for twelve child views. These include a
 * text input, a tag layout, a recycler list, and history and empty-result containers. inflate
 * builds the tree from R.layout.activity_school_search and passes it to bind. bind fetches each
 * view by id in field order and throws on the first one that is absent. The returned object holds
 * the views and the root LinearLayout and never changes them.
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

public final class ActivitySchoolSearchBinding implements ViewBinding {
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
  public final ImageView imgNull;

  @NonNull
  public final LinearLayout linHistory;

  @NonNull
  public final LinearLayout llHistoryRecordText;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcyPodSearchList;

  @NonNull
  public final RelativeLayout rlNull;

  @NonNull
  public final TextView tvHistoryClose;

  @NonNull
  public final TextView tvPodcastSearchDis;

  /**
   * The constructor is private, so instances exist only after bind has found every one of the
   * twelve views.
   */
  private ActivitySchoolSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearHistoryText, @NonNull ImageView clearImg,
      @NonNull EditText editPodcastSearchSearch, @NonNull TagCloudLayout flowlayout,
      @NonNull ImageView imgNull, @NonNull LinearLayout linHistory,
      @NonNull LinearLayout llHistoryRecordText, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcyPodSearchList, @NonNull RelativeLayout rlNull,
      @NonNull TextView tvHistoryClose, @NonNull TextView tvPodcastSearchDis) {
    this.rootView = rootView;
    this.clearHistoryText = clearHistoryText;
    this.clearImg = clearImg;
    this.editPodcastSearchSearch = editPodcastSearchSearch;
    this.flowlayout = flowlayout;
    this.imgNull = imgNull;
    this.linHistory = linHistory;
    this.llHistoryRecordText = llHistoryRecordText;
    this.llSearch = llSearch;
    this.rcyPodSearchList = rcyPodSearchList;
    this.rlNull = rlNull;
    this.tvHistoryClose = tvHistoryClose;
    this.tvPodcastSearchDis = tvPodcastSearchDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is done separately below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_school_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id keeps its mixed-case form clear_historyText; the field name is derived from it.
      id = R.id.clear_historyText;
      ImageView clearHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryText == null) {
        break missingId;
      }

      // R.id values are shared by the whole app, so clearImg is the same integer used by the two
      // search layouts in this package. The lookup still binds the right view because it searches
      // only below this rootView.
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

      // The view must actually be a TagCloudLayout. findChildViewById returns it cast to the
      // declared type, so a different widget under this id fails with a ClassCastException, not
      // the missing-view error.
      id = R.id.flowlayout;
      TagCloudLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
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

      id = R.id.rl_null;
      RelativeLayout rlNull = ViewBindings.findChildViewById(rootView, id);
      if (rlNull == null) {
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

      // Reached only when all twelve lookups found a view. The root must be a LinearLayout for
      // this cast to succeed.
      return new ActivitySchoolSearchBinding((LinearLayout) rootView, clearHistoryText, clearImg,
          editPodcastSearchSearch, flowlayout, imgNull, linHistory, llHistoryRecordText, llSearch,
          rcyPodSearchList, rlNull, tvHistoryClose, tvPodcastSearchDis);
    }
    // id holds the first id whose lookup came back null. For example, if img_null is missing,
    // flowlayout and the earlier ids were already found, and only img_null is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure ends in an exception, never a null return, so a caller cannot get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
