/*
 * Gives typed access to the views of the fragment_comment layout, so callers use fields instead of
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes the tree to bind, or by calling bind on a tree it inflated itself. bind resolves every
 * required child once and hands them all to the private constructor, so every field is set before
 * the object exists. The binding holds no state beyond these final references, and getRoot returns
 * the same view that bind received.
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

public final class FragmentCommentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view passed to bind, cast to LinearLayout, so a layout
   * whose top element has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final RelativeLayout commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout linPublish;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final RelativeLayout rlCommentInput;

  /**
   * Public alias of the root. bind fills it from the same cast as rootView_, so both fields hold
   * one object; the private field needs the trailing underscore because Java allows only one field
   * named rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Only bind calls this. It passes the root twice: first for getRoot, then as rootView2 for the
   * public rootView field.
   */
  private FragmentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bottomcontainner, @NonNull ImageView collectimg,
      @NonNull RelativeLayout commentimg, @NonNull TextView commentnumtext,
      @NonNull EditText edittext, @NonNull LinearLayout linPublish,
      @NonNull RecyclerView listview, @NonNull ImageView praiseimg,
      @NonNull RelativeLayout rlCommentInput, @NonNull LinearLayout rootView2,
      @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvOver, @NonNull TextView tvPublish,
      @NonNull TextView tvTextLength) {
    this.rootView_ = rootView;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomLayout = bottomLayout;
    this.bottomcontainner = bottomcontainner;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.edittext = edittext;
    this.linPublish = linPublish;
    this.listview = listview;
    this.praiseimg = praiseimg;
    this.rlCommentInput = rlCommentInput;
    this.rootView = rootView2;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.swipe = swipe;
    this.tvOver = tvOver;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
  }

  @Override
  public LinearLayout getRoot() {return this.rootView_;}

  /**
   * Inflates with no parent and without attaching, so the root's XML layout attributes get no
   * parent LayoutParams; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup) null, false);
  }

  /**
   * Always passes false to inflater.inflate and then adds the root by hand. With true, inflate
   * would return the parent, and bind needs the layout's own root. parent is still passed so the
   * root gets LayoutParams from it. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and stops at the first that cannot be found. id
   * always holds the id being tested, so after a break it names the missing view. Each lookup's
   * type comes from the variable it is assigned to, so a view of another class under that id
   * throws ClassCastException rather than failing the null check.
   */
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The success path returns from inside this labeled block, so breaking out of it is the only
    // way to reach the throw below.
    missingId: {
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

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.rl_comment_input;
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInput == null) {
        break missingId;
      }

      // The root fills the rootView field without a lookup, so it can never trigger the missing-id
      // error.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      return new FragmentCommentBinding((LinearLayout) rootView, bottomActionlayout, bottomLayout,
          bottomcontainner, collectimg, commentimg, commentnumtext, edittext, linPublish, listview,
          praiseimg, rlCommentInput, rootView2, sendtext, sendtextlayout, shareimg, swipe, tvOver,
          tvPublish, tvTextLength);
    }
    // getResourceName turns the numeric id into its full name. For example, if bottom_layout is
    // absent, the message ends with the package followed by :id/bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
