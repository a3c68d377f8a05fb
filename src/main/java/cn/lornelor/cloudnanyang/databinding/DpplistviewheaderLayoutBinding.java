/*
 * Wraps one inflated header layout in an object whose thirty-three public final fields hold its
 * child views, so callers reach each view through a field instead of searching by id. Both inflate
 * overloads build the tree from R.layout.dpplistviewheader_layout and pass its root to bind. bind
 * looks up every child by id and is the only caller of the private constructor. It either returns
 * a binding with every field set or throws, naming the first id it could not find. The root must
 * be a RelativeLayout, because bind casts it to one.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MarqueTextView;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;

import tyrantgit.widget.HeartLayout;

public final class DpplistviewheaderLayoutBinding implements ViewBinding {
  /**
   * The top of the view tree, exposed only through getRoot; it is the same object that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor. It is never null for a
   * binding returned by bind, because bind builds no binding while any lookup has failed.
   */
  @NonNull
  public final MarqueTextView anchor;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final ImageView fenxiang;

  @NonNull
  public final HeartLayout hearLayout;

  /**
   * A second HeartLayout with its own id, hear_layout_02, looked up separately from hearLayout.
   */
  @NonNull
  public final HeartLayout hearLayout02;

  @NonNull
  public final ImageView image02;

  @NonNull
  public final ImageView image03;

  @NonNull
  public final ImageView image04;

  @NonNull
  public final ImageView image05;

  @NonNull
  public final ImageView image06;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageview01;

  @NonNull
  public final ImageView imageview02;

  @NonNull
  public final ImageView imageview03;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView jianjie;

  @NonNull
  public final LinearLayout linearLayout01;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicDurationPlayed;

  @NonNull
  public final ImageView outImageview;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalised, so
   * R.id.out_imageview_mengcheng becomes outImageviewMengcheng; renaming an id in the layout
   * renames the field.
   */
  @NonNull
  public final TextView outImageviewMengcheng;

  /**
   * A child found by R.id.relativeLayout4, distinct from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Typed as PlayerSeekBar, so the view with R.id.seekbar must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerSeekBar seekbar;

  @NonNull
  public final LinearLayout seekinfocontainer;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textview04;

  @NonNull
  public final TextView textview05;

  /**
   * Called only from bind after every lookup succeeded, so it stores the references without
   * checks. Many arguments share a type, so swapping two of them would still compile but would
   * wire the wrong views to the fields.
   */
  private DpplistviewheaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueTextView anchor, @NonNull AvatarImageView avatarImageView,
      @NonNull ImageView backimg, @NonNull TextView contenttext, @NonNull ImageView fenxiang,
      @NonNull HeartLayout hearLayout, @NonNull HeartLayout hearLayout02,
      @NonNull ImageView image02, @NonNull ImageView image03, @NonNull ImageView image04,
      @NonNull ImageView image05, @NonNull ImageView image06, @NonNull ImageView imageView2,
      @NonNull ImageView imageview01, @NonNull ImageView imageview02, @NonNull ImageView imageview03,
      @NonNull ImageView img, @NonNull TextView jianjie, @NonNull LinearLayout linearLayout01,
      @NonNull TextView musicDuration, @NonNull TextView musicDurationPlayed,
      @NonNull ImageView outImageview, @NonNull TextView outImageviewMengcheng,
      @NonNull RelativeLayout relativeLayout4, @NonNull PlayerSeekBar seekbar,
      @NonNull LinearLayout seekinfocontainer, @NonNull TextView text01, @NonNull TextView text02,
      @NonNull TextView text03, @NonNull TextView text04, @NonNull TextView textView3,
      @NonNull TextView textview04, @NonNull TextView textview05) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatarImageView = avatarImageView;
    this.backimg = backimg;
    this.contenttext = contenttext;
    this.fenxiang = fenxiang;
    this.hearLayout = hearLayout;
    this.hearLayout02 = hearLayout02;
    this.image02 = image02;
    this.image03 = image03;
    this.image04 = image04;
    this.image05 = image05;
    this.image06 = image06;
    this.imageView2 = imageView2;
    this.imageview01 = imageview01;
    this.imageview02 = imageview02;
    this.imageview03 = imageview03;
    this.img = img;
    this.jianjie = jianjie;
    this.linearLayout01 = linearLayout01;
    this.musicDuration = musicDuration;
    this.musicDurationPlayed = musicDurationPlayed;
    this.outImageview = outImageview;
    this.outImageviewMengcheng = outImageviewMengcheng;
    this.relativeLayout4 = relativeLayout4;
    this.seekbar = seekbar;
    this.seekinfocontainer = seekinfocontainer;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.textView3 = textView3;
    this.textview04 = textview04;
    this.textview05 = textview05;
  }

  /**
   * Returns the stored root typed as RelativeLayout, so callers need no cast and get the same
   * object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent to resolve against and the root is
   * attached nowhere; the caller must add getRoot() to a container.
   */
  @NonNull
  public static DpplistviewheaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpplistviewheaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dpplistviewheader_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws even though the root may already have been added
    // to parent above.
    return bind(root);
  }

  /**
   * Builds a binding for a tree that is already inflated. rootView must be a RelativeLayout
   * containing every id looked up below.
   */
  @NonNull
  public static DpplistviewheaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a break leaves this block, id
    // holds the id that failed. Lookups run in a fixed order and stop at the first missing view.
    missingId: {
      id = R.id.anchor;
      // findChildViewById searches the views beneath rootView. The result is cast to the declared
      // type on assignment, so a view of another class throws ClassCastException rather than
      // counting as missing.
      MarqueTextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      ImageView fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.hear_layout;
      HeartLayout hearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hearLayout == null) {
        break missingId;
      }

      id = R.id.hear_layout_02;
      HeartLayout hearLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (hearLayout02 == null) {
        break missingId;
      }

      id = R.id.image_02;
      ImageView image02 = ViewBindings.findChildViewById(rootView, id);
      if (image02 == null) {
        break missingId;
      }

      id = R.id.image_03;
      ImageView image03 = ViewBindings.findChildViewById(rootView, id);
      if (image03 == null) {
        break missingId;
      }

      id = R.id.image_04;
      ImageView image04 = ViewBindings.findChildViewById(rootView, id);
      if (image04 == null) {
        break missingId;
      }

      id = R.id.image_05;
      ImageView image05 = ViewBindings.findChildViewById(rootView, id);
      if (image05 == null) {
        break missingId;
      }

      id = R.id.image_06;
      ImageView image06 = ViewBindings.findChildViewById(rootView, id);
      if (image06 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageview_01;
      ImageView imageview01 = ViewBindings.findChildViewById(rootView, id);
      if (imageview01 == null) {
        break missingId;
      }

      id = R.id.imageview_02;
      ImageView imageview02 = ViewBindings.findChildViewById(rootView, id);
      if (imageview02 == null) {
        break missingId;
      }

      id = R.id.imageview_03;
      ImageView imageview03 = ViewBindings.findChildViewById(rootView, id);
      if (imageview03 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.jianjie;
      TextView jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.linearLayout_01;
      LinearLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout01 == null) {
        break missingId;
      }

      id = R.id.music_duration;
      TextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_duration_played;
      TextView musicDurationPlayed = ViewBindings.findChildViewById(rootView, id);
      if (musicDurationPlayed == null) {
        break missingId;
      }

      id = R.id.out_imageview;
      ImageView outImageview = ViewBindings.findChildViewById(rootView, id);
      if (outImageview == null) {
        break missingId;
      }

      id = R.id.out_imageview_mengcheng;
      TextView outImageviewMengcheng = ViewBindings.findChildViewById(rootView, id);
      if (outImageviewMengcheng == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      PlayerSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekinfocontainer;
      LinearLayout seekinfocontainer = ViewBindings.findChildViewById(rootView, id);
      if (seekinfocontainer == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textview_04;
      TextView textview04 = ViewBindings.findChildViewById(rootView, id);
      if (textview04 == null) {
        break missingId;
      }

      id = R.id.textview_05;
      TextView textview05 = ViewBindings.findChildViewById(rootView, id);
      if (textview05 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups found a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DpplistviewheaderLayoutBinding((RelativeLayout) rootView, anchor, avatarImageView,
          backimg, contenttext, fenxiang, hearLayout, hearLayout02, image02, image03, image04,
          image05, image06, imageView2, imageview01, imageview02, imageview03, img, jianjie,
          linearLayout01, musicDuration, musicDurationPlayed, outImageview, outImageviewMengcheng,
          relativeLayout4, seekbar, seekinfocontainer, text01, text02, text03, text04, textView3,
          textview04, textview05);
    }
    // Turns the failed id into its resource name, of the form package:id/entry; for example, if
    // only the seekbar lookup failed, the name ends in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here with the id's name in the message, instead of
    // failing later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
