/*
 * Holds typed references to the layout multi_homerecycler_layout: a RelativeLayout root and six
 * required children. Both inflate overloads inflate the layout and pass its root to bind. bind
 * also works on a view the caller inflated elsewhere. bind looks up gzlayout, then the five
 * home_video ids, in field order. The first lookup that returns null ends the search and raises
 * NullPointerException with that id's resource name; if none is null, all seven fields are set
 * together.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiHomerecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id name, gzlayout, as multi_disclosure_onlytext; the lookup is confined to this
   * root view, so the two layouts do not interfere.
   */
  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView homeVideoImage;

  @NonNull
  public final TextView homeVideoName;

  @NonNull
  public final AvatarImageView homeVideoOriginlogo;

  @NonNull
  public final TextView homeVideoOriginname;

  @NonNull
  public final ImageView homeVideoShare;

  /**
   * Points at the same RelativeLayout as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  private MultiHomerecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GzLayout gzlayout, @NonNull ImageView homeVideoImage, @NonNull TextView homeVideoName,
      @NonNull AvatarImageView homeVideoOriginlogo, @NonNull TextView homeVideoOriginname,
      @NonNull ImageView homeVideoShare, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.homeVideoImage = homeVideoImage;
    this.homeVideoName = homeVideoName;
    this.homeVideoOriginlogo = homeVideoOriginlogo;
    this.homeVideoOriginname = homeVideoOriginname;
    this.homeVideoShare = homeVideoShare;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiHomerecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiHomerecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.multi_homerecycler_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent paired with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiHomerecyclerLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; on failure, it is the id reported by the error path.
    int id;
    missingId: {
      id = R.id.gzlayout;
      // A null result means no view with this id exists under rootView; a view of the wrong class
      // throws ClassCastException on this assignment instead.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.home_video_image;
      ImageView homeVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoImage == null) {
        break missingId;
      }

      id = R.id.home_video_name;
      TextView homeVideoName = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoName == null) {
        break missingId;
      }

      id = R.id.home_video_originlogo;
      AvatarImageView homeVideoOriginlogo = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoOriginlogo == null) {
        break missingId;
      }

      id = R.id.home_video_originname;
      TextView homeVideoOriginname = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoOriginname == null) {
        break missingId;
      }

      id = R.id.home_video_share;
      ImageView homeVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoShare == null) {
        break missingId;
      }

      // The type is checked only now: a non-RelativeLayout root throws ClassCastException after
      // all six lookups passed.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MultiHomerecyclerLayoutBinding((RelativeLayout) rootView, gzlayout, homeVideoImage,
          homeVideoName, homeVideoOriginlogo, homeVideoOriginname, homeVideoShare, root);
    }
    // Builds the message from the resource name of the failed id, for example home_video_share
    // when the last lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
