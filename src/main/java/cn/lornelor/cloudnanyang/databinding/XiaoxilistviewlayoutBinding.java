/*
 * Binds the xiaoxilistviewlayout layout: a RelativeLayout root with an AvatarImageView and two
 * TextViews, myMsgAct and riqi. Both inflate overloads end in bind, which requires all three IDs.
 * If any is absent, bind reports the first missing one by resource name in a NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class XiaoxilistviewlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final TextView myMsgAct;

  @NonNull
  public final TextView riqi;

  private XiaoxilistviewlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView img, @NonNull TextView myMsgAct, @NonNull TextView riqi) {
    this.rootView = rootView;
    this.img = img;
    this.myMsgAct = myMsgAct;
    this.riqi = riqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaoxilistviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaoxilistviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while still returning the root for bind.
    View root = inflater.inflate(R.layout.xiaoxilistviewlayout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaoxilistviewlayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      // img must be an AvatarImageView; the generic lookup casts on assignment, so another class
      // under this ID throws a ClassCastException rather than reaching the null check.
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.my_msg_act;
      TextView myMsgAct = ViewBindings.findChildViewById(rootView, id);
      if (myMsgAct == null) {
        break missingId;
      }

      id = R.id.riqi;
      TextView riqi = ViewBindings.findChildViewById(rootView, id);
      if (riqi == null) {
        break missingId;
      }

      // Reached only after all three checks pass; the root is cast to RelativeLayout.
      return new XiaoxilistviewlayoutBinding((RelativeLayout) rootView, img, myMsgAct, riqi);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.riqi if only the date text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
