/*
 * Binds the pop_usercomments layout, a RelativeLayout root, to twenty-six typed fields. The
 * children include a RefreshRecylerView, a SwipeRefreshLayout, an EditText, and ImageView and
 * TextView children grouped in LinearLayout and RelativeLayout containers. inflate builds the tree
 * and passes its root to bind. bind looks up each child by ID in declaration order, stops at the
 * first one absent and throws with its resource name. Otherwise it passes every view positionally
 * to the private constructor. The root doubles as swipefinishlayout, so two fields share one
 * object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class PopUsercommentsBinding implements ViewBinding {
  /**
   * The top view of the layout. getRoot returns it, and swipefinishlayout holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final LinearLayout bottominputlayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomline;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout linPublish;

  /**
   * Typed as the app's RefreshRecylerView. The layout must declare that class for this ID, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RefreshRecylerView listview;

  @NonNull
  public final LinearLayout llPlk;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final TextView praisenum;

  @NonNull
  public final RelativeLayout relCommentNum;

  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final RelativeLayout rlShareimg;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final SwipeRefreshLayout swipePopComment;

  /**
   * Not a child lookup: bind assigns the cast root here, since findChildViewById never matches
   * rootView itself.
   */
  @NonNull
  public final RelativeLayout swipefinishlayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type. Two LinearLayout or TextView arguments swapped
   * in the call from bind would still compile but wire the wrong views to the fields.
   */
  private PopUsercommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomcontainner,
      @NonNull LinearLayout bottominputlayout, @NonNull View bottomline,
      @NonNull ImageView closeimg, @NonNull ImageView collectimg, @NonNull EditText edittext,
      @NonNull LinearLayout linPublish, @NonNull RefreshRecylerView listview,
      @NonNull LinearLayout llPlk, @NonNull ImageView praiseimg, @NonNull TextView praisenum,
      @NonNull RelativeLayout relCommentNum, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlDz, @NonNull RelativeLayout rlShareimg, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg,
      @NonNull SwipeRefreshLayout swipePopComment, @NonNull RelativeLayout swipefinishlayout,
      @NonNull TextView tvCommentNum, @NonNull TextView tvOver, @NonNull TextView tvPublish,
      @NonNull TextView tvTextLength, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.bottomline = bottomline;
    this.closeimg = closeimg;
    this.collectimg = collectimg;
    this.edittext = edittext;
    this.linPublish = linPublish;
    this.listview = listview;
    this.llPlk = llPlk;
    this.praiseimg = praiseimg;
    this.praisenum = praisenum;
    this.relCommentNum = relCommentNum;
    this.rlCommentInput = rlCommentInput;
    this.rlDz = rlDz;
    this.rlShareimg = rlShareimg;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.swipePopComment = swipePopComment;
    this.swipefinishlayout = swipefinishlayout;
    this.tvCommentNum = tvCommentNum;
    this.tvOver = tvOver;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUsercommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUsercommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; when asked to attach, addView does it afterwards. This way
    // the view handed to bind is the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.pop_usercomments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUsercommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so whichever break fires, the code after
    // the block reports the view that was missing. Once one view is absent, later views are not
    // checked.
    missingId: {
      id = R.id.bottom_actionlayout;
      // The first lookup: if bottom_actionlayout is missing, the exception names it and no other
      // ID is tried.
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

      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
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
      // findChildViewById returns whatever type the variable asks for. A view with this ID of
      // another class throws ClassCastException here rather than reaching the null check.
      RefreshRecylerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_plk;
      LinearLayout llPlk = ViewBindings.findChildViewById(rootView, id);
      if (llPlk == null) {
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

      id = R.id.rel_comment_num;
      RelativeLayout relCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (relCommentNum == null) {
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

      id = R.id.rl_shareimg;
      RelativeLayout rlShareimg = ViewBindings.findChildViewById(rootView, id);
      if (rlShareimg == null) {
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

      id = R.id.swipe_pop_comment;
      SwipeRefreshLayout swipePopComment = ViewBindings.findChildViewById(rootView, id);
      if (swipePopComment == null) {
        break missingId;
      }

      // The root is cast instead of searched for. This step cannot break out, but a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout swipefinishlayout = (RelativeLayout) rootView;

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded, so every field of the new instance is
      // non-null.
      return new PopUsercommentsBinding((RelativeLayout) rootView, bottomActionlayout,
          bottomcontainner, bottominputlayout, bottomline, closeimg, collectimg, edittext,
          linPublish, listview, llPlk, praiseimg, praisenum, relCommentNum, rlCommentInput, rlDz,
          rlShareimg, sendtext, sendtextlayout, shareimg, swipePopComment, swipefinishlayout,
          tvCommentNum, tvOver, tvPublish, tvTextLength, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:type/name string. For example, a missing
    // tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
