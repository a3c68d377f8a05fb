/*
 * Binds the activity_replaylessionroom layout, whose root is a LinearLayout, to four typed
 * descendant views: a ListView, a SwipeRefreshContainer, a TitleLayout and a MyYSNYVideo. inflate
 * builds the tree and delegates to bind. bind looks up the four ids in order and either constructs
 * the binding or throws for the first id that is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityReplaylessionroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshContainer swiperefreshlayout;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final MyYSNYVideo videoview;

  /**
   * Private, so instances come only from bind, which has already ensured that none of the four
   * views is null.
   */
  private ActivityReplaylessionroomBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull SwipeRefreshContainer swiperefreshlayout,
      @NonNull TitleLayout titlebar, @NonNull MyYSNYVideo videoview) {
    this.rootView = rootView;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titlebar = titlebar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaylessionroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityReplaylessionroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root suitable layout params.
    // Attaching happens separately below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_replaylessionroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaylessionroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run listview, swiperefreshlayout, titlebar, videoview. If both listview and
    // swiperefreshlayout were missing, the break at the first lookup leaves id equal to
    // R.id.listview, so only that name is reported.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.videoview;
      MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise ClassCastException is thrown
      // after all four lookups succeed.
      return new ActivityReplaylessionroomBinding((LinearLayout) rootView, listview,
          swiperefreshlayout, titlebar, videoview);
    }
    // Converts the failing id into its resource name for the message, so the exception identifies
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
