/*
 * Wraps the film_listview_header layout so callers get its child views as typed fields instead of
 * calling findViewById repeatedly. Both inflate overloads inflate the layout, may attach it, and
 * hand the root to bind. bind resolves each required child by id in a fixed order and builds the
 * object only when all of them exist. Otherwise it stops at the first missing id and throws a
 * NullPointerException naming it. The references are set once in the private constructor and never
 * change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the RelativeLayout root plus 29 child views; every field is final and non-null once bind
 * returns.
 */
public final class FilmListviewHeaderBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot(), the method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final RelativeLayout filmMore;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  /**
   * Declared as a TextView, so the view with id iv_context must be a TextView or subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivContext;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linOrigin;

  @NonNull
  public final ImageView originLogo;

  @NonNull
  public final TextView originName;

  @NonNull
  public final RelativeLayout recommendMore;

  @NonNull
  public final RelativeLayout rlFilms;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final RelativeLayout rlSynopsis;

  @NonNull
  public final RelativeLayout rlWatch;

  /**
   * Only the view reference is stored here; any adapter or layout manager has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rlvFilms;

  @NonNull
  public final RecyclerView rlvRecommendFilms;

  /**
   * Despite its field name, this holds a TabLayout, so callers must use the TabLayout API on it,
   * not RecyclerView methods.
   */
  @NonNull
  public final TabLayout rlvSeason;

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
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FilmListviewHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull RelativeLayout filmMore, @NonNull ImageView imageDown,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull TextView ivContext,
      @NonNull ImageView ivHot, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull LinearLayout linOrigin, @NonNull ImageView originLogo, @NonNull TextView originName,
      @NonNull RelativeLayout recommendMore, @NonNull RelativeLayout rlFilms,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlSeason,
      @NonNull RelativeLayout rlSynopsis, @NonNull RelativeLayout rlWatch,
      @NonNull RecyclerView rlvFilms, @NonNull RecyclerView rlvRecommendFilms,
      @NonNull TabLayout rlvSeason, @NonNull TextView tvAllFilmNums, @NonNull TextView tvChooseFilm,
      @NonNull TextView tvFilmName, @NonNull TextView tvFilmPlayNums,
      @NonNull TextView tvPraiseNums, @NonNull TextView tvRecommendFilms,
      @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.filmMore = filmMore;
    this.imageDown = imageDown;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivContext = ivContext;
    this.ivHot = ivHot;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.linOrigin = linOrigin;
    this.originLogo = originLogo;
    this.originName = originName;
    this.recommendMore = recommendMore;
    this.rlFilms = rlFilms;
    this.rlFollow = rlFollow;
    this.rlSeason = rlSeason;
    this.rlSynopsis = rlSynopsis;
    this.rlWatch = rlWatch;
    this.rlvFilms = rlvFilms;
    this.rlvRecommendFilms = rlvRecommendFilms;
    this.rlvSeason = rlvSeason;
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
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, so the caller adds this to a window or list when
    // inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static FilmListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated layout itself rather than
    // the parent; when requested, the addView below does the attaching while parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.film_listview_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Any missing child view surfaces here as an exception from bind, after the root may already
    // be added to parent.
    return bind(root);
  }

  @NonNull
  public static FilmListviewHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from inside this labelled block skips the return and lands on the exception code
    // below, with id still set to the view that failed.
    missingId: {
      // Lookups run in this fixed order, so if both dot1 and tv_synopsis are absent, only dot1 is
      // reported.
      id = R.id.dot1;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of being reported as missing.
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.film_more;
      RelativeLayout filmMore = ViewBindings.findChildViewById(rootView, id);
      if (filmMore == null) {
        break missingId;
      }

      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_context;
      TextView ivContext = ViewBindings.findChildViewById(rootView, id);
      if (ivContext == null) {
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

      id = R.id.lin_origin;
      LinearLayout linOrigin = ViewBindings.findChildViewById(rootView, id);
      if (linOrigin == null) {
        break missingId;
      }

      id = R.id.origin_logo;
      ImageView originLogo = ViewBindings.findChildViewById(rootView, id);
      if (originLogo == null) {
        break missingId;
      }

      id = R.id.origin_name;
      TextView originName = ViewBindings.findChildViewById(rootView, id);
      if (originName == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      RelativeLayout recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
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

      id = R.id.rl_season;
      RelativeLayout rlSeason = ViewBindings.findChildViewById(rootView, id);
      if (rlSeason == null) {
        break missingId;
      }

      id = R.id.rl_synopsis;
      RelativeLayout rlSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (rlSynopsis == null) {
        break missingId;
      }

      id = R.id.rl_watch;
      RelativeLayout rlWatch = ViewBindings.findChildViewById(rootView, id);
      if (rlWatch == null) {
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

      id = R.id.rlv_season;
      // This is looked up as a TabLayout even though its id starts with rlv, like the RecyclerView
      // ids above.
      TabLayout rlvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rlvSeason == null) {
        break missingId;
      }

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

      // The root is cast only after all 29 lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new FilmListviewHeaderBinding((RelativeLayout) rootView, dot1, dot2, filmMore,
          imageDown, ivCollect, ivComment, ivContext, ivHot, ivPraise, ivShare, linOrigin,
          originLogo, originName, recommendMore, rlFilms, rlFollow, rlSeason, rlSynopsis, rlWatch,
          rlvFilms, rlvRecommendFilms, rlvSeason, tvAllFilmNums, tvChooseFilm, tvFilmName,
          tvFilmPlayNums, tvPraiseNums, tvRecommendFilms, tvSynopsis);
    }
    // Turns the numeric id back into its resource name so the message is readable, for example
    // ending in ":id/dot1" when dot1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
