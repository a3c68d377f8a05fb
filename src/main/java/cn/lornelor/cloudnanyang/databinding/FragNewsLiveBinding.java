/*
 * Inflates or wraps the frag_news_live layout and exposes nine of its child views as final fields,
 * next to a RelativeLayout root. A caller either uses inflate, which builds the view tree and
 * passes it to bind, or calls bind on a tree it already holds. bind looks up each child by id in a
 * fixed order and stops at the first one that is missing. An instance only holds view references,
 * and they never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.VerticalSlideTextLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragNewsLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView liveforeshowtext;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final VerticalSlideTextLayout verticalsliderlayout;

  @NonNull
  public final TextView want2livetext;

  /**
   * The constructor is private, so instances come only from bind, and bind passes only views it
   * has found.
   */
  private FragNewsLiveBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete, @NonNull TextView liveforeshowtext,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlAdvert,
      @NonNull LinearLayout toplayout, @NonNull VerticalSlideTextLayout verticalsliderlayout,
      @NonNull TextView want2livetext) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.liveforeshowtext = liveforeshowtext;
    this.pullrefreshList = pullrefreshList;
    this.rlAdvert = rlAdvert;
    this.toplayout = toplayout;
    this.verticalsliderlayout = verticalsliderlayout;
    this.want2livetext = want2livetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. The root is added only when attachToParent is true, and then a null parent fails
    // in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.frag_news_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout without one of the expected ids fails here, not
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragNewsLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the exact view that
    // was not found. For example, if cardview and iv_advert are found but iv_delete is not, id
    // holds R.id.iv_delete when control reaches the throw.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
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

      id = R.id.liveforeshowtext;
      TextView liveforeshowtext = ViewBindings.findChildViewById(rootView, id);
      if (liveforeshowtext == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.toplayout;
      LinearLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.verticalsliderlayout;
      VerticalSlideTextLayout verticalsliderlayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalsliderlayout == null) {
        break missingId;
      }

      id = R.id.want2livetext;
      TextView want2livetext = ViewBindings.findChildViewById(rootView, id);
      if (want2livetext == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast requires the layout root to
      // be a RelativeLayout; any other root type throws ClassCastException.
      return new FragNewsLiveBinding((RelativeLayout) rootView, cardview, ivAdvert, ivDelete,
          liveforeshowtext, pullrefreshList, rlAdvert, toplayout, verticalsliderlayout,
          want2livetext);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // runtime exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
