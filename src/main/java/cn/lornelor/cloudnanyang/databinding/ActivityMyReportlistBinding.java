/*
 * Binds layout activity_my_reportlist, a RelativeLayout root holding a back ImageView, a
 * RelativeLayout, a ListView, two TextViews, a VpSwipeRefreshLayout and a plain View. inflate
 * builds the tree and calls bind, which resolves each child id in order and throws, naming the
 * first one absent. One field, root, is not looked up at all but is the root view itself, so the
 * binding exposes the same RelativeLayout through both root and getRoot. All fields are final and
 * set once in the private constructor, which only bind calls.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.VpSwipeRefreshLayout;

public final class ActivityMyReportlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  /**
   * Typed as RelativeLayout, as bind looks it up under R.id.linearLayout and assigns it to that
   * type.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView reportText;

  /**
   * The same object as rootView. bind assigns it from the root instead of searching, so it is
   * never null once bind returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VpSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final View viewBack;

  private ActivityMyReportlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull RelativeLayout linearLayout, @NonNull ListView listview,
      @NonNull TextView reportText, @NonNull RelativeLayout root,
      @NonNull VpSwipeRefreshLayout swiperefreshlayout, @NonNull TextView titleName,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.linearLayout = linearLayout;
    this.listview = listview;
    this.reportText = reportText;
    this.root = root;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleName = titleName;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView, which is the same object as the public root field.
    return rootView;
  }

  @NonNull
  public static ActivityMyReportlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root is returned and bound. Attaching to parent happens below
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_reportlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReportlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so the break reports the first absent child. If report_text
    // and title_name were both missing, the exception would name report_text.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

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

      id = R.id.report_text;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root's own id cannot be found that way;
      // the root is reused directly. The cast happens here, mid-sequence, so a root of the wrong
      // class throws ClassCastException before swiperefreshlayout is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.swiperefreshlayout;
      // The generic lookup casts to VpSwipeRefreshLayout at assignment, so a different view class
      // under this id fails with ClassCastException.
      VpSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field; root and this argument are the same
      // object.
      return new ActivityMyReportlistBinding((RelativeLayout) rootView, backimg, linearLayout,
          listview, reportText, root, swiperefreshlayout, titleName, viewBack);
    }
    // Only reached through a break, so id always holds the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
