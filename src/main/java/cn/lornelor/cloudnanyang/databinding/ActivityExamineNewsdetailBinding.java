/*
 * A view binding for the layout activity_examine_newsdetail: it turns one inflated view tree into
 * an object with a typed, final field for each child view it needs. The two inflate methods
 * inflate the layout and then pass the result to bind. bind looks up each child by its resource id
 * and hands the views to the private constructor. The included network-error view is wrapped in
 * its own NetworkErrorLayoutBinding rather than kept as a plain view. Callers read the public
 * fields directly, and getRoot returns the outer RelativeLayout.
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

public final class ActivityExamineNewsdetailBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind casts the same object for the root field, so
   * rootView and root always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once constructed, because bind calls the constructor
   * only after all lookups have succeeded.
   */
  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomcontainner;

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
  public final TextView nametext;

  /**
   * Holds a nested binding, not a View, so the included layout's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final RelativeLayout rlShIcon;

  /**
   * This is the bound view itself, cast to RelativeLayout, and not a child found by id, so it is
   * the same object as rootView.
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
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityExamineNewsdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull LinearLayout bottomActionlayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomcontainner,
      @NonNull View bottomline, @NonNull ImageView collectimg, @NonNull RelativeLayout commentimg,
      @NonNull TextView commentnumtext, @NonNull LoadingCover coverview,
      @NonNull EditText edittext, @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg,
      @NonNull LinearLayout linPublish, @NonNull RelativeLayout linearLayout,
      @NonNull TextView nametext, @NonNull NetworkErrorLayoutBinding networkcover,
      @NonNull ImageView praiseimg, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlShIcon, @NonNull RelativeLayout root, @NonNull TextView sendtext,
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
    this.nametext = nametext;
    this.networkcover = networkcover;
    this.praiseimg = praiseimg;
    this.rlCommentInput = rlCommentInput;
    this.rlShIcon = rlShIcon;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the outermost view of the inflated layout, the one under which every other field's
    // view sits.
    return rootView;
  }

  @NonNull
  public static ActivityExamineNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root
    // element, and the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false so that inflate returns the layout's own root and not the parent. A
    // non-null parent is still used to build the root's layout params, and attaching is then done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_examine_newsdetail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. If a required child is missing, the
    // exception comes after the tree is already attached.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout and must be a RelativeLayout. The method
   * returns a full binding or throws; it never returns null or a partly filled object.
   */
  @NonNull
  public static ActivityExamineNewsdetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. The id variable
    // keeps the last id tried, so after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.backimg;
      // findChildViewById searches the views under rootView. For example, if bottom_layout were
      // absent, backimg and bottomActionlayout would be found, id would be set to
      // R.id.bottom_layout, the lookup would return null, and the break would send that id to the
      // error message.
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

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.networkcover;
      // Typed as a plain View because it is used only as the root for the nested binding below.
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // The included layout is wrapped right after its null check, so the nested binding is built
      // before the remaining lookups run.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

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

      id = R.id.rl_sh_icon;
      RelativeLayout rlShIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlShIcon == null) {
        break missingId;
      }

      // There is no lookup here, so there is no null check. If the inflated root is not a
      // RelativeLayout, the cast throws a ClassCastException, after all the earlier lookups have
      // already passed.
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

      // This is the last required lookup. Getting past its check means every earlier one
      // succeeded.
      id = R.id.web_listview;
      ListView webListview = ViewBindings.findChildViewById(rootView, id);
      if (webListview == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which matches the root argument cast
      // above.
      return new ActivityExamineNewsdetailBinding((RelativeLayout) rootView, backimg,
          bottomActionlayout, bottomLayout, bottomcontainner, bottomline, collectimg, commentimg,
          commentnumtext, coverview, edittext, gzlayout, iconimg, linPublish, linearLayout,
          nametext, binding_networkcover, praiseimg, rlCommentInput, rlShIcon, root, sendtext,
          sendtextlayout, shareimg, stamptext, statusbar, textBack, titleContainer, titleImage,
          topshareimg, tvOver, tvPublish, tvTextLength, webListview);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, such as the bottom_layout example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never see a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
