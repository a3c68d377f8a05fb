/*
 * Binds the views of the fragment_cha_comment layout to typed final fields, so callers reach each
 * child without their own lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind finds twenty children by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name; otherwise it passes everything to the private
 * constructor. A binding therefore always holds a full set of non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentChaCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final View bottomline;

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
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llPlk;

  @NonNull
  public final RelativeLayout rlCommentInput;

  /**
   * Not a child lookup: bind fills it with the cast root, so it is the same object getRoot
   * returns, not a nested layout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tinttext;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final View viewFrame;

  /**
   * Called only from bind after every lookup has succeeded; arguments are positional, so swapping
   * two views of the same type there would still compile but bind the wrong widget.
   */
  private FragmentChaCommentBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomcontainner,
      @NonNull View bottomline, @NonNull RelativeLayout commentimg, @NonNull TextView commentnumtext,
      @NonNull EditText edittext, @NonNull ImageView ivNoData, @NonNull LinearLayout linPublish,
      @NonNull RecyclerView listview, @NonNull LinearLayout llPlk,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout rootView,
      @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tinttext,
      @NonNull TextView tvOver, @NonNull TextView tvPublish, @NonNull TextView tvTextLength,
      @NonNull View viewFrame) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.bottomcontainner = bottomcontainner;
    this.bottomline = bottomline;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.edittext = edittext;
    this.ivNoData = ivNoData;
    this.linPublish = linPublish;
    this.listview = listview;
    this.llPlk = llPlk;
    this.rlCommentInput = rlCommentInput;
    this.rootView = rootView;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.swipeLayout = swipeLayout;
    this.tinttext = tinttext;
    this.tvOver = tvOver;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentChaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, and bind gets the right view; parent is still used to build the root's
    // layout params, and the addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_cha_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when none has the id; a found view of another class fails the implicit cast with
      // ClassCastException instead of reaching the missing-id path.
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

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lin_publish;
      LinearLayout linPublish = ViewBindings.findChildViewById(rootView, id);
      if (linPublish == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_plk;
      LinearLayout llPlk = ViewBindings.findChildViewById(rootView, id);
      if (llPlk == null) {
        break missingId;
      }

      id = R.id.rl_comment_input;
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInput == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it can never be reported missing; since eleven lookups
      // come first, a root that is not a RelativeLayout throws ClassCastException only once those
      // eleven views have been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tinttext;
      TextView tinttext = ViewBindings.findChildViewById(rootView, id);
      if (tinttext == null) {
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

      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      // The root is cast again for the private field while the local rootView_ fills the public
      // rootView parameter, so both fields get one object.
      return new FragmentChaCommentBinding((RelativeLayout) rootView, bottomLayout,
          bottomcontainner, bottomline, commentimg, commentnumtext, edittext, ivNoData,
          linPublish, listview, llPlk, rlCommentInput, rootView_, sendtext, sendtextlayout,
          swipeLayout, tinttext, tvOver, tvPublish, tvTextLength, viewFrame);
    }
    // id still holds the last id tried, the one that returned null: with bottom_layout present and
    // bottomcontainner absent, the break after the second lookup leaves id at
    // R.id.bottomcontainner and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
