/*
 * Inflates the activity_dian_bo_tv layout, or wraps one already inflated, and holds typed
 * references to five views inside it. Both inflate methods end in bind, which looks up each
 * required id in a fixed order. It then either builds the binding through the private constructor
 * or throws, naming the first absent id. The fields are final and set once, so a binding stays
 * tied to the tree it was bound to.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ActivityUserVideoView;

public final class ActivityDianBoTvBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityUserVideoView acuservv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ListView tolistenListview;

  @NonNull
  public final ScrollView weeksSc;

  @NonNull
  public final LinearLayout weeksWrap;

  private ActivityDianBoTvBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityUserVideoView acuservv, @NonNull TextView title,
      @NonNull ListView tolistenListview, @NonNull ScrollView weeksSc,
      @NonNull LinearLayout weeksWrap) {
    this.rootView = rootView;
    this.acuservv = acuservv;
    this.title = title;
    this.tolistenListview = tolistenListview;
    this.weeksSc = weeksSc;
    this.weeksWrap = weeksWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianBoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root's layout params are
   * resolved against it; attaching is done separately below. If attachToParent is true, parent
   * must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityDianBoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dian_bo_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianBoTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and lands on the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.acuservv;
      ActivityUserVideoView acuservv = ViewBindings.findChildViewById(rootView, id);
      if (acuservv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tolisten_listview;
      ListView tolistenListview = ViewBindings.findChildViewById(rootView, id);
      if (tolistenListview == null) {
        break missingId;
      }

      id = R.id.weeks_sc;
      ScrollView weeksSc = ViewBindings.findChildViewById(rootView, id);
      if (weeksSc == null) {
        break missingId;
      }

      id = R.id.weeks_wrap;
      LinearLayout weeksWrap = ViewBindings.findChildViewById(rootView, id);
      if (weeksWrap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityDianBoTvBinding((RelativeLayout) rootView, acuservv, title, tolistenListview,
          weeksSc, weeksWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
