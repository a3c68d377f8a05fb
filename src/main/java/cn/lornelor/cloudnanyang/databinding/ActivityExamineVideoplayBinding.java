/*
 * Maps the activity_examine_videoplay layout onto typed, non-null references to its child views.
 * Both inflate overloads build the view tree without attaching it, optionally add it to a parent,
 * and pass the tree's top view to bind. bind looks up each required ID in a fixed sequence and
 * calls the private constructor only after every lookup succeeds, so a binding never holds a null
 * view. When a lookup fails, the first missing ID in that sequence is named in a
 * NullPointerException and no binding is returned. Every field is final and set once, so the
 * object carries no state beyond these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MyListView;

/**
 * Implements ViewBinding so callers get the layout's top view through getRoot and reach children
 * through the public fields instead of repeated findViewById calls; instances come only from bind,
 * directly or through inflate.
 */
public final class ActivityExamineVideoplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advert;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final LinearLayout bottominputlayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final RelativeLayout commentimg;

  @NonNull
  public final TextView commentnumtext;

  /**
   * MyYSNYVideo is checked only for presence like the other fields; a view of another class under
   * this ID fails the cast in bind rather than being skipped.
   */
  @NonNull
  public final MyYSNYVideo customvideoview;

  @NonNull
  public final LinearLayout descriplayout;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final TextView frequencytext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final ImageView imgBqsm;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final LinearLayout linPublish;

  @NonNull
  public final MyListView listview;

  @NonNull
  public final ImageView moreimg;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final ImageView praiseimg1;

  @NonNull
  public final TextView praisetext;

  @NonNull
  public final RelativeLayout relativeBiaoqingbao;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final RelativeLayout rlShIcon;

  /**
   * Refers to a LinearLayout whose ID is root inside the tree, which is a different object from
   * rootView and from what getRoot returns.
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
  public final ImageView showDescripImg;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvAdvertTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only caller and every instance has passed all its null checks.
   * Parameters line up one to one with the public fields; their order must match the call in bind,
   * because many share a type and swapping two TextView arguments would still compile yet leave
   * fields pointing at the wrong views.
   */
  private ActivityExamineVideoplayBinding(@NonNull RelativeLayout rootView, @NonNull TextView advert,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomcontainner,
      @NonNull LinearLayout bottominputlayout, @NonNull CardView cardview,
      @NonNull ImageView collectimg, @NonNull RelativeLayout commentimg,
      @NonNull TextView commentnumtext, @NonNull MyYSNYVideo customvideoview,
      @NonNull LinearLayout descriplayout, @NonNull TextView descriptext, @NonNull EditText edittext,
      @NonNull FrameLayout flAdvert, @NonNull TextView frequencytext, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView iconimg, @NonNull ImageView imgBqsm, @NonNull ImageView imgPay,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete, @NonNull LinearLayout linPay,
      @NonNull LinearLayout linPublish, @NonNull MyListView listview, @NonNull ImageView moreimg,
      @NonNull TextView origintext, @NonNull ImageView praiseimg, @NonNull ImageView praiseimg1,
      @NonNull TextView praisetext, @NonNull RelativeLayout relativeBiaoqingbao,
      @NonNull RelativeLayout rlAdvert, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlShIcon, @NonNull LinearLayout root, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg,
      @NonNull ImageView showDescripImg, @NonNull LinearLayout stamplayout,
      @NonNull TextView stamptext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvAdvertTitle, @NonNull TextView tvContent, @NonNull TextView tvOver,
      @NonNull TextView tvPay, @NonNull TextView tvPublish, @NonNull TextView tvTextLength,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.advert = advert;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.cardview = cardview;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.customvideoview = customvideoview;
    this.descriplayout = descriplayout;
    this.descriptext = descriptext;
    this.edittext = edittext;
    this.flAdvert = flAdvert;
    this.frequencytext = frequencytext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.imgBqsm = imgBqsm;
    this.imgPay = imgPay;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.linPay = linPay;
    this.linPublish = linPublish;
    this.listview = listview;
    this.moreimg = moreimg;
    this.origintext = origintext;
    this.praiseimg = praiseimg;
    this.praiseimg1 = praiseimg1;
    this.praisetext = praisetext;
    this.relativeBiaoqingbao = relativeBiaoqingbao;
    this.rlAdvert = rlAdvert;
    this.rlCommentInput = rlCommentInput;
    this.rlShIcon = rlShIcon;
    this.root = root;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.showDescripImg = showDescripImg;
    this.stamplayout = stamplayout;
    this.stamptext = stamptext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvAdvertTitle = tvAdvertTitle;
    this.tvContent = tvContent;
    this.tvOver = tvOver;
    this.tvPay = tvPay;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static ActivityExamineVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: with true,
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind needs the
    // layout's own top view. Passing parent still lets the inflater build matching layout
    // parameters for that view.
    View root = inflater.inflate(R.layout.activity_examine_videoplay, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent reaches
    // addView on null and throws NullPointerException, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown with the
    // inflated tree already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExamineVideoplayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only on failure. The sequence decides which ID is reported: if both descriptext
    // and edittext were absent, id would hold R.id.descriptext when the break happens, because
    // that lookup comes first, and edittext would never be checked.
    missingId: {
      id = R.id.advert;
      // The result type comes from the variable being assigned; a view that exists under this ID
      // but is not a TextView fails with ClassCastException on this line instead of returning
      // null, so only absence takes the break.
      TextView advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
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

      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.frequencytext;
      TextView frequencytext = ViewBindings.findChildViewById(rootView, id);
      if (frequencytext == null) {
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

      id = R.id.img_bqsm;
      ImageView imgBqsm = ViewBindings.findChildViewById(rootView, id);
      if (imgBqsm == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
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

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.lin_publish;
      LinearLayout linPublish = ViewBindings.findChildViewById(rootView, id);
      if (linPublish == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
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

      id = R.id.praiseimg1;
      ImageView praiseimg1 = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg1 == null) {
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

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.rl_comment_input;
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInput == null) {
        break missingId;
      }

      id = R.id.rl_sh_icon;
      RelativeLayout rlShIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlShIcon == null) {
        break missingId;
      }

      // Looked up like every other child and stored in the field root, separate from the rootView
      // parameter.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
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

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      // Reached only when all lookups above returned a view. The arguments follow the
      // constructor's parameter order, which matches the field declarations.
      return new ActivityExamineVideoplayBinding((RelativeLayout) rootView, advert,
          bottomActionlayout, bottomcontainner, bottominputlayout, cardview, collectimg,
          commentimg, commentnumtext, customvideoview, descriplayout, descriptext, edittext,
          flAdvert, frequencytext, gzlayout, iconimg, imgBqsm, imgPay, ivAdvert, ivDelete,
          linPay, linPublish, listview, moreimg, origintext, praiseimg, praiseimg1, praisetext,
          relativeBiaoqingbao, rlAdvert, rlCommentInput, rlShIcon, root, sendtext, sendtextlayout,
          shareimg, showDescripImg, stamplayout, stamptext, timetext, titletext, tvAdvertTitle,
          tvContent, tvOver, tvPay, tvPublish, tvTextLength, viewpager);
    }
    // Converts the numeric ID into its "package:type/entry" name, e.g.
    // cn.lornelor.cloudnanyang:id/advert, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message reads, for example,
    // "Missing required view with ID: cn.lornelor.cloudnanyang:id/edittext", so code that handles
    // this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
