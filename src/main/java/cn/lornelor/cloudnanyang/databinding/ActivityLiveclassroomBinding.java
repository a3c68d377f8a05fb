/*
 * Gives typed access to the activity_liveclassroom layout: a LinearLayout root containing a
 * jiemuBack TextView, two ListViews, a TitleLayout, a MyYSNYVideo player and a
 * HorizontalScrollView with a LinearLayout. inflate produces the root, and bind resolves each
 * child by id in declaration order. bind builds the holder only once all children are found. The
 * first absent id aborts with a NullPointerException carrying its resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityLiveclassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jiemuBack;

  @NonNull
  public final ListView listview01;

  @NonNull
  public final ListView listview02;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final MyYSNYVideo videoview;

  /**
   * weeks and weeksWrap are looked up independently; bind does not check whether one sits inside
   * the other.
   */
  @NonNull
  public final HorizontalScrollView weeks;

  @NonNull
  public final LinearLayout weeksWrap;

  private ActivityLiveclassroomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jiemuBack, @NonNull ListView listview01, @NonNull ListView listview02,
      @NonNull TitleLayout titlebar, @NonNull MyYSNYVideo videoview,
      @NonNull HorizontalScrollView weeks, @NonNull LinearLayout weeksWrap) {
    this.rootView = rootView;
    this.jiemuBack = jiemuBack;
    this.listview01 = listview01;
    this.listview02 = listview02;
    this.titlebar = titlebar;
    this.videoview = videoview;
    this.weeks = weeks;
    this.weeksWrap = weeksWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveclassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not turned into layout params and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveclassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_liveclassroom, parent, false);
    // attachToParent true requires a non-null parent; the view is added after inflation so bind
    // still receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveclassroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run jiemu_back, listview_01, listview_02, titlebar, videoview, weeks, weeks_wrap;
    // each writes id first, so a break leaves id on the first missing one.
    missingId: {
      id = R.id.jiemu_back;
      TextView jiemuBack = ViewBindings.findChildViewById(rootView, id);
      if (jiemuBack == null) {
        break missingId;
      }

      id = R.id.listview_01;
      ListView listview01 = ViewBindings.findChildViewById(rootView, id);
      if (listview01 == null) {
        break missingId;
      }

      id = R.id.listview_02;
      ListView listview02 = ViewBindings.findChildViewById(rootView, id);
      if (listview02 == null) {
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

      id = R.id.weeks;
      HorizontalScrollView weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      id = R.id.weeks_wrap;
      LinearLayout weeksWrap = ViewBindings.findChildViewById(rootView, id);
      if (weeksWrap == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout fails with
      // ClassCastException, and only when every child exists.
      return new ActivityLiveclassroomBinding((LinearLayout) rootView, jiemuBack, listview01,
          listview02, titlebar, videoview, weeks, weeksWrap);
    }
    // For example, a layout lacking only weeks_wrap passes six lookups and arrives here with id
    // set to R.id.weeks_wrap, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
