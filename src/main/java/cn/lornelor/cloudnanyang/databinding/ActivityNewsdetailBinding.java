/*
 * Gives typed references to the views of R.layout.activity_newsdetail, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, then either builds an instance holding all of them or
 * throws, naming the first id it could not find. Because the private constructor is reached only
 * from bind, every public field is set once and is non-null afterwards. The networkcover entry is
 * not a plain view but the binding of an included layout, which NetworkErrorLayoutBinding.bind
 * builds in turn.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding by returning the bound top-level RelativeLayout from getRoot; all fields
 * are final, so an instance never changes after bind returns.
 */
public final class ActivityNewsdetailBinding implements ViewBinding {
  /**
   * The view passed to bind; it is kept private and exposed through getRoot, and it is the same
   * object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  /**
   * Declared only as View, so anything beyond View methods needs a cast; statusbar below is
   * declared the same way.
   */
  @NonNull
  public final View bottomline;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final RelativeLayout commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final LinearLayout linPublish;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llPlk;

  @NonNull
  public final TextView nametext;

  /**
   * Holds the binding of the included error layout rather than a view; its getRoot is the view
   * found under R.id.networkcover, and its own fields reach the views inside it.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  /**
   * A LottieAnimationView rather than an ImageView, so it offers Lottie's animation calls as well
   * as the usual image ones.
   */
  @NonNull
  public final LottieAnimationView praiseimg;

  @NonNull
  public final TextView praisenum;

  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final RelativeLayout rlDz;

  /**
   * Refers to the very same RelativeLayout as rootView; it is filled by a cast rather than a
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView topshareimg;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final ListView webListview;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads, which
   * confirm every argument was found first; the body stores each reference in the field of the
   * same name.
   */
  private ActivityNewsdetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bottomcontainner, @NonNull View bottomline,
      @NonNull ImageView collectimg, @NonNull RelativeLayout commentimg,
      @NonNull TextView commentnumtext, @NonNull LoadingCover coverview, @NonNull EditText edittext,
      @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg,
      @NonNull LinearLayout linPublish, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llPlk, @NonNull TextView nametext,
      @NonNull NetworkErrorLayoutBinding networkcover, @NonNull LottieAnimationView praiseimg,
      @NonNull TextView praisenum, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlDz, @NonNull RelativeLayout root, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg,
      @NonNull TextView stamptext, @NonNull View statusbar, @NonNull TextView textBack,
      @NonNull RelativeLayout titleContainer, @NonNull ImageView titleImage,
      @NonNull ImageView topshareimg, @NonNull TextView tvOver, @NonNull TextView tvPublish,
      @NonNull TextView tvTextLength, @NonNull ListView webListview) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomLayout = bottomLayout;
    this.bottomcontainner = bottomcontainner;
    this.bottomline = bottomline;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.coverview = coverview;
    this.edittext = edittext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.linPublish = linPublish;
    this.linearLayout = linearLayout;
    this.llPlk = llPlk;
    this.nametext = nametext;
    this.networkcover = networkcover;
    this.praiseimg = praiseimg;
    this.praisenum = praisenum;
    this.rlCommentInput = rlCommentInput;
    this.rlDz = rlDz;
    this.root = root;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.stamptext = stamptext;
    this.statusbar = statusbar;
    this.textBack = textBack;
    this.titleContainer = titleContainer;
    this.titleImage = titleImage;
    this.topshareimg = topshareimg;
    this.tvOver = tvOver;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.webListview = webListview;
  }

  /**
   * Returns the view this instance was bound to; after inflate, this is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere; the caller decides where to place getRoot().
   */
  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so that its layout parameters apply to the root;
   * attachToRoot is false, so the inflater never adds the root. Attaching happens by hand only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing id throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in field order. For example, if R.id.coverview is absent, the lookups for
   * backimg through commentnumtext succeed, id is left at R.id.coverview, and the exception names
   * that resource.
   */
  @NonNull
  public static ActivityNewsdetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource id.
    int id;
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

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomcontainner;
      LinearLayout bottomcontainner = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontainner == null) {
        break missingId;
      }

      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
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

      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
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

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.lin_publish;
      LinearLayout linPublish = ViewBindings.findChildViewById(rootView, id);
      if (linPublish == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_plk;
      LinearLayout llPlk = ViewBindings.findChildViewById(rootView, id);
      if (llPlk == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root view is found; the checks on its inner
      // views are left to NetworkErrorLayoutBinding.bind.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.praiseimg;
      LottieAnimationView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.praisenum;
      TextView praisenum = ViewBindings.findChildViewById(rootView, id);
      if (praisenum == null) {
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

      // No lookup is needed, because this is the layout's own top view; if rootView is not a
      // RelativeLayout, the cast throws ClassCastException rather than the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.text_back;
      TextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.topshareimg;
      ImageView topshareimg = ViewBindings.findChildViewById(rootView, id);
      if (topshareimg == null) {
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

      id = R.id.web_listview;
      ListView webListview = ViewBindings.findChildViewById(rootView, id);
      if (webListview == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument meets
      // its @NonNull annotation.
      return new ActivityNewsdetailBinding((RelativeLayout) rootView, backimg, bottomActionlayout,
          bottomLayout, bottomcontainner, bottomline, collectimg, commentimg, commentnumtext,
          coverview, edittext, gzlayout, iconimg, linPublish, linearLayout, llPlk, nametext,
          binding_networkcover, praiseimg, praisenum, rlCommentInput, rlDz, root, sendtext,
          sendtextlayout, shareimg, stamptext, statusbar, textBack, titleContainer, titleImage,
          topshareimg, tvOver, tvPublish, tvTextLength, webListview);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to whoever called bind or inflate, so no partly filled instance is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
