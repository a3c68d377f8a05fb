/*
 * Wraps the frag_newslive_interaction layout and exposes a back image, a comment container, a
 * refreshable list and an unread-count text view under a RelativeLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the four children by id in order and throws at the
 * first one it cannot find. The fields are final and set once by the private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragNewsliveInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout commentBackview;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final TextView tvUnRead;

  /**
   * The constructor is private, so bind is the only path to an instance, and every field it
   * receives has already been checked for null.
   */
  private FragNewsliveInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull LinearLayout commentBackview,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.commentBackview = commentBackview;
    this.pullrefreshList = pullrefreshList;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsliveInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsliveInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. The root is added only
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.frag_newslive_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsliveInteractionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching. If backimg and comment_backview are found but
    // pullrefreshList is not, the break leaves id at R.id.pullrefreshList, and that name ends up
    // in the exception.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.comment_backview;
      LinearLayout commentBackview = ViewBindings.findChildViewById(rootView, id);
      if (commentBackview == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      // All four children were found. The cast requires the layout root to be a RelativeLayout.
      return new FragNewsliveInteractionBinding((RelativeLayout) rootView, backimg, commentBackview,
          pullrefreshList, tvUnRead);
    }
    // Runs only after a break. The numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
