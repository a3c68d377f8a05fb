/*
 * Binds the multi_news_onlytext row, a LinearLayout with a title, a time, an origin text, a
 * comment icon and a separator line. Each inflate overload funnels into bind, which checks the
 * children by id in a fixed order and constructs the binding only when all are present. The root
 * field is not looked up. It is the passed root itself, so root and getRoot return the same
 * object.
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

public final class MultiNewsOnlytextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final TextView origintext;

  /**
   * Holds the same LinearLayout as rootView; it is exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private MultiNewsOnlytextBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull TextView origintext, @NonNull LinearLayout root, @NonNull View seperateline,
      @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.origintext = origintext;
    this.root = root;
    this.seperateline = seperateline;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsOnlytextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsOnlytextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the row root itself; the manual addView attaches it
    // afterwards when asked, so bind never sees the parent.
    View root = inflater.inflate(R.layout.multi_news_onlytext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsOnlytextBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that view's id. For example, a row
    // without seperateline exits at the third lookup and the message names seperateline.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      // The root entry needs no search and cannot fail, so it has no break. The cast still throws
      // ClassCastException if the passed view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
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

      return new MultiNewsOnlytextBinding((LinearLayout) rootView, commentimg, origintext, root,
          seperateline, timetext, titletext);
    }
    // Resolves the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
