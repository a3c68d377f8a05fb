/*
 * Wraps the view tree of layout activity_my_message_list in typed references. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds five required children by
 * id and hands them to the private constructor, the only place an instance is created. The fields
 * are final and set once, so a binding always points into the single tree it was built from.
 * Callers reach that tree through getRoot and the public fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityMyMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAllRead;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final ImageView toleftImg;

  private ActivityMyMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAllRead, @NonNull RefreshRecylerView pullrefreshList,
      @NonNull RelativeLayout titlebar, @NonNull TextView titletext,
      @NonNull ImageView toleftImg) {
    this.rootView = rootView;
    this.imgAllRead = imgAllRead;
    this.pullrefreshList = pullrefreshList;
    this.titlebar = titlebar;
    this.titletext = titletext;
    this.toleftImg = toleftImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout instead of plain View, matching the cast bind applied to the root.
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps the inflated root as the return value. The parent only
    // lends layout params, and attaching happens below when the flag is true.
    View root = inflater.inflate(R.layout.activity_my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of the checks decides which id is reported. If both titlebar and titletext are
    // missing, id holds R.id.titlebar when the break runs, so only titlebar appears in the
    // exception.
    missingId: {
      id = R.id.img_all_read;
      ImageView imgAllRead = ViewBindings.findChildViewById(rootView, id);
      if (imgAllRead == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      // findChildViewById is generic, so the cast to RefreshRecylerView happens at this
      // assignment. A view of another type under this id throws ClassCastException instead of
      // breaking out.
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.toleftImg;
      ImageView toleftImg = ViewBindings.findChildViewById(rootView, id);
      if (toleftImg == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which keeps every @NonNull field
      // filled.
      return new ActivityMyMessageListBinding((RelativeLayout) rootView, imgAllRead,
          pullrefreshList, titlebar, titletext, toleftImg);
    }
    // Builds the exception message from the resource name of whichever id was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
