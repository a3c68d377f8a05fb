/*
 * Binds the frag_elephant_film_comment_detail layout, a comment screen with a list, an input area
 * and a bottom action bar, to typed references. The inflate overloads build the tree and hand its
 * root to bind. bind looks up twenty required descendants in a fixed order, wraps the networkcover
 * subtree in its own binding, takes the root itself as rlContent, and passes all of them by
 * position to the private constructor. The first lookup that fails ends binding with a
 * NullPointerException naming that view's id, so no partly filled binding is ever returned.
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

import com.airbnb.lottie.LottieAnimationView;

public final class FragElephantFilmCommentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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
  public final EditText edittext;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linPublish;

  @NonNull
  public final LinearLayout llPlk;

  /**
   * Holds a nested binding built from the networkcover subtree, not the view itself, so the error
   * layout's own children are reached through it.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  /**
   * A Lottie animation view rather than an ImageView, so any praise feedback is driven through
   * Lottie's animation API.
   */
  @NonNull
  public final LottieAnimationView praiseimg;

  @NonNull
  public final TextView praisenum;

  @NonNull
  public final RelativeLayout rlCommentInput;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final EditText showEdittext;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final ListView webListview;

  private FragElephantFilmCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomcontainner,
      @NonNull View bottomline, @NonNull ImageView collectimg, @NonNull RelativeLayout commentimg,
      @NonNull TextView commentnumtext, @NonNull EditText edittext, @NonNull ImageView ivNoData,
      @NonNull LinearLayout linPublish, @NonNull LinearLayout llPlk,
      @NonNull NetworkErrorLayoutBinding networkcover, @NonNull LottieAnimationView praiseimg,
      @NonNull TextView praisenum, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDz, @NonNull ImageView shareimg,
      @NonNull EditText showEdittext, @NonNull TextView tvPublish, @NonNull TextView tvTextLength,
      @NonNull ListView webListview) {
    // Parameters are assigned by position, so the argument order in bind's return statement must
    // stay in step with this list, or views of the same type, such as the several TextViews, would
    // silently land in the wrong fields.
    this.rootView = rootView;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottomline = bottomline;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.edittext = edittext;
    this.ivNoData = ivNoData;
    this.linPublish = linPublish;
    this.llPlk = llPlk;
    this.networkcover = networkcover;
    this.praiseimg = praiseimg;
    this.praisenum = praisenum;
    this.rlCommentInput = rlCommentInput;
    this.rlContent = rlContent;
    this.rlDz = rlDz;
    this.shareimg = shareimg;
    this.showEdittext = showEdittext;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.webListview = webListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragElephantFilmCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragElephantFilmCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_elephant_film_comment_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragElephantFilmCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null decides which id is reported. If,
      // for example, both collectimg and shareimg were missing, only collectimg would be named.
      LinearLayout bottomActionlayout = ViewBindings.findChildViewById(rootView, R.id.bottom_actionlayout);
      if (bottomActionlayout == null) {
        id = R.id.bottom_actionlayout;
        break missingId;
      }
      LinearLayout bottomcontainner = ViewBindings.findChildViewById(rootView, R.id.bottomcontainner);
      if (bottomcontainner == null) {
        id = R.id.bottomcontainner;
        break missingId;
      }
      View bottomline = ViewBindings.findChildViewById(rootView, R.id.bottomline);
      if (bottomline == null) {
        id = R.id.bottomline;
        break missingId;
      }
      ImageView collectimg = ViewBindings.findChildViewById(rootView, R.id.collectimg);
      if (collectimg == null) {
        id = R.id.collectimg;
        break missingId;
      }
      RelativeLayout commentimg = ViewBindings.findChildViewById(rootView, R.id.commentimg);
      if (commentimg == null) {
        id = R.id.commentimg;
        break missingId;
      }
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, R.id.commentnumtext);
      if (commentnumtext == null) {
        id = R.id.commentnumtext;
        break missingId;
      }
      EditText edittext = ViewBindings.findChildViewById(rootView, R.id.edittext);
      if (edittext == null) {
        id = R.id.edittext;
        break missingId;
      }
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, R.id.iv_no_data);
      if (ivNoData == null) {
        id = R.id.iv_no_data;
        break missingId;
      }
      LinearLayout linPublish = ViewBindings.findChildViewById(rootView, R.id.lin_publish);
      if (linPublish == null) {
        id = R.id.lin_publish;
        break missingId;
      }
      LinearLayout llPlk = ViewBindings.findChildViewById(rootView, R.id.ll_plk);
      if (llPlk == null) {
        id = R.id.ll_plk;
        break missingId;
      }
      // Looked up as plain View because it is then bound as a nested layout instead of being kept
      // directly.
      View networkcover = ViewBindings.findChildViewById(rootView, R.id.networkcover);
      if (networkcover == null) {
        id = R.id.networkcover;
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it exists even if a later
      // lookup breaks out of the block.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);
      LottieAnimationView praiseimg = ViewBindings.findChildViewById(rootView, R.id.praiseimg);
      if (praiseimg == null) {
        id = R.id.praiseimg;
        break missingId;
      }
      TextView praisenum = ViewBindings.findChildViewById(rootView, R.id.praisenum);
      if (praisenum == null) {
        id = R.id.praisenum;
        break missingId;
      }
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, R.id.rl_comment_input);
      if (rlCommentInput == null) {
        id = R.id.rl_comment_input;
        break missingId;
      }
      // ViewBindings.findChildViewById searches only descendants and never matches the root
      // itself, so the root is taken directly as rlContent. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before the checks that follow.
      RelativeLayout rlContent = (RelativeLayout) rootView;
      RelativeLayout rlDz = ViewBindings.findChildViewById(rootView, R.id.rl_dz);
      if (rlDz == null) {
        id = R.id.rl_dz;
        break missingId;
      }
      ImageView shareimg = ViewBindings.findChildViewById(rootView, R.id.shareimg);
      if (shareimg == null) {
        id = R.id.shareimg;
        break missingId;
      }
      EditText showEdittext = ViewBindings.findChildViewById(rootView, R.id.show_edittext);
      if (showEdittext == null) {
        id = R.id.show_edittext;
        break missingId;
      }
      TextView tvPublish = ViewBindings.findChildViewById(rootView, R.id.tv_publish);
      if (tvPublish == null) {
        id = R.id.tv_publish;
        break missingId;
      }
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, R.id.tv_text_length);
      if (tvTextLength == null) {
        id = R.id.tv_text_length;
        break missingId;
      }
      ListView webListview = ViewBindings.findChildViewById(rootView, R.id.web_listview);
      if (webListview == null) {
        id = R.id.web_listview;
        break missingId;
      }
      // This is the only successful exit: it is reached only once all twenty lookups have found
      // their views. Arguments follow the constructor's order, with the nested networkcover
      // binding in place of its view.
      return new FragElephantFilmCommentDetailBinding((RelativeLayout) rootView, bottomActionlayout,
          bottomcontainner, bottomline, collectimg, commentimg, commentnumtext, edittext, ivNoData,
          linPublish, llPlk, binding_networkcover, praiseimg, praisenum, rlCommentInput, rlContent,
          rlDz, shareimg, showEdittext, tvPublish, tvTextLength, webListview);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName gives
    // package:type/entry, so a missing web_listview is reported as ...:id/web_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
