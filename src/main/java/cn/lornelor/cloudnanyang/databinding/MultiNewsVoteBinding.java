/*
 * Binds the views of the multi_news_vote layout, whose root is a RelativeLayout, into final
 * fields. The inflate overloads build the layout and defer to bind. bind looks up nine child views
 * in a fixed order and throws on the first one it cannot find. Only when all nine are found does
 * it call the private constructor. The root is stored twice: as the private rootView returned by
 * getRoot, and as the public root field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class MultiNewsVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBuzhong;

  @NonNull
  public final Button buttonZhong;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView mutil6Image02;

  /**
   * The same object that getRoot returns. bind sets it from a cast of rootView, not from a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final LinearLayout zhongLin;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private MultiNewsVoteBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBuzhong,
      @NonNull Button buttonZhong, @NonNull TextView contenttext, @NonNull TextView descriptext,
      @NonNull RoundAngleImageView img, @NonNull ImageView mutil6Image02,
      @NonNull RelativeLayout root, @NonNull TextView stamptext, @NonNull TextView titletext,
      @NonNull LinearLayout zhongLin) {
    this.rootView = rootView;
    this.buttonBuzhong = buttonBuzhong;
    this.buttonZhong = buttonZhong;
    this.contenttext = contenttext;
    this.descriptext = descriptext;
    this.img = img;
    this.mutil6Image02 = mutil6Image02;
    this.root = root;
    this.stamptext = stamptext;
    this.titletext = titletext;
    this.zhongLin = zhongLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without adding the view. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.multi_news_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsVoteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields. The first null result breaks out with id still
    // holding that view's id; for example, an absent button_zhong is reported even if zhong_lin is
    // also absent.
    missingId: {
      id = R.id.button_buzhong;
      Button buttonBuzhong = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuzhong == null) {
        break missingId;
      }

      id = R.id.button_zhong;
      Button buttonZhong = ViewBindings.findChildViewById(rootView, id);
      if (buttonZhong == null) {
        break missingId;
      }

      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mutil6_image_02;
      ImageView mutil6Image02 = ViewBindings.findChildViewById(rootView, id);
      if (mutil6Image02 == null) {
        break missingId;
      }

      // No lookup here, so id keeps its previous value and there is nothing to null-check. The
      // cast throws ClassCastException if the root is not a RelativeLayout, before stamptext,
      // titletext and zhongLin are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.zhong_lin;
      LinearLayout zhongLin = ViewBindings.findChildViewById(rootView, id);
      if (zhongLin == null) {
        break missingId;
      }

      // rootView and root are the same instance here, so root and getRoot() always agree.
      return new MultiNewsVoteBinding((RelativeLayout) rootView, buttonBuzhong, buttonZhong,
          contenttext, descriptext, img, mutil6Image02, root, stamptext, titletext, zhongLin);
    }
    // Reached only through a break. The int id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
