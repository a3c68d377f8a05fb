/*
 * Binds the program-list row layout to typed widget fields. inflate builds the view tree from
 * R.layout.item_podcast_cha_program_list and passes its root to bind. bind finds each of the nine
 * child widgets by id and hands them, with the root, to the private constructor. bind can also be
 * called on a row inflated elsewhere. Both paths end in either a complete instance or an
 * exception, so no public field is null once an instance exists.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from; binding another row means calling bind again.
 */
public final class ItemPodcastChaProgramListBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemChaProgramListDownload;

  @NonNull
  public final ImageView imgItemChaProgramListLiving;

  @NonNull
  public final TextView tvItemChaProgramListComment;

  @NonNull
  public final TextView tvItemChaProgramListCrateTime;

  @NonNull
  public final TextView tvItemChaProgramListIndex;

  @NonNull
  public final TextView tvItemChaProgramListLongTime;

  @NonNull
  public final TextView tvItemChaProgramListName;

  @NonNull
  public final TextView tvItemChaProgramListProgress;

  @NonNull
  public final TextView tvItemChaProgramListView;

  /**
   * Private, so every instance comes from bind, which has already checked each widget for null.
   */
  private ItemPodcastChaProgramListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemChaProgramListDownload,
      @NonNull ImageView imgItemChaProgramListLiving, @NonNull TextView tvItemChaProgramListComment,
      @NonNull TextView tvItemChaProgramListCrateTime, @NonNull TextView tvItemChaProgramListIndex,
      @NonNull TextView tvItemChaProgramListLongTime, @NonNull TextView tvItemChaProgramListName,
      @NonNull TextView tvItemChaProgramListProgress, @NonNull TextView tvItemChaProgramListView) {
    this.rootView = rootView;
    this.imgItemChaProgramListDownload = imgItemChaProgramListDownload;
    this.imgItemChaProgramListLiving = imgItemChaProgramListLiving;
    this.tvItemChaProgramListComment = tvItemChaProgramListComment;
    this.tvItemChaProgramListCrateTime = tvItemChaProgramListCrateTime;
    this.tvItemChaProgramListIndex = tvItemChaProgramListIndex;
    this.tvItemChaProgramListLongTime = tvItemChaProgramListLongTime;
    this.tvItemChaProgramListName = tvItemChaProgramListName;
    this.tvItemChaProgramListProgress = tvItemChaProgramListProgress;
    this.tvItemChaProgramListView = tvItemChaProgramListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastChaProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the row's root are dropped; prefer the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastChaProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach is always
    // false here so that the call returns the row itself rather than the parent; attaching happens
    // below instead.
    View root = inflater.inflate(R.layout.item_podcast_cha_program_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastChaProgramListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup, so after a failed lookup id still names that view.
    // Lookups run in field order, so if several views are absent only the first is reported,
    // starting with the download image.
    missingId: {
      id = R.id.img_item_cha_program_list_download;
      ImageView imgItemChaProgramListDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgItemChaProgramListDownload == null) {
        break missingId;
      }

      id = R.id.img_item_cha_program_list_living;
      ImageView imgItemChaProgramListLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgItemChaProgramListLiving == null) {
        break missingId;
      }

      id = R.id.tv_item_cha_program_list_comment;
      TextView tvItemChaProgramListComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramListComment == null) {
        break missingId;
      }

      id = R.id.tv_item_cha_program_list_crateTime;
      TextView tvItemChaProgramListCrateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramListCrateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_cha_program_list_index;
      TextView tvItemChaProgramListIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramListIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_cha_program_list_longTime;
      TextView tvItemChaProgramListLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramListLongTime == null) {
        break missingId;
      }

      id = R.id.tv_item_cha_program_list_name;
      TextView tvItemChaProgramListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramListName == null) {
        break missingId;
      }

      id = R.id.tv_item_cha_program_list_progress;
      TextView tvItemChaProgramListProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramListProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_cha_program_list_view;
      TextView tvItemChaProgramListView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemPodcastChaProgramListBinding((LinearLayout) rootView,
          imgItemChaProgramListDownload, imgItemChaProgramListLiving, tvItemChaProgramListComment,
          tvItemChaProgramListCrateTime, tvItemChaProgramListIndex, tvItemChaProgramListLongTime,
          tvItemChaProgramListName, tvItemChaProgramListProgress, tvItemChaProgramListView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
