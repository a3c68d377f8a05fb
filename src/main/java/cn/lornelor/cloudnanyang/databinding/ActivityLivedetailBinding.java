/*
 * Holds typed references to the views of the activity_livedetail layout that it looks up by id, so
 * callers reach them through fields instead of repeated searches. A binding is created only
 * through the static entry points. inflate builds the view tree from the layout resource and hands
 * its root to bind, while bind takes a tree that already exists. bind resolves each id in a fixed
 * order, stops at the first one it cannot find and throws, so an instance only exists once every
 * lookup has found its view. The vr_player subtree is wrapped in its own PlayerActivityBinding
 * rather than held as a plain view field.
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
 * 直播详情布局，包含多个视频交互控件
 */
@SuppressWarnings("unused")
public final class ActivityLivedetailBinding implements ViewBinding {
  /**
   * The outermost view of the tree, returned by getRoot. bind casts whatever view it is given to
   * RelativeLayout, so a root of another type fails in bind with a ClassCastException, not here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding keeps pointing at
   * the same view objects for its whole life. Replacing a view in the tree at runtime does not
   * update these references.
   */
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
  public final FrameLayout frameHead;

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
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTextColorChooser;

  @NonNull
  public final LinearLayout llDxh;

  @NonNull
  public final LinearLayout llPlk;

  @NonNull
  public final ImageView moreimg;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final TextView praisenum;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final RelativeLayout rlStamp;

