/*
 * Holds the header_videoplay_zbhn layout's root LinearLayout and twenty-one child views in final
 * fields; all but two of the children are TextView, LinearLayout or RecyclerView. Callers either
 * inflate the layout or pass an already inflated root to bind. bind walks the twenty-one ids in
 * the order written, stops at the first one that finds nothing and throws NullPointerException
 * with that id's resource name. Only a full match reaches the private constructor, so each public
 * field of a returned object refers to a view found under that root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * A view binding class for the layout {@code header_videoplay_zbhn}.
 */
public final class HeaderVideoplayZbhnBinding implements ViewBinding {
  /**
   * The outer view of the inflated layout and the value getRoot returns; every child field was
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final LinearLayout hotlayout;

  @NonNull
  public final RecyclerView hotrecycler;

  @NonNull
  public final RecyclerView likes;

  @NonNull
  public final LinearLayout linDingwei;

  @NonNull
  public final LinearLayout linJianjie;

  @NonNull
  public final LinearLayout linLikes;

  /**
   * Declared as plain View, so whatever view class carries R.id.line passes the lookup, while each
   * other field requires its declared class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView shortVideo;

  @NonNull
  public final RelativeLayout shortvideolayout;

  @NonNull
  public final RecyclerView shortvideorecycler;

  @NonNull
  public final TextView strategy;

  @NonNull
  public final LinearLayout strategylayout;

  @NonNull
  public final RecyclerView strategyrecycler;

  @NonNull
  public final TextView tvDingwei;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvZhengyi;

  @NonNull
  public final TextView wholescene;

  @NonNull
  public final LinearLayout wholescenelayout;

  @NonNull
  public final RecyclerView wholescenerecycler;

  /**
   * Takes all twenty-one views by position, and many share a type, so swapping two arguments of
   * the same class still compiles but puts views in the wrong fields. Keep this parameter list,
   * the field list and the call in bind in the same order.
   */
  private HeaderVideoplayZbhnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptext, @NonNull LinearLayout hotlayout,
      @NonNull RecyclerView hotrecycler, @NonNull RecyclerView likes,
      @NonNull LinearLayout linDingwei, @NonNull LinearLayout linJianjie,
      @NonNull LinearLayout linLikes, @NonNull View line, @NonNull TextView shortVideo,
      @NonNull RelativeLayout shortvideolayout, @NonNull RecyclerView shortvideorecycler,
      @NonNull TextView strategy, @NonNull LinearLayout strategylayout,
      @NonNull RecyclerView strategyrecycler, @NonNull TextView tvDingwei,
      @NonNull TextView tvJianjie, @NonNull TextView tvPl, @NonNull TextView tvZhengyi,
      @NonNull TextView wholescene, @NonNull LinearLayout wholescenelayout,
      @NonNull RecyclerView wholescenerecycler) {
    // Fields are final and set only here, so later changes to the view tree, such as removing a
    // child, do not update them.
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.hotlayout = hotlayout;
    this.hotrecycler = hotrecycler;
    this.likes = likes;
    this.linDingwei = linDingwei;
    this.linJianjie = linJianjie;
    this.linLikes = linLikes;
    this.line = line;
    this.shortVideo = shortVideo;
    this.shortvideolayout = shortvideolayout;
    this.shortvideorecycler = shortvideorecycler;
    this.strategy = strategy;
    this.strategylayout = strategylayout;
    this.strategyrecycler = strategyrecycler;
    this.tvDingwei = tvDingwei;
    this.tvJianjie = tvJianjie;
    this.tvPl = tvPl;
    this.tvZhengyi = tvZhengyi;
    this.wholescene = wholescene;
    this.wholescenelayout = wholescenelayout;
    this.wholescenerecycler = wholescenerecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoplayZbhnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoplayZbhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is its own root, which is what
    // bind expects. Attachment happens afterwards through addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_videoplay_zbhn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoplayZbhnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the failing id. For example,
    // if short_video is the first absent child, the eight lookups before it succeed and the
    // message names R.id.short_video.
    missingId: {
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.hotlayout;
      LinearLayout hotlayout = ViewBindings.findChildViewById(rootView, id);
      if (hotlayout == null) {
        break missingId;
      }

      id = R.id.hotrecycler;
      RecyclerView hotrecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotrecycler == null) {
        break missingId;
      }

      id = R.id.likes;
      RecyclerView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.lin_dingwei;
      LinearLayout linDingwei = ViewBindings.findChildViewById(rootView, id);
      if (linDingwei == null) {
        break missingId;
      }

      id = R.id.lin_jianjie;
      LinearLayout linJianjie = ViewBindings.findChildViewById(rootView, id);
      if (linJianjie == null) {
        break missingId;
      }

      id = R.id.lin_likes;
      LinearLayout linLikes = ViewBindings.findChildViewById(rootView, id);
      if (linLikes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.short_video;
      TextView shortVideo = ViewBindings.findChildViewById(rootView, id);
      if (shortVideo == null) {
        break missingId;
      }

      id = R.id.shortvideolayout;
      // If the view with R.id.shortvideolayout is not a RelativeLayout, the assignment throws
      // ClassCastException instead of the missing-view error, because the generic result is cast
      // to the variable's type.
      RelativeLayout shortvideolayout = ViewBindings.findChildViewById(rootView, id);
      if (shortvideolayout == null) {
        break missingId;
      }

      id = R.id.shortvideorecycler;
      RecyclerView shortvideorecycler = ViewBindings.findChildViewById(rootView, id);
      if (shortvideorecycler == null) {
        break missingId;
      }

      id = R.id.strategy;
      TextView strategy = ViewBindings.findChildViewById(rootView, id);
      if (strategy == null) {
        break missingId;
      }

      id = R.id.strategylayout;
      LinearLayout strategylayout = ViewBindings.findChildViewById(rootView, id);
      if (strategylayout == null) {
        break missingId;
      }

      id = R.id.strategyrecycler;
      RecyclerView strategyrecycler = ViewBindings.findChildViewById(rootView, id);
      if (strategyrecycler == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_zhengyi;
      TextView tvZhengyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengyi == null) {
        break missingId;
      }

      id = R.id.wholescene;
      TextView wholescene = ViewBindings.findChildViewById(rootView, id);
      if (wholescene == null) {
        break missingId;
      }

      id = R.id.wholescenelayout;
      LinearLayout wholescenelayout = ViewBindings.findChildViewById(rootView, id);
      if (wholescenelayout == null) {
        break missingId;
      }

      id = R.id.wholescenerecycler;
      RecyclerView wholescenerecycler = ViewBindings.findChildViewById(rootView, id);
      if (wholescenerecycler == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty-one lookups, so a root of another
      // class with every child present fails here with ClassCastException.
      return new HeaderVideoplayZbhnBinding((LinearLayout) rootView, descriptext, hotlayout,
          hotrecycler, likes, linDingwei, linJianjie, linLikes, line, shortVideo,
          shortvideolayout, shortvideorecycler, strategy, strategylayout, strategyrecycler,
          tvDingwei, tvJianjie, tvPl, tvZhengyi, wholescene, wholescenelayout,
          wholescenerecycler);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
