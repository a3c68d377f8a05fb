/*
 * Holds typed references to the views of the programlistviewlayout layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor. A missing child aborts with an exception that names its resource id.
 * All fields are final, so a binding stays tied to the one tree it was built from.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;

/**
 * Instances come only from bind, because the constructor is private, so every field is filled from
 * a single view tree.
 */
public final class ProgramlistviewlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview01;

  @NonNull
  public final LinearLayout linAdd;

  /**
   * Same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout playerShow;

  @NonNull
  public final PlayerSeekBar seekbar;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView tvAutoPodcastPlayTimeEnd;

  @NonNull
  public final TextView tvAutoPodcastPlayTimeLeft;

  /**
   * Stores the references unchecked; bind has already confirmed that each lookup returned a
   * non-null view.
   */
  private ProgramlistviewlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageview01, @NonNull LinearLayout linAdd,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout playerShow,
      @NonNull PlayerSeekBar seekbar, @NonNull TextView text01, @NonNull TextView text02,
      @NonNull TextView text03, @NonNull TextView text04, @NonNull TextView tvAutoPodcastPlayTimeEnd,
      @NonNull TextView tvAutoPodcastPlayTimeLeft) {
    this.rootView = rootView;
    this.imageview01 = imageview01;
    this.linAdd = linAdd;
    this.linearLayout = linearLayout;
    this.playerShow = playerShow;
    this.seekbar = seekbar;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.tvAutoPodcastPlayTimeEnd = tvAutoPodcastPlayTimeEnd;
    this.tvAutoPodcastPlayTimeLeft = tvAutoPodcastPlayTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramlistviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root produce no layout params
    // here; they apply only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramlistviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. That way inflate returns
    // the layout's own root rather than parent, while a non-null parent still supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.programlistviewlayout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramlistviewlayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if text_03 is absent, the checks for imageview_01 through text_02 pass
    // and the message names text_03.
    missingId: {
      id = R.id.imageview_01;
      ImageView imageview01 = ViewBindings.findChildViewById(rootView, id);
      if (imageview01 == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      // No lookup is needed because the root is exposed directly. The cast throws a
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.player_show;
      LinearLayout playerShow = ViewBindings.findChildViewById(rootView, id);
      if (playerShow == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The generic lookup is cast to the variable's type, so a view with this id but another
      // class throws a ClassCastException rather than breaking out.
      PlayerSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.text_01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text_02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
        break missingId;
      }

      id = R.id.text_03;
      TextView text03 = ViewBindings.findChildViewById(rootView, id);
      if (text03 == null) {
        break missingId;
      }

      id = R.id.text_04;
      TextView text04 = ViewBindings.findChildViewById(rootView, id);
      if (text04 == null) {
        break missingId;
      }

      id = R.id.tv_auto_podcast_play_time_end;
      TextView tvAutoPodcastPlayTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPodcastPlayTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_auto_podcast_play_time_left;
      TextView tvAutoPodcastPlayTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPodcastPlayTimeLeft == null) {
        break missingId;
      }

      return new ProgramlistviewlayoutBinding((RelativeLayout) rootView, imageview01, linAdd,
          linearLayout, playerShow, seekbar, text01, text02, text03, text04, tvAutoPodcastPlayTimeEnd,
          tvAutoPodcastPlayTimeLeft);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
