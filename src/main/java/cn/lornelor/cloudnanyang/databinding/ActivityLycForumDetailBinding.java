/*
 * Gives typed access to the twenty-three views exposed by the activity_lyc_forum_detail layout,
 * whose root is a RelativeLayout holding image buttons, title texts, a RecyclerView, a
 * SwipeRefreshLayout, bottom bars and a comment input. The inflate overloads inflate that layout
 * and pass its root to bind, which looks up twenty-two children by id and uses the root itself for
 * the remaining field. Lookups stop at the first absent id and throw, so a built holder has every
 * field set. All fields are final and assigned once in the private constructor, so one holder
 * stays tied to one inflated tree.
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

public final class ActivityLycForumDetailBinding implements ViewBinding {
  /**
   * The same object as the public root field; both come from the rootView handed to bind.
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
   * Not a looked-up child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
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

  /**
   * Declared as plain View, so any widget class under view_back is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewBack;

  /**
   * Arguments follow the field order; bind passes rootView cast to RelativeLayout for both the
   * first parameter and the root parameter.
   */
  private ActivityLycForumDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull LinearLayout bottomActionlayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomcontainner,
      @NonNull ImageView collectimg, @NonNull EditText edittext,
      @NonNull RelativeLayout linearLayout, @NonNull RecyclerView listview,
      @NonNull ImageView praiseimg, @NonNull RelativeLayout relCommentNum,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout root,
      @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout,
      @NonNull ImageView shareimg, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull TextView titleDelete, @NonNull TextView titleName, @NonNull ImageView topshareimg,
      @NonNull TextView tvCommentNum, @NonNull TextView tvPublish, @NonNull TextView tvTextLength,
      @NonNull View viewBack) {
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

  @NonNull
  public static ActivityLycForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root gets default layout params and the caller must place
    // getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLycForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false makes the inflater return the layout's own root instead of
    // parent, so bind works on the right view; addView then attaches by hand, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lyc_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLycForumDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below, alphabetical by id name, and the first null breaks out with
    // id naming that view; if edittext and listview are both missing, only edittext is reported.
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
      // findChildViewById returns whatever view carries this id and the assignment casts it to
      // RelativeLayout, so a different widget class under linearLayout throws ClassCastException
      // rather than taking the missing-id path.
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

      // Taken straight from rootView with no lookup, so this field can never trigger the
      // missing-id path; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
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
      // view_back is the last lookup, so reaching the return below means all twenty-two children
      // were found.
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      return new ActivityLycForumDetailBinding((RelativeLayout) rootView, backimg, bottomActionlayout,
          bottomLayout, bottomcontainner, collectimg, edittext, linearLayout, listview, praiseimg,
          relCommentNum, rlCommentInput, root, sendtext, sendtextlayout, shareimg,
          swiperefreshlayout, titleDelete, titleName, topshareimg, tvCommentNum, tvPublish,
          tvTextLength, viewBack);
    }
    // getResourceName turns the numeric id into its full resource name, so the message carries a
    // readable name ending in id/sendtext, for example, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
