/*
 * Binds the class-play layout, a LinearLayout root with twenty-one required children: ImageViews,
 * TextViews, an EditText, several nested containers, a TabLayout with a ViewPager, and the app's
 * MyYSNYVideo view. Either inflate method builds the tree from R.layout.activity_class_play and
 * delegates to bind. bind resolves every child in a fixed order, alphabetical by ID, and
 * constructs the binding only when all are found. The first ID not found ends the lookups and is
 * reported by resource name in a NullPointerException, so a partly bound object is never returned.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.google.android.material.tabs.TabLayout;

/**
 * Constructed only in bind, through the private constructor, so all twenty-two fields, root
 * included, are non-null in any instance a caller receives.
 */
public final class ActivityClassPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its declared type matches the cast in bind, so the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final LinearLayout bottominputlayout;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView expressionimg;

  @NonNull
  public final ImageView moreimg;

  @NonNull
  public final ImageView praiseimg;

  /**
   * The only container here typed RelativeLayout. If the element under R.id.rl_action_bar has
   * another class, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final ImageView share;

  /**
   * A separate ImageView from share, found under R.id.share_img. Both IDs must be present for bind
   * to succeed.
   */
  @NonNull
  public final ImageView shareImg;

  /**
   * Kept alongside vpPodcastPlayList. bind only retrieves the two views and does not link the tabs
   * to the pager.
   */
  @NonNull
  public final TabLayout tabPodcastPlayList;

  @NonNull
  public final TextView title;

  /**
   * Typed as MyYSNYVideo, so the element under R.id.videoview must be that class or a subclass.
   */
  @NonNull
  public final MyYSNYVideo videoview;

  @NonNull
  public final ViewPager vpPodcastPlayList;

  /**
   * Parameter order matches the field order and the lookup order in bind. Because many parameters
   * share a type, swapping two arguments of the same type would still compile and would wire the
   * wrong views to those fields.
   */
  private ActivityClassPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backimg,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomcontainner,
      @NonNull LinearLayout bottominputlayout, @NonNull ImageView collectimg,
      @NonNull ImageView commentimg, @NonNull TextView commentnumtext, @NonNull EditText edittext,
      @NonNull ImageView expressionimg, @NonNull ImageView moreimg, @NonNull ImageView praiseimg,
      @NonNull RelativeLayout rlActionBar, @NonNull ImageView search, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull ImageView share, @NonNull ImageView shareImg,
      @NonNull TabLayout tabPodcastPlayList, @NonNull TextView title,
      @NonNull MyYSNYVideo videoview, @NonNull ViewPager vpPodcastPlayList) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.edittext = edittext;
    this.expressionimg = expressionimg;
    this.moreimg = moreimg;
    this.praiseimg = praiseimg;
    this.rlActionBar = rlActionBar;
    this.search = search;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.share = share;
    this.shareImg = shareImg;
    this.tabPodcastPlayList = tabPodcastPlayList;
    this.title = title;
    this.videoview = videoview;
    this.vpPodcastPlayList = vpPodcastPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityClassPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated LinearLayout itself. With true
    // it would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_class_play, parent, false);
    // When true, parent must be non-null, because addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as it is a LinearLayout holding all
   * twenty-one IDs. The found views are stored by reference.
   */
  @NonNull
  public static ActivityClassPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. Leaving the block
    // therefore means a lookup failed, and id names that ID.
    missingId: {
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

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.commentnumtext;
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
      if (commentnumtext == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.expressionimg;
      ImageView expressionimg = ViewBindings.findChildViewById(rootView, id);
      if (expressionimg == null) {
        break missingId;
      }

      id = R.id.moreimg;
      ImageView moreimg = ViewBindings.findChildViewById(rootView, id);
      if (moreimg == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tab_podcast_play_list;
      TabLayout tabPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tabPodcastPlayList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoview;
      MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.vp_podcast_play_list;
      ViewPager vpPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (vpPodcastPlayList == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast here throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityClassPlayBinding((LinearLayout) rootView, backimg, bottomActionlayout,
          bottomcontainner, bottominputlayout, collectimg, commentimg, commentnumtext, edittext,
          expressionimg, moreimg, praiseimg, rlActionBar, search, sendtext, sendtextlayout, share,
          shareImg, tabPodcastPlayList, title, videoview, vpPodcastPlayList);
    }
    // Example: if every view up to praiseimg is found but rl_action_bar is not, id equals
    // R.id.rl_action_bar. getResourceName turns it into a name of the form
    // package:id/rl_action_bar, and the remaining nine IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
