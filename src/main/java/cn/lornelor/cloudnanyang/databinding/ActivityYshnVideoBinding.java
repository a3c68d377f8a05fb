/*
 * Holds typed references to the views of the activity_yshn_video layout so callers can reach them
 * without their own findViewById calls. Either inflate overload inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required id in a fixed
 * order and either builds the object through the private constructor or throws, naming the first
 * id it could not find. The root must be a RelativeLayout because bind casts it. Every field is
 * final and assigned once, so all references in an instance point into the one hierarchy that was
 * inflated or passed to bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements ViewBinding so code written against that interface can ask any binding for its root
 * through getRoot.
 */
public final class ActivityYshnVideoBinding implements ViewBinding {

  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; bind fills it with
   * the view it was given, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, unlike the other fields, so callers must cast it themselves before
   * using any subclass methods.
   */
  public final View activityTitle;

  public final AppBarLayout appBarLayout;

  public final LinearLayout bottomActionlayout;

  public final LinearLayout bottomcontainner;

  public final LinearLayout bottominputlayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView collectimg;

  public final ImageView commentimg;

  public final TextView commentnumtext;

  public final TextView commitSum;

  public final LinearLayout descriplayout;

  public final TextView descriptext;

  public final EditText edittext;

  public final ImageView expressionimg;

  public final TextView frequencytext;

  public final GzLayout gzlayout;

  public final AvatarImageView iconimg;

  public final ImageView imageBack;

  public final ListView listview;

  public final CoordinatorLayout mainContent;

  public final ImageView moreimg;

  public final TextView origintext;

  public final ImageView praiseimg;

  public final ImageView praiseimgBottom;

  public final TextView praisetext;

  public final RelativeLayout relativeBiaoqingbao;

  public final TextView sendtext;

  public final LinearLayout sendtextlayout;

  public final ImageView shareimg;

  public final ImageView showDescripImg;

  public final LinearLayout stamplayout;

  public final TextView stamptext;

  public final TextView timetext;

  public final TextView titletext;

  public final MyYSNYVideo videoPreview;

  public final ViewPager viewpager;

  public final TextView zanSum;

  /**
   * Private so that bind is the only way to create an instance; bind throws before reaching this
   * constructor if any lookup fails, so no field of a live instance is null.
   */
  private ActivityYshnVideoBinding(RelativeLayout rootView, View activityTitle,
      AppBarLayout appBarLayout, LinearLayout bottomActionlayout, LinearLayout bottomcontainner,
      LinearLayout bottominputlayout, CollapsingToolbarLayout collapsingToolbar,
      ImageView collectimg, ImageView commentimg, TextView commentnumtext, TextView commitSum,
      LinearLayout descriplayout, TextView descriptext, EditText edittext, ImageView expressionimg,
      TextView frequencytext, GzLayout gzlayout, AvatarImageView iconimg, ImageView imageBack,
      ListView listview, CoordinatorLayout mainContent, ImageView moreimg, TextView origintext,
      ImageView praiseimg, ImageView praiseimgBottom, TextView praisetext,
      RelativeLayout relativeBiaoqingbao, TextView sendtext, LinearLayout sendtextlayout,
      ImageView shareimg, ImageView showDescripImg, LinearLayout stamplayout, TextView stamptext,
      TextView timetext, TextView titletext, MyYSNYVideo videoPreview, ViewPager viewpager,
      TextView zanSum) {
    // Argument order must match the call in bind: many neighbouring parameters share a type, such
    // as the TextView and ImageView runs, so a swap would still compile but bind the wrong views.
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.appBarLayout = appBarLayout;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.commitSum = commitSum;
    this.descriplayout = descriplayout;
    this.descriptext = descriptext;
    this.edittext = edittext;
    this.expressionimg = expressionimg;
    this.frequencytext = frequencytext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.imageBack = imageBack;
    this.listview = listview;
    this.mainContent = mainContent;
    this.moreimg = moreimg;
    this.origintext = origintext;
    this.praiseimg = praiseimg;
    this.praiseimgBottom = praiseimgBottom;
    this.praisetext = praisetext;
    this.relativeBiaoqingbao = relativeBiaoqingbao;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.showDescripImg = showDescripImg;
    this.stamplayout = stamplayout;
    this.stamptext = stamptext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.videoPreview = videoPreview;
    this.viewpager = viewpager;
    this.zanSum = zanSum;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers need no cast, and returns the
   * same object on every call.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not resolved
   * against any container and the caller must attach the root itself.
   */
  public static ActivityYshnVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYshnVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here and attaches manually below, because inflating with attach set to
    // true returns the parent rather than this layout's root, and bind needs the root; passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_yshn_video, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException after the
      // layout has already been inflated, and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as that view is a RelativeLayout
   * containing every id listed below.
   */
  public static ActivityYshnVideoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after the block and skips the
    // constructor, while id still holds the id that failed.
    missingId: {
      id = R.id.activity_title;
      // A null result means the id was not found under rootView and is the only failure checked
      // here; if an id occurs twice, the first match the search meets is bound.
      View activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.commit_sum;
      TextView commitSum = ViewBindings.findChildViewById(rootView, id);
      if (commitSum == null) {
        break missingId;
      }

      id = R.id.descriplayout;
      LinearLayout descriplayout = ViewBindings.findChildViewById(rootView, id);
      if (descriplayout == null) {
        break missingId;
      }

      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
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

      id = R.id.frequencytext;
      TextView frequencytext = ViewBindings.findChildViewById(rootView, id);
      if (frequencytext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The lookup's generic return type is inferred from this variable, so a view of another
      // class under id gzlayout fails with ClassCastException at this assignment rather than at
      // the null check.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.praiseimg_bottom;
      ImageView praiseimgBottom = ViewBindings.findChildViewById(rootView, id);
      if (praiseimgBottom == null) {
        break missingId;
      }

      id = R.id.praisetext;
      TextView praisetext = ViewBindings.findChildViewById(rootView, id);
      if (praisetext == null) {
        break missingId;
      }

      id = R.id.relative_biaoqingbao;
      RelativeLayout relativeBiaoqingbao = ViewBindings.findChildViewById(rootView, id);
      if (relativeBiaoqingbao == null) {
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

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.showDescripImg;
      ImageView showDescripImg = ViewBindings.findChildViewById(rootView, id);
      if (showDescripImg == null) {
        break missingId;
      }

      id = R.id.stamplayout;
      LinearLayout stamplayout = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.video_preview;
      MyYSNYVideo videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap: if both commit_sum and zan_sum
      // were absent, the exception would name only commit_sum, and zan_sum would never be
      // searched.
      id = R.id.zan_sum;
      TextView zanSum = ViewBindings.findChildViewById(rootView, id);
      if (zanSum == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the cast still throws ClassCastException if
      // the root itself is not a RelativeLayout, even though every child was found.
      return new ActivityYshnVideoBinding((RelativeLayout) rootView, activityTitle, appBarLayout,
          bottomActionlayout, bottomcontainner, bottominputlayout, collapsingToolbar, collectimg,
          commentimg, commentnumtext, commitSum, descriplayout, descriptext, edittext, expressionimg,
          frequencytext, gzlayout, iconimg, imageBack, listview, mainContent, moreimg, origintext,
          praiseimg, praiseimgBottom, praisetext, relativeBiaoqingbao, sendtext, sendtextlayout,
          shareimg, showDescripImg, stamplayout, stamptext, timetext, titletext, videoPreview,
          viewpager, zanSum);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in :id/zan_sum; it throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, and its message carries the resolved
    // name rather than the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
