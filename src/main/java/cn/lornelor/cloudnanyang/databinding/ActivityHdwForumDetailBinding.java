/*
 * Binds the activity_hdw_forum_detail layout to typed final fields, so callers reach its views
 * without looking each one up themselves. Both inflate methods end in bind, and bind is the only
 * caller of the private constructor. bind fetches each required view by resource id in a fixed
 * order and stops at the first one that is absent. An instance therefore exists only when every
 * field is filled.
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

public final class ActivityHdwForumDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given, so this is
   * always a RelativeLayout.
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

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final EditText edittext;

  /**
   * Holds a RelativeLayout despite its field name, because bind assigns the view found under
   * R.id.linearLayout to a RelativeLayout variable.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final RelativeLayout relCommentNum;

  @NonNull
  public final RelativeLayout rlCommentInput;

  /**
   * Same object as rootView. bind fills it by casting the root view itself rather than searching
   * for a child, so root and getRoot() return one view.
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
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView titleDelete;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView topshareimg;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final View viewBack;

  /**
   * Reached only from bind after every lookup returned a view, so no argument is null.
   */
  private ActivityHdwForumDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bottomcontainner, @NonNull ImageView collectimg,
      @NonNull EditText edittext, @NonNull RelativeLayout linearLayout,
      @NonNull RecyclerView listview, @NonNull ImageView praiseimg,
      @NonNull RelativeLayout relCommentNum, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout root, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TextView titleDelete,
      @NonNull TextView titleName, @NonNull ImageView topshareimg, @NonNull TextView tvCommentNum,
      @NonNull TextView tvPublish, @NonNull TextView tvTextLength, @NonNull View viewBack) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomLayout = bottomLayout;
    this.bottomcontainner = bottomcontainner;
    this.collectimg = collectimg;
    this.edittext = edittext;
    this.linearLayout = linearLayout;
    this.listview = listview;
    this.praiseimg = praiseimg;
    this.relCommentNum = relCommentNum;
    this.rlCommentInput = rlCommentInput;
    this.root = root;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleDelete = titleDelete;
    this.titleName = titleName;
    this.topshareimg = topshareimg;
    this.tvCommentNum = tvCommentNum;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no layout params from a
   * container, and the caller must attach it.
   */
  @NonNull
  public static ActivityHdwForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, the addView
   * call below needs a real parent.
   */
  @NonNull
  public static ActivityHdwForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout's own root instead of the parent. A
    // non-null parent only supplies layout params here, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_hdw_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree passes through bind, so a layout lacking a required id fails at
    // inflation time rather than on a later field access.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be a RelativeLayout and hold every required id
   * beneath it, or the method throws.
   */
  @NonNull
  public static ActivityHdwForumDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. The block ends normally
    // only through its return, so code after the block runs only on failure.
    missingId: {
      // Lookups run in field order. If backimg exists but bottom_actionlayout does not, the second
      // check breaks with id set to R.id.bottom_actionlayout, and no later id is checked.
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

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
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

      // The root is cast, not searched for, so this step never breaks the block. A root of another
      // type throws ClassCastException here, before the remaining ids are checked.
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

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.title_delete;
      TextView titleDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDelete == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topshareimg;
      ImageView topshareimg = ViewBindings.findChildViewById(rootView, id);
      if (topshareimg == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      return new ActivityHdwForumDetailBinding((RelativeLayout) rootView, backimg,
          bottomActionlayout, bottomLayout, bottomcontainner, collectimg, edittext, linearLayout,
          listview, praiseimg, relCommentNum, rlCommentInput, root, sendtext, sendtextlayout,
          shareimg, swiperefreshlayout, titleDelete, titleName, topshareimg, tvCommentNum, tvPublish,
          tvTextLength, viewBack);
    }
    // getResourceName turns the integer id into its full name in the form package:id/entry, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught here, so it propagates to whoever called inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
