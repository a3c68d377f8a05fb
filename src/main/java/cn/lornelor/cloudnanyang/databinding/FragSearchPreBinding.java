/*
 * Binds the frag_search_pre layout, whose RelativeLayout root contains a card, several images, a
 * FrameLayout, a TagCloudLayout, a MyListView, two TextViews and several nested LinearLayouts.
 * inflate builds the tree and hands it to bind. bind resolves fourteen children in alphabetical id
 * order and constructs the binding only if every one is found. A missing child stops the search
 * and raises an exception naming its id. Callers work through the public final fields, while
 * getRoot returns the outer RelativeLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyListView;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class FragSearchPreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * In this layout clear_historyText is an ImageView, while FragSearchPre1FooterBinding binds the
   * same id name as a TextView. Each binding uses the type from its own layout.
   */
  @NonNull
  public final ImageView clearHistoryText;

  @NonNull
  public final FrameLayout flAdvert;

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
  public final RelativeLayout rlAdvert;

  /**
   * A LinearLayout here, unlike the RelativeLayout of the same name in the other search bindings.
   */
  @NonNull
  public final LinearLayout rlHistoryRecord;

  /**
   * A LinearLayout child found by the id root. It is a different object from getRoot(), which
   * returns the RelativeLayout rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A project list widget. The binding only holds it, and adapters are set by the caller.
   */
  @NonNull
  public final MyListView searchhistorylist;

  @NonNull
  public final TextView tvHistoryClose;

  @NonNull
  public final TextView tvHotAll;

  /**
   * Fifteen parameters in bind's call order. Several share a type, for example the LinearLayouts
   * linHistory, llHistoryRecordText, rlHistoryRecord and root, so a wrong order would still
   * compile.
   */
  private FragSearchPreBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView clearHistoryText, @NonNull FrameLayout flAdvert,
      @NonNull TagCloudLayout flowlayout, @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull LinearLayout linHistory, @NonNull LinearLayout llHistoryRecordText,
      @NonNull RelativeLayout rlAdvert, @NonNull LinearLayout rlHistoryRecord,
      @NonNull LinearLayout root, @NonNull MyListView searchhistorylist,
      @NonNull TextView tvHistoryClose, @NonNull TextView tvHotAll) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.clearHistoryText = clearHistoryText;
    this.flAdvert = flAdvert;
    this.flowlayout = flowlayout;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.linHistory = linHistory;
    this.llHistoryRecordText = llHistoryRecordText;
    this.rlAdvert = rlAdvert;
    this.rlHistoryRecord = rlHistoryRecord;
    this.root = root;
    this.searchhistorylist = searchhistorylist;
    this.tvHistoryClose = tvHistoryClose;
    this.tvHotAll = tvHotAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created detached.
   */
  @NonNull
  public static FragSearchPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the view afterwards, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.frag_search_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids. The root must be a RelativeLayout, or the cast
   * at the end fails.
   */
  @NonNull
  public static FragSearchPreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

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

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.rl_history_record;
      LinearLayout rlHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryRecord == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView. A descendant with id root is
      // therefore required, and the RelativeLayout root does not match itself.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.searchhistorylist;
      // The assignment to MyListView checks the type. A different list class under this id throws
      // ClassCastException.
      MyListView searchhistorylist = ViewBindings.findChildViewById(rootView, id);
      if (searchhistorylist == null) {
        break missingId;
      }

      id = R.id.tv_history_close;
      TextView tvHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryClose == null) {
        break missingId;
      }

      id = R.id.tv_hot_all;
      TextView tvHotAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAll == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The root is then cast to
      // RelativeLayout.
      return new FragSearchPreBinding((RelativeLayout) rootView, cardview, clearHistoryText,
          flAdvert, flowlayout, ivAdvert, ivDelete, linHistory, llHistoryRecordText, rlAdvert,
          rlHistoryRecord, root, searchhistorylist, tvHistoryClose, tvHotAll);
    }
    // If only tv_hot_all is absent, the thirteen earlier lookups succeed and tv_hot_all is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
