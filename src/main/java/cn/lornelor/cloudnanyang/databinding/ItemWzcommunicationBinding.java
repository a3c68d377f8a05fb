/*
 * Binds the item_wzcommunication layout: four TextViews (name, question, reply, time) under a
 * LinearLayout root. inflate builds the views and passes the root to bind. bind checks the
 * children in that order and builds the holder only when all four exist. If one is missing, the
 * exception names the first absent id and later ones are not checked.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemWzcommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView questiontext;

  @NonNull
  public final TextView replytext;

  @NonNull
  public final TextView timetext;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemWzcommunicationBinding(@NonNull LinearLayout rootView, @NonNull TextView nametext,
      @NonNull TextView questiontext, @NonNull TextView replytext, @NonNull TextView timetext) {
    this.rootView = rootView;
    this.nametext = nametext;
    this.questiontext = questiontext;
    this.replytext = replytext;
    this.timetext = timetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWzcommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWzcommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives this layout's root. addView below attaches it
    // only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_wzcommunication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWzcommunicationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A break from any lookup leaves id at that view. For example, a layout with nametext and
    // questiontext but no replytext fails naming replytext, and timetext is never looked up.
    missingId: {
      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.questiontext;
      TextView questiontext = ViewBindings.findChildViewById(rootView, id);
      if (questiontext == null) {
        break missingId;
      }

      id = R.id.replytext;
      TextView replytext = ViewBindings.findChildViewById(rootView, id);
      if (replytext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      // All four lookups have succeeded when this line runs; the cast requires a LinearLayout
      // root.
      return new ItemWzcommunicationBinding((LinearLayout) rootView, nametext, questiontext,
          replytext, timetext);
    }
    // The id's resource name is built only on the failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
