/*
 * Holds typed references to the views of the activity_vrdemo layout, resolved once so callers can
 * use fields instead of repeated lookups. Callers start with inflate, which builds the layout and
 * hands its root to bind. bind can also be called directly on a hierarchy that was inflated
 * elsewhere. bind resolves each required ID in turn beneath the root and calls the private
 * constructor only when all are found, so a returned instance never holds a null view. The
 * vr_player subtree is wrapped in its own PlayerActivityBinding, and any absent ID makes bind
 * throw, naming the first one missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole life. If the layout is inflated again, a new binding is needed to
 * reach the new views.
 */
public final class ActivityVrdemoBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind requires it to be a RelativeLayout
   * and stores the same object in rootRela.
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
  public final EditText edittext;

  /**
   * Declared as plain View, so any layout-specific methods need a cast by the caller; the same
   * holds for exoPlayerControllerBottomLandscape and statusbar.
   */
  @NonNull
  public final View exoPlayerControllerBottom;

  @NonNull
  public final View exoPlayerControllerBottomLandscape;

  @NonNull
  public final FrameLayout frameHead;

  @NonNull
  public final GLSurfaceView glView;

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
  public final ImageView imageBack;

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
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relaHei;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final RelativeLayout rlStamp;

  @NonNull
  public final FrameLayout root;

  /**
   * Not a separate child: bind fills this with the root view itself, so rootRela == getRoot() for
   * every instance.
   */
  @NonNull
  public final RelativeLayout rootRela;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final AppCompatSpinner spinnerDisplay;

  @NonNull
  public final AppCompatSpinner spinnerInteractive;

  @NonNull
  public final TextView stamptext;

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

  /**
   * videoView is a RelativeLayout, while videoView01 below is a TextureView; they are distinct
   * views with distinct IDs.
   */
  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final TextureView videoView01;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView viewtext;

  /**
   * A nested binding for the vr_player part of the layout, not a plain view, so its own children
   * can be reached through braveDor.
   */
  @NonNull
  public final PlayerActivityBinding braveDor;

  @NonNull
  public final RelativeLayout vrRela;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   * Parameters follow the field order one for one, and many share a type (several RelativeLayout,
   * LinearLayout, ImageView and TextView slots). Swapping two of them would still compile but
   * would wire a field to the wrong view.
   */
  private ActivityVrdemoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout announcecover, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backimg, @NonNull LinearLayout bottomActionlayout,
      @NonNull LinearLayout bottomcontainner, @NonNull LinearLayout bottominputlayout,
      @NonNull CardView cardview, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView collectimg, @NonNull TouchStateCoordinatorLayout coordinator,
      @NonNull EditText edittext, @NonNull View exoPlayerControllerBottom,
      @NonNull View exoPlayerControllerBottomLandscape, @NonNull FrameLayout frameHead,
      @NonNull GLSurfaceView glView, @NonNull GzLayout gzlayout, @NonNull HeartView heart,
      @NonNull ImageView heraldShare, @NonNull AvatarImageView iconimg,
      @NonNull AvatarImageView iconimgInputlayout, @NonNull ImageView imageBack,
      @NonNull ImageView imgLiveLoading, @NonNull ImageView imgPlayback,
      @NonNull ImageView imgShare, @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTextColorChooser, @NonNull LinearLayout llDxh,
      @NonNull LinearLayout llPlk, @NonNull ImageView moreimg, @NonNull TextView origintext,
      @NonNull ImageView praiseimg, @NonNull TextView praisenum, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relaHei,
      @NonNull RelativeLayout rlAdvert, @NonNull RelativeLayout rlDz,
      @NonNull RelativeLayout rlStamp, @NonNull FrameLayout root,
      @NonNull RelativeLayout rootRela, @NonNull NestedScrollView scrollview,
      @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout,
      @NonNull AppCompatSpinner spinnerDisplay, @NonNull AppCompatSpinner spinnerInteractive,
      @NonNull TextView stamptext, @NonNull View statusbar, @NonNull TabLayout tablayout,
      @NonNull LinearLayout titlebar, @NonNull TextView titletext, @NonNull TextView tvTitle,
      @NonNull RelativeLayout videoView, @NonNull TextureView videoView01,
      @NonNull ViewPager viewpager, @NonNull TextView viewtext,
      @NonNull PlayerActivityBinding braveDor, @NonNull RelativeLayout vrRela) {
    // Plain stores with no checks. The non-null guarantee comes entirely from bind having tested
    // each value before the call.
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
    this.edittext = edittext;
    this.exoPlayerControllerBottom = exoPlayerControllerBottom;
    this.exoPlayerControllerBottomLandscape = exoPlayerControllerBottomLandscape;
    this.frameHead = frameHead;
    this.glView = glView;
    this.gzlayout = gzlayout;
    this.heart = heart;
    this.heraldShare = heraldShare;
    this.iconimg = iconimg;
    this.iconimgInputlayout = iconimgInputlayout;
    this.imageBack = imageBack;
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
    this.progress = progress;
    this.recycler = recycler;
    this.relaHei = relaHei;
    this.rlAdvert = rlAdvert;
    this.rlDz = rlDz;
    this.rlStamp = rlStamp;
    this.root = root;
    this.rootRela = rootRela;
    this.scrollview = scrollview;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.spinnerDisplay = spinnerDisplay;
    this.spinnerInteractive = spinnerInteractive;
    this.stamptext = stamptext;
    this.statusbar = statusbar;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.titletext = titletext;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.videoView01 = videoView01;
    this.viewpager = viewpager;
    this.viewtext = viewtext;
    // Stores the nested binding built in bind, not the raw vr_player view.
    this.braveDor = braveDor;
    this.vrRela = vrRela;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return type, so callers get
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root element, so that element's layout_* attributes are dropped until
   * the root is added to a container that supplies its own.
   */
  @NonNull
  public static ActivityVrdemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called directly on it.
   */
  @NonNull
  public static ActivityVrdemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the returned view is the layout
    // root rather than the parent. That root is what bind must receive, since bind casts it to
    // RelativeLayout and searches beneath it. Passing parent still lets the inflater derive layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_vrdemo, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. The lookups search only the root's own subtree, so
      // views belonging to the parent are never matched.
      parent.addView(root);
    }
    // Any ID missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a RelativeLayout; a root of another type fails with
   * ClassCastException at the cast. A view of the wrong class under a matching ID fails the same
   * way when it is assigned to its typed local.
   */
  @NonNull
  public static ActivityVrdemoBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it identifies the missing
    // view. It is declared outside the labeled block so the code after the block can read it.
    int id;
    // Labeled block used as a single failure exit. Each lookup that returns null breaks out,
    // skipping the constructor, and control falls through to the throw below. Only a fully
    // successful pass reaches the return inside.
    missingId: {
      // IDs are checked one at a time in a fixed order, and checking stops at the first null. If
      // several views are absent, the error reports only the earliest in this sequence: with both
      // backimg and viewtext missing, the message names the backimg resource.
      id = R.id.announcecover;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the local's declared type at assignment.
      RelativeLayout announcecover = ViewBindings.findChildViewById(rootView, id);
      // Breaking here leaves id set to this ID, because no later assignment to id runs.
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

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_bottom;
      View exoPlayerControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottom == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_bottom_landscape;
      View exoPlayerControllerBottomLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottomLandscape == null) {
        break missingId;
      }

      id = R.id.frame_head;
      FrameLayout frameHead = ViewBindings.findChildViewById(rootView, id);
      if (frameHead == null) {
        break missingId;
      }

      id = R.id.gl_view;
      GLSurfaceView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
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

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rela_hei;
      RelativeLayout relaHei = ViewBindings.findChildViewById(rootView, id);
      if (relaHei == null) {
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

      // Looks up a descendant whose ID is root. The FrameLayout field root is this descendant, not
      // the layout root returned by getRoot.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root view itself is the root_rela layout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // Lookups resume after the root cast. Because the cast sits in the middle of the sequence, a
      // root that is not a RelativeLayout is detected only once every earlier lookup has passed;
      // if an earlier ID is missing, the NullPointerException comes first.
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

      id = R.id.spinner_display;
      AppCompatSpinner spinnerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDisplay == null) {
        break missingId;
      }

      id = R.id.spinner_interactive;
      AppCompatSpinner spinnerInteractive = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInteractive == null) {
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

      id = R.id.video_view;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_01;
      TextureView videoView01 = ViewBindings.findChildViewById(rootView, id);
      if (videoView01 == null) {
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

      // vr_player is fetched as a plain View because its contents are resolved separately below;
      // only its presence is checked here.
      id = R.id.vr_player;
      View braveDor = ViewBindings.findChildViewById(rootView, id);
      if (braveDor == null) {
        break missingId;
      }
      // Delegates the subtree's own lookups to PlayerActivityBinding.bind. Nothing here catches,
      // so any exception it throws propagates out of this bind unchanged and no
      // ActivityVrdemoBinding is created.
      PlayerActivityBinding binding_braveDor = PlayerActivityBinding.bind(braveDor);

      // Lookups continue after the nested bind, so a missing vr_rela is reported only once the
      // vr_player subtree has bound successfully.
      id = R.id.vr_rela;
      RelativeLayout vrRela = ViewBindings.findChildViewById(rootView, id);
      if (vrRela == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is passed twice, once as
      // rootView and once as rootView_ for the rootRela slot, in the positions the constructor's
      // parameter order expects.
      return new ActivityVrdemoBinding((RelativeLayout) rootView, announcecover, appBarLayout,
          backimg, bottomActionlayout, bottomcontainner, bottominputlayout, cardview,
          collapsingToolbar, collectimg, coordinator, edittext, exoPlayerControllerBottom,
          exoPlayerControllerBottomLandscape, frameHead, glView, gzlayout, heart, heraldShare,
          iconimg, iconimgInputlayout, imageBack, imgLiveLoading, imgPlayback, imgShare, ivAdvert,
          ivDelete, ivTextColorChooser, llDxh, llPlk, moreimg, origintext, praiseimg, praisenum,
          progress, recycler, relaHei, rlAdvert, rlDz, rlStamp, root, rootView_, scrollview,
          sendtext, sendtextlayout, spinnerDisplay, spinnerInteractive, stamptext, statusbar,
          tablayout, titlebar, titletext, tvTitle, videoView, videoView01, viewpager, viewtext,
          binding_braveDor, vrRela);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:id/entry, for
    // the message. getResourceName itself throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a partly filled binding, so callers never see a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
