/*
 * Binds the header_film_video_detail layout, a LinearLayout root with ten required children: one
 * ImageView, two RelativeLayouts, three RecyclerViews and four TextViews. Either inflate overload
 * builds the tree and calls bind. bind searches for each child by id in declaration order and
 * returns a binding only when every lookup succeeds. When one fails, the code after the labelled
 * block turns the last assigned id into a resource name and throws, so callers never receive a
 * partly filled binding.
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

public final class HeaderFilmVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDown;

  /**
   * Looked up by R.id.rl_synopsis, separately from synopsis below; both views must be present.
   */
  @NonNull
  public final RelativeLayout rlSynopsis;

  @NonNull
  public final RecyclerView rlvJidu;

  @NonNull
  public final RecyclerView rlvJuji;

  @NonNull
  public final RecyclerView rlvKandianList;

  @NonNull
  public final RelativeLayout synopsis;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhengyi;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private HeaderFilmVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDown, @NonNull RelativeLayout rlSynopsis,
      @NonNull RecyclerView rlvJidu, @NonNull RecyclerView rlvJuji,
      @NonNull RecyclerView rlvKandianList, @NonNull RelativeLayout synopsis,
      @NonNull TextView tvContext, @NonNull TextView tvSynopsis, @NonNull TextView tvTitle,
      @NonNull TextView tvZhengyi) {
    this.rootView = rootView;
    this.imageDown = imageDown;
    this.rlSynopsis = rlSynopsis;
    this.rlvJidu = rlvJidu;
    this.rlvJuji = rlvJuji;
    this.rlvKandianList = rlvKandianList;
    this.synopsis = synopsis;
    this.tvContext = tvContext;
    this.tvSynopsis = tvSynopsis;
    this.tvTitle = tvTitle;
    this.tvZhengyi = tvZhengyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFilmVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFilmVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params, because attachToParent is passed as false here.
    // Attaching happens through addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.header_film_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFilmVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first. A break after, say, a tv_context miss leaves id equal to
    // R.id.tv_context, and the later lookups are skipped.
    missingId: {
      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.rl_synopsis;
      RelativeLayout rlSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (rlSynopsis == null) {
        break missingId;
      }

      id = R.id.rlv_jidu;
      RecyclerView rlvJidu = ViewBindings.findChildViewById(rootView, id);
      if (rlvJidu == null) {
        break missingId;
      }

      id = R.id.rlv_juji;
      RecyclerView rlvJuji = ViewBindings.findChildViewById(rootView, id);
      if (rlvJuji == null) {
        break missingId;
      }

      id = R.id.rlv_kandian_list;
      RecyclerView rlvKandianList = ViewBindings.findChildViewById(rootView, id);
      if (rlvKandianList == null) {
        break missingId;
      }

      id = R.id.synopsis;
      // Assigning the generic result to a RelativeLayout inserts a cast, so a view of another
      // class under this id throws ClassCastException here.
      RelativeLayout synopsis = ViewBindings.findChildViewById(rootView, id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhengyi;
      TextView tvZhengyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengyi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; all ten children are
      // non-null by this point.
      return new HeaderFilmVideoDetailBinding((LinearLayout) rootView, imageDown, rlSynopsis,
          rlvJidu, rlvJuji, rlvKandianList, synopsis, tvContext, tvSynopsis, tvTitle, tvZhengyi);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
