/*
 * Gives typed access to the views of the film detail layout, so callers use fields instead of
 * repeated id lookups. An instance comes only from bind, either called directly on an existing
 * view tree or reached through inflate, which first inflates the layout. bind resolves each
 * required id in a fixed order. It either returns a binding with every field set or throws, naming
 * the first id it could not find. The included network error section gets its own nested binding,
 * and the root view also serves as rl_content.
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
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout1;

/**
 * Every field is final and set once in the constructor, so an instance always points at the one
 * view tree it was bound to; a new tree needs a new call to bind.
 */
public final class ActivityElephantFilmDetailBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the same object stored in rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivSynopsisInvisible;

  @NonNull
  public final MyYSNYVideo myVideoView;

  /**
   * Holds the binding of the included error section rather than its raw view, so that section's
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final RelativeLayout rlAllFilms;

  @NonNull
  public final RelativeLayout rlAllSynopsis;

  @NonNull
  public final RelativeLayout rlCityAndYear;

  /**
   * Filled without an id lookup, because bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSynopsis;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final ChannelTablayout1 tablayout;

  @NonNull
  public final TextView tvAllFilmNums;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so that only bind can create an instance, after every lookup has succeeded.
   */
  private ActivityElephantFilmDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull ImageView ivSynopsisInvisible,
      @NonNull MyYSNYVideo myVideoView, @NonNull NetworkErrorLayoutBinding networkcover,
      @NonNull RelativeLayout rlAllFilms, @NonNull RelativeLayout rlAllSynopsis,
      @NonNull RelativeLayout rlCityAndYear, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlSynopsis, @NonNull TextView synopsis,
      @NonNull ChannelTablayout1 tablayout, @NonNull TextView tvAllFilmNums,
      @NonNull TextView tvFilmName, @NonNull TextView tvKeywords, @NonNull TextView tvSynopsis,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivSynopsisInvisible = ivSynopsisInvisible;
    this.myVideoView = myVideoView;
    this.networkcover = networkcover;
    this.rlAllFilms = rlAllFilms;
    this.rlAllSynopsis = rlAllSynopsis;
    this.rlCityAndYear = rlCityAndYear;
    this.rlContent = rlContent;
    this.rlSynopsis = rlSynopsis;
    this.synopsis = synopsis;
    this.tablayout = tablayout;
    this.tvAllFilmNums = tvAllFilmNums;
    this.tvFilmName = tvFilmName;
    this.tvKeywords = tvKeywords;
    this.tvSynopsis = tvSynopsis;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the new root detached, for the caller to place.
   */
  @NonNull
  public static ActivityElephantFilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityElephantFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps attachment explicit;
    // LayoutInflater.inflate with true would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_elephant_film_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in turn and leaves the labeled block at the first failed lookup,
   * with id still holding that view's id. For example, if divider is found but divider1 is not, id
   * ends as R.id.divider1 and the message names that id.
   */
  @NonNull
  public static ActivityElephantFilmDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_synopsis_invisible;
      // The view's type is inferred from this variable, so a view with this id but an incompatible
      // class fails with a ClassCastException rather than returning null.
      ImageView ivSynopsisInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivSynopsisInvisible == null) {
        break missingId;
      }

      id = R.id.myVideoView;
      MyYSNYVideo myVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myVideoView == null) {
        break missingId;
      }

      id = R.id.networkcover;
      // Only the root of the included section is checked here; the nested bind below resolves its
      // children.
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.rl_all_films;
      RelativeLayout rlAllFilms = ViewBindings.findChildViewById(rootView, id);
      if (rlAllFilms == null) {
        break missingId;
      }

      id = R.id.rl_all_synopsis;
      RelativeLayout rlAllSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSynopsis == null) {
        break missingId;
      }

      id = R.id.rl_city_and_year;
      RelativeLayout rlCityAndYear = ViewBindings.findChildViewById(rootView, id);
      if (rlCityAndYear == null) {
        break missingId;
      }

      // The root itself serves as rl_content; this cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_synopsis;
      RelativeLayout rlSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (rlSynopsis == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TextView synopsis = ViewBindings.findChildViewById(rootView, id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.tablayout;
      ChannelTablayout1 tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_all_film_nums;
      TextView tvAllFilmNums = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFilmNums == null) {
        break missingId;
      }

      id = R.id.tv_film_name;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so no field of the new binding is null.
      return new ActivityElephantFilmDetailBinding((RelativeLayout) rootView, divider, divider1,
          ivSynopsisInvisible, myVideoView, binding_networkcover, rlAllFilms, rlAllSynopsis,
          rlCityAndYear, rlContent, rlSynopsis, synopsis, tablayout, tvAllFilmNums, tvFilmName,
          tvKeywords, tvSynopsis, viewpager);
    }
    // id is assigned before each lookup, so it names the view whose lookup failed; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
