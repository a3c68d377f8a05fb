/*
 * Binds the views of the activity_videoplay layout to typed final fields so callers reach them
 * without repeated id lookups. A caller either inflates the layout through an inflate overload,
 * which hands the new tree to bind, or passes an already inflated tree straight to bind. bind
 * resolves each required child by id in a fixed order. The first one it cannot find aborts the
 * whole binding with a NullPointerException, so a returned instance has every field set. The
 * instance keeps no other state, and all its fields point into the one view tree passed to bind.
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
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityVideoplayBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; bind passes the same object for the
   * public root field, so the two are always identical.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final LinearLayout bottominputlayout;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final RelativeLayout commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final MyYSNYVideo customvideoview;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout linPublish;

  /**
   * Declared as the project's RefreshRecylerView, so the element carrying this id must be that
   * class or a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RefreshRecylerView listview;

  @NonNull
  public final LinearLayout llPlk;

  @NonNull
  public final ImageView moreimg;

  /**
   * A Lottie animation view, not a plain ImageView, so the layout element with this id must be a
   * LottieAnimationView or a subclass.
   */
  @NonNull
  public final LottieAnimationView praiseimg1;

  @NonNull
  public final TextView praisenum;

  @NonNull
  public final RelativeLayout relativeBiaoqingbao;

  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final RelativeLayout rlDz;

  /**
   * Holds the same LinearLayout as rootView, not a separate child; bind casts rootView for it
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Argument order must match the single call in bind. Many neighbours share a type (LinearLayout,
   * RelativeLayout, TextView), so swapping two of them would still compile and silently bind the
   * wrong views.
   */
  private ActivityVideoplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomcontainner,
      @NonNull LinearLayout bottominputlayout, @NonNull ImageView collectimg,
      @NonNull RelativeLayout commentimg, @NonNull TextView commentnumtext,
      @NonNull MyYSNYVideo customvideoview, @NonNull EditText edittext,
      @NonNull LinearLayout linPublish, @NonNull RefreshRecylerView listview,
      @NonNull LinearLayout llPlk, @NonNull ImageView moreimg,
      @NonNull LottieAnimationView praiseimg1, @NonNull TextView praisenum,
      @NonNull RelativeLayout relativeBiaoqingbao, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlDz, @NonNull LinearLayout root, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg, @NonNull TextView tvOver,
      @NonNull TextView tvPublish, @NonNull TextView tvTextLength, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.customvideoview = customvideoview;
    this.edittext = edittext;
    this.linPublish = linPublish;
    this.listview = listview;
    this.llPlk = llPlk;
    this.moreimg = moreimg;
    this.praiseimg1 = praiseimg1;
    this.praisenum = praisenum;
    this.relativeBiaoqingbao = relativeBiaoqingbao;
    this.rlCommentInput = rlCommentInput;
    this.rlDz = rlDz;
    this.root = root;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.tvOver = tvOver;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_* attributes go unused and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next line, so the returned view is the layout's own root; LayoutInflater would
    // return the parent itself when attaching.
    View root = inflater.inflate(R.layout.activity_videoplay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true,
    // and it stays attached although no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Because each step sets id before its lookup, the break leaves id at the failed view. With
    // several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.bottom_actionlayout;
      // Searches below rootView for the id. The result's type comes from the assignment, so a view
      // of the wrong class surfaces as ClassCastException, not as a missing id.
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
      RelativeLayout commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.commentnumtext;
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
      if (commentnumtext == null) {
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

      id = R.id.lin_publish;
      LinearLayout linPublish = ViewBindings.findChildViewById(rootView, id);
      if (linPublish == null) {
        break missingId;
      }

      id = R.id.listview;
      RefreshRecylerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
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

      id = R.id.praiseimg1;
      LottieAnimationView praiseimg1 = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg1 == null) {
        break missingId;
      }

      id = R.id.praisenum;
      TextView praisenum = ViewBindings.findChildViewById(rootView, id);
      if (praisenum == null) {
        break missingId;
      }

      id = R.id.relative_biaoqingbao;
      RelativeLayout relativeBiaoqingbao = ViewBindings.findChildViewById(rootView, id);
      if (relativeBiaoqingbao == null) {
        break missingId;
      }

      id = R.id.rl_comment_input;
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInput == null) {
        break missingId;
      }

      id = R.id.rl_dz;
      RelativeLayout rlDz = ViewBindings.findChildViewById(rootView, id);
      if (rlDz == null) {
        break missingId;
      }

      // Not a lookup: root is rootView itself, so there is nothing to null-check. A root that is
      // not a LinearLayout throws ClassCastException here, after the earlier lookups have
      // succeeded.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityVideoplayBinding((LinearLayout) rootView, bottomActionlayout,
          bottomcontainner, bottominputlayout, collectimg, commentimg, commentnumtext,
          customvideoview, edittext, linPublish, listview, llPlk, moreimg, praiseimg1, praisenum,
          relativeBiaoqingbao, rlCommentInput, rlDz, root, sendtext, sendtextlayout, shareimg,
          tvOver, tvPublish, tvTextLength, viewpager);
    }
    // Example: if only viewpager is absent, every earlier check passes and id is last set to
    // R.id.viewpager. getResourceName yields a name in package:id/viewpager form, which the
    // message quotes.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception needs no throws clause, and a missing view fails right at binding
    // time instead of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
