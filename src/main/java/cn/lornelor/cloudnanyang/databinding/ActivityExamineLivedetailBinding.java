/*
 * Binds the views of the activity_examine_livedetail layout to typed final fields, so callers can
 * reach each one without repeated id lookups. Callers get an instance through one of the inflate
 * methods, which inflate the layout and then hand it to bind, or by calling bind directly on a
 * tree that is already inflated. bind looks up every required child by id in a fixed order. It
 * either builds the binding from all of them or throws, naming the first id it could not find. The
 * view with id vr_player is not stored as a view; it is wrapped in its own PlayerActivityBinding
 * and exposed as braveDor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.live.TouchStateCoordinatorLayout;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.heartview.HeartView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and assigned once in the private constructor, so an instance keeps pointing
 * at the views it was bound to. The child fields are public for direct access, while the top-level
 * view is reached through getRoot.
 */
public final class ActivityExamineLivedetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, which bind casts to RelativeLayout; kept private
   * and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout announcecover;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final LinearLayout bottominputlayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final TouchStateCoordinatorLayout coordinator;

  @NonNull
  public final MyYSNYVideo customvideoview;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final HeartView heart;

  @NonNull
  public final ImageView heraldShare;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final AvatarImageView iconimgInputlayout;

  @NonNull
  public final ImageView imgLiveLoading;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView moreimg;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlShIcon;

  @NonNull
  public final RelativeLayout rlStamp;

  /**
   * A FrameLayout child found by the id root. It is a different view from rootView, which is the
   * layout's top level and is what getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final TextView stamptext;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView viewtext;

  /**
   * A nested binding rather than a view: bind finds the view with id vr_player and passes it to
   * PlayerActivityBinding.bind, so the views inside it are reached through that object.
   */
  @NonNull
  public final PlayerActivityBinding braveDor;

  /**
   * Private, so bind is the only way to create an instance. It only stores its arguments, and the
   * NonNull annotations are not checked at runtime; non-null values come from bind, which reaches
   * this call only after every lookup succeeded. The argument order must match the call in bind,
   * since many parameters share a type and a swap would still compile.
   */
  private ActivityExamineLivedetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout announcecover, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backimg, @NonNull LinearLayout bottomActionlayout,
      @NonNull LinearLayout bottomcontainner, @NonNull LinearLayout bottominputlayout,
      @NonNull CardView cardview, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView collectimg, @NonNull TouchStateCoordinatorLayout coordinator,
      @NonNull MyYSNYVideo customvideoview, @NonNull EditText edittext, @NonNull GzLayout gzlayout,
      @NonNull HeartView heart, @NonNull ImageView heraldShare, @NonNull AvatarImageView iconimg,
      @NonNull AvatarImageView iconimgInputlayout, @NonNull ImageView imgLiveLoading,
      @NonNull ImageView imgPlayback, @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull ImageView moreimg, @NonNull TextView origintext, @NonNull ImageView praiseimg,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAdvert,
      @NonNull RelativeLayout rlShIcon, @NonNull RelativeLayout rlStamp, @NonNull FrameLayout root,
      @NonNull NestedScrollView scrollview, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull TextView stamptext, @NonNull View statusbar,
      @NonNull TabLayout tablayout, @NonNull LinearLayout titlebar, @NonNull TextView titletext,
      @NonNull RelativeLayout videoView, @NonNull ViewPager viewpager, @NonNull TextView viewtext,
      @NonNull PlayerActivityBinding braveDor) {
    this.rootView = rootView;
    this.announcecover = announcecover;
    this.appBarLayout = appBarLayout;
    this.backimg = backimg;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.cardview = cardview;
    this.collapsingToolbar = collapsingToolbar;
    this.collectimg = collectimg;
    this.coordinator = coordinator;
    this.customvideoview = customvideoview;
    this.edittext = edittext;
    this.gzlayout = gzlayout;
    this.heart = heart;
    this.heraldShare = heraldShare;
    this.iconimg = iconimg;
    this.iconimgInputlayout = iconimgInputlayout;
    this.imgLiveLoading = imgLiveLoading;
    this.imgPlayback = imgPlayback;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.moreimg = moreimg;
    this.origintext = origintext;
    this.praiseimg = praiseimg;
    this.recycler = recycler;
    this.rlAdvert = rlAdvert;
    this.rlShIcon = rlShIcon;
    this.rlStamp = rlStamp;
    this.root = root;
    this.scrollview = scrollview;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.stamptext = stamptext;
    this.statusbar = statusbar;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.titletext = titletext;
    this.videoView = videoView;
    this.viewpager = viewpager;
    this.viewtext = viewtext;
    this.braveDor = braveDor;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view stored at construction, typed as
   * RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. With no parent, the
   * layout parameters declared on the layout's top-level element are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityExamineLivedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityExamineLivedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true
    // LayoutInflater returns the parent instead of the inflated view, and bind needs the inflated
    // view itself. Passing parent still lets the top-level element's layout parameters be
    // generated for that parent.
    View root = inflater.inflate(R.layout.activity_examine_livedetail, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating straight into the parent, while
      // root still refers to the new view.
      parent.addView(root);
    }
    // bind may throw when a required id is missing; by then the view has already been added to
    // parent if attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the final step casts it. Throws
   * NullPointerException when any required id is not found in the views below rootView.
   */
  @NonNull
  public static ActivityExamineLivedetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump past the rest of the lookups and the
    // constructor call, straight to the error code after the block. Control leaves the block only
    // through break, since the block ends in a return.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both backimg and edittext are absent, the block breaks at backimg and only
      // that name appears in the message.
      id = R.id.announcecover;
      RelativeLayout announcecover = ViewBindings.findChildViewById(rootView, id);
      if (announcecover == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.bottom_actionlayout;
      LinearLayout bottomActionlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionlayout == null) {
        break missingId;
      }

      id = R.id.bottomcontainner;
      LinearLayout bottomcontainner = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontainner == null) {
        break missingId;
      }

      id = R.id.bottominputlayout;
      LinearLayout bottominputlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottominputlayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.coordinator;
      TouchStateCoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.customvideoview;
      MyYSNYVideo customvideoview = ViewBindings.findChildViewById(rootView, id);
      if (customvideoview == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.heart;
      HeartView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.herald_share;
      ImageView heraldShare = ViewBindings.findChildViewById(rootView, id);
      if (heraldShare == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.iconimg_inputlayout;
      AvatarImageView iconimgInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconimgInputlayout == null) {
        break missingId;
      }

      id = R.id.img_live_loading;
      ImageView imgLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveLoading == null) {
        break missingId;
      }

      id = R.id.img_playback;
      ImageView imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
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

      id = R.id.moreimg;
      ImageView moreimg = ViewBindings.findChildViewById(rootView, id);
      if (moreimg == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.rl_sh_icon;
      RelativeLayout rlShIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlShIcon == null) {
        break missingId;
      }

      id = R.id.rl_stamp;
      RelativeLayout rlStamp = ViewBindings.findChildViewById(rootView, id);
      if (rlStamp == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sendtext;
      TextView sendtext = ViewBindings.findChildViewById(rootView, id);
      if (sendtext == null) {
        break missingId;
      }

      id = R.id.sendtextlayout;
      LinearLayout sendtextlayout = ViewBindings.findChildViewById(rootView, id);
      if (sendtextlayout == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      // Looked up with the plain View type, so a view of any class carrying this id satisfies the
      // lookup.
      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewtext;
      TextView viewtext = ViewBindings.findChildViewById(rootView, id);
      if (viewtext == null) {
        break missingId;
      }

      // Fetched as a plain View and not stored itself; it only serves as the root passed to the
      // nested binding below.
      id = R.id.vr_player;
      View braveDor = ViewBindings.findChildViewById(rootView, id);
      if (braveDor == null) {
        break missingId;
      }
      // Runs after every id of this layout has been found, so a missing id here is always reported
      // before anything inside the nested binding is looked up.
      PlayerActivityBinding binding_braveDor = PlayerActivityBinding.bind(braveDor);

      // Reached only when every lookup succeeded. The cast to RelativeLayout happens here, so a
      // top-level view of another type fails with ClassCastException only after all lookups have
      // passed.
      return new ActivityExamineLivedetailBinding((RelativeLayout) rootView, announcecover,
          appBarLayout, backimg, bottomActionlayout, bottomcontainner, bottominputlayout, cardview,
          collapsingToolbar, collectimg, coordinator, customvideoview, edittext, gzlayout, heart,
          heraldShare, iconimg, iconimgInputlayout, imgLiveLoading, imgPlayback, ivAdvert,
          ivDelete, moreimg, origintext, praiseimg, recycler, rlAdvert, rlShIcon, rlStamp, root,
          scrollview, sendtext, sendtextlayout, stamptext, statusbar, tablayout, titlebar,
          titletext, videoView, viewpager, viewtext, binding_braveDor);
    }
    // id still holds the value set by the lookup that failed. getResourceName turns it into the
    // package:type/entry form; for example, a missing backimg gives a name ending in id/backimg,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and inflate either receive a
    // fully populated binding or get an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
