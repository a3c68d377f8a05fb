/*
 * Binds the views of the frag_elephant_film_video_detail layout into one object of typed, final
 * references, so callers reach each view through a field. Both inflate overloads end in bind. bind
 * checks every required view in a fixed order and calls the private constructor only after all of
 * them are found. The root must be a NestedScrollView, and the scrollview field and the value
 * getRoot returns are that same object. If the layout lacks any listed id, bind throws rather than
 * return a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragElephantFilmVideoDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlFilms;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlSynopsis;

  @NonNull
  public final RecyclerView rlvFilms;

  @NonNull
  public final RecyclerView rlvRecommendFilms;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvAllFilmNums;

  @NonNull
  public final TextView tvChooseFilm;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final TextView tvFilmPlayNums;

  @NonNull
  public final TextView tvPraiseNums;

  @NonNull
  public final TextView tvRecommendFilms;

  @NonNull
  public final TextView tvSynopsis;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without checks
   * because bind has already rejected every null.
   */
  private FragElephantFilmVideoDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView ivCollect,
      @NonNull ImageView ivHot, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlFilms, @NonNull RelativeLayout rlFollow,
      @NonNull RelativeLayout rlSynopsis, @NonNull RecyclerView rlvFilms,
      @NonNull RecyclerView rlvRecommendFilms, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvAllFilmNums, @NonNull TextView tvChooseFilm,
      @NonNull TextView tvFilmName, @NonNull TextView tvFilmPlayNums,
      @NonNull TextView tvPraiseNums, @NonNull TextView tvRecommendFilms,
      @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.ivCollect = ivCollect;
    this.ivHot = ivHot;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.rlFilms = rlFilms;
    this.rlFollow = rlFollow;
    this.rlSynopsis = rlSynopsis;
    this.rlvFilms = rlvFilms;
    this.rlvRecommendFilms = rlvRecommendFilms;
    this.scrollview = scrollview;
    this.tvAllFilmNums = tvAllFilmNums;
    this.tvChooseFilm = tvChooseFilm;
    this.tvFilmName = tvFilmName;
    this.tvFilmPlayNums = tvFilmPlayNums;
    this.tvPraiseNums = tvPraiseNums;
    this.tvRecommendFilms = tvRecommendFilms;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragElephantFilmVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragElephantFilmVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below; a non-null parent still
    // lets the inflater build the root's layout params. A true attachToParent needs a real parent,
    // or addView is called on null.
    View root = inflater.inflate(R.layout.frag_elephant_film_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so attaching does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static FragElephantFilmVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps to the single throw below; id is set before each lookup, so it
    // still holds the failed id when the block is left.
    missingId: {
      id = R.id.dot1;
      // Returns null when the id is absent; lookups run in this fixed order, so only the first
      // missing view is reported even if several are absent.
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_films;
      RelativeLayout rlFilms = ViewBindings.findChildViewById(rootView, id);
      if (rlFilms == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_synopsis;
      RelativeLayout rlSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (rlSynopsis == null) {
        break missingId;
      }

      id = R.id.rlv_films;
      RecyclerView rlvFilms = ViewBindings.findChildViewById(rootView, id);
      if (rlvFilms == null) {
        break missingId;
      }

      id = R.id.rlv_recommend_films;
      RecyclerView rlvRecommendFilms = ViewBindings.findChildViewById(rootView, id);
      if (rlvRecommendFilms == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than an id lookup; a root that is not a
      // NestedScrollView throws ClassCastException here instead of the missing-view error.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.tv_all_film_nums;
      TextView tvAllFilmNums = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFilmNums == null) {
        break missingId;
      }

      id = R.id.tv_choose_film;
      TextView tvChooseFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFilm == null) {
        break missingId;
      }

      id = R.id.tv_film_name;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.tv_film_play_nums;
      TextView tvFilmPlayNums = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmPlayNums == null) {
        break missingId;
      }

      id = R.id.tv_praise_nums;
      TextView tvPraiseNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNums == null) {
        break missingId;
      }

      id = R.id.tv_recommend_films;
      TextView tvRecommendFilms = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFilms == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field, giving the same object as scrollview.
      return new FragElephantFilmVideoDetailBinding((NestedScrollView) rootView, dot1, dot2,
          ivCollect, ivHot, ivPraise, ivShare, rlFilms, rlFollow, rlSynopsis, rlvFilms,
          rlvRecommendFilms, scrollview, tvAllFilmNums, tvChooseFilm, tvFilmName, tvFilmPlayNums,
          tvPraiseNums, tvRecommendFilms, tvSynopsis);
    }
    // Example: if the layout has no tv_film_name view, the block is left with id equal to
    // R.id.tv_film_name, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
