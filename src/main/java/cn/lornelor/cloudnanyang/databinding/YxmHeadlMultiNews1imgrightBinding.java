/*
 * Gives typed access to the views of the yxm_headl_multi_news_1imgright layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and pass it to bind. A caller can
 * also call bind directly on a tree inflated elsewhere. bind looks up seven required children by
 * id in a fixed order and hands them to the private constructor. The binding only holds view
 * references, so reading its fields has no side effects.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class YxmHeadlMultiNews1imgrightBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final View seperateline;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private YxmHeadlMultiNews1imgrightBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView commentimg, @NonNull RoundAngleImageView img,
                                            @NonNull TextView origintext, @NonNull View seperateline,
                                            @NonNull LinearLayout stamplayout,
                                            @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img = img;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.stamplayout = stamplayout;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxmHeadlMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root. Use the three-argument
    // form when the view will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxmHeadlMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below. With true, LayoutInflater
    // returns the parent rather than the layout root, and bind would then search from the wrong
    // view. Passing parent still lets the root's layout_ attributes become params suited to that
    // parent.
    View root = inflater.inflate(R.layout.yxm_headl_multi_news_1imgright, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxmHeadlMultiNews1imgrightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched. The code after the block can therefore name exactly which view was absent.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
        break missingId;
      }

      id = R.id.stamplayout;
      LinearLayout stamplayout = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires the root to
      // be a LinearLayout and throws a ClassCastException otherwise.
      return new YxmHeadlMultiNews1imgrightBinding((LinearLayout) rootView, commentimg, img,
          origintext, seperateline, stamplayout, timetext, titletext);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form, so the message
    // names the view. Throwing keeps bind's @NonNull result from ever being null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
