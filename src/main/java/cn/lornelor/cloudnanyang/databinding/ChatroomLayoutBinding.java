/*
 * Binds the chatroom_layout screen, a RelativeLayout root with seventeen required children:
 * images, linear containers, a text input, a ListView, a SwipeRefreshLayout and a ViewPager. The
 * inflate methods create the tree and hand it to bind. bind fetches every child by id, in the same
 * order as the constructor's parameters, and fills the binding only when all of them are present.
 * If a child is missing, the search stops there and a NullPointerException names that id, so the
 * binding is never partly filled.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class ChatroomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final LinearLayout bottominputlayout;

  @NonNull
  public final LinearLayout commentBackview;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView expressionimg;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView moreimg;

  @NonNull
  public final ImageView praiseimg;

  /**
   * Field name and id relative_biaoqingbao are kept as they stand; it is typed as a
   * RelativeLayout, so the view with that id must be one.
   */
  @NonNull
  public final RelativeLayout relativeBiaoqingbao;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  /**
   * Held as a SwipeRefreshLayout from androidx; the layout's view with id swiperefreshlayout must
   * be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  /**
   * Typed as the androidx ViewPager, so the view with id viewpager must be compatible with that
   * class.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to build one, and it passes in only views it has already
   * checked are non-null.
   */
  private ChatroomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomcontainner,
      @NonNull LinearLayout bottominputlayout, @NonNull LinearLayout commentBackview,
      @NonNull ImageView commentimg, @NonNull TextView commentnumtext, @NonNull EditText edittext,
      @NonNull ImageView expressionimg, @NonNull ListView listview, @NonNull ImageView moreimg,
      @NonNull ImageView praiseimg, @NonNull RelativeLayout relativeBiaoqingbao,
      @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.commentBackview = commentBackview;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.edittext = edittext;
    this.expressionimg = expressionimg;
    this.listview = listview;
    this.moreimg = moreimg;
    this.praiseimg = praiseimg;
    this.relativeBiaoqingbao = relativeBiaoqingbao;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.swiperefreshlayout = swiperefreshlayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches it; when attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.chatroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, from backimg to viewpager; when several views are missing,
    // only the first in that order is reported.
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

      id = R.id.comment_backview;
      LinearLayout commentBackview = ViewBindings.findChildViewById(rootView, id);
      if (commentBackview == null) {
        break missingId;
      }

      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.commentnumtext;
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
      if (commentnumtext == null) {
        break missingId;
      }

      id = R.id.edittext;
      // findChildViewById returns whatever type the variable asks for, so a view with id edittext
      // that is not an EditText fails with ClassCastException, not with the missing-view error.
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.expressionimg;
      ImageView expressionimg = ViewBindings.findChildViewById(rootView, id);
      if (expressionimg == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.moreimg;
      ImageView moreimg = ViewBindings.findChildViewById(rootView, id);
      if (moreimg == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.relative_biaoqingbao;
      RelativeLayout relativeBiaoqingbao = ViewBindings.findChildViewById(rootView, id);
      if (relativeBiaoqingbao == null) {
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

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seventeen lookups succeed; a root
      // of another type throws ClassCastException at this point.
      return new ChatroomLayoutBinding((RelativeLayout) rootView, backimg, bottomActionlayout,
          bottomcontainner, bottominputlayout, commentBackview, commentimg, commentnumtext, edittext,
          expressionimg, listview, moreimg, praiseimg, relativeBiaoqingbao, sendtext, sendtextlayout,
          swiperefreshlayout, viewpager);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing sendtext
    // yields a message ending in id/sendtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
