/*
 * Binds the activity_reportdetail layout: a RelativeLayout root with 23 required descendant views,
 * plus a second reference to the root itself. inflate produces the tree and passes its root to
 * bind. bind resolves each id in a fixed order, casts the root partway through, and calls the
 * private constructor only when every lookup succeeds. A missing view aborts binding with a
 * NullPointerException naming the first absent id, so a partly filled binding is never returned.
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
import cn.lornelor.cloudnanyang.pysh.VpSwipeRefreshLayout;

public final class ActivityReportdetailBinding implements ViewBinding {
  /**
   * Same object as the public root field. This private copy is the one returned by getRoot.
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
   * Named after its id, linearLayout, but declared and looked up as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final RelativeLayout relCommentNum;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final RelativeLayout rlCommentInput;

  /**
   * Public alias of rootView. bind fills it by casting the root rather than by lookup, so it is
   * not a descendant and always equals getRoot().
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
  public final VpSwipeRefreshLayout swiperefreshlayout;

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
   * bind passes the same object for rootView and root. Any change to this signature must keep
   * those two arguments in step.
   */
  private ActivityReportdetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bottomcontainner, @NonNull ImageView collectimg,
      @NonNull EditText edittext, @NonNull RelativeLayout linearLayout, @NonNull ListView listview,
      @NonNull ImageView praiseimg, @NonNull RelativeLayout relCommentNum,
      @NonNull TextView reportText, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout root, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg,
      @NonNull VpSwipeRefreshLayout swiperefreshlayout, @NonNull TextView titleDelete,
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
    this.reportText = reportText;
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
  public static ActivityReportdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityReportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, even when a parent is
    // supplied for layout params. bind depends on that, since it casts the view it receives to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_reportdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each null lookup breaks out with id set to the view just searched for,
    // skipping both the root cast and the constructor when it occurs earlier.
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

      // Because the local is declared RelativeLayout, a view of another type under id linearLayout
      // throws ClassCastException here instead of reaching the null check.
      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.report_text;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.rl_comment_input;
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInput == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it has no null check and never appears in the
      // missing-id path. If the root is not a RelativeLayout, this line throws ClassCastException
      // before the lookups from sendtext onward run.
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

      // The declared VpSwipeRefreshLayout type must match the class the layout uses for id
      // swiperefreshlayout.
      id = R.id.swiperefreshlayout;
      VpSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast again here. It is the object already held in root, so the rootView and
      // root fields both refer to one view.
      return new ActivityReportdetailBinding((RelativeLayout) rootView, backimg, bottomActionlayout,
          bottomLayout, bottomcontainner, collectimg, edittext, linearLayout, listview, praiseimg,
          relCommentNum, reportText, rlCommentInput, root, sendtext, sendtextlayout, shareimg,
          swiperefreshlayout, titleDelete, titleName, topshareimg, tvCommentNum, tvPublish,
          tvTextLength, viewBack);
    }
    // Turns the id left by the failed lookup into a name such as one ending in id/tv_publish, so
    // the message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