  /**
   * An inner FrameLayout found under the id root. It is a different view from rootView, which
   * getRoot returns, so the two must not be mixed up when attaching or removing the layout.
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
   * Typed only as View, so callers get no widget-specific methods here and must cast if they need
   * one.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhengyi;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView viewtext;

  /**
   * Nested binding built in bind from the view with id vr_player. The views of that sub-layout are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final PlayerActivityBinding braveDor;

  private ActivityLivedetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout announcecover, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backimg, @NonNull LinearLayout bottomActionlayout,
      @NonNull LinearLayout bottomcontainner, @NonNull LinearLayout bottominputlayout,
      @NonNull CardView cardview, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView collectimg, @NonNull TouchStateCoordinatorLayout coordinator,
      @NonNull MyYSNYVideo customvideoview, @NonNull EditText edittext,
      @NonNull FrameLayout frameHead, @NonNull GzLayout gzlayout, @NonNull HeartView heart,
      @NonNull ImageView heraldShare, @NonNull AvatarImageView iconimg,
      @NonNull AvatarImageView iconimgInputlayout, @NonNull ImageView imgLiveLoading,
      @NonNull ImageView imgPlayback, @NonNull ImageView imgShare, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTextColorChooser,
      @NonNull LinearLayout llDxh, @NonNull LinearLayout llPlk, @NonNull ImageView moreimg,
      @NonNull TextView origintext, @NonNull ImageView praiseimg, @NonNull TextView praisenum,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAdvert, @NonNull RelativeLayout rlDz,
      @NonNull RelativeLayout rlStamp, @NonNull FrameLayout root,
      @NonNull NestedScrollView scrollview, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull TextView stamptext,
      @NonNull View statusbar, @NonNull TabLayout tablayout, @NonNull LinearLayout titlebar,
      @NonNull TextView titletext, @NonNull TextView tvTitle, @NonNull TextView tvZhengyi,
      @NonNull RelativeLayout videoView, @NonNull ViewPager viewpager,
      @NonNull TextView viewtext, @NonNull PlayerActivityBinding braveDor) {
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
    this.frameHead = frameHead;
    this.gzlayout = gzlayout;
    this.heart = heart;
    this.heraldShare = heraldShare;
    this.iconimg = iconimg;
    this.iconimgInputlayout = iconimgInputlayout;
    this.imgLiveLoading = imgLiveLoading;
    this.imgPlayback = imgPlayback;
    this.imgShare = imgShare;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.ivTextColorChooser = ivTextColorChooser;
    this.llDxh = llDxh;
    this.llPlk = llPlk;
    this.moreimg = moreimg;
    this.origintext = origintext;
    this.praiseimg = praiseimg;
    this.praisenum = praisenum;
    this.recycler = recycler;
    this.rlAdvert = rlAdvert;
    this.rlDz = rlDz;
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
    this.tvTitle = tvTitle;
    this.tvZhengyi = tvZhengyi;
    this.videoView = videoView;
    this.viewpager = viewpager;
    this.viewtext = viewtext;
    this.braveDor = braveDor;
  }

  /**
   * Returns the view that was given to bind, the outermost one, not the inner view held in the
   * root field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied. The caller must attach getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityLivedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the root even if
   * attachToParent is false.
   */
  @NonNull
  public static ActivityLivedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below instead. This way the
    // inflated root, not the parent the inflater would otherwise return, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_livedetail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while the
    // inflated view is already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree whose root must be a RelativeLayout. Each id is
   * looked up with ViewBindings.findChildViewById, which searches the children of rootView and
   * their descendants. The first null result leaves the block, and the method throws instead of
   * returning a partly filled binding.
   */
  @NonNull
  public static ActivityLivedetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the message at the end can name it.
    int id;
    // A labeled block used as the single exit for every missing-view case. Each break jumps past
    // the return straight to the throw at the end, so the error code is not repeated after every
    // lookup.
    missingId: {
      // Each lookup assigns id first and then searches. That order is what makes the message name
      // the right view. The order of lookups decides which id is reported when several are absent:
      // if both heart and recycler were missing, only heart would be named, because it is checked
      // first.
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

      id = R.id.frame_head;
      FrameLayout frameHead = ViewBindings.findChildViewById(rootView, id);
      if (frameHead == null) {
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

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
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

      id = R.id.iv_text_color_chooser;
      ImageView ivTextColorChooser = ViewBindings.findChildViewById(rootView, id);
      if (ivTextColorChooser == null) {
        break missingId;
      }

      id = R.id.ll_dxh;
      LinearLayout llDxh = ViewBindings.findChildViewById(rootView, id);
      if (llDxh == null) {
        break missingId;
      }

      id = R.id.ll_plk;
      LinearLayout llPlk = ViewBindings.findChildViewById(rootView, id);
      if (llPlk == null) {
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

      id = R.id.praisenum;
      TextView praisenum = ViewBindings.findChildViewById(rootView, id);
      if (praisenum == null) {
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

      id = R.id.rl_dz;
      RelativeLayout rlDz = ViewBindings.findChildViewById(rootView, id);
      if (rlDz == null) {
        break missingId;
      }

      id = R.id.rl_stamp;
      RelativeLayout rlStamp = ViewBindings.findChildViewById(rootView, id);
      if (rlStamp == null) {
        break missingId;
      }

      // Looks up the inner view whose id is root, not rootView itself. Because the search covers
      // only the views below rootView, an id placed on the outer view would not match here.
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

      // Fetched as a plain View because it is used only as the root for the nested
      // PlayerActivityBinding below.
      id = R.id.vr_player;
      View braveDor = ViewBindings.findChildViewById(rootView, id);
      if (braveDor == null) {
        break missingId;
      }
      // If PlayerActivityBinding.bind throws, that exception propagates from here unchanged and no
      // outer binding is built. The id variable is not involved in that path, so the message at
      // the end of this method does not report such a failure.
      PlayerActivityBinding binding_braveDor = PlayerActivityBinding.bind(braveDor);

      // Reached only when every lookup succeeded. The cast of rootView happens here, after all the
      // lookups, so a root of the wrong type is detected only once all its children have been
      // found.
      return new ActivityLivedetailBinding((RelativeLayout) rootView, announcecover, appBarLayout,
          backimg, bottomActionlayout, bottomcontainner, bottominputlayout, cardview,
          collapsingToolbar, collectimg, coordinator, customvideoview, edittext, frameHead,
          gzlayout, heart, heraldShare, iconimg, iconimgInputlayout, imgLiveLoading, imgPlayback,
          imgShare, ivAdvert, ivDelete, ivTextColorChooser, llDxh, llPlk, moreimg, origintext,
          praiseimg, praisenum, recycler, rlAdvert, rlDz, rlStamp, root, scrollview, sendtext,
          sendtextlayout, stamptext, statusbar, tablayout, titlebar, titletext, tvTitle, tvZhengyi,
          videoView, viewpager, viewtext, binding_braveDor);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form. For example, a missing heart view gives a name ending in :id/heart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException that names the view, instead of returning null, means
    // callers never receive a partial binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
